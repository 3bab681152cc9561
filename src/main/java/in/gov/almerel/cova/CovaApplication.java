/*
 * Sets up process-wide services when the application starts: Firebase first, then the shared
 * networking client, built on OkHttp with an on-disk response cache and 60-second connect, read
 * and write timeouts, and finally AppCompat's loading of vector drawables from resources.
 */
package in.gov.almerel.cova;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.FirebaseApp;

import locale.LocaleAwareApplication;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

import com.androidnetworking.AndroidNetworking;

public final class CovaApplication extends LocaleAwareApplication {

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseApp.initializeApp(this);

        Context baseContext = getApplicationContext();
        OkHttpClient defaultClient = new OkHttpClient();
        OkHttpClient.Builder builder = defaultClient.newBuilder();
        // 10485760 bytes is 10 MiB (10 × 1024 × 1024), kept under cache_an in the app's cache
        // directory, which the system may clear.
        builder.cache(new okhttp3.Cache(new File(baseContext.getCacheDir(), "cache_an"), 10485760));
        TimeUnit unit = TimeUnit.SECONDS;
        builder.connectTimeout(60L, unit);
        builder.readTimeout(60L, unit);
        builder.writeTimeout(60L, unit);
        // The builder starts from a fresh default OkHttpClient, so a client the networking library held
        // before this line is replaced, not extended.
        AndroidNetworking.initialize(baseContext, builder.build());

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
