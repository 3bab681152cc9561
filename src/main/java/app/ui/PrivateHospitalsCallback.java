/*
 * Loads private hospitals into a HospitalListFragment from a network reply, and every path starts
 * by dismissing the fragment's loader. A network error then opens MainActivity with requestFrom 1.
 * A reply whose "response" is 1 has its data array parsed through HospitalListTypeToken and shown
 * with PrivateHospitalAdapter. Any other reply shows its sys_message as a long toast, and parsing
 * failures go to the Crashlytics log.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.adapter.PrivateHospitalAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.reflect.TypeToken;
import app.model2.PrivateHospital;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import app.util.AppUtils;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PrivateHospitalsCallback implements JSONObjectRequestListener {

    public final HospitalListFragment fragment;

    public PrivateHospitalsCallback(HospitalListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(ANError error) {
        // This check sits outside any try, so an unset loader propagates and neither the log nor
        // the navigation happens.
        Dialog loader = fragment.loader;
        if (loader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loader");
            throw null;
        }
        loader.dismiss();
        if (error != null) {
            String message = error.getMessage();
            if (message != null) {
                AppUtils.logDebug(message);
            }
        }
        // Every network error, whatever its code, leads to the same MainActivity screen with
        // requestFrom 1.
        Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
        intent.putExtra("requestFrom", 1);
        fragment.startActivity(intent);
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Dialog loader = fragment.loader;
            if (loader == null) {
                Intrinsics.throwUninitializedPropertyAccessException("loader");
                throw null;
            }
            loader.dismiss();
            AppUtils.logDebug(String.valueOf(response));
            boolean success = false;
            if (response != null && response.getInt("response") == 1) {
                success = true;
            }
            if (success) {
                JSONArray dataArray = response.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(dataArray, "response.getJSONArray(Constants.csData)");
                // Gson re-reads the data array's text with the element type from the token; an
                // element that does not fit PrivateHospital throws into the catch.
                Type type = new HospitalListTypeToken().getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RPrivateHospitals>>() {}.type");
                Object parsed = new Gson().fromJson(dataArray.toString(), type);
                Intrinsics.checkNotNullExpressionValue(parsed, "Gson().fromJson(dataArray.toString(), type)");
                List list = (List) parsed;
                // An empty data array returns without touching the list or showing a message.
                if (!list.isEmpty()) {
                    View root = fragment.getView();
                    RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerHospitals));
                    recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
                    View root2 = fragment.getView();
                    ((RecyclerView) (root2 == null ? null : root2.findViewById(R.id.recyclerHospitals))).setAdapter(new PrivateHospitalAdapter(fragment.requireContext(), list));
                    return;
                }
                return;
            }
            // Reached when response is not 1 or the reply is null. A missing sys_message key makes
            // getString throw, and the catch records it.
            if (response != null) {
                String message = response.getString("sys_message");
                if (message != null) {
                    AppUtils.showToast(message, fragment.requireContext(), Toast.LENGTH_LONG);
                }
            }
        } catch (Exception e) {
            // Errors here go to the Crashlytics log rather than the debug log that onError uses,
            // and nothing is shown to the user.
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
    }

    /**
     * Declared as a named subclass so that its generic supertype, and with it the list's element
     * type, is still available to Gson at run time.
     */
    public static final class HospitalListTypeToken extends TypeToken<List<? extends PrivateHospital>> {}
}
