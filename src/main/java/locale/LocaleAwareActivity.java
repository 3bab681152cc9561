/*
 * Base activity that routes locale handling through the EasyLocale activity delegate. The base
 * context is wrapped by the delegate before the activity uses it. In onCreate the delegate is
 * given this activity and registered as a lifecycle observer.
 */
package locale;

import android.content.Context;
import android.os.Bundle;

import com.ramt57.easylocale.EasyLocaleActivityDelegate;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public class LocaleAwareActivity extends AppCompatActivity {
    public final EasyLocaleActivityDelegate localeDelegate = new EasyLocaleActivityDelegate();

    @Override
    public void attachBaseContext(Context newBase) {
        EasyLocaleActivityDelegate easyLocaleActivityDelegate = this.localeDelegate;
        if (newBase != null) {
            Objects.requireNonNull(easyLocaleActivityDelegate);
            Intrinsics.checkNotNullParameter(newBase, "ctx");
            // The context the delegate returns becomes this activity's base, so resources are read
            // through it.
            super.attachBaseContext(easyLocaleActivityDelegate.attachBaseContext(newBase));
        } else {
            Intrinsics.throwJavaNpe();
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EasyLocaleActivityDelegate easyLocaleActivityDelegate = this.localeDelegate;
        Objects.requireNonNull(easyLocaleActivityDelegate);
        Intrinsics.checkNotNullParameter(this, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(this, "activity");
        easyLocaleActivityDelegate.activity = this;
        // The activity is set on the delegate before it is added as an observer, so it is in place
        // when lifecycle events reach it.
        getLifecycle().addObserver(easyLocaleActivityDelegate);
    }
}
