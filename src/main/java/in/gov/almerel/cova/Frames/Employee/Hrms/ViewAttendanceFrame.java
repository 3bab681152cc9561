/*
 * Weekly attendance screen for an employee passed as JSON in the "data" intent extra. On creation
 * it shows a progress dialog and posts that employee's code, with the stored bearer token, to the
 * weekly attendance endpoint. ViewAttendanceCallback receives this activity to handle the reply.
 */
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

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import base.BaseActivity;

import employee.EmployeeData;

public final class ViewAttendanceFrame extends BaseActivity {
	public static final int REQUEST_CODE = 0;
	/**
	 * It is set from the intent before the request is built, and is public so code holding the
	 * activity can read it.
	 */
	public EmployeeData verifyEmployee;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frame_view_attendance);
		Object parsed = new Gson().fromJson(getIntent().getStringExtra("data"), EmployeeData.class);
		this.verifyEmployee = (EmployeeData) parsed;
		((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new ViewClickListener(this));
		getProgressDialog().show();
		// Only the employee code is set on the request. The same request is serialized twice, once
		// for the debug log and once as the UTF-8 body.
		EmpCodeRequest request = new EmpCodeRequest(null, 1);
		EmployeeData employeeData = this.verifyEmployee;
		request.setEmpCode(employeeData.getEmpCode());
		String json = new Gson().toJson(request);
		AppUtils.logDebug(json);
		ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://backend.example/api/cova/emp/v1/get-emp-att-weekly-data");
		builder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
		builder.setContentType("application/json");
		String json2 = new Gson().toJson(request);
		byte[] bytes = json2.getBytes(StandardCharsets.UTF_8);
		builder.addByteBody(bytes);
		builder.setPriority(Priority.HIGH);
		new ANRequest<>(builder).getAsJSONObject(new ViewAttendanceCallback(this));
	}
}
