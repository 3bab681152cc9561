// Stand-in for EasyLocale (com.github.ramt57:EasyLocaleApp): the application's delegate. It gives the application a
// base context in the saved locale and puts the saved locale back after every configuration change.
package com.ramt57.easylocale;

import android.content.Context;

public class EasyLocaleApplicationDelegate {

    /** The base context to attach: ctx in the saved locale. */
    public Context attachBaseContext(Context ctx) {
        return SavedLocale.wrap(ctx);
    }

    /** Puts the saved locale back on ctx's resources (a configuration change resets them to the system's). */
    @SuppressWarnings("deprecation")
    public void onConfigurationChanged(Context ctx) {
        ctx.getResources().updateConfiguration(SavedLocale.configuration(ctx), ctx.getResources().getDisplayMetrics());
    }
}
