/*
 * Shows case statistics per district, one row per PatientStats, with the district name and the
 * confirmed, deaths, recovered and suspected counts. Holder creation inflates item_patients_stats
 * and caches its five text views. Binding copies the values into them and makes the whole row
 * clickable through an ActionClickListener that is given this adapter and the row's item.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import app.actions.ActionClickListener;
import app.model2.PatientStats;
import app.spinner.ViewInflater;

import java.util.List;

public final class PatientStatsAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List<PatientStats> items;

    public PatientStatsAdapter(Context context, List<PatientStats> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View itemView = ViewInflater.inflateView(
				context, R.layout.item_patients_stats, parent, false,
				"from(context).inflate(\n                R.layout.item_patients_stats,\n                parent,\n                false\n            )");
        return new PatientStatsAdapter.PatientStatsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PatientStatsAdapter.PatientStatsViewHolder holder1 = (PatientStatsAdapter.PatientStatsViewHolder)holder;
        // The item is looked up by adapter position, so the list must not change size without a
        // matching notify call, or getItemCount and this lookup disagree.
        PatientStats item = this.items.get(position);
        PatientStatsAdapter.PatientStatsViewHolder viewHolder = holder1;
        viewHolder.districtName.setText(item.getDistrictName());
        viewHolder.confirmedCount.setText(item.getConfirmedCount());
        viewHolder.deathsCount.setText(item.getDeathsCount());
        viewHolder.recoveredCount.setText(item.getRecoveredCount());
        viewHolder.suspectsCount.setText(item.getSuspectedCount());
        // A new listener is set on every bind and replaces the one from the row this recycled
        // holder showed before, so a tap always reports the item that is bound now.
        viewHolder.itemView.setOnClickListener(new ActionClickListener(this, item));
    }

    public static final class PatientStatsViewHolder extends RecyclerView.ViewHolder {
        public final TextView districtName;
        public final TextView confirmedCount;
        public final TextView recoveredCount;
        public final TextView suspectsCount;
        public final TextView deathsCount;

        public PatientStatsViewHolder(View itemView) {
            super(itemView);
            // The ids are looked up once per holder and reused on every later bind of that holder.
            this.districtName = (TextView) itemView.findViewById(R.id.txtDistrictName);
            this.confirmedCount = (TextView) itemView.findViewById(R.id.txtCasesConfirmed);
            this.recoveredCount = (TextView) itemView.findViewById(R.id.txtRecoveredCount);
            this.suspectsCount = (TextView) itemView.findViewById(R.id.txtSuspectsCount);
            this.deathsCount = (TextView) itemView.findViewById(R.id.txtDeathsCount);
        }
    }
}
