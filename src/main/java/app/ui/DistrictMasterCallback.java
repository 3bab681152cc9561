/*
 * Handles the district master list reply for the hospital list screen. On success it stores the
 * parsed entries in the fragment's labs field and adds their names to districtNames for the
 * district picker; otherwise it shows the server message as a toast. Any exception is logged to
 * Crashlytics and not rethrown.
 */
package app.ui;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.Tehsil;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class DistrictMasterCallback implements JSONObjectRequestListener {
    public final HospitalListFragment frame;

    public DistrictMasterCallback(HospitalListFragment hospitalListFragment) {
        this.frame = hospitalListFragment;
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            AppUtils.logDebug(String.valueOf(jSONObject));
            // Only a response field equal to 1 counts as success; if that field is missing, getInt
            // throws and the catch below only logs it.
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONArray, "response.getJSONArray(Constants.csData)");
                Type type = new DistrictMasterTypeToken().getType();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RTehsil>>() {}.type");
                this.frame.labs = (List) new Gson().fromJson(jSONArray.toString(), type);
                Iterable iterable = this.frame.labs;
                if (iterable == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
                int i = 0;
                for (Object obj : iterable) {
                    int next = i + 1;
                    if (i < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    Tehsil tehsil = (Tehsil) obj;
                    // Names are appended to whatever districtNames already holds, in server order.
                    this.frame.districtNames.add(String.valueOf(tehsil.getMasterKeyName()));
                    i = next;
                }
                HospitalListFragment hospitalListFragment = this.frame;
                // Inserted at index 0 after the loop, so the all-labs label becomes the first
                // picker choice; e.g. parsed [X, Y] gives [all labs, X, Y] when the list started
                // empty.
                hospitalListFragment.districtNames.add(0, hospitalListFragment.getString(R.string.all_labs_punjab));
            } else if (jSONObject != null) {
                String string = jSONObject.getString("sys_message");
                if (string != null) {
                    AppUtils.showToast(string, this.frame.requireContext(), Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError apiError) {
        // No toast here; a failed request with an error body only writes that body to the debug
        // log.
        if (apiError == null || apiError.getErrorBody() == null) {
            return;
        }
        AppUtils.logDebug(apiError.getErrorBody());
    }
}
