// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging): the
// service the app extends to receive messages and new tokens. As with the library, it is started with
// the action com.google.firebase.MESSAGING_EVENT (the extras are the message) or
// com.google.firebase.messaging.NEW_TOKEN (extra "token"); a test can start it so, or call
// onMessageReceived / onNewToken directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public FirebaseMessagingService() {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if ("com.google.firebase.MESSAGING_EVENT".equals(intent.getAction())) {
                // Runs on the thread that delivers onStartCommand (the main thread), whereas the
                // library calls onMessageReceived and onNewToken on a background thread.
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            } else if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
