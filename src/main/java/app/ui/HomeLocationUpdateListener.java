/*
 * On each fix, the listener makes the location panel visible and posts a kind-1 HomeLocationTask
 * to the main looper 2 seconds later. It then stores the coordinates in the frame, where
 * HomeLocationResponseHandler later reads them, and writes them into the latitude and longitude
 * labels. The address is reverse-geocoded only on the first fix, or again when the address label
 * reads exactly "null", and locationFetched records that this has been done.
 */
package app.ui;

import android.location.Address;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.GoogleApiClient;

import in.gov.almerel.cova.Frames.HomeLocationFrame;
import in.gov.almerel.cova.R;
import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import app.util.AppUtils;
import kotlin.text.StringsKt;

/**
 * Receives location updates from {@link CustomLocationProvider} for
 * {@link HomeLocationFrame} and updates the shown coordinates and address.
 */
public final class HomeLocationUpdateListener implements CustomLocationProvider.LocationCallback {
    public final HomeLocationFrame frame;

    /**
     * Errors and stops are ignored, so the last coordinates shown stay on screen.
     */
    @Override
    public void onLocationError(GoogleApiClient connectionResult, String message) {}

    @Override
    public void onLocationChanged(double latitude, double longitude) {
        if (((LinearLayout) this.frame.findViewById(R.id.viewLocation)).getVisibility() == View.GONE) {
            ((LinearLayout) this.frame.findViewById(R.id.viewLocation))
                .setVisibility(View.VISIBLE);
        }

        (new Handler(Looper.getMainLooper())).postDelayed(new HomeLocationTask(this.frame, 1), 2000L);
        this.frame.latitude = latitude;
        this.frame.longitude = longitude;
        // For example, latitude 28.6139 is shown as the latitude label, a space, and 28.6139;
        // string concatenation prints the double in full.
        String text = this.frame.getString(R.string.latitude) + " " + this.frame.latitude;
        ((TextView) this.frame.findViewById(R.id.txtLatitude)).setText(text);
        text = this.frame.getString(R.string.longitude) + " " + this.frame.longitude;
        ((TextView) this.frame.findViewById(R.id.txtLongitude)).setText(text);
        HomeLocationFrame current = this.frame;
        Address address;
        // After a failed lookup the label reads the prefix followed by "null", which does not
        // equal "null", and locationFetched is already true, so later fixes do not geocode again.
        if (!current.locationFetched
            || StringsKt.equals(((TextView) current.findViewById(R.id.txtMyLocation)).getText().toString(), "null", true)) {
            HomeLocationFrame target = this.frame;
            address = AppUtils.getAddressFromLocation(target.latitude, target.longitude, target);
            String addressLine;
            if (address == null) {
                addressLine = null;
            } else {
                addressLine = address.getAddressLine(0);
            }

            AppUtils.logDebug(String.valueOf(addressLine));
            String prefix = this.frame.getString(R.string.my_location) + ' ';
            // getAddressFromLocation may return null. String concatenation then prints the literal
            // text "null" after the prefix on the label.
            if (address == null) {
                text = null;
            } else {
                text = address.getAddressLine(0);
            }

            text = prefix + text;
            ((TextView) this.frame.findViewById(R.id.txtMyLocation)).setText(text);
            // This flag is set even when no address was found.
            this.frame.locationFetched = true;
        }

    }

    @Override
    public void onLocationStopped() {}

    public HomeLocationUpdateListener(HomeLocationFrame frame) {
        this.frame = frame;
    }
}
