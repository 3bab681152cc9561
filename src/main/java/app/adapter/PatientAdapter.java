/*
 * Shows patient records in a RecyclerView, one item_patients row per PatientRecord. Each row
 * carries name, sex and age, country of visit, quarantine state, status, remarks and two dates.
 * The hospital-district field shows the same constructor-supplied text on every row rather than a
 * record value. Binding runs in two separate try blocks, so a failure while setting the main
 * fields does not stop the dates from being set.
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

import app.model2.PatientRecord;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.util.AppUtils;

public final class PatientAdapter extends RecyclerView.Adapter<PatientAdapter.PatientViewHolder> {

    public final Context context;
    public final List<PatientRecord> items;
    /**
     * Text placed in the hospital-district view of every row.
     */
    public final String defaultText;

    public PatientAdapter(Context context, List<PatientRecord> items, String defaultText) {
        this.context = context;
        this.items = items;
        this.defaultText = defaultText;
    }

    /**
     * Holds the nine text views of a row, looked up once when the holder is made.
     */
    public static final class PatientViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final TextView sexText;
        public final TextView covText;
        public final TextView hospitalDistrictText;
        public final TextView arrivalDateText;
        public final TextView symptomsDateText;
        public final TextView statusText;
        public final TextView quarantineStatusText;
        public final TextView remarksText;

        public PatientViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.txtPatientName);
            sexText = view.findViewById(R.id.txtPatientSex);
            covText = view.findViewById(R.id.txtPatientCOV);
            hospitalDistrictText = view.findViewById(R.id.txtPatientHospitalDistrict);
            arrivalDateText = view.findViewById(R.id.txtPatientArrivalDT);
            symptomsDateText = view.findViewById(R.id.txtPatientSymptomsDate);
            statusText = view.findViewById(R.id.txtPatientStatus);
            quarantineStatusText = view.findViewById(R.id.txtPatientQuarantineStatus);
            remarksText = view.findViewById(R.id.txtPatientRemarks);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PatientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_patients,
                parent,
                false
        );
        return new PatientViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PatientViewHolder holder, int position) {
        PatientRecord item = items.get(position);
        // An exception here is logged to Crashlytics and skips the remaining fields of this block,
        // leaving them with the old text of the recycled row.
        try {
            holder.nameText.setText(item.getPatientName());
            holder.covText.setText(item.getCountryOfVisit());
            holder.hospitalDistrictText.setText(defaultText);
            holder.quarantineStatusText.setText(item.getHospitlisedHomeQuarantined());
            holder.remarksText.setText(item.getRemarks());
            holder.statusText.setText(item.getCurrentStatus());
            // Any sex value containing "F", such as "F" or "FEMALE", gives the female label; all
            // other values give male. A null sex also gives male, so the sex text is always
            // updated.
            String gender = context.getString(R.string.male);
            if (item.getPatientSex() != null && item.getPatientSex().contains("F"))
                gender = context.getString(R.string.female);
            // Age comes first, then a space and comma, then the label, so age 34 with sex "F"
            // shows as "34 ," followed by the female string.
            holder.sexText.setText(item.getPatientAge() + " ," + gender);
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().log(ex.toString());
        }
        // Kept apart from the block above so the arrival and symptom dates are still set when an
        // earlier field fails; errors here go to the debug log instead of Crashlytics.
        try {
            holder.arrivalDateText.setText(item.getDateOfArrival());
            holder.symptomsDateText.setText(item.getDateOnsetSymptoms());
        } catch (Exception ex) {
            AppUtils.logDebug(ex.toString());
        }
    }

}
