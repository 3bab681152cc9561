/*
 * Routes clicks for many screens through one View.OnClickListener. Each constructor stores one
 * screen object and a type code, and onClick switches on that code to run the matching action on
 * the stored object. Most actions close or step back from the screen, and several post an
 * ActionRunnable 300 ms later. One opens a system settings screen. Three check text input, show a
 * loader and send a JSON POST whose reply goes to a screen-specific callback. Type and target are
 * final and set together, so each instance always runs the same action.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.inderbagga.searchablespinner.SearchableSpinner;

import in.gov.almerel.cova.Activities.NearbyPHFrame;
import in.gov.almerel.cova.Frames.ValvaVelListFrame;
import in.gov.almerel.cova.Frames.DashboardFrameN;
import in.gov.almerel.cova.Frames.EPass.ViewDetailedEPassFrame;
import in.gov.almerel.cova.Frames.EPass.ViewEPassFrame;
import in.gov.almerel.cova.Frames.Employee.BLO.BLODashboardFrame;
import in.gov.almerel.cova.Frames.Employee.HA.HospitalAdminDashboard;
import in.gov.almerel.cova.Frames.Employee.Hrms.HrmsDashFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.PasswordChangeFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.ViewAttendanceFrame;
import in.gov.almerel.cova.Frames.Employee.Pass.ViewKftPassFrame;
import in.gov.almerel.cova.Frames.Employee.Police.PCDashboardFrame;
import in.gov.almerel.cova.Frames.Employee.Police.RegisteredTravellersFrame;
import in.gov.almerel.cova.Frames.Employee.Tester.FormSubmissionActivity;
import in.gov.almerel.cova.Frames.Employee.Tester.TesterDashboardFrame;
import in.gov.almerel.cova.R;

import java.nio.charset.Charset;

import app.actions.ActionRunnable;
import app.adapter.IntroPagerAdapter;
import app.api.models.Feedback;
import app.hrms.callbacks.PasswordChangeCallback;
import app.model.EmpChangePwd;
import app.model.MobilePass;
import app.pass.ui.PassByMobileCallback;
import app.pass.ui.PassByMobileSheet;
import app.report.DetailedReportStatsFragment;
import app.ui.FeedbackDialog;
import app.ui.FeedbackSubmitHandler;
import app.ui.GovWebFragment;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class ViewClickListener implements View.OnClickListener {
    // Selects which captured handler runs; fixed by the constructor used.
    public final int type;
    /**
     * Held as Object and cast back in onClick to the class its constructor accepted. Type and
     * target must come from the same constructor, or the cast in the chosen case throws
     * ClassCastException.
     */
    public final Object target;

    public ViewClickListener(NearbyPHFrame nearbyPHFrame) {
        this.type = 1;
        this.target = nearbyPHFrame;
    }

    public ViewClickListener(ValvaVelListFrame valvaVelListFrame) {
        this.type = 3;
        this.target = valvaVelListFrame;
    }

    public ViewClickListener(ViewDetailedEPassFrame viewDetailedEPassFrame) {
        this.type = 5;
        this.target = viewDetailedEPassFrame;
    }

    public ViewClickListener(ViewEPassFrame viewEPassFrame) {
        this.type = 6;
        this.target = viewEPassFrame;
    }

    public ViewClickListener(BLODashboardFrame bLODashboardFrame) {
        this.type = 7;
        this.target = bLODashboardFrame;
    }

    public ViewClickListener(HospitalAdminDashboard hospitalAdminDashboard) {
        this.type = 8;
        this.target = hospitalAdminDashboard;
    }

    public ViewClickListener(HrmsDashFrame hrmsDashFrame) {
        this.type = 9;
        this.target = hrmsDashFrame;
    }

    public ViewClickListener(PasswordChangeFrame passwordChangeFrame) {
        this.type = 10;
        this.target = passwordChangeFrame;
    }

    public ViewClickListener(ViewAttendanceFrame viewAttendanceFrame) {
        this.type = 11;
        this.target = viewAttendanceFrame;
    }

    public ViewClickListener(ViewKftPassFrame viewKftPassFrame) {
        this.type = 13;
        this.target = viewKftPassFrame;
    }

    public ViewClickListener(PCDashboardFrame pCDashboardFrame) {
        this.type = 14;
        this.target = pCDashboardFrame;
    }

    public ViewClickListener(RegisteredTravellersFrame registeredTravellersFrame) {
        this.type = 15;
        this.target = registeredTravellersFrame;
    }

    public ViewClickListener(FormSubmissionActivity formSubmissionActivity) {
        this.type = 17;
        this.target = formSubmissionActivity;
    }

    public ViewClickListener(TesterDashboardFrame testerDashboardFrame) {
        this.type = 18;
        this.target = testerDashboardFrame;
    }

    /**
     * Type codes do not follow constructor order; they only need to match the case labels in
     * onClick.
     */
    public ViewClickListener(IntroPagerAdapter introPagerAdapter) {
        this.type = 2;
        this.target = introPagerAdapter;
    }

    public ViewClickListener(DetailedReportStatsFragment detailedReportStatsFragment) {
        this.type = 16;
        this.target = detailedReportStatsFragment;
    }

    public ViewClickListener(SearchableSpinner searchableSpinner) {
        this.type = 0;
        this.target = searchableSpinner;
    }

    public ViewClickListener(PassByMobileSheet passByMobileSheet) {
        this.type = 12;
        this.target = passByMobileSheet;
    }

    /**
     * Any Context can be passed here, since case 4 only needs a Context to check a permission and
     * start an activity.
     */
    public ViewClickListener(Context context) {
        this.type = 4;
        this.target = context;
    }

    public ViewClickListener(FeedbackDialog feedbackDialog) {
        this.type = 19;
        this.target = feedbackDialog;
    }

    public ViewClickListener(GovWebFragment govWebFragment) {
        this.type = 20;
        this.target = govWebFragment;
    }

    /**
     * Switches on the type code. Type 20 and any code without its own case fall to default, which
     * treats the target as a GovWebFragment.
     */
    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SearchableSpinner searchableSpinner = (SearchableSpinner) this.target;
                Intrinsics.checkNotNullParameter(searchableSpinner, "this$0");
                // The clicked view is disabled before dismiss() runs, so repeat taps are ignored until
                // something re-enables it.
                view.setClickable(false);
                searchableSpinner.dismiss();
                return;
            case 1:
                // Finishes the activity and then sets a slide-in-left, slide-out-right transition
                // for leaving it. overridePendingTransition is called after finish so that it
                // applies to that exit.
                Activity activity = (NearbyPHFrame) this.target;
                int nearbyZero = NearbyPHFrame.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            case 2:
                IntroPagerAdapter introPagerAdapter = (IntroPagerAdapter) this.target;
                Intrinsics.checkNotNullParameter(introPagerAdapter, "this$0");
                // The adapter does not handle the skip itself; it hands the action to the callback
                // object it holds.
                introPagerAdapter.callback.onSkip();
                return;
            case 3:
                Activity curfewActivity = (ValvaVelListFrame) this.target;
                int curfewListType = ValvaVelListFrame.DEFAULT_LIST_TYPE;
                Intrinsics.checkNotNullParameter(curfewActivity, "this$0");
                curfewActivity.onBackPressed();
                return;
            case 4:
                Context context = (Context) this.target;
                Intrinsics.checkNotNullParameter(context, "$context");
                // The static flag on DashboardFrameN is set before leaving the app, so it is
                // already true when the user comes back from settings.
                DashboardFrameN.pendingTrackingPrompt = true;
                // checkSelfPermission returns 0 when the permission is granted. For example, if
                // fine location is not granted (nonzero), this opens the app's details settings
                // page so the user can grant it. If it is granted (0), it opens the device
                // location settings instead.
                context.startActivity(ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 ? new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:in.gov.almerel.cova")) : new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return;
            case 5:
                Activity detailedActivity = (ViewDetailedEPassFrame) this.target;
                int detailedUnset = ViewDetailedEPassFrame.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(detailedActivity, "this$0");
                detailedActivity.onBackPressed();
                return;
            case 6:
                Activity ePassActivity = (ViewEPassFrame) this.target;
                int ePassUnset = ViewEPassFrame.UNSET_VALUE;
                Intrinsics.checkNotNullParameter(ePassActivity, "this$0");
                ePassActivity.onBackPressed();
                return;
            case 7:
                BLODashboardFrame bLODashboardFrame = (BLODashboardFrame) this.target;
                int bloCode = BLODashboardFrame.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(bLODashboardFrame, "this$0");
                // A Handler made with no arguments runs on the looper of the thread that creates
                // it; here that is the click's thread. ActionRunnable therefore runs on that same
                // thread about 300 ms after the tap. Cases 8, 9, 14 and 18 use the same pattern
                // with their own dashboard.
                new Handler().postDelayed(new ActionRunnable(bLODashboardFrame), 300);
                return;
            case 8:
                HospitalAdminDashboard hospitalAdminDashboard = (HospitalAdminDashboard) this.target;
                int hospitalCode = HospitalAdminDashboard.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(hospitalAdminDashboard, "this$0");
                new Handler().postDelayed(new ActionRunnable(hospitalAdminDashboard), 300);
                return;
            case 9:
                HrmsDashFrame hrmsDashFrame = (HrmsDashFrame) this.target;
                int hrmsCode = HrmsDashFrame.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(hrmsDashFrame, "this$0");
                new Handler().postDelayed(new ActionRunnable(hrmsDashFrame), 300);
                return;
            case 10:
                PasswordChangeFrame passwordChangeFrame = (PasswordChangeFrame) this.target;
                int passwordCode = PasswordChangeFrame.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(passwordChangeFrame, "this$0");
                String string;
                String expression;
                // The checks run in order and the first one that fails picks the toast message.
                // For example, "abc" in both fields passes the empty and match checks, then fails
                // the length check.
                if (TextUtils.isEmpty(((EditText) passwordChangeFrame.findViewById(R.id.edtNewPassword)).getText().toString())) {
                    string = passwordChangeFrame.getString(R.string.please_enter_new_password);
                    expression = "getString(R.string.please_enter_new_password)";
                } else if (TextUtils.isEmpty(((EditText) passwordChangeFrame.findViewById(R.id.edtNewCPassword)).getText().toString())) {
                    string = passwordChangeFrame.getString(R.string.please_confirm_new_password);
                    expression = "getString(R.string.please_confirm_new_password)";
                } else if (!Intrinsics.areEqual(((EditText) passwordChangeFrame.findViewById(R.id.edtNewPassword)).getText().toString(), ((EditText) passwordChangeFrame.findViewById(R.id.edtNewCPassword)).getText().toString())) {
                    string = passwordChangeFrame.getString(R.string.password_dont_match);
                    expression = "getString(R.string.password_dont_match)";
                } else if (((EditText) passwordChangeFrame.findViewById(R.id.edtNewPassword)).getText().toString().length() < 4) {
                    string = passwordChangeFrame.getString(R.string.new_password_more_than_characters);
                    expression = "getString(R.string.new_password_more_than_characters)";
                } else {
                    // The progress dialog is shown before the request starts. The response is
                    // handled later by PasswordChangeCallback, which receives this frame.
                    passwordChangeFrame.getProgressDialog().show();
                    EmpChangePwd empChangePwd = new EmpChangePwd(null, 1);
                    empChangePwd.setEmpPassword(((EditText) passwordChangeFrame.findViewById(R.id.edtNewPassword)).getText().toString());
                    ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://api.service.example/api/app/emp/v1/update-emp-password");
                    // The token comes from prefs under "userToken". If none is stored, the default
                    // "" makes the header just "Bearer " with no token.
                    builder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", passwordChangeFrame.getPrefs().getString("userToken", "")));
                    String json = new Gson().toJson(empChangePwd);
                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mEmpChangePwd)");
                    Charset charset = Charsets.UTF_8;
                    // The JSON is sent as UTF-8 bytes, and the content type on the next lines
                    // marks it as application/json.
                    byte[] bytes = json.getBytes(charset);
                    Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                    builder.addByteBody(bytes);
                    builder.setContentType("application/json");
                    builder.setPriority(Priority.HIGH);
                    // getAsJSONObject sends the request asynchronously, so onClick returns at
                    // once. The result arrives only through PasswordChangeCallback.
                    new ANRequest<>(builder).getAsJSONObject(new PasswordChangeCallback(passwordChangeFrame));
                    return;
                }
                // This is reached only when one of the four checks failed. string and expression
                // are always both set by then, and the message is shown as a toast on this frame.
                Intrinsics.checkNotNullExpressionValue(string, expression);
                AppUtils.showToast(string, passwordChangeFrame);
                return;
            case 11:
                Activity attendanceActivity = (ViewAttendanceFrame) this.target;
                int attendanceCode = ViewAttendanceFrame.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(attendanceActivity, "this$0");
                attendanceActivity.onBackPressed();
                return;
            case 12:
                PassByMobileSheet passByMobileSheet = (PassByMobileSheet) this.target;
                int sheetStyle = PassByMobileSheet.DEFAULT_STYLE;
                Intrinsics.checkNotNullParameter(passByMobileSheet, "this$0");
                View mobileView = passByMobileSheet.getView();
                CharSequence text = ((EditText) (mobileView == null ? null : mobileView.findViewById(R.id.edtMobile))).getText();
                // Only emptiness is checked here. Any non-empty text, whatever its length or
                // digits, goes on to the request.
                if ((text == null || text.length() == 0 ? 1 : 0) != 0) {
                    String message = passByMobileSheet.getString(R.string.please_enter_a_valid_mobile_number);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_enter_a_valid_mobile_number)");
                    AppUtils.showToast(message, passByMobileSheet.requireContext());
                    return;
                }
                // The loader must already be set on the sheet. If it is null, this throws
                // UninitializedPropertyAccessException("loader") and no request is sent.
                Dialog loader = passByMobileSheet.loader;
                if (loader != null) {
                    loader.show();
                    MobilePass mobilePass = new MobilePass(null, 1);
                    View mobileInputView = passByMobileSheet.getView();
                    // The number is read again from the sheet's view at send time, not taken from
                    // the earlier check.
                    mobilePass.setMobileNumber(((EditText) (mobileInputView == null ? null : mobileInputView.findViewById(R.id.edtMobile))).getText().toString());
                    ANRequest.PostRequestBuilder mobileBuilder = new ANRequest.PostRequestBuilder<>("https://api.service.example/api/app/citizen/services/v1/view-pass-by-mobile");
                    mobileBuilder.setPriority(Priority.HIGH);
                    mobileBuilder.setContentType("application/json");
                    String mobileJson = new Gson().toJson(mobilePass);
                    Intrinsics.checkNotNullExpressionValue(mobileJson, "Gson().toJson(mPassByMobile)");
                    byte[] mobileBytes = mobileJson.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(mobileBytes, "(this as java.lang.String).getBytes(charset)");
                    mobileBuilder.addByteBody(mobileBytes);
                    // prefs must be set so the token header can be added. If it is null, this
                    // throws UninitializedPropertyAccessException, after the loader has already
                    // been shown.
                    SharedPreferences sharedPreferences = passByMobileSheet.prefs;
                    if (sharedPreferences != null) {
                        mobileBuilder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", sharedPreferences.getString("userToken", "")));
                        // The reply is delivered asynchronously to PassByMobileCallback for this
                        // sheet.
                        new ANRequest<>(mobileBuilder).getAsJSONObject(new PassByMobileCallback(passByMobileSheet));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            case 13:
                Activity kftActivity = (ViewKftPassFrame) this.target;
                int kftIndex = ViewKftPassFrame.defaultIndex;
                Intrinsics.checkNotNullParameter(kftActivity, "this$0");
                kftActivity.onBackPressed();
                // The slide transition is applied right after onBackPressed, so it takes effect on
                // the exit that call starts.
                AppUtils.overrideSlideTransition(kftActivity);
                return;
            case 14:
                PCDashboardFrame pCDashboardFrame = (PCDashboardFrame) this.target;
                int policeValue = PCDashboardFrame.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(pCDashboardFrame, "this$0");
                new Handler().postDelayed(new ActionRunnable(pCDashboardFrame), 300);
                return;
            case 15:
                Activity travellersActivity = (RegisteredTravellersFrame) this.target;
                int travellersPosition = RegisteredTravellersFrame.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(travellersActivity, "this$0");
                // Same exit as case 1: finish, then the slide-in-left, slide-out-right transition.
                travellersActivity.finish();
                travellersActivity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            case 16:
                DetailedReportStatsFragment detailedReportStatsFragment = (DetailedReportStatsFragment) this.target;
                int reportZero = DetailedReportStatsFragment.ZERO;
                Intrinsics.checkNotNullParameter(detailedReportStatsFragment, "this$0");
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached. A click after detach would therefore fail instead of going back.
                detailedReportStatsFragment.requireActivity().onBackPressed();
                return;
            case 17:
                Activity formActivity = (FormSubmissionActivity) this.target;
                int formCode = FormSubmissionActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(formActivity, "this$0");
                formActivity.onBackPressed();
                return;
            case 18:
                TesterDashboardFrame testerDashboardFrame = (TesterDashboardFrame) this.target;
                int testerCode = TesterDashboardFrame.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(testerDashboardFrame, "this$0");
                new Handler().postDelayed(new ActionRunnable(testerDashboardFrame), 300);
                return;
            case 19:
                FeedbackDialog feedbackDialog = (FeedbackDialog) this.target;
                int feedbackValue = FeedbackDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(feedbackDialog, "this$0");
                View feedbackView = feedbackDialog.getView();
                // Only a zero-length check. A feedback text of just spaces has nonzero length and
                // is sent.
                if (((EditText) (feedbackView != null ? feedbackView.findViewById(R.id.edtFeedback) : null)).getText().length() == 0) {
                    String feedbackMessage = feedbackDialog.getString(R.string.please_enter_your_feedback);
                    Intrinsics.checkNotNullExpressionValue(feedbackMessage, "getString(R.string.please_enter_your_feedback)");
                    AppUtils.showToast(feedbackMessage, feedbackDialog.requireContext());
                    return;
                }
                // As in case 12, the loader must be set; if it is null, this throws
                // UninitializedPropertyAccessException("loader").
                Dialog feedbackLoader = feedbackDialog.loader;
                if (feedbackLoader != null) {
                    feedbackLoader.show();
                    Feedback feedback = new Feedback(null, 1);
                    View feedbackInputView = feedbackDialog.getView();
                    feedback.setFeedBack(((EditText) (feedbackInputView == null ? null : feedbackInputView.findViewById(R.id.edtFeedback))).getText().toString());
                    String feedbackJson = new Gson().toJson(feedback);
                    Intrinsics.checkNotNullExpressionValue(feedbackJson, "Gson().toJson(mFeedback)");
                    AppUtils.logDebug(feedbackJson);
                    ANRequest.PostRequestBuilder feedbackBuilder = new ANRequest.PostRequestBuilder<>("https://api.service.example/api/app/citizen/services/v1/Post-feedback");
                    byte[] feedbackBytes = feedbackJson.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(feedbackBytes, "(this as java.lang.String).getBytes(charset)");
                    feedbackBuilder.addByteBody(feedbackBytes);
                    feedbackBuilder.setPriority(Priority.HIGH);
                    // The token is read from the dialog's sharedPreferences at send time. A null
                    // value throws after the loader is shown.
                    SharedPreferences feedbackPreferences = feedbackDialog.sharedPreferences;
                    if (feedbackPreferences != null) {
                        // The header and content type are set here, after the body and priority.
                        // The builder only uses them when the ANRequest is created on the next
                        // lines, so the order does not matter.
                        feedbackBuilder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", feedbackPreferences.getString("userToken", "")));
                        feedbackBuilder.setContentType("application/json");
                        // The reply goes asynchronously to FeedbackSubmitHandler for this dialog.
                        new ANRequest<>(feedbackBuilder).getAsJSONObject(new FeedbackSubmitHandler(feedbackDialog));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            default:
                GovWebFragment govWebFragment = (GovWebFragment) this.target;
                int webRequestCode = GovWebFragment.NO_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(govWebFragment, "this$0");
                // Finishes the fragment's host activity, not just the fragment. requireActivity
                // throws IllegalStateException if the fragment is detached.
                govWebFragment.requireActivity().finish();
                return;
        }
    }
}
