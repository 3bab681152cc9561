/*
 * Receives the purpose list response for CurfewFragment. On a response of 1 it deserializes the
 * data array with Gson into CitizenPurpose objects, stores them in purposeList and appends each
 * purpose to purposeNames in the same order. Other responses show sys_message, parse failures are
 * logged to Crashlytics, and a network error sends a still-attached fragment back to MainActivity.
 */
package app.valvavel;

import android.content.Intent;

import android.widget.Toast;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.model2.CitizenPurpose;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;

import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PurposeListCallback implements JSONObjectRequestListener {
    @Override
    public void onError(ANError error) {
        String message;
        if (error != null && (message = error.getMessage()) != null) {
            AppUtils.logDebug(message);
        }
        // startActivity and requireContext both need an attached fragment, so the redirect is
        // skipped once it has been removed.
        if (fragment.isAdded()) {
            fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 1));
        }
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            AppUtils.logDebug(String.valueOf(response));
            if (response != null && response.getInt("response") == 1) {
                JSONArray dataArray = response.getJSONArray("data");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");

                // PurposeListType supplies the generic List type, because a plain class literal
                // would lose the element type to erasure.
                Object fromJson = new Gson().fromJson(dataArray.toString(), new PurposeListType().getType());
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(dataArray.toString(), type)");
                // Replaces any earlier list, while purposeNames below is appended to and never
                // cleared.
                fragment.purposeList = (List) fromJson;

                int index = 0;
                for (Object item : fragment.purposeList) {
                    int nextIndex = index + 1;
                    // index can only go negative by wrapping past Integer.MAX_VALUE items, so the
                    // else branch is taken only then.
                    if (index >= 0) {
                        // String.valueOf turns a null purpose into the text "null", which keeps
                        // purposeNames the same length as purposeList.
                        fragment.purposeNames.add(String.valueOf(((CitizenPurpose) item).getPurpose()));
                        index = nextIndex;
                    } else {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                }
            } else if (response != null) {
                String message = response.getString("sys_message");
                if (message != null) {
                    AppUtils.showToast(message, fragment.requireContext(), Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    public PurposeListCallback(final CurfewFragment f) {
        this.fragment = f;
    }

    public final CurfewFragment fragment;
}
