/*
 * Click listener for the mark-completed screen, with an action code that picks one of three
 * handlers. Code 0 closes the screen with a slide transition, and code 1 validates the mobile
 * number and posts a fetch-registration request. Any other value asks for confirmation before the
 * update. The fetch sends a Gson-built JSON body with the stored bearer token and hands the reply
 * to MarkCompletedFetchCallback, which fills the frame's markReason and selectedList. The update
 * path reads that shared state and stops with a toast while markReason is null or selectedList is
 * empty.
 */
package app.police.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.Employee.Police.MarkCompletedFrame;
import in.gov.almerel.cova.R;

import java.nio.charset.Charset;

import app.model.FetchRegistrationTravel;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import app.spinner.DialogClickHandler;
import kotlin.text.Charsets;
import app.util.AppUtils;

public final class MarkCompletedButtonListener implements View.OnClickListener {
    /**
     * Chosen at construction and read on every click: 0 goes back, 1 fetches, and anything else
     * updates.
     */
    public final int action;
    public final MarkCompletedFrame frame;

    public MarkCompletedButtonListener(MarkCompletedFrame frame, int action) {
        this.action = action;
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                handleBack();
                break;
            case 1:
                handleFetch();
                break;
            // Every value other than 0 and 1, negatives included, takes the update path.
            default:
                handleUpdate();
                break;
        }
    }

    private void handleFetch() {
        int i = MarkCompletedFrame.DEFAULT_POSITION;
        // Empty input is rejected before the format check, so the user gets the more specific
        // message.
        if (TextUtils.isEmpty(((EditText) frame.findViewById(R.id.edtMobile)).getText().toString())) {
            String string = frame.getString(R.string.please_enter_your_mobile_number);
            AppUtils.showToast(string, frame);
            AppUtils.hideKeyboard(frame);
            return;
        }

        if (!AppUtils.isValidMobileNumber(((EditText) frame.findViewById(R.id.edtMobile)).getText().toString())) {
            String string2 = frame.getString(R.string.please_enter_a_valid_mobile_number);
            AppUtils.showToast(string2, frame);
            AppUtils.hideKeyboard(frame);
            return;
        }

        // The network check comes before the progress dialog, so no dialog is opened for a request
        // that is never sent.
        if (!AppUtils.isNetworkAvailable(frame)) {
            String string3 = frame.getString(R.string.not_connected_to_internet);
            AppUtils.showToast(string3, frame, Toast.LENGTH_LONG);
            return;
        }

        // MarkCompletedFetchCallback dismisses this dialog as its first step in both onResponse
        // and onError.
        frame.getProgressDialog().show();

        FetchRegistrationTravel travel = new FetchRegistrationTravel(null, 1);
        // The mobile number is read again from the field, after the checks above passed on the
        // same text.
        travel.setMobileNo(((EditText) frame.findViewById(R.id.edtMobile)).getText().toString());

        String requestBody = new Gson().toJson(travel);

        frame.resetSelection();

        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://service.example/api/app/citizen/services/v1/covid-help-fetch-registration");
        builder.setPriority(Priority.HIGH);
        builder.setContentType("application/json");

        // The body is encoded as UTF-8 to match the JSON content type declared above.
        Charset charset = Charsets.UTF_8;

        byte[] bytes = requestBody.getBytes(charset);
        builder.addByteBody(bytes);
        // The token comes from the frame's preferences under userToken, with an empty default when
        // the key is missing.
        builder.addHeaders("Authorization", "Bearer " + frame.getPrefs().getString("userToken", ""));
        // The request runs asynchronously; this method returns at once, and the callback handles
        // the reply later.
        new ANRequest<>(builder).getAsJSONObject(new MarkCompletedFetchCallback(frame));
    }

    private void handleUpdate() {
        int i = MarkCompletedFrame.DEFAULT_POSITION;
        // The payload is logged before validation, so it appears even when the checks below stop
        // the update.
        AppUtils.logDebug(frame.buildMarkDepartedJson());

        // markReason holds the registration ID written by the fetch callback; null means no usable
        // fetch result.
        if (frame.markReason == null) {
            AppUtils.hideKeyboard(frame);
            AppUtils.showToast("Registration ID is not found, Please try again?", frame);
            return;
        }

        if (frame.selectedList.isEmpty()) {
            AppUtils.hideKeyboard(frame);
            AppUtils.showToast("Please select people to mark departed", frame);
            return;
        }

        if (!AppUtils.isNetworkAvailable(frame)) {
            AppUtils.hideKeyboard(frame);
            String string = frame.getString(R.string.not_connected_to_internet);
            AppUtils.showToast(string, frame, Toast.LENGTH_LONG);
            return;
        }

        // Only the Yes button continues, through DialogClickHandler; No and cancelling leave the
        // screen as it is.
        AlertDialog.Builder builder = new AlertDialog.Builder(frame);
        builder.setTitle(frame.getString(R.string.please_confirm_action));
        builder.setCancelable(true);
        builder.setIcon(R.drawable.ic_mark_completed);
        builder.setPositiveButton(frame.getString(R.string.yes), new DialogClickHandler(frame));
        builder.setNegativeButton(frame.getString(R.string.no), NoOpClickListener.INSTANCE);

        AlertDialog create = builder.create();
        create.setCancelable(true);
        create.show();
    }

    private void handleBack() {
        Activity temp = frame;
        int i = MarkCompletedFrame.DEFAULT_POSITION;
        temp.finish();
        // Called right after finish so the closing screen slides out to the right.
        temp.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
