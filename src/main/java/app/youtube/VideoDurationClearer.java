/*
 * Runnable that clears the duration label of the given YouTubePlayerSeekBar when run; because it
 * changes a view, it must run on the UI thread.
 */
package app.youtube;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.views.YouTubePlayerSeekBar;

public final class VideoDurationClearer implements Runnable {

    public final YouTubePlayerSeekBar seekBar;

    public VideoDurationClearer(YouTubePlayerSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    @Override
    public final void run() {
        seekBar.getVideoDurationTextView().setText("");
    }
}
