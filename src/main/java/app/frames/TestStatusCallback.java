/*
 * Receives the reply to a test-status verification request made by a TestStatusFrame, and both
 * paths first dismiss the frame's progress dialog. When the reply's response field is 1 and the
 * first data item's own response is "1", the OTP views are hidden and the result card is filled
 * from the frame's testResult and faded in. Otherwise the relevant sys_message is shown as a
 * toast. srfMode only picks the card's id title.
 */
package app.frames;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import app.model2.VerifyIcmrTest;
import app.util.AppUtils;
import in.gov.almerel.cova.Frames.HealthStatus.TestStatusFrame;
import in.gov.almerel.cova.R;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class TestStatusCallback implements JSONObjectRequestListener {
	public TestStatusCallback(TestStatusFrame frame, boolean srfMode) {
		this.frame = frame;
		this.srfMode = srfMode;
	}
	@Override
	public void onError(ANError error) {
		// Errors log the code and body, then show the generic something-went-wrong toast.
		this.frame.getProgressDialog().dismiss();
		if(error != null)
			AppUtils.logDebug(String.valueOf(error.getErrorCode()));
		if(error != null && error.getErrorBody() != null)
			AppUtils.logDebug(error.getErrorBody());
		AppUtils.showToast(this.frame.getString(R.string.something_went_wrong), this.frame);
	}
	@Override
	public void onResponse(JSONObject response) {
		try{
			this.frame.getProgressDialog().dismiss();
			AppUtils.logDebug(String.valueOf(response));
			boolean success = (response != null && response.getInt("response") == 1);
			if(success){
				JSONArray dataArray = response.getJSONArray("data");
				// Only the first data item is read; an empty array throws, which lands in the
				// catch and shows the no-record toast.
				Object obj = dataArray.get(0);
				VerifyIcmrTest user = new Gson().fromJson(obj.toString(), VerifyIcmrTest.class);
				// "1" means the test was verified: hide the OTP views and show the result card
				if(Intrinsics.areEqual(user.getResponse(), "1")){
					((TextInputLayout)this.frame.findViewById(R.id.viewOtp)).setVisibility(View.GONE);
					((LinearLayout)this.frame.findViewById(R.id.viewVerify)).setVisibility(View.GONE);
					((TextView)this.frame.findViewById(R.id.txtResendOtp)).setVisibility(View.GONE);
					// The card fields come from frame.testResult, not from this reply, which only
					// confirms verification; a null testResult leaves every field empty.
					if(srfMode)
						((TextView)this.frame.findViewById(R.id.titleId)).setText(this.frame.getString(R.string.srf_id_));
					else
						((TextView)this.frame.findViewById(R.id.titleId)).setText(this.frame.getString(R.string.cova_patient_id));

					((TextView)this.frame.findViewById(R.id.txtName)).setText(this.frame.testResult == null? null : this.frame.testResult.getPatientName());
					((TextView)this.frame.findViewById(R.id.txtSrfId)).setText(this.frame.testResult == null? null : this.frame.testResult.getSrfId());
					((TextView)this.frame.findViewById(R.id.txtICMRId)).setText(this.frame.testResult == null? null : this.frame.testResult.getIcmrId());
					((TextView)this.frame.findViewById(R.id.txtTestType)).setText(this.frame.testResult == null? null : this.frame.testResult.getTestType());
					((TextView)this.frame.findViewById(R.id.txtStatus)).setText(this.frame.testResult == null? null : this.frame.testResult.getFinalResult());
					((TextView)this.frame.findViewById(R.id.txtSampleDate)).setText(this.frame.testResult == null? null : this.frame.testResult.getDateOfSampleTested());
					((LinearLayout)this.frame.findViewById(R.id.cardTestResult)).setVisibility(View.VISIBLE);

					((LinearLayout)this.frame.findViewById(R.id.cardTestResult)).animate().alpha(1f).setDuration(1000);
				}else {
					// A verification result other than "1" keeps the OTP views visible and shows
					// the item's message.
					AppUtils.showToast(String.valueOf(user.getSysMessage()), this.frame);
				}
			}else {
				// A null reply reaches here and shows the text "null" as the toast.
				AppUtils.showToast(String.valueOf((response == null)? null: response.getString("sys_message")), this.frame);
			}
		} catch(Exception ignored){
			AppUtils.logDebug(ignored.toString());
			// Any parse or view failure, not just a missing record, shows the no-record toast.
			AppUtils.showToast(this.frame.getString(R.string.no_record_found), this.frame);
		}
	}
	private final TestStatusFrame frame;
	private final boolean srfMode;
}
