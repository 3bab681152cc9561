/*
 * Lists DataItemLab labs; each row shows the lab name with its district in brackets, and a mobile
 * number. As in the centre list, a null or empty number shows a placeholder and drops the click
 * handler, while a present number attaches an ActionClickListener. Each holder records the mobile
 * view's gravity as inflated. A row moved to Gravity.END for the placeholder can then be restored
 * when the holder is rebound to a lab that has a number.
 */
package app.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import in.gov.almerel.cova.R;

import java.util.List;

import app.actions.ActionClickListener;
import app.model.flu.DataItemLab;
import app.spinner.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class FluCenterLabAdapter extends RecyclerView.Adapter<FluCenterLabAdapter.FluCenterLabViewHolder> {

    @NotNull
    public final List<DataItemLab> centers;

    /**
     * Nullable, unlike the other adapters' context, and passed on to ViewInflater.inflateView when
     * rows are created.
     */
    @Nullable
    public final Context context;

    public static final class FluCenterLabViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TextView mobile;

        @NotNull
        public final TextView name;

        /**
         * The gravity the layout gave the mobile view, saved at creation so binding can undo the
         * END alignment used for empty numbers.
         */
        private final int mobileGravity;

        public FluCenterLabViewHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.txtName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.txtName");
            this.name = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.txtMobile);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.txtMobile");
            this.mobile = (TextView) findViewById2;
            this.mobileGravity = this.mobile.getGravity();
        }
    }

    public FluCenterLabAdapter(@Nullable Context context, @NotNull List<DataItemLab> rFluCenter) {
        Intrinsics.checkNotNullParameter(rFluCenter, "rFluCenter");
        this.context = context;
        this.centers = rFluCenter;
    }

    @Override
    public int getItemCount() {
        return this.centers.size();
    }

    @Override
    public void onBindViewHolder(@NotNull FluCenterLabViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        DataItemLab dataItemLab = this.centers.get(i);
        // For example, name "A" and district "B" give "A (B)". String concatenation turns a null
        // part into the text "null".
        holder.name.setText(dataItemLab.getMasterKeyName() + " (" + dataItemLab.getDistrictName() + ')');
        holder.mobile.setText(dataItemLab.getMobileNumber());
        CharSequence mobileNumber = dataItemLab.getMobileNumber();
        if (mobileNumber == null || mobileNumber.length() == 0) {
            holder.mobile.setText("-");
            // The dash is aligned to the end edge. The else branch restores the saved gravity
            // because this holder may next show a lab that has a number.
            holder.mobile.setGravity(Gravity.END);
            holder.mobile.setOnClickListener(null);
        } else {
            holder.mobile.setGravity(holder.mobileGravity);
            holder.mobile.setOnClickListener(new ActionClickListener(this, dataItemLab));
        }
    }

    @Override
    @NotNull
    public FluCenterLabViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = ViewInflater.inflateView(this.context, R.layout.item_flu_center_lab, parent, false, "from(context).inflate(\n                R.layout.item_flu_center_lab,\n                parent,\n                false\n            )");
        return new FluCenterLabViewHolder(inflateView);
    }
}
