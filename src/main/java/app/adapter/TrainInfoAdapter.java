/*
 * Lists trains in a selection dialog with name, number, departure time and available seats. Each
 * row gets a TrainSelectClickListener holding the train and its position; that listener reports
 * the choice to the IndexedItemListener and then dismisses the dialog held here. Binding does not
 * throw on a null list entry for any field.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.gov.almerel.cova.R;

import app.callback2.IndexedItemListener;
import app.model.TrainInfo;
import app.spinner.ViewInflater;

import java.util.List;

public final class TrainInfoAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Dialog dialog;
    public final IndexedItemListener trainInfoCallback;
    public final List<TrainInfo> trains;

    public TrainInfoAdapter(Context context, List<TrainInfo> trains, IndexedItemListener trainInfoCallback, Dialog dialog) {
        super();
        this.context = context;
        this.trains = trains;
        this.trainInfoCallback = trainInfoCallback;
        // This dialog is the one that TrainSelectClickListener dismisses after it reports a
        // choice.
        this.dialog = dialog;
    }

    @Override
    public int getItemCount() {
        return this.trains.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View itemView = ViewInflater.inflateView(
				context, R.layout.item_train_info, parent, false,
				"from(context).inflate(\n                R.layout.item_train_info,\n                parent,\n                false\n            )");
        return new TrainInfoAdapter.TrainInfoViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TrainInfoAdapter.TrainInfoViewHolder holder1 = (TrainInfoAdapter.TrainInfoViewHolder)holder;
        TrainInfo train = this.trains.get(position);
        TrainInfoAdapter.TrainInfoViewHolder viewHolder = holder1;
        // A null entry sets null text, which TextView shows as empty.
        viewHolder.name.setText(train == null ? null : train.getTrainName());
        viewHolder.number.setText(train == null ? null : train.getTrainNumber());
        StringBuilder departureBuilder = (new StringBuilder()).append(this.context.getString(R.string.departure_time));
        // Label and time are joined by one space, so a label "Departure" and a time "10:30" give
        // "Departure 10:30".
        char separator = ' ';
        // The casts make both ternary arms Object, so append(Object) is called whatever type
        // getDepartureTime returns.
        String departureText = departureBuilder.append(separator).append(train == null ? (Object) null : (Object) train.getDepartureTime()).toString();
        viewHolder.departureTime.setText(departureText);
        // Seats follow the label after a colon and a space, so a label "Seats" and 12 seats read
        // "Seats: 12".
        viewHolder.availableSeats.setText(this.context.getString(R.string.seats_available) + ": " + (train == null ? null : train.getAvailableSeats()));
        // The position is captured at bind time and passed back together with the train on a tap.
        viewHolder.itemView.setOnClickListener(new TrainSelectClickListener(this, train, position));
    }

    public static final class TrainInfoViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView number;
        public final TextView departureTime;
        public final TextView availableSeats;

        public TrainInfoViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.txtTrainName);
            this.number = (TextView) itemView.findViewById(R.id.txtTrainNumber);
            this.departureTime = (TextView) itemView.findViewById(R.id.txtTrainDepartureTime);
            this.availableSeats = (TextView) itemView.findViewById(R.id.txtTrainAvailableSeats);
        }

    }
}
