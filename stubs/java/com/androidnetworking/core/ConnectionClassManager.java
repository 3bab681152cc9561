// Stand-in for Fast Android Networking's com.androidnetworking.core.ConnectionClassManager (not served by a
// registry): classifies the bandwidth measured on the answers received from the network (not from the cache).
package com.androidnetworking.core;

import com.androidnetworking.common.ConnectionQuality;

public class ConnectionClassManager {
    private static final ConnectionClassManager sInstance = new ConnectionClassManager();
    // Answers smaller than this, or faster than a millisecond, say more about latency than bandwidth.
    private static final long MINIMUM_BYTES = 1024;
    private static final int POOR_KBPS = 150;
    private static final int MODERATE_KBPS = 550;
    private static final int GOOD_KBPS = 2000;

    private double mAverageKbps = -1;
    private ConnectionQuality mCurrentConnectionQuality = ConnectionQuality.UNKNOWN;

    public static ConnectionClassManager getInstance() {
        return sInstance;
    }

    public synchronized void updateBandwidth(long bytes, long timeInMs) {
        if (timeInMs <= 0 || bytes < MINIMUM_BYTES) {
            return;
        }
        double kbps = bytes * 8.0 / timeInMs;
        mAverageKbps = mAverageKbps < 0 ? kbps : mAverageKbps * 0.75 + kbps * 0.25;
        if (mAverageKbps < POOR_KBPS) {
            mCurrentConnectionQuality = ConnectionQuality.POOR;
        } else if (mAverageKbps < MODERATE_KBPS) {
            mCurrentConnectionQuality = ConnectionQuality.MODERATE;
        } else if (mAverageKbps < GOOD_KBPS) {
            mCurrentConnectionQuality = ConnectionQuality.GOOD;
        } else {
            mCurrentConnectionQuality = ConnectionQuality.EXCELLENT;
        }
    }

    public synchronized ConnectionQuality getCurrentConnectionQuality() {
        return mCurrentConnectionQuality;
    }
}
