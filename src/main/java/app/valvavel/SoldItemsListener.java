/*
 * Receives the sold-item reply for VendorCurfewFragment and stores it in the fragment. When
 * "response" is 1, Gson turns the "data" array into soldItems, and each item's getItem() text is
 * added to soldItemNames. Otherwise the reply's "sys_message" appears as a long toast. On a
 * network error it logs the error body and, while the fragment is attached, starts MainActivity
 * with requestFrom 1. Any exception raised while handling the reply is logged to Crashlytics.
 */
package app.valvavel;

import android.content.Intent;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.SoldItemVendor;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class SoldItemsListener implements JSONObjectRequestListener {
    public final VendorCurfewFragment fragment;

    @Override
    public void onError(ANError anError) {
        if (anError != null) {
            String errorBody = anError.getErrorBody();
            if (errorBody != null) {
                AppUtils.logDebug(errorBody);
            }
        }
        // This is checked first because requireContext throws for a detached fragment.
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            AppUtils.logDebug(String.valueOf(response));
            boolean isResponse = response != null && response.getInt("response") == 1;
            if (isResponse) {
                JSONArray dataArray = response.getJSONArray("data");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");

                Type type = new SoldItemListType().getType();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RSoldItemVendor>>() {}.type");

                // The cast to ArrayList holds with a default Gson, which builds an ArrayList for a
                // List type.
                fragment.soldItems = (ArrayList<SoldItemVendor>) new Gson().fromJson(dataArray.toString(), type);
                int index = 0;
                SoldItemVendor item;
                for (Object item2 : fragment.soldItems) {
                    int i = index + 1;
                    // This only guards against index wrapping negative, and the count is not
                    // otherwise used.
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                    }
                    item = (SoldItemVendor) item2;
                    fragment.soldItemNames.add(String.valueOf(item.getItem()));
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
            // The soldItems assignment happens only after Gson succeeds, so a parse failure leaves
            // soldItems as it was.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public SoldItemsListener(VendorCurfewFragment fragment) {
        this.fragment = fragment;
    }

}
