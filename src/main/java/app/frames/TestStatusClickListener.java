/*
 * Handles clicks on the test-status screen, choosing one of five behaviours from the selector
 * given at construction. Selector 0 checks the search type, the ID and the mobile number before
 * asking the frame to fetch a result. Selector 1 goes back, and 2 opens a dialog to choose the
 * search type. Selector 3 posts the entered OTP as JSON for verification, and any other value
 * re-requests the result when the resend label is showing. Every check reads the frame's views and
 * fields at click time, so one listener class serves several controls that differ only by
 * selector.
 */
package app.frames;

import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.HealthStatus.TestStatusFrame;
import in.gov.almerel.cova.R;
import app.actions.DialogChoiceListener;
import app.api.models.IcmrOtpVerification;
import app.model2.IcmrTest;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class TestStatusClickListener implements View.OnClickListener {
    // Picks which of the frame's controls this listener handles.
    public final int selector;
    public final TestStatusFrame frame;

    /**
     * Keeps the frame so each click reads its current views; selector values other than 0 to 3 go
     * to the default branch.
     */
    public TestStatusClickListener(TestStatusFrame frame, int selector) {
        this.selector = selector;
        this.frame = frame;
    }

    @Override
    public final void onClick(View v) {
        // Each case ends in a return, so no case falls through into the next one.
        switch (selector) {
            case 0: {
                TestStatusFrame frame = this.frame;
                int i = TestStatusFrame.DEFAULT_CODE;
                // Throws if the frame is null, before any view lookup is attempted.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame, "this$0");
                AppUtils.hideKeyboard(frame);
                // If the search-by label still shows its placeholder text, no search type has been
                // picked, so the click stops here with a toast and nothing else is checked.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame.findViewById(R.id.txtSearchBy)).getText().toString(), frame.getString(R.string.search_by))) {
                    AppUtils.showToast(frame.getString(R.string.please_select_search_by), frame);
                    return;
                }
                Editable text = ((TextInputEditText) frame.findViewById(R.id.edtSrfId)).getText();
                // An empty ID gets a toast worded for the chosen search type; a label matching
                // none of the four options returns silently with no message.
                if (text == null || text.length() == 0) {
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame.findViewById(R.id.txtSearchBy)).getText().toString(), frame.getString(R.string.srf_id_test))) {
                        AppUtils.showToast(frame.getString(R.string.please_enter_srf_id), frame);
                        return;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame.findViewById(R.id.txtSearchBy)).getText().toString(), frame.getString(R.string.icmr_id_test)) || kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame.findViewById(R.id.txtSearchBy)).getText().toString(), frame.getString(R.string.icmr_id_test_icmr_new))) {
                        AppUtils.showToast(frame.getString(R.string.please_enter_icmr_id), frame);
                        return;
                    } else if (!kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame.findViewById(R.id.txtSearchBy)).getText().toString(), frame.getString(R.string.cova_patient_id))) {
                        return;
                    } else {
                        AppUtils.showToast(frame.getString(R.string.please_enter_cova_patient_id), frame);
                        return;
                    }
                } else {
                    char charAt = String.valueOf(((TextInputEditText) frame.findViewById(R.id.edtSrfId)).getText()).toCharArray()[0];
                    // SRF IDs must be 12 or 13 characters long. For example, an 11-character entry
                    // fails both length tests and is rejected, while a 12-character entry passes.
                    // Other search types get no length check here.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame.findViewById(R.id.txtSearchBy)).getText().toString(), frame.getString(R.string.srf_id_test)) && String.valueOf(((TextInputEditText) frame.findViewById(R.id.edtSrfId)).getText()).length() != 12 && String.valueOf(((TextInputEditText) frame.findViewById(R.id.edtSrfId)).getText()).length() != 13) {
                        AppUtils.showToast(frame.getString(R.string.please_enter_valid_srf_id), frame);
                        return;
                    }
                    if ((kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame.findViewById(R.id.txtSearchBy)).getText().toString(), frame.getString(R.string.icmr_id_test)) && TextUtils.isEmpty(((TextInputEditText) frame.findViewById(R.id.edtSrfId)).getText())) || (kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame.findViewById(R.id.txtSearchBy)).getText().toString(), frame.getString(R.string.icmr_id_test_icmr_new)) && TextUtils.isEmpty(((TextInputEditText) frame.findViewById(R.id.edtSrfId)).getText()))) {
                        AppUtils.showToast(frame.getString(R.string.please_enter_icmr_id), frame);
                        return;
                    } else if (kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame.findViewById(R.id.txtSearchBy)).getText().toString(), frame.getString(R.string.cova_patient_id)) && TextUtils.isEmpty(((TextInputEditText) frame.findViewById(R.id.edtSrfId)).getText())) {
                        AppUtils.showToast(frame.getString(R.string.please_enter_cova_patient_id), frame);
                        return;
                    } else if (TextUtils.isEmpty(String.valueOf(((TextInputEditText) frame.findViewById(R.id.edtMobile)).getText()))) {
                        AppUtils.showToast(frame.getString(R.string.please_enter_your_mobile_number), frame);
                        return;
                    } else {
                        if (AppUtils.isValidMobileNumber(String.valueOf(((TextInputEditText) frame.findViewById(R.id.edtMobile)).getText()))) {
                            // Passes false, unlike the resend path in the default case, which
                            // calls the same method with true.
                            frame.fetchTestResult(false);
                            return;
                        } else {
                            AppUtils.showToast(frame.getString(R.string.please_enter_a_valid_mobile_number), frame);
                            return;
                        }
                    }
                }
            }
            case 1: {
                ComponentActivity frame2 = this.frame;
                int i2 = TestStatusFrame.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame2, "this$0");
                // Delegates to the activity's normal back handling.
                frame2.onBackPressed();
                return;
            }
            case 2: {
                TestStatusFrame frame3 = this.frame;
                int i3 = TestStatusFrame.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame3, "this$0");
                // These labels are the same strings that the other cases compare against
                // txtSearchBy. The array is also handed to DialogChoiceListener with the frame, so
                // the dialog items and those comparisons share one set of texts.
                String[] stringArray = {frame3.getString(R.string.srf_id_test), frame3.getString(R.string.icmr_id_test), frame3.getString(R.string.icmr_id_test_icmr_new), frame3.getString(R.string.cova_patient_id)};
                AlertDialog.Builder builder = new AlertDialog.Builder(frame3);
                builder.setTitle(frame3.getString(R.string.search_by));
                builder.setItems(stringArray, new DialogChoiceListener(frame3, stringArray));
                builder.show();
                return;
            }
            case 3: {
                TestStatusFrame frame4 = this.frame;
                int i4 = TestStatusFrame.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame4, "this$0");
                // The OTP must be exactly 6 characters. The empty check gives the same toast as a
                // wrong length, so both cases look alike to the user.
                if (TextUtils.isEmpty(String.valueOf(((TextInputEditText) frame4.findViewById(R.id.edtOtp)).getText())) || String.valueOf(((TextInputEditText) frame4.findViewById(R.id.edtOtp)).getText()).length() != 6) {
                    AppUtils.showToast(frame4.getString(R.string.please_enter_a_valid_otp), frame4);
                    return;
                } else if (frame4.testResult == null) {
                    AppUtils.showToast(frame4.getString(R.string.something_went_wrong), frame4);
                    return;
                } else {
                    // Captured before the request is sent so the callback is told whether the
                    // search was by SRF ID, whatever the label shows later.
                    boolean equalsValue = kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame4.findViewById(R.id.txtSearchBy)).getText().toString(), frame4.getString(R.string.srf_id_test));
                    ((LinearLayout) frame4.findViewById(R.id.cardTestResult)).setVisibility(View.GONE);
                    frame4.getProgressDialog().show();
                    IcmrOtpVerification icmrOtpVerification = new IcmrOtpVerification(null, null, 3);
                    IcmrTest icmrTest = frame4.testResult;
                    icmrOtpVerification.setOtpId(icmrTest == null ? null : icmrTest.getOtpId());
                    icmrOtpVerification.setOtp(String.valueOf(((TextInputEditText) frame4.findViewById(R.id.edtOtp)).getText()));
                    // The body is the Gson serialisation of the OTP id and the entered OTP, sent
                    // as UTF-8 bytes with a JSON content type.
                    String json = new Gson().toJson(icmrOtpVerification);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(micmrTest)");
                    ANRequest.PostRequestBuilder builder2 = new ANRequest.PostRequestBuilder<>("https://api.example/api/citizen/services/v1/verify-sms-icmr_result");
                    byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                    builder2.addByteBody(bytes);
                    builder2.setPriority(Priority.HIGH);
                    // The bearer token comes from the frame's preferences under userToken; if that
                    // key is absent, the header carries the Bearer prefix with an empty token.
                    builder2.addHeaders("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", frame4.getPrefs().getString("userToken", "")));
                    builder2.setContentType("application/json");
                    // The response is handled asynchronously by TestStatusCallback, which receives
                    // the frame and the SRF flag.
                    new ANRequest<>(builder2).getAsJSONObject(new TestStatusCallback(frame4, equalsValue));
                    return;
                }
            }
            default: {
                TestStatusFrame frame5 = this.frame;
                int i5 = TestStatusFrame.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(frame5, "this$0");
                // Resend acts only while txtResendOtp shows exactly the resend string; any other
                // text on that view makes the click do nothing.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame5.findViewById(R.id.txtResendOtp)).getText(), frame5.getString(R.string.resend_otp))) {
                    // Passes true, where the search button in case 0 passes false to the same
                    // method.
                    frame5.fetchTestResult(true);
                    return;
                }
                return;
            }
        }
    }
}
