/*
 * Lists DataItem centres, showing each one's name and mobile number in rows inflated from
 * item_flu_center. A row with no mobile number shows "--" and gets no click handling. A row that
 * has a number gets an ActionClickListener built from this adapter and that item. Each bind reads
 * the centres list afresh at the given position.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.gov.almerel.cova.R;

import java.util.List;

import app.actions.ActionClickListener;
import app.model.flu.DataItem;
import app.spinner.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class FluCenterAdapter extends RecyclerView.Adapter<FluCenterAdapter.FluCenterViewHolder> {

    /**
     * Kept by reference and indexed directly by position in onBindViewHolder.
     */
    @NotNull
    public final List<DataItem> centers;

    @NotNull
    public final Context context;

    public static final class FluCenterViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TextView mobile;

        @NotNull
        public final TextView name;

        public FluCenterViewHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.txtName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.txtName");
            this.name = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.txtMobile);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.txtMobile");
            this.mobile = (TextView) findViewById2;
        }
    }

    public FluCenterAdapter(@NotNull Context context, @NotNull List<DataItem> rFluCenter) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(rFluCenter, "rFluCenter");
        this.context = context;
        this.centers = rFluCenter;
    }

    @Override
    public int getItemCount() {
        return this.centers.size();
    }

    @Override
    public void onBindViewHolder(@NotNull FluCenterViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DataItem dataItem = this.centers.get(i);
        // The name column shows the centre's name and the contact column its mobile number.
        holder.name.setText(dataItem.getMasterKeyName());
        holder.mobile.setText(dataItem.getMobileNumber());
        // The number set just above is checked again here. When it is null or empty, the text is
        // overwritten with the placeholder.
        CharSequence masterKeyName = dataItem.getMobileNumber();
        if (masterKeyName == null || masterKeyName.length() == 0) {
            holder.mobile.setText("--");
            // Clearing the listener is needed because holders are reused. Without it, a row that
            // once showed a number would still respond to taps using the earlier item.
            holder.mobile.setOnClickListener(null);
        } else {
            // A new listener is made for each bind, so a tap always refers to the item now shown
            // in this row.
            holder.mobile.setOnClickListener(new ActionClickListener(this, dataItem));
        }
    }

    @Override
    @NotNull
    public FluCenterViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = ViewInflater.inflateView(this.context, R.layout.item_flu_center, parent, false, "from(context).inflate(\n                R.layout.item_flu_center,\n                parent,\n                false\n            )");
        return new FluCenterViewHolder(inflateView);
    }
}
