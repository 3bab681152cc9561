// Stand-in for Fast Android Networking's com.androidnetworking.common.ANRequest with its GetRequestBuilder and
// PostRequestBuilder (not served by a registry). A request is sent over okhttp with the client given to
// AndroidNetworking.initialize: asynchronously (getAsJSONObject, getAsBitmap; the listener runs on the main thread)
// or on the caller's thread (executeForJSONObject). When the system property "server.url" is set (e.g.
// http://127.0.0.1:8080), every request goes to its scheme, host and port, keeping the path and query.
package com.androidnetworking.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.androidnetworking.core.ConnectionClassManager;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.internal.ANRequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest<T extends ANRequest> {
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final String mMethod;
    private final String mUrl;
    private final Priority mPriority;
    private final Object mTag;
    private final Map<String, List<String>> mHeadersMap;
    private final byte[] mByte;
    private final MediaType customMediaType;
    private final CacheControl mCacheControl;
    private final Bitmap.Config mDecodeConfig;
    private final OkHttpClient mOkHttpClient;

    private ResponseType mResponseType;
    private JSONObjectRequestListener mJSONObjectRequestListener;
    private BitmapRequestListener mBitmapRequestListener;
    private volatile boolean isCancelled;
    private volatile Call call;
    private volatile Future<?> future;
    private final AtomicBoolean isDelivered = new AtomicBoolean();

    public ANRequest(GetRequestBuilder builder) {
        this.mMethod = "GET";
        this.mUrl = builder.mUrl;
        this.mPriority = builder.mPriority;
        this.mTag = builder.mTag;
        this.mHeadersMap = builder.mHeadersMap;
        this.mByte = null;
        this.customMediaType = null;
        this.mCacheControl = null;
        this.mDecodeConfig = builder.mDecodeConfig;
        this.mOkHttpClient = null;
    }

    public ANRequest(PostRequestBuilder builder) {
        this.mMethod = "POST";
        this.mUrl = builder.mUrl;
        this.mPriority = builder.mPriority;
        this.mTag = builder.mTag;
        this.mHeadersMap = builder.mHeadersMap;
        this.mByte = builder.mByte;
        this.customMediaType = builder.mCustomContentType == null ? null : MediaType.parse(builder.mCustomContentType);
        this.mCacheControl = builder.mCacheControl;
        this.mDecodeConfig = null;
        this.mOkHttpClient = builder.mOkHttpClient;
    }

    public void getAsJSONObject(JSONObjectRequestListener requestListener) {
        this.mResponseType = ResponseType.JSON_OBJECT;
        this.mJSONObjectRequestListener = requestListener;
        this.future = ANRequestQueue.getInstance().addRequest(this, this::executeAsync);
    }

    public void getAsBitmap(BitmapRequestListener requestListener) {
        this.mResponseType = ResponseType.BITMAP;
        this.mBitmapRequestListener = requestListener;
        this.future = ANRequestQueue.getInstance().addRequest(this, this::executeAsync);
    }

    /** Sends the request on the caller's thread and returns the answer as a JSONObject, or the error. */
    public ANResponse executeForJSONObject() {
        this.mResponseType = ResponseType.JSON_OBJECT;
        ANRequestQueue queue = ANRequestQueue.getInstance();
        queue.addSynchronousRequest(this);
        try {
            return ANResponse.success(perform());
        } catch (ANError anError) {
            return ANResponse.failed(isCancelled ? cancellationError() : anError);
        } finally {
            isDelivered.set(true);
            queue.finish(this);
            queue.delivered(this);
        }
    }

    /**
     * Stops the request. A request whose answer has not been handed over yet gets an ANError with the detail
     * "requestCancelledError" instead.
     */
    public void cancel(boolean forceCancel) {
        // forceCancel is not read, so every call cancels. In the library, a call without force is
        // skipped once the request's progress has passed a cancelling threshold set on its
        // builder; with no threshold set, it cancels too.
        isCancelled = true;
        Call currentCall = call;
        if (currentCall != null) {
            currentCall.cancel();
        }
        Future<?> currentFuture = future;
        if (currentFuture != null) {
            currentFuture.cancel(true);
        }
        if (mResponseType != null && future != null) {
            deliverError(cancellationError());
        }
    }

    public boolean isCanceled() {
        return isCancelled;
    }

    public Object getTag() {
        return mTag;
    }

    public Priority getPriority() {
        return mPriority;
    }

    private void executeAsync() {
        if (isCancelled) {
            deliverError(cancellationError());
            return;
        }
        try {
            final Object result = perform();
            deliver(() -> {
                if (mResponseType == ResponseType.BITMAP) {
                    mBitmapRequestListener.onResponse((Bitmap) result);
                } else {
                    mJSONObjectRequestListener.onResponse((JSONObject) result);
                }
            });
        } catch (ANError anError) {
            deliverError(isCancelled ? cancellationError() : anError);
        } catch (RuntimeException e) {
            deliverError(new ANError(e));
        }
    }

    private void deliverError(final ANError anError) {
        deliver(() -> {
            if (mResponseType == ResponseType.BITMAP) {
                mBitmapRequestListener.onError(anError);
            } else {
                mJSONObjectRequestListener.onError(anError);
            }
        });
    }

    /** Hands the answer to the main thread once; whatever comes later (a cancel, a late answer) is dropped. */
    private void deliver(Runnable delivery) {
        if (isDelivered.compareAndSet(false, true)) {
            ANRequestQueue queue = ANRequestQueue.getInstance();
            queue.finish(this);
            queue.deliver(this, delivery);
        }
    }

    private static ANError cancellationError() {
        ANError anError = new ANError();
        anError.setCancellationMessageInError();
        anError.setErrorCode(0);
        return anError;
    }

    private Object perform() throws ANError {
        byte[] bytes;
        try {
            bytes = send();
        } catch (IOException | RuntimeException e) {
            ANError anError = new ANError(e);
            anError.setErrorCode(0);
            anError.setErrorDetail(isCancelled ? ANConstants.REQUEST_CANCELLED_ERROR : ANConstants.CONNECTION_ERROR);
            throw anError;
        }
        if (mResponseType == ResponseType.BITMAP) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = mDecodeConfig != null ? mDecodeConfig : Bitmap.Config.ARGB_8888;
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            if (bitmap == null) {
                ANError anError = new ANError();
                anError.setErrorDetail(ANConstants.PARSE_ERROR);
                throw anError;
            }
            return bitmap;
        }
        try {
            return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            ANError anError = new ANError(e);
            anError.setErrorDetail(ANConstants.PARSE_ERROR);
            throw anError;
        }
    }

    /** Sends the request; the body of an answer below 400, else an ANError with the server's code and body. */
    private byte[] send() throws IOException, ANError {
        // The library sends to mUrl as given; rewriting it from the "server.url" property happens
        // only in this stub.
        Request.Builder builder = new Request.Builder().url(serverUrl(mUrl));
        for (Map.Entry<String, List<String>> header : mHeadersMap.entrySet()) {
            for (String value : header.getValue()) {
                builder.addHeader(header.getKey(), value);
            }
        }
        if (mCacheControl != null) {
            builder.cacheControl(mCacheControl);
        }
        if ("POST".equals(mMethod)) {
            builder.post(mByte != null
                    ? RequestBody.create(customMediaType != null ? customMediaType : OCTET_STREAM, mByte)
                    : new FormBody.Builder().build());
        } else {
            builder.get();
        }
        if (mTag != null) {
            builder.tag(mTag);
        }
        OkHttpClient client = mOkHttpClient != null ? mOkHttpClient : ANRequestQueue.getInstance().getClient();
        long startTime = System.currentTimeMillis();
        call = client.newCall(builder.build());
        if (isCancelled) {
            call.cancel();
        }
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            byte[] bytes = body == null ? new byte[0] : body.bytes();
            if (response.code() >= 400) {
                ANError anError = new ANError();
                anError.setErrorCode(response.code());
                anError.setErrorBody(new String(bytes, StandardCharsets.UTF_8));
                anError.setErrorDetail(ANConstants.RESPONSE_FROM_SERVER_ERROR);
                throw anError;
            }
            if (response.cacheResponse() == null) {
                ConnectionClassManager.getInstance().updateBandwidth(bytes.length, System.currentTimeMillis() - startTime);
            }
            return bytes;
        }
    }

    /** The url with scheme, host and port taken from the system property "server.url" when it is set. */
    private static String serverUrl(String url) {
        String server = System.getProperty("server.url");
        if (server == null || server.isEmpty()) {
            return url;
        }
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build()
                .toString();
    }

    private static void addHeader(Map<String, List<String>> headers, String key, String value) {
        List<String> values = headers.get(key);
        if (values == null) {
            values = new ArrayList<>();
            headers.put(key, values);
        }
        values.add(value);
    }

    public static class GetRequestBuilder<T extends GetRequestBuilder> {
        private final String mUrl;
        private Priority mPriority = Priority.MEDIUM;
        private Object mTag;
        private final Map<String, List<String>> mHeadersMap = new LinkedHashMap<>();
        private Bitmap.Config mDecodeConfig;

        public GetRequestBuilder(String url) {
            this.mUrl = url;
        }

        public T setPriority(Priority priority) {
            mPriority = priority;
            return (T) this;
        }

        public T setTag(Object tag) {
            mTag = tag;
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            addHeader(mHeadersMap, key, value);
            return (T) this;
        }

        public T setBitmapConfig(Bitmap.Config bitmapConfig) {
            mDecodeConfig = bitmapConfig;
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }

    public static class PostRequestBuilder<T extends PostRequestBuilder> {
        private final String mUrl;
        private Priority mPriority = Priority.MEDIUM;
        private Object mTag;
        private final Map<String, List<String>> mHeadersMap = new LinkedHashMap<>();
        private byte[] mByte;
        private String mCustomContentType;
        private CacheControl mCacheControl;
        private OkHttpClient mOkHttpClient;

        public PostRequestBuilder(String url) {
            this.mUrl = url;
        }

        public T setPriority(Priority priority) {
            mPriority = priority;
            return (T) this;
        }

        public T setTag(Object tag) {
            mTag = tag;
            return (T) this;
        }

        public T addHeaders(String key, String value) {
            addHeader(mHeadersMap, key, value);
            return (T) this;
        }

        public T addByteBody(byte[] bytes) {
            mByte = bytes;
            return (T) this;
        }

        public T setContentType(String contentType) {
            mCustomContentType = contentType;
            return (T) this;
        }

        public T getResponseOnlyFromNetwork() {
            mCacheControl = CacheControl.FORCE_NETWORK;
            return (T) this;
        }

        public T doNotCacheResponse() {
            mCacheControl = new CacheControl.Builder().noStore().build();
            return (T) this;
        }

        public T setOkHttpClient(OkHttpClient okHttpClient) {
            mOkHttpClient = okHttpClient;
            return (T) this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
