// Stand-in for com.google.android.gms.auth.api.phone.SmsRetriever (play-services-auth-api-phone),
// with the library's constant values. Without Play services no SMS is read from the inbox: the
// message arrives as the SMS_RETRIEVED_ACTION broadcast (EXTRA_STATUS a Status, EXTRA_SMS_MESSAGE
// the text), which whoever stands for the system (a test) sends to the app.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";

    private SmsRetriever() {
    }

    public static SmsRetrieverClient getClient(Context context) {
        return new SmsRetrieverClient(context);
    }
}
