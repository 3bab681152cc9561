/*
 * Handles the JSON reply to a request made by a FormSubmissionActivity, hiding the activity's
 * progress bar on every handled path. A reply whose "response" value is not "1" shows its
 * sys_message; otherwise the status view shows how many entries the data array holds, and a
 * TaskRunnable is started with that array on a new thread. Parsing runs inside a try, so a missing
 * key or a wrong type ends up as text in the status view. onError parses the error body as JSON
 * and shows its sys_message the same way.
 */
package app.tester;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.listeners.TaskRunnable;

import in.gov.almerel.cova.Frames.Employee.Tester.FormSubmissionActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class ApiResponseHandler implements JSONObjectRequestListener {
    public final FormSubmissionActivity activity;

    @Override
    public void onResponse(final JSONObject response) {
        try {
            final ProgressBar progressBar = activity.progressBar;
            // When progressBar is null, the else branch throws before the response is read, and
            // the catch then meets the same null bar and throws again, so the exception leaves
            // onResponse.
            if (progressBar != null) {
                // The bar is hidden on every path, including a null response,
                // which shows nothing else.
                progressBar.setVisibility(View.GONE);
                if (response == null) {
                	 return;
                } else {
                    // Only the exact string "1" counts as success; getString throws when the key
                    // is absent, and that path lands in the catch below.
                    if (!kotlin.jvm.internal.Intrinsics.areEqual(response.getString("response"), "1")) {
                        final TextView textView = activity.statusView;
                        if (textView != null) {
                            textView.setText(response.getString("sys_message"));
                            return;
                        }
                        // Kotlin's intrinsic throws UninitializedPropertyAccessException here, and
                        // the catch below reports its message when the progress bar exists.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textView");
                        throw null;
                    }
                    final JSONArray data = response.getJSONArray("data");
                    final TextView textView2 = activity.statusView;
                    if (textView2 != null) {
                        textView2.setText(data.length() + " records have been found.");
                        // The array goes to TaskRunnable on a separate thread, so onResponse
                        // returns as soon as the count has been shown.
                        new Thread(new TaskRunnable(data, activity)).start();
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textView");
                    throw null;
                }
            }else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                throw null;
            }

        }
        catch (Exception ex) {
            final ProgressBar progressBar2 = activity.progressBar;
            if (progressBar2 != null) {
                progressBar2.setVisibility(View.GONE);
                final TextView textView3 = activity.statusView;
                if (textView3 != null) {
                    textView3.setText(kotlin.jvm.internal.Intrinsics.stringPlus("fetchRtPcrData:onResponse-> \n ", ex.getMessage()));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                throw null;
            }

        }
    }

    @Override
    public void onError(final ANError error) {
        try {
            final ProgressBar progressBar = activity.progressBar;
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
                final TextView textView = activity.statusView;
                if (textView != null) {
                    // String.valueOf turns a null error or a null body into the text "null", which
                    // JSONObject does not accept as an object, so that case reaches the catch as a
                    // JSONException.
                    textView.setText(new JSONObject(String.valueOf(error == null ? null : error.getErrorBody())).getString("sys_message"));
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textView");
                throw null;
            }else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("progressBar");
                throw null;
            }

        }
        catch (Exception ex) {
            // This catch leaves the progress bar alone; if the exception came from a null progress
            // bar, the message is still shown whenever the status view exists.
            final TextView textView2 = activity.statusView;
            if (textView2 != null) {
                textView2.setText(kotlin.jvm.internal.Intrinsics.stringPlus("fetchRtPcrData:onError->\n ", ex.getMessage()));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("textView");
            throw null;
        }
    }

    /**
     * Both callbacks read and write this activity's progressBar and statusView fields.
     */
    public ApiResponseHandler(final FormSubmissionActivity activity) {
        this.activity = activity;
    }
}
