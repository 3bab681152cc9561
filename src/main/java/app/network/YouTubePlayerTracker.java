/*
 * Listener that records player state as the YouTube player reports events: the last video id, the
 * latest playback second, whether playback is running, and an HTML5 player error. Each callback
 * checks its non-null parameters and then overwrites one public field. Nothing is reset, so values
 * carry over until a later event replaces them.
 */
package app.network;

import kotlin.jvm.internal.Intrinsics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

public final class YouTubePlayerTracker extends AbstractYouTubePlayerListener {

    public PlayerError error;

    public String videoId;

    public boolean isPlaying;

    public float currentSecond;

    public boolean isLoaded;

    @Override
    public void onVideoId(YouTubePlayer youTubePlayer, String videoId) {
        // checkNotNullParameter throws if a null argument arrives, before any field changes.
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        this.videoId = videoId;
    }

    @Override
    public void onError(YouTubePlayer youTubePlayer, PlayerError error) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(error, "error");
        // Only the HTML5 player error is remembered.
        if (error == PlayerError.HTML_5_PLAYER) {
            // Other error kinds leave the field unchanged, so a recorded HTML5 error persists.
            this.error = error;
        }
    }

    @Override
    public void onStateChange(YouTubePlayer youTubePlayer, PlayerState state) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        Intrinsics.checkNotNullParameter(state, "state");
        // Buffering, cueing and other states leave isPlaying as it was.
        switch (state) {
            case PLAYING:
                isPlaying = true;
                break;
            case PAUSED:
                isPlaying = false;
                break;
            case ENDED:
                isPlaying = false;
                break;
            default:
                break;
        }
    }

    @Override
    public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
        Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
        // Overwritten on every report, so it holds the most recent position rather than the
        // furthest reached.
        this.currentSecond = second;
    }
}
