package app.ui;

import android.content.SharedPreferences;

import app.util.AppUtils;

import org.json.JSONObject;

/**
 * Handles the maps-flag reply on the splash screen. Every outcome that completes, including a
 * request error, continues to the next screen; only the stored isMapsEnabled differs.
 */
public final class MapsFlagCallback implements o1.c_2 {
    public final SplashFragment fragment;

    public MapsFlagCallback(SplashFragment splashFragment) {
        this.fragment = splashFragment;
    }

    @Override
    public final void b(JSONObject response) {
        try {
            h2.d_2.f(response, "response");
            AppUtils.logDebug(response.toString());
            if (response.getInt("response") == 1) {
                // Only the first element of data is read. An empty array or a missing key throws
                // JSONException, which is rethrown, and then startNextScreen is not called.
                JSONObject jSONObject = response.getJSONArray("data").getJSONObject(0);
                h2.d_2.e(jSONObject, "dataArray.getJSONObject(0)");
                // Only an exact "Y" enables maps; any other value stores false.
                if (h2.d_2.a(jSONObject.getString("google_flag"), "Y")) {
                    SharedPreferences sharedPreferences = this.fragment.sharedPreferences;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putBoolean("isMapsEnabled", true);
                        edit.apply();
                        SplashFragment.startNextScreen(this.fragment);
                        return;
                    }
                    h2.d_2.m("sharedPreferences");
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
                h2.d_2.m("sharedPreferences");
                throw null;
            }
            // A response other than 1 keeps the earlier isMapsEnabled value.
            SplashFragment.startNextScreen(this.fragment);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void a(m1.a_2 anError) {
        h2.d_2.f(anError, "anError");
        SplashFragment.startNextScreen(this.fragment);
    }

    // rethrows checked exceptions such as JSONException unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
