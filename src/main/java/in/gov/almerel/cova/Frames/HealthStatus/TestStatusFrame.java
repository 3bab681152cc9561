/*
 * Looks up a lab test result by ID and mobile number and then moves the user to an OTP step.
 * fetchTestResult posts the entered values with a search type and flag chosen from the search-by
 * label. On success it stores the first returned record in testResult, shows the OTP input, the
 * verify view and the resend link, and starts a 30-second OtpCountDownTimer kept in otpTimer.
 * onCreate wires the request, back, search-type, verify and resend views to
 * TestStatusClickListener with 0 to 4. Each lookup and onDestroy cancel any running timer.
 */
package in.gov.almerel.cova.Frames.HealthStatus;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.api.models.IcmrTestRequest;

import base.BaseActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import app.frames.OtpCountDownTimer;
import app.frames.TestStatusClickListener;

import in.gov.almerel.cova.R;

import java.nio.charset.StandardCharsets;

import app.model2.IcmrTest;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONObject;

import android.transition.AutoTransition;
import android.transition.Transition;
import android.transition.TransitionManager;

import app.util.AppUtils;

public final class TestStatusFrame extends BaseActivity {
    public static final int DEFAULT_CODE;
    /**
     * Record from the last successful lookup; a later failed lookup leaves it unchanged.
     */
    public IcmrTest testResult;
    /**
     * Null until the first successful lookup starts a timer.
     */
    public CountDownTimer otpTimer;

    static {
        DEFAULT_CODE = 0;
    }

    /**
     * With isResend false the OTP input, verify view and resend link are hidden and the typed code
     * is cleared; with true they stay as they are. Both paths cancel the running timer and hide
     * the result card.
     */
    public final void fetchTestResult(boolean isResend) {
        if (!isResend) {
            ((TextInputLayout) findViewById(R.id.viewOtp)).setVisibility(View.GONE);
            ((LinearLayout) findViewById(R.id.viewVerify)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.txtResendOtp)).setVisibility(View.GONE);
            ((TextInputEditText) findViewById(R.id.edtOtp)).setText(null);
        }
        CountDownTimer timer = this.otpTimer;
        if (timer != null) {
            timer.cancel();
        }
        ((LinearLayout) findViewById(R.id.cardTestResult)).setVisibility(View.GONE);
        getProgressDialog().show();
        IcmrTestRequest request = new IcmrTestRequest(null, null, null, null, 15);
        request.setIdNumber(String.valueOf(((TextInputEditText) findViewById(R.id.edtSrfId)).getText()));
        request.setMobileNo(String.valueOf(((TextInputEditText) findViewById(R.id.edtMobile)).getText()));
        // The selected ID kind decides the search type and flag sent to the server
        String flagType;
        String searchType;
        // Label to values: srf_id_test gives "srf" with flag ""; icmr_id_test gives "icmr" with
        // ""; icmr_id_test_icmr_new gives "icmr" with "L"; cova_patient_id gives "srf" with "L".
        // For any other label neither setter is called.
        if (!((TextView) findViewById(R.id.txtSearchBy)).getText().toString()
                .equals(getString(R.string.srf_id_test))) {
            if (((TextView) findViewById(R.id.txtSearchBy)).getText().toString()
                    .equals(getString(R.string.icmr_id_test))) {
                flagType = "";
                searchType = "icmr";
                request.setSearchType(searchType);
                request.setFlagType(flagType);
            } else {
                boolean isIcmrNew = ((TextView) findViewById(R.id.txtSearchBy)).getText().toString()
                        .equals(getString(R.string.icmr_id_test_icmr_new));
                flagType = "L";
                if (!isIcmrNew) {
                    if (((TextView) findViewById(R.id.txtSearchBy)).getText().toString()
                            .equals(getString(R.string.cova_patient_id))) {
                        searchType = "srf";
                        request.setSearchType(searchType);
                        request.setFlagType(flagType);
                    }
                } else {
                    searchType = "icmr";
                    request.setSearchType(searchType);
                    request.setFlagType(flagType);
                }
            }
        } else {
            flagType = "";
            searchType = "srf";
            request.setSearchType(searchType);
            request.setFlagType(flagType);
        }
        String requestJson = new Gson().toJson(request);
        Log.e("api", "https://api.health-service.example/api/cova/citizen/services/v1/fetch-icmr-result");
        Log.e("requestBody", requestJson);
        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>(
                "https://api.health-service.example/api/cova/citizen/services/v1/fetch-icmr-result");
        byte[] bytes = requestJson.getBytes(StandardCharsets.UTF_8);
        builder.addByteBody(bytes);
        builder.setPriority(Priority.HIGH);
        builder.addHeaders("Authorization", "Bearer " + getPrefs().getString("userToken", ""));
        builder.setContentType("application/json");
        new ANRequest<>(builder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                // Every failure dismisses the dialog, logs the code and message, and shows the
                // generic something_went_wrong toast.
                Log.e("error_response", String.valueOf(error));
                TestStatusFrame.this.getProgressDialog().dismiss();
                if (error != null) {
                    AppUtils.logDebug(String.valueOf(error.getErrorCode()));
                }
                if (error != null) {
                    String message = error.getMessage();
                    if (message != null) {
                        AppUtils.logDebug(message);
                    }
                }
                String message = TestStatusFrame.this.getString(R.string.something_went_wrong);
                AppUtils.showToast(message, TestStatusFrame.this);
            }

            @Override
            public void onResponse(JSONObject response) {
                try {
                    TestStatusFrame.this.getProgressDialog().dismiss();
                    AppUtils.logDebug(String.valueOf(response));
                    Log.e("response", String.valueOf(response));
                    if (response != null && response.getInt("response") == 1) {
                        // Only the first element of "data" is used; an empty array makes get(0)
                        // throw, which ends in the no_record_found toast below.
                        Object first = response.getJSONArray("data").get(0);
                        IcmrTest result = new Gson().fromJson(first.toString(), IcmrTest.class);
                        TestStatusFrame frame = TestStatusFrame.this;
                        frame.testResult = result;
                        ((TextInputLayout) frame.findViewById(R.id.viewOtp)).setVisibility(View.VISIBLE);
                        ((LinearLayout) TestStatusFrame.this.findViewById(R.id.viewVerify)).setVisibility(View.VISIBLE);
                        ((TextView) TestStatusFrame.this.findViewById(R.id.txtResendOtp)).setVisibility(View.VISIBLE);
                        // 1000 * 30L is 30,000 ms. The timer is stored before it starts, so the
                        // next lookup or onDestroy can cancel it.
                        TestStatusFrame timerFrame = TestStatusFrame.this;
                        (timerFrame.otpTimer = new OtpCountDownTimer(timerFrame, 1000 * 30L)).start();
                    } else {
                        // A non-success reply shows the server's "sys_message"; if that key is
                        // absent getString throws and the catch shows no_record_found instead.
                        AppUtils.showToast(
                                String.valueOf(response == null ? null : response.getString("sys_message")),
                                TestStatusFrame.this);
                    }
                } catch (Exception e) {
                    // Any exception while reading the reply, including a missing "response" key,
                    // is shown to the user as no record found.
                    AppUtils.logDebug(e.toString());
                    String message = TestStatusFrame.this.getString(R.string.no_record_found);
                    AppUtils.showToast(message, TestStatusFrame.this);
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.frame_test_status);
        // beginDelayedTransition animates the layout changes made to viewTestResult before the
        // next layout pass, here over 2000 ms.
        Transition transition = new AutoTransition();
        transition.setDuration(2000L);
        TransitionManager.beginDelayedTransition((LinearLayout) findViewById(R.id.viewTestResult), transition);
        ((LinearLayout) findViewById(R.id.viewRequest)).setOnClickListener(new TestStatusClickListener(this, 0));
        ((ImageView) findViewById(R.id.imgBack)).setOnClickListener(new TestStatusClickListener(this, 1));
        ((FrameLayout) findViewById(R.id.viewSelectSearchType)).setOnClickListener(new TestStatusClickListener(this, 2));
        ((LinearLayout) findViewById(R.id.viewVerify)).setOnClickListener(new TestStatusClickListener(this, 3));
        ((TextView) findViewById(R.id.txtResendOtp)).setOnClickListener(new TestStatusClickListener(this, 4));
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a running countdown from ticking on this activity after it is
        // destroyed.
        CountDownTimer timer = this.otpTimer;
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
