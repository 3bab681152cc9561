/*
 * Handles the reply to the time-slot request for a ValvaVelFragment. A reply whose "response" is 1
 * is parsed with Gson into the fragment's slotList, and each slot's text is appended to slotNames,
 * which the slot picker in PassFormClickListener shows. Any other reply shows the server's
 * "sys_message" as a long toast. A network error logs the body and, if the fragment is attached,
 * opens MainActivity. Exceptions in onResponse are only logged to Crashlytics.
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
import kotlin.jvm.internal.Intrinsics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class SlotListCallback2 implements JSONObjectRequestListener {
    /**
     * Fragment that receives the parsed slots and their display texts.
     */
    public final ValvaVelFragment fragment;

    @Override
    public void onError(ANError error) {
        String detail;
        // The body is logged only when both the error and its body are non-null.
        if (!(error == null || (detail = error.getErrorBody()) == null)) {
            AppUtils.logDebug(detail);
        }
        // On failure the user is sent back to the main screen
        if (this.fragment.isAdded()) {
            // The isAdded check guards requireContext, which throws IllegalStateException when the
            // fragment is detached.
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
            // value other than 1 goes to the sys_message branch.
            if (response != null && response.getInt("response") == 1) {
                success = true;
            }
            if (success) {
                JSONArray dataArray = response.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                // The list type Gson parses the array into comes from CurfewSlotListType; the
                // elements are then cast to CurfewSlots in the loop.
                Type type = new CurfewSlotListType().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RCurfewSlots>>() {}.type");
                ValvaVelFragment valvaVelFragment = this.fragment;
                Object fromJson = new Gson().fromJson(dataArray.toString(), type);
                Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson(dataArray.toString(), type)");
                valvaVelFragment.slotList = (List) fromJson;
                ValvaVelFragment passFragment = this.fragment;
                Iterable slotList = passFragment.slotList;
                if (slotList == null) {
                    // throwUninitializedPropertyAccessException always throws, so throw null is
                    // never reached; the catch logs the exception.
                    Intrinsics.throwUninitializedPropertyAccessException("slotList");
                    throw null;
                }
                for (Object slot : slotList) {
                    int nextIndex = index + 1;
                    // index only counts elements; this check trips only if the count wraps past
                    // Integer.MAX_VALUE.
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Slot texts are appended in response order, and a null slot becomes the text
                    // "null".
                    passFragment.slotNames.add(String.valueOf(((CurfewSlots) slot).getSlot()));
                    index = nextIndex;
                }
            } else if (response != null) {
                // getString throws JSONException when sys_message is absent, so the catch logs it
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

    public SlotListCallback2(ValvaVelFragment valvaVelFragment) {
        this.fragment = valvaVelFragment;
    }
}
