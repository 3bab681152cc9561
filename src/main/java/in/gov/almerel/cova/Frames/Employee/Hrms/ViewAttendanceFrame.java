package in.gov.almerel.cova.Frames.Employee.Hrms;

import android.os.Bundle;
import android.widget.ImageView;

import app.hrms.callbacks.ViewAttendanceCallback;
import app.listeners.ViewClickListener;
import app.model.EmpCodeRequest;
import app.util.AppUtils;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import java.nio.charset.StandardCharsets;

import network.ApiRequest;
import network.Priority;

import base.BaseActivity;

import employeemodel.EmployeeData;

/**
 * Requests the weekly attendance for the employee passed in through the "data" extra.
 */
public final class ViewAttendanceFrame extends BaseActivity {
	public EmployeeData verifyEmployee;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_view_attendance);
		Object parsed = new Gson().fromJson(getIntent().getStringExtra("data"), EmployeeData.class);
		this.verifyEmployee = (EmployeeData) parsed;
		((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new ViewClickListener(this));
		// The dialog is shown before the request. ViewAttendanceCallback receives the reply.
		getProgressDialog().show();
		EmpCodeRequest request = new EmpCodeRequest(null, 1);
		EmployeeData employeeData = this.verifyEmployee;
		// Only the employee code is set on the request. The JSON logged next matches the body sent
		// below.
		request.setEmpCode(employeeData.getEmpCode());
		String json = new Gson().toJson(request);
		AppUtils.log(json);
		ApiRequest.PostBuilder builder = new ApiRequest.PostBuilder<>("https://backend.example/api/cova/emp/v1/get-emp-att-weekly-data");
		builder.addHeader("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
		builder.contentType = "application/json";
		String json2 = new Gson().toJson(request);
		byte[] bytes = json2.getBytes(StandardCharsets.UTF_8);
		builder.body = bytes;
		builder.priority = Priority.HIGH;
		new ApiRequest<>(builder).execute(new ViewAttendanceCallback(this));
	}
}
