/*
 * Declares ten methods taking a YouTubePlayer: eight also take a value (a string, three floats,
 * and a playback quality, rate, state or error), while n and p take the player alone.
 */
package w9;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

/**
 * Every method takes the YouTubePlayer target first; the others differ only by value type.
 */
public interface d_2 {
    void c(YouTubePlayer target, String value);

    void i(YouTubePlayer target, PlayerConstants.PlaybackQuality value);

    void j(YouTubePlayer target, float value);

    void l(YouTubePlayer target, PlayerConstants.PlayerError value);

    void m(YouTubePlayer target, PlayerConstants.PlaybackRate value);

    void n(YouTubePlayer target);

    void p(YouTubePlayer target);

    void q(YouTubePlayer target, float value);

    void r(YouTubePlayer target, PlayerConstants.PlayerState value);

    void s(YouTubePlayer target, float value);
}
