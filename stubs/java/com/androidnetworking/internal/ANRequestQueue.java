// Stand-in for Fast Android Networking's com.androidnetworking.internal.ANRequestQueue (not served by a registry):
// the requests in flight, the prioritised thread pool that sends them over okhttp, the OkHttpClient set by
// AndroidNetworking.initialize, and the hand-over of each answer to the main thread.
package com.androidnetworking.internal;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.ANRequest;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

public final class ANRequestQueue {
    private static final ANRequestQueue sInstance = new ANRequestQueue();

    private final Set<ANRequest> mCurrentRequests = Collections.newSetFromMap(new ConcurrentHashMap<ANRequest, Boolean>());
    private final Set<ANRequest> mUndelivered = Collections.newSetFromMap(new ConcurrentHashMap<ANRequest, Boolean>());
    private final AtomicInteger mSequenceGenerator = new AtomicInteger();
    private final ThreadPoolExecutor mExecutor;
    private volatile OkHttpClient mClient;

    private ANRequestQueue() {
        int threads = 2 * Runtime.getRuntime().availableProcessors() + 1;
        AtomicInteger count = new AtomicInteger();
        mExecutor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS, new PriorityBlockingQueue<Runnable>(),
                runnable -> {
                    Thread thread = new Thread(runnable, "ANRequest-" + count.incrementAndGet());
                    thread.setDaemon(true);
                    return thread;
                });
        mExecutor.allowCoreThreadTimeOut(true);
    }

    public static ANRequestQueue getInstance() {
        return sInstance;
    }

    /** The client AndroidNetworking.initialize was given; a default client until then. */
    public OkHttpClient getClient() {
        OkHttpClient client = mClient;
        if (client == null) {
            synchronized (this) {
                if (mClient == null) {
                    mClient = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .build();
                }
                client = mClient;
            }
        }
        return client;
    }

    /**
     * Setting the client also forgets every answer still waiting for the main thread, so
     * getPendingCount drops to zero. In the library, the client is held by InternalNetworking, and
     * setting it leaves the request queue alone.
     */
    public void setClient(OkHttpClient client) {
        mClient = client;
        // A new application starts with no answer waiting for it on the main thread.
        mUndelivered.clear();
    }

    /** Queues an asynchronous request's work; it runs by priority, then in the order it came. */
    public Future<?> addRequest(ANRequest request, Runnable work) {
        mCurrentRequests.add(request);
        mUndelivered.add(request);
        RequestTask task = new RequestTask(request, work, mSequenceGenerator.incrementAndGet());
        mExecutor.execute(task);
        return task;
    }

    /** Registers a synchronous request for the time it runs on the caller's thread. */
    public void addSynchronousRequest(ANRequest request) {
        mCurrentRequests.add(request);
        mUndelivered.add(request);
    }

    public void finish(ANRequest request) {
        mCurrentRequests.remove(request);
    }

    /** Runs an answer on the main thread; the request counts as pending until it has run. */
    public void deliver(final ANRequest request, final Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                delivery.run();
            } finally {
                mUndelivered.remove(request);
            }
        });
    }

    /** Ends a synchronous request: its answer is the caller's return value. */
    public void delivered(ANRequest request) {
        mUndelivered.remove(request);
    }

    public int getPendingCount() {
        return mUndelivered.size();
    }

    public boolean isRequestRunning(Object tag) {
        for (ANRequest request : mCurrentRequests) {
            if (tag != null && tag.equals(request.getTag()) && !request.isCanceled()) {
                return true;
            }
        }
        return false;
    }

    public void cancelAll(boolean forceCancel) {
        for (ANRequest request : mCurrentRequests) {
            request.cancel(forceCancel);
            finish(request);
        }
    }

    private static final class RequestTask extends FutureTask<Void> implements Comparable<RequestTask> {
        private final ANRequest request;
        private final int sequence;

        RequestTask(ANRequest request, Runnable work, int sequence) {
            super(work, null);
            this.request = request;
            this.sequence = sequence;
        }

        @Override
        public int compareTo(RequestTask other) {
            int byPriority = other.request.getPriority().ordinal() - request.getPriority().ordinal();
            return byPriority != 0 ? byPriority : Integer.compare(sequence, other.sequence);
        }
    }
}
