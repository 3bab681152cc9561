package in.gov.almerel.cova;

import android.content.Context;

import androidx.appcompat.widget.d1_2;

import com.google.firebase.a_2;

import e.i_2;

import locale.LocaleAwareApplication;

import fd.v_2;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import p1.c_2;

/**
 * Application entry point. Each step below runs once per process, before any activity is created.
 */
public final class CovaApplication extends LocaleAwareApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        a_2.e(this);

        Context baseContext = getApplicationContext();
        v_2 existingClient = c_2.a;
        v_2 defaultClient = new v_2();
        v_2.b_2 builder = new v_2.b_2(defaultClient);
        builder.j = new fd.c_2(new File(baseContext.getCacheDir(), "cache_an"), 10485760);
        builder.k = null;
        TimeUnit unit = TimeUnit.SECONDS;
        builder.b(60L, unit);
        builder.c(60L, unit);
        builder.d(60L, unit);
        // The builder starts from a fresh default v_2, so the value held in c_2.a before this line
        // is replaced, not extended.
        c_2.a = new v_2(builder);
        p1.b_2.b();
        if (p1.a_2.b == null) {
            synchronized (p1.a_2.class) {
                // Checked again while holding the lock so that two threads racing past the first
                // check create only one p1.a_2.
                if (p1.a_2.b == null) {
                    p1.a_2.b = new p1.a_2(new j1.a_2(p1.a_2.a));
                }
            }
        }

        q.c_2<WeakReference<i_2>> list = i_2.i;
        d1_2.a = true;
    }
}
