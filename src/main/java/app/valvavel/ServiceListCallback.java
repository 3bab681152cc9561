/*
 * Handles the reply to the service-list request for a ValvaVelFragment. A reply whose "response"
 * is 1 is parsed with Gson into the fragment's shopItems, and each item's service name is appended
 * to soldItemNames, which the service-type picker in PassFormClickListener shows. Any other reply
 * shows the server's "sys_message" as a long toast. A network error logs the body and, if the
 * fragment is attached, opens MainActivity. Exceptions in onResponse are only logged to
 * Crashlytics.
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

import app.model2.ServiceEssential;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class ServiceListCallback implements JSONObjectRequestListener {
    /**
     * Fragment that receives the parsed service items and their names.
     */
    public final ValvaVelFragment fragment;

    @Override
    public void onError(ANError error) {
        String detail;
        if (!(error == null || (detail = error.getErrorBody()) == null)) {
            AppUtils.logDebug(detail);
        }
        // On failure the user is sent back to the main screen
        if (this.fragment.isAdded()) {
            // The isAdded check guards requireContext, which throws when the fragment is detached.
            this.fragment.startActivity(new Intent(this.fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        boolean success = false;
        try {
            AppUtils.logDebug(String.valueOf(response));
            int index = 0;
            // getInt throws JSONException if "response" is missing, and the catch logs it. Any
            // value other than 1 takes the sys_message branch.
            if (response != null && response.getInt("response") == 1) {
                success = true;
            }
            if (success) {
                JSONArray dataArray = response.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                // The token's generic list type lets Gson build ServiceEssential objects for each
                // array element.
                Type type = new ServiceListTypeToken().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RServiceEssential>>() {}.type");
                ValvaVelFragment valvaVelFragment = this.fragment;
                Object fromJson = new Gson().fromJson(dataArray.toString(), type);
                Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(dataArray.toString(), type)");
                // The cast to ArrayList relies on Gson creating an ArrayList for a List type,
                // which it does by default. A failed cast would be caught and logged.
                valvaVelFragment.shopItems = (ArrayList) fromJson;
                ValvaVelFragment passFragment = this.fragment;
                // shopItems is not null-checked here; a null list would throw inside the try and
                // only be logged.
                for (Object shopItem : passFragment.shopItems) {
                    int nextIndex = index + 1;
                    // index only counts elements; this check trips only if the count wraps past
                    // Integer.MAX_VALUE.
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Names follow response order, and a null service name becomes the text "null"
                    // through String.valueOf.
                    passFragment.soldItemNames.add(String.valueOf(((ServiceEssential) shopItem).getServicesName()));
                    index = nextIndex;
                }
            } else if (response != null) {
                // getString throws JSONException when sys_message is absent, so no toast is shown
                // and the catch logs it.
                String message = response.getString("sys_message");
                if (message != null) {
                    AppUtils.showToast(message, this.fragment.requireContext(), Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public ServiceListCallback(ValvaVelFragment valvaVelFragment) {
        this.fragment = valvaVelFragment;
    }
}
