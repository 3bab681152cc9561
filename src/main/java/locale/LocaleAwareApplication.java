package locale;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import h2.d_2;

import java.util.Objects;

public class LocaleAwareApplication extends Application {
    public final n5.a_2 localeDelegate = new n5.a_2(2);

    @Override
    public void attachBaseContext(Context base) {
        final n5.a_2 localeDelegate = this.localeDelegate;
        if (base != null) {
           Objects.requireNonNull(localeDelegate);
           d_2.g(base, "ctx");
           // The locale is applied before attaching, so the whole application starts with the
           // wrapped context.
           super.attachBaseContext(LocaleHelper.applyLocale(base));
       } else {
            d_2.l();
            throw null;
       }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        d_2.g(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        final n5.a_2 localeDelegate = this.localeDelegate;
        Objects.requireNonNull(localeDelegate);
        d_2.g(this, "ctx");
        // On every configuration change the locale is applied again to the application itself.
        LocaleHelper.applyLocale(this);
    }

}
