/*
 * Lists private hospitals with the hospital name, the nodal officer and the officer's mobile, plus
 * a distance line when the hospital has one. Binding wires two HospitalActionListener instances:
 * action 0 on the mobile number and action 1 on the navigate layout. The distance line and its
 * divider view are shown or hidden together for each row.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import app.model2.PrivateHospital;
import app.spinner.ViewInflater;

import java.text.DecimalFormat;
import java.util.List;

public final class PrivateHospitalAdapter extends RecyclerView.Adapter {
    public final Context context;
	public final List<PrivateHospital> hospitals;

    /**
     * The context both inflates rows and supplies the km and away strings used in the distance
     * text.
     */
    public PrivateHospitalAdapter(Context context, List<PrivateHospital> hospitals) {
        super();
        this.context = context;
        this.hospitals = hospitals;
    }

    @Override
    public int getItemCount() {
        return this.hospitals.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View itemView = ViewInflater.inflateView(
				context, R.layout.item_private_hospital, parent, false,
				"from(context).inflate(\n                R.layout.item_private_hospital,\n                parent,\n                false\n            )");
        return new PrivateHospitalAdapter.PrivateHospitalViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PrivateHospitalAdapter.PrivateHospitalViewHolder holder1 = (PrivateHospitalAdapter.PrivateHospitalViewHolder)holder;
        PrivateHospital hospital = this.hospitals.get(position);
        PrivateHospitalAdapter.PrivateHospitalViewHolder viewHolder = holder1;
        viewHolder.hospitalName.setText(hospital.getHospitalName());
        viewHolder.nodalOfficerName.setText(hospital.getNodalOfficer());
        viewHolder.nodalOfficerMobile.setText(hospital.getContactNumberNodalOfficer());
        // Action 0 makes a tap on the number open a tel: view intent for this hospital's officer.
        viewHolder.nodalOfficerMobile.setOnClickListener(new HospitalActionListener(this, hospital, 0));
        String distanceAway;
        if (hospital.getDistance() != null) {
            // The stored distance is divided by 1000 to match the km label, so a value of 12500.0
            // becomes 12.5.
            double distanceKm = hospital.getDistance() / 1000;
            // The pattern "##.##" keeps at most two decimals and drops trailing zeros, so 12.5
            // prints as "12.5", 3.0 as "3" and 150.0 as "150".
            String formattedDistance = new DecimalFormat("##.##").format(distanceKm);
            // The pieces are joined with no added spaces, so any spacing must come from the km and
            // away strings themselves.
            distanceAway = ("" + formattedDistance + this.context.getString(R.string.km) + this.context.getString(R.string.away));
            viewHolder.distance.setText(distanceAway);
            // Both branches set visibility because a recycled holder may still show the previous
            // hospital's distance.
            viewHolder.distance.setVisibility(View.VISIBLE);
            viewHolder.horizontalView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.distance.setVisibility(View.GONE);
            viewHolder.horizontalView.setVisibility(View.GONE);
        }

        // Action 1 makes a tap on the navigate layout post the delayed TaskRunnable for this
        // hospital.
        viewHolder.layout.setOnClickListener(new HospitalActionListener(this, hospital, 1));
    }

    public static final class PrivateHospitalViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout layout;
        public final TextView hospitalName;
        public final TextView nodalOfficerName;
        public final TextView nodalOfficerMobile;
        public final TextView distance;
        public final View horizontalView;

        public PrivateHospitalViewHolder(View itemView) {
            super(itemView);
            // viewNavigate must be a LinearLayout in item_private_hospital, or this cast fails
            // when the holder is built.
            this.layout = (LinearLayout) itemView.findViewById(R.id.viewNavigate);
            this.hospitalName = (TextView) itemView.findViewById(R.id.txtHospitalName);
            this.nodalOfficerName = (TextView) itemView.findViewById(R.id.txtNodalOfficerName);
            this.nodalOfficerMobile = (TextView) itemView.findViewById(R.id.txtNodalOfficerMobile);
            this.distance = (TextView) itemView.findViewById(R.id.txtDistance);
            this.horizontalView = itemView.findViewById(R.id.viewHorizontal);
        }
    }
}
