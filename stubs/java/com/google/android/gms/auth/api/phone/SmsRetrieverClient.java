// Stand-in for com.google.android.gms.auth.api.phone.SmsRetrieverClient (play-services-auth-api-phone).
// startSmsRetriever succeeds at once and, like the library, ends the wait after five minutes with an
// SMS_RETRIEVED_ACTION broadcast to the app whose status is TIMEOUT; a later start restarts the
// five minutes. The message itself is the broadcast that a test sends (see SmsRetriever).
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {
    private static final long TIMEOUT_MILLIS = 5 * 60 * 1000L;
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Object TIMEOUT_TOKEN = new Object();

    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public Task<Void> startSmsRetriever() {
        HANDLER.removeCallbacksAndMessages(TIMEOUT_TOKEN);
        HANDLER.postAtTime(() -> {
            Intent timeout = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
            timeout.setPackage(context.getPackageName());
            timeout.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.TIMEOUT));
            context.sendBroadcast(timeout);
        }, TIMEOUT_TOKEN, android.os.SystemClock.uptimeMillis() + TIMEOUT_MILLIS);
        return Tasks.forResult(null);
    }
}
