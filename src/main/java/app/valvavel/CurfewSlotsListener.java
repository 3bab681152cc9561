/*
 * Receives the JSON reply to the slot request sent by VendorCurfewFragment and writes the results
 * into that fragment's public fields. When "response" is 1, Gson parses the "data" array into
 * slotList, and each slot's getSlot() text is appended to slotNames. Any other reply shows its
 * "sys_message" as a long toast. A network failure logs the error body and, if the fragment is
 * still attached, opens MainActivity with requestFrom set to 1.
 */
package app.valvavel;

import android.content.Intent;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.CurfewSlots;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

/**
 * Handles the slot list reply for VendorCurfewFragment: onError() is the error path and
 * onResponse() the reply path.
 */
public final class CurfewSlotsListener implements JSONObjectRequestListener {
    public final VendorCurfewFragment fragment;

    @Override
    public void onError(ANError anError) {
        if (anError != null) {
            String errorBody = anError.getErrorBody();
            if (errorBody != null) {
                AppUtils.logDebug(errorBody);
            }
        }
        // isAdded guards requireContext, which throws once the fragment is detached from its
        // activity.
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            AppUtils.logDebug(String.valueOf(response));
            // A missing "response" key throws JSONException, and the catch below logs it to
            // Crashlytics instead of letting it propagate.
            boolean isResponse = response != null && response.getInt("response") == 1;
            if (isResponse) {
                JSONArray dataArray = response.getJSONArray("data");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");

                Type type = new CurfewSlotListType().getType();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RCurfewSlots>>() {}.type");

                // The list from Gson replaces slotList outright, while the names are added to
                // slotNames without clearing it first.
                fragment.slotList = (List<CurfewSlots>) new Gson().fromJson(dataArray.toString(), type);
                int index = 0;
                for (Object item : fragment.slotList) {
                    int i = index + 1;
                    // index counts items only for this check, which fires if the count wraps
                    // negative after Integer.MAX_VALUE elements.
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                    }
                    CurfewSlots item2 = (CurfewSlots) item;
                    fragment.slotNames.add(String.valueOf(item2.getSlot()));
                    index = i;
                }
            } else {
                if (response != null) {
                    String status = response.getString("sys_message");
                    if (status != null) {
                        AppUtils.showToast(status, fragment.requireContext(), Toast.LENGTH_LONG);
                    }
                }
            }

        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public CurfewSlotsListener(VendorCurfewFragment fragment) {
        this.fragment = fragment;
    }

}
