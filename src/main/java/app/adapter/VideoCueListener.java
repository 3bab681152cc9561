package app.adapter;

import org.jetbrains.annotations.NotNull;

import app.model4.VideoItem;
import h2.Intrinsics;
import v9.YouTubePlayer;

public final class VideoCueListener extends w9.a_2 {

    @NotNull
    public final VideoItem video;

    public VideoCueListener(@NotNull VideoItem video) {
        this.video = video;
    }

    @Override
    public void p(@NotNull YouTubePlayer youTubePlayer) {
        Intrinsics.f(youTubePlayer, "youTubePlayer");
        Intrinsics.g(youTubePlayer, "youTubePlayer");
        // Items with no video id are skipped; otherwise the id is passed to d with a start of 0.0.
        if (this.video.getVideoId() != null) {
            youTubePlayer.d(this.video.getVideoId(), 0.0F);
        }
    }
}
