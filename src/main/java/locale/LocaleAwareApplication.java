/*
 * Application-level base for locale handling. The EasyLocale application delegate wraps the base
 * context at attach time. It is then told of every configuration change after the framework has
 * applied it.
 */
package locale;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.ramt57.easylocale.EasyLocaleApplicationDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class LocaleAwareApplication extends Application {
    public final EasyLocaleApplicationDelegate localeDelegate = new EasyLocaleApplicationDelegate();

    @Override
    public void attachBaseContext(Context base) {
        final EasyLocaleApplicationDelegate localeDelegate = this.localeDelegate;
        if (base != null) {
           Objects.requireNonNull(localeDelegate);
           Intrinsics.checkNotNullParameter(base, "ctx");
           super.attachBaseContext(localeDelegate.attachBaseContext(base));
       } else {
            // A null base never reaches super; it ends in a NullPointerException.
            Intrinsics.throwJavaNpe();
            throw null;
       }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        final EasyLocaleApplicationDelegate localeDelegate = this.localeDelegate;
        Objects.requireNonNull(localeDelegate);
        Intrinsics.checkNotNullParameter(this, "ctx");
        // Called after super, so the application already holds newConfig when the delegate runs.
        localeDelegate.onConfigurationChanged(this);
    }

}
