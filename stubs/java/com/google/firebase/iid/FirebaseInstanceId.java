// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid). Without Google's servers
// the instance id and the messaging token are made on the device (random, URL-safe base64) the first
// time they are asked for, and kept in the app's private preferences "com.google.android.gms.appid".
// When a token is made, the app's FirebaseMessagingService (if the manifest declares one for
// com.google.firebase.MESSAGING_EVENT) is started with it, so that its onNewToken runs as with the
// library.
package com.google.firebase.iid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;
import java.util.List;

public class FirebaseInstanceId {
    private static final String PREFS = "com.google.android.gms.appid";
    private static final String KEY_ID = "id";
    private static final String KEY_TOKEN = "token";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseInstanceId instance;

    private final FirebaseApp app;

    private FirebaseInstanceId(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseInstanceId getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseInstanceId(app);
        }
        return instance;
    }

    public Task<InstanceIdResult> getInstanceId() {
        final String token = getToken();
        // The returned task is already complete; the library's may complete only later.
        return Tasks.<InstanceIdResult>forResult(() -> token);
    }

    private synchronized String getId() {
        SharedPreferences prefs = prefs();
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = random(16);
            prefs.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }

    /**
     * The library's getToken may return null while it fetches a token in the background; this one
     * makes and stores one at once, so it never returns null.
     */
    public String getToken() {
        String token;
        synchronized (this) {
            SharedPreferences prefs = prefs();
            token = prefs.getString(KEY_TOKEN, null);
            if (token != null) {
                return token;
            }
            token = getId() + ":" + random(105);
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        announceNewToken(token);
        return token;
    }

    private void announceNewToken(String token) {
        Context context = app.getApplicationContext();
        Intent query = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
        if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
            return;
        }
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN")
                .setComponent(new ComponentName(context.getPackageName(), services.get(0).serviceInfo.name))
                .putExtra("token", token);
        try {
            context.startService(intent);
        } catch (RuntimeException e) {
            Log.w("FirebaseInstanceId", "Could not deliver the new token: " + e);
        }
    }

    private SharedPreferences prefs() {
        return app.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String random(int bytes) {
        byte[] buffer = new byte[bytes];
        RANDOM.nextBytes(buffer);
        return Base64.encodeToString(buffer, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
