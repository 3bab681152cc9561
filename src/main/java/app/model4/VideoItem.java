package app.model4;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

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

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VideoItem && Intrinsics.areEqual(this.videoId, ((VideoItem) obj).videoId);
    }

    @Override
    public int hashCode() {
        return this.videoId == null ? 0 : this.videoId.hashCode();
    }

    @Override
    public String toString() {
        return "RVideoItem(videoId=" + this.videoId + ')';
    }
}
