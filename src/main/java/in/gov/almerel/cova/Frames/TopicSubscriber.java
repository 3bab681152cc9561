/*
 * Holds two values taken from the dashboard for the topic subscription code.
 */
package in.gov.almerel.cova.Frames;

import android.content.SharedPreferences;

/**
 * What the dashboard's notification-topic subscription needs: the preferences that remember a
 * subscribed topic, and the dashboard's log tag.
 */
public final class TopicSubscriber {
    public final SharedPreferences preferences;
    public final String logTag;

    /**
     * Both values are read once here; later changes on the dashboard are not seen.
     */
    public TopicSubscriber(DashboardFrameN dashboard) {
        this.preferences = dashboard.getPrefs();
        this.logTag = dashboard.getLogTag();
    }
}
