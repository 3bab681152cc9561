// Stand-in for Fast Android Networking's com.androidnetworking.AndroidNetworking (not served by a registry): the
// entry point. initialize hands over the OkHttpClient every request uses (a default client when it was never
// called); get / post start a request builder; requests are looked up by their tag and cancelled.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.internal.ANRequestQueue;

import okhttp3.OkHttpClient;

public class AndroidNetworking {
    private AndroidNetworking() {
    }

    /**
     * This stub ignores the context and uses the client as given; the library uses the context to
     * add a disk cache to a client that has none.
     */
    public static void initialize(Context context, OkHttpClient okHttpClient) {
        ANRequestQueue.getInstance().setClient(okHttpClient);
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static boolean isRequestRunning(Object tag) {
        return ANRequestQueue.getInstance().isRequestRunning(tag);
    }

    public static void forceCancelAll() {
        ANRequestQueue.getInstance().cancelAll(true);
    }

    /**
     * Test hook, not part of the library: the number of requests sent whose answer (the listener's onResponse or
     * onError) has not yet run on the main thread, counting synchronous requests while they run. Tests wait for
     * it to reach 0.
     */
    public static int pendingRequests() {
        return ANRequestQueue.getInstance().getPendingCount();
    }
}
