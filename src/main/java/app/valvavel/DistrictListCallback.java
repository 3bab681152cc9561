/*
 * Handles the server reply to the district-list request for a ValvaVelFragment. A reply whose
 * "response" is 1 is parsed with Gson into the fragment's districtList, and each district's name
 * is appended to districtNames, the list that the district picker in PassFormClickListener shows.
 * Any other reply shows the server's "sys_message" as a long toast. A network error logs the error
 * body and, if the fragment is attached, opens MainActivity. Exceptions in onResponse are caught
 * and only logged to Crashlytics.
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

import app.model2.Districts;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class DistrictListCallback implements JSONObjectRequestListener {
    /**
     * Fragment that receives the parsed districts and their names.
     */
    public final ValvaVelFragment fragment;

    @Override
    public void onError(ANError error) {
        String detail;
        // The body is logged only when both the error and its body are non-null; a null error goes
        // straight to navigation.
        if (!(error == null || (detail = error.getErrorBody()) == null)) {
            AppUtils.logDebug(detail);
        }
        // On failure the user is sent back to the main screen
        if (this.fragment.isAdded()) {
            // The isAdded check guards requireContext, which throws IllegalStateException when the
            // fragment is detached, as it can be by the time a reply arrives.
            this.fragment.startActivity(new Intent(this.fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        boolean success = false;
        try {
            AppUtils.logDebug(String.valueOf(response));
            int index = 0;
            // getInt throws JSONException if "response" is missing or not numeric; the catch below
            // logs it and nothing else happens. Any other value, e.g. 0, takes the sys_message
            // branch.
            if (response != null && response.getInt("response") == 1) {
                success = true;
            }
            if (success) {
                JSONArray dataArray = response.getJSONArray("data");
                // checkNotNullExpressionValue throws NullPointerException, with the quoted text as
                // its message, only if the value is null.
                Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                // The TypeToken subclass keeps the generic element type, which Gson needs in order
                // to build Districts objects instead of untyped maps.
                Type type = new DistrictListTypeToken().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RDistricts>>() {}.type");
                ValvaVelFragment valvaVelFragment = this.fragment;
                Object fromJson = new Gson().fromJson(dataArray.toString(), type);
                Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(dataArray.toString(), type)");
                valvaVelFragment.districtList = (List) fromJson;
                ValvaVelFragment passFragment = this.fragment;
                Iterable districtList = passFragment.districtList;
                if (districtList == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // is never reached; being inside the try, the exception is logged by the
                    // catch.
                    Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
                for (Object district : districtList) {
                    int nextIndex = index + 1;
                    // index only counts elements; this check can trip only if the count wraps past
                    // Integer.MAX_VALUE.
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Names are appended in response order, so they line up with districtList by
                    // position. String.valueOf turns a null name into the text "null".
                    passFragment.districtNames.add(String.valueOf(((Districts) district).getDistrictName()));
                    index = nextIndex;
                }
            } else if (response != null) {
                // getString throws JSONException when sys_message is absent, and the catch logs it
                // instead of showing a toast.
                String message = response.getString("sys_message");
                if (message != null) {
                    AppUtils.showToast(message, this.fragment.requireContext(), Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public DistrictListCallback(ValvaVelFragment valvaVelFragment) {
        this.fragment = valvaVelFragment;
    }
}
