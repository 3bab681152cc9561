/*
 * Lists health notifications in a RecyclerView, inflating one item_notifications_health row per
 * holder and binding each NotificationHealth's message into its single text view.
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

import app.model2.NotificationHealth;

public final class HealthNotificationAdapter extends RecyclerView.Adapter<HealthNotificationAdapter.HealthNotificationViewHolder> {

    public final Context context;
    public final List<NotificationHealth> items;

    public HealthNotificationAdapter(Context context, List<NotificationHealth> items) {
        this.context = context;
        this.items = items;
    }

    public static final class HealthNotificationViewHolder extends RecyclerView.ViewHolder {
        public final TextView notificationText;

        public HealthNotificationViewHolder(View view) {
            super(view);
            notificationText = view.findViewById(R.id.txtNotification);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HealthNotificationViewHolder onCreateViewHolder(
            ViewGroup parent,
            int viewType
    ) {
        // Inflated against the parent for its layout parameters but not attached, since
        // RecyclerView attaches the row.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_notifications_health,
                parent,
                false
        );
        return new HealthNotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HealthNotificationViewHolder holder, int position) {
        // Only the message is shown; both getItemCount and this bind read the list passed in, so
        // changes to it appear only once the adapter is notified.
        NotificationHealth notification = items.get(position);
        holder.notificationText.setText(notification.getMessage());
    }
}
