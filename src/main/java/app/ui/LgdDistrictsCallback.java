/*
 * Handles the district list reply for the plasma volunteer form. It closes the progress dialog,
 * turns each parsed entry into its display name and shows a single-choice list dialog. A pick goes
 * to LocationSelectListener, which receives this callback, the frame, the names and the parsed
 * entries. Parse or dialog failures are logged to Crashlytics instead of propagating.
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

public final class LgdDistrictsCallback implements JSONObjectRequestListener {
    public final FormVolunteerPlasmaFrame frame;

    public LgdDistrictsCallback(FormVolunteerPlasmaFrame formVolunteerPlasmaFrame) {
        this.frame = formVolunteerPlasmaFrame;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            this.frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(jSONObject));
            // Only a response value of 1 builds the dialog; other values, or a null reply, end
            // with the progress dialog closed and nothing shown.
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONArray, "response.getJSONArray(Constants.csData)");
                Type type = new DistrictListTypeToken().getType();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RTehsil>>() {}.type");
                Object obj = new Gson().fromJson(jSONArray.toString(), type);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "Gson().fromJson(dataArray.toString(), type)");
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                int i = 0;
                for (Object item : list) {
                    int next = i + 1;
                    if (i < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Names keep the parsed order, so position i in the dialog and entry i in the
                    // parsed list describe the same district.
                    arrayList.add(String.valueOf(((Tehsil) item).getMasterKeyName()));
                    i = next;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.frame);
                builder.setTitle(this.frame.getString(R.string.select_district));
                builder.setCancelable(true);
                CharSequence[] charSequenceArr = (CharSequence[]) arrayList.toArray(new String[0]);
                // Both the names and the parsed entries are handed over, so the listener has the
                // full entry at each position as well as its text.
                builder.setItems(charSequenceArr, new LocationSelectListener(this, this.frame, arrayList, list));
                builder.create();
                Dialog dialog = builder.create();
                // Cancelable, so back or a touch outside closes the list without a pick.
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
        // Dismissed before anything else so a failed request leaves no spinner; the error body, if
        // any, is only logged.
        this.frame.getProgressDialog().dismiss();
        if (apiError == null || apiError.getErrorBody() == null) {
            return;
        }
        AppUtils.logDebug(apiError.getErrorBody());
    }
}
