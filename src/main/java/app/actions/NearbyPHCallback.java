/*
 * Handles the nearby-summary reply for a NearbyPHFrame. It closes the progress dialog and copies
 * the message1 and distancehotspot texts from the data object into two text views. It then gives
 * the hotspot image an ActionClickListener carrying that data object and asks the frame to load
 * hotspot counts. Failures on either path are only written to the debug log.
 */
package app.actions;

import android.widget.ImageView;
import android.widget.TextView;

import in.gov.almerel.cova.Activities.NearbyPHFrame;
import in.gov.almerel.cova.R;

import org.json.JSONObject;

import app.util.AppUtils;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class NearbyPHCallback implements JSONObjectRequestListener {
    public final NearbyPHFrame frame;

    public NearbyPHCallback(NearbyPHFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onResponse(JSONObject result) {
        try {
            frame.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(result));
            // A null result leaves data null, so both text views are cleared and the click
            // listener receives null. A missing key makes getJSONObject or getString throw, which
            // skips every later step, loadHotspotCounts included.
            JSONObject data = result == null ? null : result.getJSONObject("data");
            ((TextView) frame.findViewById(R.id.txtNearbyPatient)).setText(data == null ? null : data.getString("message1"));
            ((TextView) frame.findViewById(R.id.txtNearbyHotSpot)).setText(data == null ? null : data.getString("distancehotspot"));
            ((ImageView) frame.findViewById(R.id.imgNearbyHotSpot)).setOnClickListener(new ActionClickListener(frame, data));
            NearbyPHFrame.loadHotspotCounts(frame);
        } catch (Exception ex) {
            AppUtils.logDebug(ex.toString());
        }
    }

    @Override
    public void onError(ANError error) {
        try {
            // The dialog is closed inside the try, so a failure here is logged like any other.
            frame.getProgressDialog().dismiss();
            if (error != null) {
                String it = error.getMessage();
                if (it != null) {
                    AppUtils.logDebug(it);
                }
            }
        } catch (Exception ex) {
            AppUtils.logDebug(ex.toString());
        }
    }
}
