/*
 * Shows notifications in a RecyclerView with a heading, body and creation date per row, and makes
 * each row clickable. Binding fills the three text views from the Notification and hides the
 * heading when the title is empty. It also sets an ActionClickListener given this adapter and the
 * row's notification.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import java.util.List;

import app.actions.ActionClickListener;
import app.model2.Notification;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    public final Context context;
    public final List<Notification> items;

    public NotificationAdapter(Context context, List<Notification> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Caches the heading, sub-heading and date views found in item_notifications.
     */
    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        public final TextView headText;
        public final TextView subHeadingText;
        public final TextView dateText;

        public NotificationViewHolder(View view) {
            super(view);
            headText = view.findViewById(R.id.txtHead);
            subHeadingText = view.findViewById(R.id.txtSubHeading);
            dateText = view.findViewById(R.id.txtDate);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_notifications,
                parent,
                false
        );
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        Notification notification = items.get(position);
        holder.headText.setText(notification.getTittle());
        holder.subHeadingText.setText(notification.getBody());
        holder.dateText.setText(notification.getCreatedOn());

        String title = notification.getTittle();
        // Visibility is set in both branches because a recycled row may have been hidden for an
        // earlier item; a null or "" title hides the heading, while a title of "A" shows it.
        if (title == null || title.length() == 0) {
            holder.headText.setVisibility(View.GONE);
        } else {
            holder.headText.setVisibility(View.VISIBLE);
        }
        // A new listener replaces the recycled row's old one, so a click refers to the
        // notification bound last.
        holder.itemView.setOnClickListener(new ActionClickListener(this, notification));
    }
}
