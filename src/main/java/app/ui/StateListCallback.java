/*
 * Handles the state list reply for the plasma volunteer form. After closing the progress dialog it
 * parses the data array, takes each entry's name and shows the names in a cancelable single-choice
 * dialog titled with the select-state string. A pick is passed to LocationSelectListener together
 * with this callback, the frame, the names and the parsed entries. Any exception closes the
 * progress dialog and is logged to Crashlytics.
 */
package app.ui;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.Tehsil;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class StateListCallback implements JSONObjectRequestListener {
    public final FormVolunteerPlasmaFrame frame;

    public StateListCallback(FormVolunteerPlasmaFrame formVolunteerPlasmaFrame) {
        this.frame = formVolunteerPlasmaFrame;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            // Runs before the response check, so the spinner closes on success and failure alike.
            this.frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(jSONObject));
            // A null reply or a response other than 1 shows no dialog and no message.
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONArray, "response.getJSONArray(Constants.csData)");
                Type type = new StateListTypeToken().getType();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RTehsil>>() {}.type");
                Object obj = new Gson().fromJson(jSONArray.toString(), type);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson(dataArray.toString(), type)");
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                int i = 0;
                for (Object item : list) {
                    int next = i + 1;
                    // Negative only after the counter wraps past Integer.MAX_VALUE; the check
                    // stops such a list with an exception.
                    if (i < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    arrayList.add(String.valueOf(((Tehsil) item).getMasterKeyName()));
                    i = next;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.frame);
                builder.setTitle(this.frame.getString(R.string.select_state));
                builder.setCancelable(true);
                CharSequence[] charSequenceArr = (CharSequence[]) arrayList.toArray(new String[0]);
                // The name list and the parsed list share positions, so the listener gets both the
                // shown text and the entry for the picked index.
                builder.setItems(charSequenceArr, new LocationSelectListener(this, this.frame, arrayList, list));
                builder.create();
                Dialog dialog = builder.create();
                dialog.setCancelable(true);
                dialog.show();
            }
        } catch (Exception e) {
            this.frame.getProgressDialog().dismiss();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError apiError) {
        // Closing first keeps a failed request from leaving the spinner up; only an error body is
        // logged.
        this.frame.getProgressDialog().dismiss();
        if (apiError == null || apiError.getErrorBody() == null) {
            return;
        }
        AppUtils.logDebug(apiError.getErrorBody());
    }
}
