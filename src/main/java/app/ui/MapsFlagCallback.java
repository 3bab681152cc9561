/*
 * Handles a JSON reply for SplashFragment, and every path that does not throw ends in
 * SplashFragment.startNextScreen. A reply whose response is 1 has its first data item's
 * google_flag read. "Y" stores isMapsEnabled true in the fragment's preferences, and any other
 * value stores false. Any other response code, and any network error, skips the write and leaves
 * the stored flag as it was.
 */
package app.ui;

import android.content.SharedPreferences;

import app.util.AppUtils;

import org.json.JSONObject;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class MapsFlagCallback implements JSONObjectRequestListener {
    public final SplashFragment fragment;

    public MapsFlagCallback(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
            AppUtils.logDebug(response.toString());
            // getInt throws JSONException if response is missing or not numeric; sneakyThrow
            // passes that on, and startNextScreen is then not called.
            if (response.getInt("response") == 1) {
                // Only index 0 of data is read; an empty or missing array makes this throw instead
                // of falling back.
                JSONObject jSONObject = response.getJSONArray("data").getJSONObject(0);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(jSONObject, "dataArray.getJSONObject(0)");
                // The match is exact, so values such as "y" or "Yes" store false.
                if (kotlin.jvm.internal.Intrinsics.areEqual(jSONObject.getString("google_flag"), "Y")) {
                    SharedPreferences sharedPreferences = this.fragment.sharedPreferences;
                    // A null preferences field throws UninitializedPropertyAccessException here,
                    // and the splash does not move on.
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("isMapsEnabled", true);
                        // apply updates the in-memory preferences at once and writes to disk
                        // later, so the new value is visible to reads that come straight after.
                        edit.apply();
                        SplashFragment.startNextScreen(this.fragment);
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                SharedPreferences sharedPreferences2 = this.fragment.sharedPreferences;
                if (sharedPreferences2 != null) {
                    SharedPreferences.Editor edit2 = sharedPreferences2.edit();
                    edit2.putBoolean("isMapsEnabled", false);
                    edit2.apply();
                    SplashFragment.startNextScreen(this.fragment);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            SplashFragment.startNextScreen(this.fragment);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onError(ANError anError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(anError, "anError");
        // A failed request still moves the splash on, and the stored isMapsEnabled value stays
        // unchanged.
        SplashFragment.startNextScreen(this.fragment);
    }

    // rethrows checked exceptions such as JSONException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
