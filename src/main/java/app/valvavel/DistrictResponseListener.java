/*
 * Handles the reply to a district request for a CurfewFragment. A reply whose "response" field is
 * 1 has its "data" array turned by Gson into the fragment's districtList, and each district's name
 * is appended to districtNames, the list the district picker shows. Any other reply shows its
 * "sys_message" text as a long toast. A network failure sends the user to MainActivity with
 * requestFrom set to 1, and an exception thrown while handling a reply is only logged to
 * Crashlytics.
 */
package app.valvavel;

import android.content.Intent;

import android.widget.Toast;
import app.model2.Districts;
import app.util.AppUtils;

import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class DistrictResponseListener implements JSONObjectRequestListener {
    public final CurfewFragment fragment;

    @Override
    public void onResponse(JSONObject response) {
        int index = 0;
        try {
            AppUtils.logDebug(String.valueOf(response));
            boolean success = true;
            // A null reply, or a "response" value other than 1, counts as failure; a reply without
            // a "response" key makes getInt throw, which lands in the catch below.
            if (response == null || response.getInt("response") != 1) {
                success = false;
            }
            if (success) {
                JSONArray dataArray = response.getJSONArray("data");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                Type type = new DistrictListType().getType();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RDistricts>>() {}.type");
                CurfewFragment curfewFragment = this.fragment;
                Object districts = new Gson().fromJson(dataArray.toString(), type);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(districts, "Gson().fromJson(dataArray.toString(), type)");
                curfewFragment.districtList = (List) districts;
                Iterable iterable = this.fragment.districtList;
                if (iterable == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Names are appended without clearing districtNames first, so its order
                    // matches districtList only if it started empty; String.valueOf turns a null
                    // name into the text "null".
                    this.fragment.districtNames.add(String.valueOf(((Districts) item).getDistrictName()));
                    index = nextIndex;
                }
                return;
            }
            if (response == null) {
                return;
            }
            // A failure reply without "sys_message" makes getString throw, so no toast appears and
            // the exception is only logged.
            String string = response.getString("sys_message");
            if (string == null) {
                return;
            }
            AppUtils.showToast(string, this.fragment.getContext(), Toast.LENGTH_LONG);
        } catch (Exception e) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public DistrictResponseListener(CurfewFragment curfewFragment) {
        this.fragment = curfewFragment;
    }

    @Override
    public void onError(ANError error) {
        if (error != null) {
            String detail = error.getErrorBody();
            if (detail != null) {
                AppUtils.logDebug(detail);
            }
        }
        // Runs for every network error, whether or not an error body was present.
        Intent intent = new Intent(this.fragment.getContext(), MainActivity.class);
        intent.putExtra("requestFrom", 1);
        this.fragment.startActivity(intent);
    }
}
