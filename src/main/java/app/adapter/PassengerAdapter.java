/*
 * Lists transit passengers with name, age/gender and mobile, and each row carries an optional
 * checkbox. Each bind checks the box and then attaches a PassengerCheckListener that gets the
 * passenger, this adapter and the position. The PositionedItemListener is kept on the adapter,
 * where that listener can reach it. The showCheckboxes flag, fixed at construction, decides
 * whether rows show the box.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import app.callback2.PositionedItemListener;
import app.model3.TrasitInfoItem;
import app.spinner.ViewInflater;

import java.util.List;


public final class PassengerAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final PositionedItemListener callback;
    public final List<TrasitInfoItem> passengers;
	public final boolean showCheckboxes;

    public PassengerAdapter(Context context, List<TrasitInfoItem> passengers, PositionedItemListener callback, boolean showCheckboxes) {
        this.context = context;
        this.passengers = passengers;
        this.callback = callback;
        this.showCheckboxes = showCheckboxes;
    }

    @Override
    public int getItemCount() {
        return this.passengers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View itemView = ViewInflater.inflateView(
				context, R.layout.item_passenger_info, parent, false,
				"from(context).inflate(\n                R.layout.item_passenger_info,\n                parent,\n                false\n            )");
        return new PassengerAdapter.PassengerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PassengerAdapter.PassengerViewHolder holder1 = (PassengerAdapter.PassengerViewHolder)holder;
        TrasitInfoItem passenger = this.passengers.get(position);
        PassengerAdapter.PassengerViewHolder viewHolder = holder1;
        viewHolder.name.setText(passenger.getCitizenName());
		// Age and gender are joined with a slash, so age 34 and gender "F" read "34/F".
		String ageGender = passenger.getCitizenAge() + "/" + passenger.getCitizenGender();
        viewHolder.ageGender.setText(ageGender);
        viewHolder.mobile.setText(passenger.getMobileNo());
        // Detaching first keeps setChecked(true) on a recycled holder from triggering the listener
        // left there by the row it showed before.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(true);
        viewHolder.checkBox.setOnCheckedChangeListener(new PassengerCheckListener(passenger, this, position));
		// The box stays checked and listened to even when hidden. Because showCheckboxes is final,
		// every holder of one adapter is either always hidden or never hidden, so no VISIBLE reset
		// is needed.
		if (!this.showCheckboxes) {
            viewHolder.checkBox.setVisibility(View.GONE);
        }

    }

    public static final class PassengerViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView ageGender;
        public final TextView mobile;
        public final CheckBox checkBox;

        public PassengerViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.txtName);
            this.ageGender = (TextView) itemView.findViewById(R.id.txtAgeGender);
            this.mobile = (TextView) itemView.findViewById(R.id.txtMobile);
            this.checkBox = (CheckBox) itemView.findViewById(R.id.checkBoxPsg);
        }

    }
}
