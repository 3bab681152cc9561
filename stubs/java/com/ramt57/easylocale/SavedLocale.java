// Stand-in for EasyLocale (com.github.ramt57:EasyLocaleApp): the locale saved by the app (preferences "sharedPrefCova",
// key "selectedLanguage", default "en"), put on a context's configuration. Shared by the two delegates.
package com.ramt57.easylocale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

final class SavedLocale {

    private SavedLocale() {
    }

    static String language(Context ctx) {
        return ctx.getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE).getString("selectedLanguage", "en");
    }

    /** The configuration of ctx with the saved locale, which also becomes the default locale. */
    static Configuration configuration(Context ctx) {
        Locale locale = new Locale(language(ctx));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(ctx.getResources().getConfiguration());
        configuration.setLocale(locale);
        return configuration;
    }

    /** A context like ctx whose resources are in the saved locale. */
    static Context wrap(Context ctx) {
        return ctx.createConfigurationContext(configuration(ctx));
    }
}
