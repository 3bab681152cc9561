/*
 * Employee home for HRMS actions, built from an EmployeeData that arrives as JSON in the "data"
 * intent extra. It greets the employee in the selected language and wires four tiles, two of which
 * receive that employee.
 */
package in.gov.almerel.cova.Frames.Employee.Hrms;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import app.hrms.callbacks.HrmsAttendanceClickListener;
import app.hrms.callbacks.HrmsCustomDashClickListener;
import app.util.AppUtils;

import in.gov.almerel.cova.R;

import base.BaseActivity;

import employee.EmployeeData;

public final class HrmsCustomDashFrame extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_hrms_custom_dash);
		EmployeeData rVerifyEmployee = (EmployeeData) new Gson().fromJson(getIntent().getStringExtra("data"), EmployeeData.class);
		String welcome = "";
		// The language checks run in order, so if more than one reports selected the last one wins
		// (Punjabi over Hindi over English). If none is selected, the greeting stays empty.
		if (AppUtils.isEnglishSelected(getPrefs())) {
			welcome = "Welcome, " + rVerifyEmployee.getName();
		}
		if (AppUtils.isHindiSelected(getPrefs())) {
			welcome = "स्वागत हे, " + rVerifyEmployee.getName();
		}
		if (AppUtils.isPunjabiSelected(getPrefs())) {
			welcome = "ਸਵਾਗਤ ਹੈ, " + rVerifyEmployee.getName();
		}
		((TextView) findViewById(R.id.txtName)).setText(welcome);
		((LinearLayout) findViewById(R.id.viewMarkAttendance)).setOnClickListener(new HrmsAttendanceClickListener(this, rVerifyEmployee,0));
		((LinearLayout) findViewById(R.id.viewViewAttendance)).setOnClickListener(new HrmsAttendanceClickListener(this, rVerifyEmployee, 1));
		((LinearLayout) findViewById(R.id.viewLeaves)).setOnClickListener(new HrmsCustomDashClickListener(this, 0));
		((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new HrmsCustomDashClickListener(this, 1));
	}

}
