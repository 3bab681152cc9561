/*
 * Shows generated passes in a RecyclerView, one item_generated_pass row per GeneratedPasses entry.
 * Rows are inflated once per view holder, whose constructor looks up the seven text views, and
 * each bind copies the entry's fields into them. The adapter reads the list it was given directly,
 * so the list's size and contents at bind time decide what is shown.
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

import app.model2.GeneratedPasses;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class GeneratedPassAdapter extends RecyclerView.Adapter<GeneratedPassAdapter.GeneratedPassViewHolder> {

    public final Context context;
    public final List<GeneratedPasses> items;

    public GeneratedPassAdapter(Context context, List<GeneratedPasses> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Holds the row's text views so that binds do not search the view tree again.
     */
    public static final class GeneratedPassViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView aadharText;
        public final TextView vehicleNumberText;
        public final TextView validityDateText;
        public final TextView slotText;
        public final TextView purposeText;
        public final TextView passTypeText;

        public GeneratedPassViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtName);
            aadharText = view.findViewById(R.id.txtAadhar);
            vehicleNumberText = view.findViewById(R.id.txtVehicleNumber);
            validityDateText = view.findViewById(R.id.txtValidityDate);
            slotText = view.findViewById(R.id.txtSlot);
            purposeText = view.findViewById(R.id.txtPurpose);
            passTypeText = view.findViewById(R.id.txtPassType);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public GeneratedPassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attachToRoot is false because
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_generated_pass,
                parent,
                false
        );
        return new GeneratedPassViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GeneratedPassViewHolder holder, int position) {
        GeneratedPasses item = items.get(position);
        // A failure in any setter is logged to Crashlytics and skips the rest of the row, so later
        // fields can keep the text of the item this recycled view last showed.
        try {
            holder.nameText.setText(item.getName());
            holder.aadharText.setText(item.getAadhaarNo());
            holder.purposeText.setText(item.getPurpose());
            holder.slotText.setText(item.getSlot());
            holder.validityDateText.setText(item.getTokenDate());
            // String.valueOf turns the vehicle number into text before it is set.
            holder.vehicleNumberText.setText(String.valueOf(item.getVehicleNo()));
            holder.passTypeText.setText(item.getPassesType());
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(ex.toString());
        }
    }

}
