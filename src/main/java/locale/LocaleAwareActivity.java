package locale;

import android.content.Context;
import android.os.Bundle;

import com.ramt57.easylocale.EasyLocaleActivityDelegate;

import e.g_2;

import h2.d_2;

import java.util.Objects;

public class LocaleAwareActivity extends g_2 {
    public final EasyLocaleActivityDelegate localeDelegate = new EasyLocaleActivityDelegate();

    @Override
    public void attachBaseContext(Context newBase) {
        EasyLocaleActivityDelegate easyLocaleActivityDelegate = this.localeDelegate;
        if (newBase != null) {
            Objects.requireNonNull(easyLocaleActivityDelegate);
            d_2.g(newBase, "ctx");
            // The locale is applied before the base context is attached, so resources in this
            // activity come from the wrapped context.
            super.attachBaseContext(LocaleHelper.applyLocale(newBase));
        } else {
            // A null base context never reaches the superclass; this path always ends in a throw.
            d_2.l();
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EasyLocaleActivityDelegate easyLocaleActivityDelegate = this.localeDelegate;
        Objects.requireNonNull(easyLocaleActivityDelegate);
        d_2.g(this, "lifecycleOwner");
        d_2.g(this, "activity");
        // The activity is handed to the delegate before the delegate joins the lifecycle, and only
        // after super.onCreate.
        easyLocaleActivityDelegate.j = this;
        getLifecycle().a(easyLocaleActivityDelegate);
    }
}
