/*
 * Lists HospitalList entries, showing the hospital's name and address, the nodal officer's and
 * civil surgeon's names and numbers, an optional distance and an optional navigate area. Every
 * bind attaches HospitalClickListener instances whose type chooses the action: 0 for the nodal
 * officer's number, 1 for the civil surgeon's number and 2 for the navigate area. Distance arrives
 * as text that is parsed to a double, divided by 1000 and formatted with at most two decimals
 * before the km and away strings are added. The visibility of the distance, its divider and the
 * navigate area is set in both branches on every bind, because holders are reused across rows.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import kotlin.text.StringsKt;
import app.model2.HospitalList;
import app.spinner.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import in.gov.almerel.cova.R;

import java.text.DecimalFormat;
import java.util.List;

public final class HospitalAdapter extends RecyclerView.Adapter<HospitalAdapter.HospitalViewHolder> {

    /**
     * Used to inflate rows and to read the km and away strings, and read by HospitalClickListener
     * to start activities.
     */
    public final Context context;

    public final List<HospitalList> hospitals;

    /**
     * Caches the row's views so binding only sets text, visibility and listeners.
     */
    public static final class HospitalViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final LinearLayout navigateLayout;

        @NotNull
        public final TextView hospitalName;

        @NotNull
        public final TextView hospitalAddress;

        @NotNull
        public final TextView nodalOfficerName;

        @NotNull
        public final TextView civilSurgeonName;

        @NotNull
        public final TextView civilSurgeonMobile;

        @NotNull
        public final TextView nodalOfficerMobile;

        @NotNull
        public final TextView distance;

        /**
         * Shown and hidden together with the distance text.
         */
        @NotNull
        public final View horizontalDivider;

        public HospitalViewHolder(@NotNull View itemView) {
            super(itemView);
            LinearLayout linearLayout = (LinearLayout) itemView.findViewById(R.id.viewNavigate);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "itemView.viewNavigate");
            this.navigateLayout = linearLayout;
            View findViewById = itemView.findViewById(R.id.txtHospitalName);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.txtHospitalName");
            this.hospitalName = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.txtHospitalAddress);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.txtHospitalAddress");
            this.hospitalAddress = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.txtNodalOfficerName);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.txtNodalOfficerName");
            this.nodalOfficerName = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.txtCivilSurgeonName);
            Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.txtCivilSurgeonName");
            this.civilSurgeonName = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.txtCivilSurgeonMobile);
            Intrinsics.checkNotNullExpressionValue(findViewById5, "itemView.txtCivilSurgeonMobile");
            this.civilSurgeonMobile = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.txtNodalOfficerMobile);
            Intrinsics.checkNotNullExpressionValue(findViewById6, "itemView.txtNodalOfficerMobile");
            this.nodalOfficerMobile = (TextView) findViewById6;
            View findViewById7 = itemView.findViewById(R.id.txtDistance);
            Intrinsics.checkNotNullExpressionValue(findViewById7, "itemView.txtDistance");
            this.distance = (TextView) findViewById7;
            View findViewById8 = itemView.findViewById(R.id.viewHorizontal);
            Intrinsics.checkNotNullExpressionValue(findViewById8, "itemView.viewHorizontal");
            this.horizontalDivider = findViewById8;
        }
    }

    public HospitalAdapter(Context context, List<HospitalList> hospitals) {
        this.context = context;
        this.hospitals = hospitals;
    }

    @Override
    public int getItemCount() {
        return this.hospitals.size();
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(HospitalViewHolder holder, int i) {
        HospitalViewHolder holder2 = holder;
        Intrinsics.checkNotNullParameter(holder2, "holder");
        HospitalList rHospitalList = this.hospitals.get(i);
        holder2.hospitalAddress.setText(rHospitalList.getAddressDetails());
        holder2.hospitalName.setText(rHospitalList.getHospitalName());
        holder2.nodalOfficerName.setText(rHospitalList.getNameNodalOfficer());
        holder2.civilSurgeonName.setText(rHospitalList.getNameCivilSurgeon());
        holder2.civilSurgeonMobile.setText(rHospitalList.getContactNumberCivilSurgeon());
        holder2.nodalOfficerMobile.setText(rHospitalList.getContactNumberNodalOfficer());
        // New listeners are made on every bind, so a reused holder's number views always act on
        // the current hospital.
        holder2.nodalOfficerMobile.setOnClickListener(new HospitalClickListener(this, rHospitalList, 0));
        holder2.civilSurgeonMobile.setOnClickListener(new HospitalClickListener(this, rHospitalList, 1));
        String distance = rHospitalList.getDistance();
        // A null distance hides both the distance text and its divider. Any other value is parsed,
        // so it must be numeric text, or parseDouble throws NumberFormatException.
        if (distance != null) {
            TextView textView = holder2.distance;
            textView.setVisibility(View.VISIBLE);
            holder2.horizontalDivider.setVisibility(View.VISIBLE);
            // Example: "1500" becomes 1.5 and formats as "1.5"; "12000" becomes 12.0 and formats
            // as "12", because # digits drop trailing zeros. The decimal separator follows the
            // default locale.
            double parseDouble = Double.parseDouble(distance) / (double) 1000;
            String format = new DecimalFormat("##.##").format(parseDouble);
            // The two strings are added with no separator between them, so any spacing must come
            // from the string resources themselves.
            textView.setText(format + this.context.getString(R.string.km) + this.context.getString(R.string.away));
        } else {
            holder2.distance.setVisibility(View.GONE);
            holder2.horizontalDivider.setVisibility(View.GONE);
        }
        // The row loses its navigate action when StringsKt.equals matches either coordinate against the text
        // "null". Both coordinates must pass before type 2 is attached.
        if (StringsKt.equals(rHospitalList.getLatitude(), "null", false) || StringsKt.equals(rHospitalList.getLongitude(), "null", false)) {
            holder2.navigateLayout.setVisibility(View.GONE);
        } else {
            holder2.navigateLayout.setVisibility(View.VISIBLE);
            // Type 2 does not navigate at once; it posts a delayed task, as handled in
            // HospitalClickListener.
            holder2.navigateLayout.setOnClickListener(new HospitalClickListener(this, rHospitalList, 2));
        }
    }

    @Override
    public HospitalViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewGroup parent = viewGroup;
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflateView = ViewInflater.inflateView(this.context, R.layout.item_corona_symptom_hospital, parent, false, "from(context).inflate(\n                R.layout.item_corona_symptom_hospital,\n                parent,\n                false\n            )");
        return new HospitalViewHolder(inflateView);
    }
}
