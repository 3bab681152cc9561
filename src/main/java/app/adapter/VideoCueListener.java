package app.adapter;

import org.jetbrains.annotations.NotNull;

import app.model4.VideoItem;
import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public final class VideoCueListener extends com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener {

    @NotNull
    public final VideoItem video;

    public VideoCueListener(@NotNull VideoItem video) {
        this.video = video;
    }

    @Override
    public void onReady(@NotNull YouTubePlayer youTubePlayer) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Items with no video id are skipped; otherwise the id is passed to cueVideo with a start of 0.0.
        if (this.video.getVideoId() != null) {
            youTubePlayer.cueVideo(this.video.getVideoId(), 0.0F);
        }
    }
}
