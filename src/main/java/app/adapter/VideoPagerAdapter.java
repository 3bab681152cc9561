/*
 * Shows one YouTubePlayerView for each VideoItem, one per page or row. Each bind makes a
 * VideoCueListener for its item, removes any listener an earlier bind left on the same holder,
 * then adds the new one. A reused player therefore responds only to its current item. Cueing
 * happens in that listener's onReady, which passes the item's video id to cueVideo when the id is
 * not null.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import org.jetbrains.annotations.NotNull;

import app.model4.VideoItem;
import app.spinner.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import in.gov.almerel.cova.R;

import java.util.List;
import java.util.Objects;

public final class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.VideoViewHolder> {

    @NotNull
    public final Context context;

    @NotNull
    public final List<VideoItem> videos;

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final YouTubePlayerView player;

        /**
         * The listener last added to this holder's player, or null before the first bind. It is
         * kept so the next bind can remove it.
         */
        VideoCueListener listener;

        public VideoViewHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.youtubeView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.youtubeView");
            this.player = (YouTubePlayerView) findViewById;
        }
    }

    public VideoPagerAdapter(@NotNull Context context, @NotNull List<VideoItem> videos) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.videos = videos;
    }

    @Override
    @NotNull
    public VideoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = ViewInflater.inflateView(this.context, R.layout.item_video_pager, parent, false, "from(context).inflate(\n                R.layout.item_video_pager,\n                parent,\n                false\n            )");
        return new VideoViewHolder(inflateView);
    }

    @Override
    public void onBindViewHolder(@NotNull VideoViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VideoItem video = this.videos.get(i);
        holder.player.getEnableAutomaticInitialization();
        YouTubePlayerView player = holder.player;
        VideoCueListener listener = new VideoCueListener(video);
        Objects.requireNonNull(player);
        Intrinsics.checkNotNullParameter(listener, "youTubePlayerListener");
        // Removing the old listener first leaves each player with at most one VideoCueListener
        // from this adapter. Without this step, rebinding would add further listeners that still
        // refer to earlier videos.
        if (holder.listener != null) {
            player.removeYouTubePlayerListener(holder.listener);
        }
        holder.listener = listener;
        // registers the listener on the player held inside the view
        player.addYouTubePlayerListener(listener);
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }
}
