/*
 * Lists GeneratedEPass records as cards showing where the traveller starts and where they are
 * going, plus the travel date and a button for the pass. onBindViewHolder copies the origin fields
 * into the plain views (address, city, tehsil, district, state) and the destination fields into
 * their Detail counterparts. It substitutes "Punjab" for a null or empty state on either side, and
 * it hides any tehsil or district view whose value is exactly "NA". The whole bind sits inside a
 * try block, so an exception stops the bind at that point and is logged through AppUtils.logDebug
 * rather than thrown to RecyclerView.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import in.gov.almerel.cova.R;

import java.util.List;

import app.actions.ActionClickListener;
import app.model2.GeneratedEPass;
import app.spinner.ViewInflater;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PassAdapter extends RecyclerView.Adapter<PassAdapter.PassViewHolder> {

    @NotNull
    public final Context context;

    /**
     * Kept by reference and read on every count and bind.
     */
    @NotNull
    public final List<GeneratedEPass> passes;

    /**
     * Holds the origin views under plain names and the destination views under names ending in
     * Detail, matching layout ids without and with the D suffix.
     */
    public static final class PassViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TextView address;

        @NotNull
        public final TextView addressDetail;

        @NotNull
        public final TextView city;

        @NotNull
        public final TextView cityDetail;

        @NotNull
        public final TextView district;

        @NotNull
        public final TextView districtDetail;

        @NotNull
        public final TextView state;

        @NotNull
        public final TextView stateDetail;

        @NotNull
        public final TextView tehsil;

        @NotNull
        public final TextView tehsilDetail;

        @NotNull
        public final TextView travelDate;

        @NotNull
        public final Button viewPassButton;

        /**
         * findViewById is generic, so the TextView fields take its result without a cast. Only the
         * button is cast explicitly. Any missing id fails the Kotlin null check.
         */
        public PassViewHolder(@NotNull View itemView) {
            super(itemView);
            TextView findViewById = itemView.findViewById(R.id.txtAddress);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.txtAddress");
            this.address = findViewById;
            TextView findViewById2 = itemView.findViewById(R.id.txtTehsil);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.txtTehsil");
            this.tehsil = findViewById2;
            TextView findViewById3 = itemView.findViewById(R.id.txtDistrict);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.txtDistrict");
            this.district = findViewById3;
            TextView findViewById4 = itemView.findViewById(R.id.txtState);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.txtState");
            this.state = findViewById4;
            TextView findViewById5 = itemView.findViewById(R.id.txtAddressD);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.txtAddressD");
            this.addressDetail = findViewById5;
            TextView findViewById6 = itemView.findViewById(R.id.txtTehsilD);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.txtTehsilD");
            this.tehsilDetail = findViewById6;
            TextView findViewById7 = itemView.findViewById(R.id.txtDistrictD);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.txtDistrictD");
            this.districtDetail = findViewById7;
            TextView findViewById8 = itemView.findViewById(R.id.txtStateD);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.txtStateD");
            this.stateDetail = findViewById8;
            TextView findViewById9 = itemView.findViewById(R.id.txtTravelDate);
            Intrinsics.checkNotNullExpressionValue(findViewById9, "itemView.txtTravelDate");
            this.travelDate = findViewById9;
            TextView findViewById10 = itemView.findViewById(R.id.txtCity);
            Intrinsics.checkNotNullExpressionValue(findViewById10, "itemView.txtCity");
            this.city = findViewById10;
            TextView findViewById11 = itemView.findViewById(R.id.txtCityD);
            Intrinsics.checkNotNullExpressionValue(findViewById11, "itemView.txtCityD");
            this.cityDetail = findViewById11;
            View findViewById12 = itemView.findViewById(R.id.btnViewPass);
            Intrinsics.checkNotNullExpressionValue(findViewById12, "itemView.btnViewPass");
            this.viewPassButton = (Button) findViewById12;
        }
    }

    public PassAdapter(@NotNull Context context, @NotNull List<GeneratedEPass> passes) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.passes = passes;
    }

    @Override
    public int getItemCount() {
        return this.passes.size();
    }

    @Override
    public void onBindViewHolder(@NotNull PassViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        try {
            // Every field read from here on is protected by the catch below, including the list
            // access by position.
            GeneratedEPass generatedEPass = this.passes.get(i);
            holder.address.setText(generatedEPass.getTravellingAddress());
            holder.tehsil.setText(generatedEPass.getTravellingTehsilName());
            holder.district.setText(generatedEPass.getTravellingDistrictName());
            holder.addressDetail.setText(generatedEPass.getDestinationAddress());
            holder.districtDetail.setText(generatedEPass.getDestinationDistrictName());
            holder.tehsilDetail.setText(generatedEPass.getDestinationTehsilName());
            holder.travelDate.setText(generatedEPass.getTravelDate());
            holder.city.setText(generatedEPass.getTravellingVillageCity());
            holder.cityDetail.setText(generatedEPass.getDestinationVillageCity());
            TextView state = holder.state;
            CharSequence stateName = generatedEPass.getStateName();
            // z is true when the origin state is null or empty. Example: "" gives z true, so the
            // view shows "Punjab", while "Haryana" is shown as it is.
            boolean z = false;
            if (stateName == null || stateName.length() == 0) {
                z = true;
            }
            state.setText(!z ? generatedEPass.getStateName() : "Punjab");
            TextView stateDetail = holder.stateDetail;
            CharSequence detinationStateName = generatedEPass.getDetinationStateName();
            // Applies the same fallback to the destination state, written as a single expression.
            stateDetail.setText(!(detinationStateName == null || detinationStateName.length() == 0) ? generatedEPass.getDetinationStateName() : "Punjab");
            // Only the exact text "NA" hides a view; the comparison is case-sensitive and a null
            // value does not match. Each view gets an explicit GONE or VISIBLE, so a reused holder
            // does not keep a view hidden from an earlier row.
            holder.tehsil.setVisibility(Intrinsics.areEqual(generatedEPass.getTravellingTehsilName(), "NA") ? View.GONE : View.VISIBLE);
            holder.district.setVisibility(Intrinsics.areEqual(generatedEPass.getTravellingDistrictName(), "NA") ? View.GONE : View.VISIBLE);
            holder.tehsilDetail.setVisibility(Intrinsics.areEqual(generatedEPass.getDestinationTehsilName(), "NA") ? View.GONE : View.VISIBLE);
            holder.districtDetail.setVisibility(Intrinsics.areEqual(generatedEPass.getDestinationDistrictName(), "NA") ? View.GONE : View.VISIBLE);
            // The listener is replaced on each bind, so the button refers to this row's pass.
            holder.viewPassButton.setOnClickListener(new ActionClickListener(this, generatedEPass));
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    @NotNull
    public PassViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = ViewInflater.inflateView(this.context, R.layout.item_pass_info, parent, false, "from(context).inflate(\n                R.layout.item_pass_info,\n                parent,\n                false\n            )");
        return new PassViewHolder(inflateView);
    }
}
