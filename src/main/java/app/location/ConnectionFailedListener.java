/*
 * Reports a failed Google API client connection to the provider's callback as an error string
 * built from the error code and message.
 */
package app.location;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import app.util.AppUtils;

public final class ConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    public final CustomLocationProvider provider;

    public ConnectionFailedListener(CustomLocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        AppUtils.logDebug("Failure Loc");
        CustomLocationProvider.LocationCallback locationCallback = provider.callback;
        // For code 7 with message "x" the text is "7 x"; a null message is appended as "null",
        // giving "7 null".
        locationCallback.onLocationError(provider.googleApiClient, new StringBuilder("").append(connectionResult.getErrorCode()).append(' ').append(connectionResult.getErrorMessage()).toString());
    }
}
