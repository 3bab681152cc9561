/*
 * Shows registered travellers, one row per ListRegTravel, with district, full name, mobile number
 * and travel type. Holder creation inflates item_reg_travellers and caches four text views.
 * Binding only copies values in, and rows get no click listener.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import app.model2.ListRegTravel;
import app.spinner.ViewInflater;

import java.util.List;

public final class TravellerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<ListRegTravel> travellers;

    /**
     * The list is stored by reference, so later changes to it show up only after the owner
     * notifies the adapter.
     */
    public TravellerAdapter(Context context, List<ListRegTravel> travellers) {
        this.context = context;
        this.travellers = travellers;
    }

    @Override
    public int getItemCount() {
        return this.travellers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View itemView = ViewInflater.inflateView(
				context, R.layout.item_reg_travellers, parent, false, "from(context).inflate(\n                R.layout.item_reg_travellers,\n                parent,\n                false\n            )");
        return new TravellerAdapter.TravellerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TravellerAdapter.TravellerViewHolder holder1 = (TravellerAdapter.TravellerViewHolder)holder;
        // There is no null check, so every list entry must be non-null, or binding throws a
        // NullPointerException at the first getter.
        ListRegTravel traveller = travellers.get(position);
        TravellerAdapter.TravellerViewHolder viewHolder = holder1;
        viewHolder.districtName.setText(traveller.getDistrictName());
        viewHolder.name.setText(traveller.getFullName());
        String mobileNo = traveller.getMobileNo();
        viewHolder.mobile.setText(mobileNo);
        // Every field is overwritten on each bind, so a recycled holder keeps nothing from its
        // previous row.
        viewHolder.movementType.setText(traveller.getTravelType());
    }

    public static final class TravellerViewHolder extends RecyclerView.ViewHolder {
        public final TextView districtName;
        public final TextView name;
        public final TextView mobile;
        public final TextView movementType;

        public TravellerViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_reg_travellers; a missing id leaves its field null and
            // the first bind throws.
            this.districtName = (TextView) itemView.findViewById(R.id.txtDistrict);
            this.name = (TextView) itemView.findViewById(R.id.txtName);
            this.mobile = (TextView) itemView.findViewById(R.id.txtMobile);
            this.movementType = (TextView) itemView.findViewById(R.id.txtMovementType);
        }
    }
}
