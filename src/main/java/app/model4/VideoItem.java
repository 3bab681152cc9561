/*
 * Read-only Gson model with one final field, filled from video_id when Gson parses the list.
 */
package app.model4;

import com.google.gson.annotations.SerializedName;

/**
 * One awareness video: the YouTube id its player page cues. An absent key leaves the getter
 * returning null, and such a page cues nothing.
 */
public final class VideoItem {
    @SerializedName("video_id")
    private final String videoId = null;

    public final String getVideoId() {
        return this.videoId;
    }
}
