package app.location;

import connection.ConnectionResult;

import in.gov.almerel.cova.Utils.GPS.CustomLocationProvider;

import app.util.AppUtils;

/**
 * Reports a failed connection to the provider's callback instead of throwing, so the caller learns
 * of it through onStatus.
 */
public final class ConnectionFailedListener implements com.google.android.gms.common.api.c_2.c_3 {
    public final CustomLocationProvider provider;

    public ConnectionFailedListener(CustomLocationProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void i(ConnectionResult connectionResult) {
        AppUtils.logDebug("Failure Loc");
        CustomLocationProvider.LocationCallback locationCallback = provider.callback;
        // The status text is the error code, one space, then the error message.
        locationCallback.onStatus(provider.tag, androidx.activity.b_2.a("").append(connectionResult.errorCode).append(' ').append((Object) connectionResult.errorMessage).toString());
    }
}
