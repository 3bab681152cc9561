/*
 * Handles the reply to the symptom-list request started by HospitalsFragment and turns it into the
 * fragment's status text and icon colour. Both callbacks first dismiss the fragment's shared
 * loader. On success, the first symptom record decides between the red and yellow recommendation;
 * on a failed request, MainActivity is opened.
 */
package app.frames;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.CoronaSymptom;
import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class SymptomStatusCallback implements JSONObjectRequestListener {
    public final HospitalsFragment fragment;

    @Override
    public void onError(ANError error) {
        fragment.loader.dismiss();

        if (error != null) {
            String errorMessage = error.getErrorBody();
            if (errorMessage != null)
                AppUtils.logDebug(errorMessage);
        }

        // MainActivity is started with "requestFrom" set to 1 on every failure, whether or not an
        // error body was present.
        Intent intent = new Intent(fragment.requireContext(), MainActivity.class);
        intent.putExtra("requestFrom", 1);
        fragment.startActivity(intent);
    }

    @Override
    public void onResponse(JSONObject response) {
        fragment.loader.dismiss();
        try {
            AppUtils.logDebug(String.valueOf(response));

            // A reply counts as successful only when its "response" field equals 1; a missing
            // field throws and is caught, leaving the status view untouched.
            if (response != null && response.getInt("response") == 1) {
                JSONArray dataArray = response.getJSONArray("data");

                // Only the first element of "data" is read; an empty array makes get(0) throw,
                // which is logged below.
                CoronaSymptom RUser_Corona_Symptom = new Gson().fromJson(dataArray.get(0).toString(), CoronaSymptom.class);

                // A true result from checkSymptomsThreshold gives the visit-doctor text with a red
                // tint, and false gives the consult-doctor text with a yellow tint.
                if (AppUtils.checkSymptomsThreshold(RUser_Corona_Symptom)) { // Red Alert
                    ((TextView) fragment.getView().findViewById(R.id.txtStatus)).setText(fragment.getString(R.string.recommend_visit_doctor));
                    androidx.core.widget.ImageViewCompat.setImageTintList((ImageView) fragment.getView().findViewById(R.id.imgStatus), ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), android.R.color.holo_red_dark)));
                } else { // Yellow Alert
                    ((TextView) fragment.getView().findViewById(R.id.txtStatus)).setText(fragment.getString(R.string.recommend_consult_doctor));
                    androidx.core.widget.ImageViewCompat.setImageTintList((ImageView) fragment.getView().findViewById(R.id.imgStatus), ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorYellow)));
                }

            } else {
                if (response != null) {
                    String message = response.getString("sys_message");
                    if (message != null) {
                        AppUtils.showToast(message, fragment.requireContext(), Toast.LENGTH_LONG);
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    public SymptomStatusCallback(HospitalsFragment hospitalsFragment) {
        fragment = hospitalsFragment;
    }
}
