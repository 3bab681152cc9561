/*
 * Shows a sequence of images in a RecyclerView, one item_image_ugc_pager page per ImageUgc. Each
 * bind passes the item's image value through AppUtils.decodeBase64Bitmap to Glide, with a loader
 * placeholder, rounded corners and a smaller thumbnail first. When the item has no value, the view
 * is cleared instead.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import in.gov.almerel.cova.R;

import java.util.List;

import app.model4.ImageUgc;
import app.util.AppUtils;

public final class UgcImageAdapter extends RecyclerView.Adapter<UgcImageAdapter.UgcImageViewHolder> {

    public final Context context;
    public final List<ImageUgc> items;

    public UgcImageAdapter(Context context, List<ImageUgc> items) {
        this.context = context;
        this.items = items;
    }

    public static final class UgcImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;

        public UgcImageViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imgUgcImages);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public UgcImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_image_ugc_pager,
                parent,
                false
        );
        return new UgcImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UgcImageViewHolder holder, int position) {
        ImageUgc item = items.get(position);

        // With no image value nothing is loaded, and the view is cleared.
        if (item.getImageValue() != null) {
            // Glide shows the placeholder until loading ends, rounds the corners with a 20-pixel
            // radius, and loads a thumbnail at 30% size first.
            Glide.with(context)
                    .load(AppUtils.decodeBase64Bitmap(item.getImageValue()))
                    .apply(new RequestOptions().placeholder(R.drawable.loader_c))
                    .transform(new RoundedCorners(20))
                    .thumbnail(0.3f).into(holder.imageView);
        } else {
            // Clearing cancels any load still running for this recycled view, so an earlier item's
            // image cannot land on it after the reset below.
            Glide.with(context).clear(holder.imageView);
            holder.imageView.setImageDrawable(null);
        }
    }
}
