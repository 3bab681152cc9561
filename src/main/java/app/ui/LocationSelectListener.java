/*
 * Applies a choice from a state or district list dialog to a FormVolunteerPlasmaFrame. The
 * constructor that is used fixes kind: the state constructor sets 1, the district one 0, and
 * onClick branches on it. In both branches the tapped position picks a display name from names,
 * which goes into the frame field and its label. Then items is scanned for Tehsil entries with
 * that master key name to set the matching id on the frame, and choosing a state also clears the
 * district selection.
 */
package app.ui;

import android.content.DialogInterface;

import com.xw.repo.VectorCompatTextView;

import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.R;

import app.model2.Tehsil;
import kotlin.text.StringsKt;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationSelectListener implements DialogInterface.OnClickListener {

    public final Object owner;
    public final FormVolunteerPlasmaFrame frame;
    public final ArrayList names;
    public final List items;
    /**
     * 0 selects the district branch in onClick, and any other value, here 1, selects the state
     * branch.
     */
    public final int kind;

    public LocationSelectListener(StateListCallback callback, FormVolunteerPlasmaFrame formVolunteerPlasmaFrame, ArrayList stateNameList, List stateList) {
        kind = 1;
        owner = callback;
        frame = formVolunteerPlasmaFrame;
        names = stateNameList;
        items = stateList;
    }

    public LocationSelectListener(LgdDistrictsCallback districtListCallback, FormVolunteerPlasmaFrame formVolunteerPlasmaFrame, ArrayList districtNameList, List districtList) {
        kind = 0;
        owner = districtListCallback;
        frame = formVolunteerPlasmaFrame;
        names = districtNameList;
        items = districtList;
    }

    @Override
    public final void onClick(DialogInterface dialog, int position) {
        switch (kind) {

            case 0: {
                FormVolunteerPlasmaFrame frame = this.frame;
                ArrayList districtNameList = this.names;
                List districtList = this.items;

                // position indexes names, not items, and the two lists are tied only by the name
                // match below. A position past the end of names throws before any frame state
                // changes.
                frame.selectedDistrict = districtNameList.get(position).toString();

                ((VectorCompatTextView) frame.findViewById(R.id.txtSelectDistrict)).setText(frame.selectedDistrict);
                Iterator index = districtList.iterator();
                int i = 0;
                // The counter i goes negative only after more than Integer.MAX_VALUE entries,
                // which is when throwIndexOverflow is called.
                while (index.hasNext()) {
                    int n = i + 1;
                    if (i < 0) {
                        AppUtils.throwIndexOverflow();
                    }
                    Tehsil tehsil = (Tehsil) index.next();
                    // Every match overwrites districtId, so the last matching entry wins. With no
                    // match the previous value stays.
                    if (frame.selectedDistrict.equals(tehsil.getMasterKeyName()))
                        frame.districtId = String.valueOf(tehsil.getMasterId());
                    i = n;
                }
                dialog.dismiss();
                break;
            }
            default: {

                FormVolunteerPlasmaFrame frame = this.frame;
                ArrayList stateNameList = this.names;
                List stateList = this.items;

                // For example, tapping position 1 in names ["A", "B"] sets selectedState to "B",
                // and the scan below copies the master id of the last Tehsil named "B" into
                // stateId.
                frame.selectedState = stateNameList.get(position).toString();
                ((VectorCompatTextView) frame.findViewById(R.id.txtSelectState)).setText(frame.selectedState);

                Iterator iterator = stateList.iterator();
                int i = 0;
                while (iterator.hasNext()) {
                    int n = i + 1;
                    if (i < 0) {
                        AppUtils.throwIndexOverflow();
                    }

                    Tehsil tehsil = (Tehsil) iterator.next();
                    String masterKeyName = tehsil.getMasterKeyName();
                    // As with districts, the last match's master id ends up in stateId.
                    if (frame.selectedState.equals(masterKeyName)) {
                        String getMasterId = String.valueOf(tehsil.getMasterId());
                        frame.stateId = getMasterId;
                    }
                    i = n;
                }

                // A new state invalidates the chosen district
                ((VectorCompatTextView) frame.findViewById(R.id.txtSelectDistrict)).setText(frame.getString(R.string.select_district));
                // districtId returns to "0" and selectedDistrict to empty, matching the reset
                // label, so a district picked under the previous state is not carried over to the
                // new stateId.
                frame.districtId = "0";
                frame.selectedDistrict = "";
                dialog.dismiss();
                break;
            }
        }
    }


}
