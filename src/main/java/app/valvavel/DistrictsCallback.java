/*
 * Handles the reply to a district-list request for a VendorCurfewFragment. On a success flag it
 * turns the "data" array into Districts objects with Gson, stores them in the fragment's
 * districtList and appends each district name to districtNames, which FormClickListener later
 * shows as a pick list. A failure reply shows the server's "sys_message" as a long toast. A
 * transport error sends the user to MainActivity with requestFrom set to 1.
 */
package app.valvavel;

import android.content.Intent;

import android.widget.Toast;
import app.model2.Districts;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;
import com.google.gson.Gson;
import in.gov.almerel.cova.MainActivity;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DistrictsCallback implements JSONObjectRequestListener {


    @Override
    public final void onResponse(JSONObject jSONObject) {
        // Any exception in here is only logged to Crashlytics and the user sees nothing. That
        // includes a JSONException from a missing "response", "data" or "sys_message" key and a
        // Gson parse failure.
        try {
            AppUtils.logDebug(String.valueOf(jSONObject));
            boolean z = false;
            // Success means an integer "response" of exactly 1. Any other value, such as 0, takes
            // the message branch below, and a null object does nothing further.
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                z = true;
            }
            if (z) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(jSONArray, "response.getJSONArray(Constants.csData)");
                // The Type from DistrictListType tells Gson which element type to build for the
                // list, which a raw List would not carry.
                Type type = new DistrictListType().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RDistricts>>() {}.type");
                VendorCurfewFragment vendorCurfewFragment = owner;
                Object fromJson = new Gson().fromJson(jSONArray.toString(), type);
                Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(dataArray.toString(), type)");
                vendorCurfewFragment.districtList =  (List<Districts>)fromJson;
                List<Districts> list2 = owner.districtList;
                if (list2 != null) {
                    int position = 0;
                    // The position counter only guards against int overflow and is not read
                    // otherwise. Names are appended in the server's order to whatever
                    // districtNames already holds, since the list is not cleared here.
                    for (Districts rDistricts : list2) {
                        int nextPosition = position + 1;
                        if (position < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        owner.districtNames.add(String.valueOf(rDistricts.getDistrictName()));
                        position = nextPosition;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
            } else if (jSONObject != null) {
                String string = jSONObject.getString("sys_message");
                if (string != null) {
                    AppUtils.showToast(string, owner.requireContext(), Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    @Override
    public void onError(ANError apiError) {
        String str;
        if (apiError != null && (str = apiError.getMessage()) != null) {
            AppUtils.logDebug(str);
        }
        // requireContext throws when the fragment is detached, so the redirect only runs while it
        // is added; otherwise the error is just logged.
        if (owner.isAdded()) {
            owner.startActivity(new Intent(owner.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
        }
    }

    public DistrictsCallback(VendorCurfewFragment vendorCurfewFragment) {
        this.owner = vendorCurfewFragment;
    }

    /**
     * Fragment whose lists this callback fills, set once in the constructor.
     */
    public final VendorCurfewFragment owner;
}
