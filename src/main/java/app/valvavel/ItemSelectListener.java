/*
 * Applies the choice the user taps in one of CurfewFragment's list pickers, with position telling
 * which picker: 0 for mode of transport, 1 for purpose, 2 for slot, 3 for district, and any other
 * value for date. Each branch copies the tapped entry (index i, in the order of the array
 * SubmitClickListener passed to setItems) into a fragment field and shows it in the matching
 * TextView. The purpose, slot and district branches then look that name up in the fragment's model
 * list and store the entry's id in the field SubmitClickListener later validates and sends. Each
 * branch ends by dismissing the dialog.
 */
package app.valvavel;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.model2.CitizenPurpose;
import app.model2.CurfewSlots;
import app.model2.Districts;
import app.util.AppUtils;

import in.gov.almerel.cova.R;

public final class ItemSelectListener implements DialogInterface.OnClickListener {
    /**
     * Picker code fixed when the listener is created; SubmitClickListener passes 0, 1, 2, 3 or 4,
     * and 4 falls to the default date branch.
     */
    public final int position;
    public final CurfewFragment fragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Shared by the four vehicle-field branches below; it stays null when getView() returns
        // null, and the setVisibility call on it then throws.
        View view = null;
        CurfewFragment curfewFragment = this.fragment;
        switch (this.position) {
            case 0: {
                int initialIndex = CurfewFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curfewFragment, "this$0");
                // i is the tapped row, so it indexes transportOptions in the order its items were
                // handed to the dialog.
                curfewFragment.selectedTransport = curfewFragment.transportOptions.get(i);
                // getView() must be non-null whenever a picker fires; a null root makes the cast
                // yield null and setText throw.
                View view2 = curfewFragment.getView();
                ((TextView) (view2 == null ? null : view2.findViewById(R.id.txtModeOfTransport))).setText(curfewFragment.selectedTransport);
                // These checks throw only when the tapped option was itself null, since the field
                // was assigned just above.
                String transport = curfewFragment.selectedTransport;
                if (transport == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedModeOfTransport");
                    throw null;
                }
                AppUtils.logDebug(transport);
                // Walking and bicycle hide the vehicle number field, two- and four-wheeler show
                // it, and any other mode leaves its visibility as it was; matching is exact
                // against those four resource strings.
                String mode = curfewFragment.selectedTransport;
                if (mode == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedModeOfTransport");
                    throw null;
                }
                // The vehicle number field is only shown for motor vehicles
                if (kotlin.jvm.internal.Intrinsics.areEqual(mode, curfewFragment.getString(R.string.walking))) {
                    View view3 = curfewFragment.getView();
                    if (view3 != null) {
                        view = view3.findViewById(R.id.edtVehicleNumber);
                    }
                    ((EditText) view).setVisibility(View.GONE);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(mode, curfewFragment.getString(R.string.bicycle))) {
                    View view4 = curfewFragment.getView();
                    if (view4 != null) {
                        view = view4.findViewById(R.id.edtVehicleNumber);
                    }
                    ((EditText) view).setVisibility(View.GONE);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(mode, curfewFragment.getString(R.string.two_wheeler))) {
                    View view5 = curfewFragment.getView();
                    if (view5 != null) {
                        view = view5.findViewById(R.id.edtVehicleNumber);
                    }
                    ((EditText) view).setVisibility(View.VISIBLE);
                } else if (kotlin.jvm.internal.Intrinsics.areEqual(mode, curfewFragment.getString(R.string.four_wheeler))) {
                    View view6 = curfewFragment.getView();
                    if (view6 != null) {
                        view = view6.findViewById(R.id.edtVehicleNumber);
                    }
                    ((EditText) view).setVisibility(View.VISIBLE);
                }
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                int initialIndex = CurfewFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curfewFragment, "this$0");
                // The tapped purpose name is stored in districtLabel; toString() makes a null
                // entry throw here rather than later.
                curfewFragment.districtLabel = curfewFragment.purposeNames.get(i).toString();
                View view7 = curfewFragment.getView();
                ((TextView) (view7 == null ? null : view7.findViewById(R.id.txtPurpose))).setText(curfewFragment.districtLabel);
                Iterable iterable = curfewFragment.purposeList;
                if (iterable == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("purposeList");
                    throw null;
                }
                int index = 0;
                // Scans purposeList for entries whose purpose equals the chosen name,
                // case-sensitively; each match overwrites selectedDistrictId, so with duplicate
                // names the last one wins and with no match the id keeps its earlier value. For
                // example, tapping row 1 of ["Medical", "Work"], where Work has record id 7, sets
                // districtLabel to "Work" and selectedDistrictId to "7".
                for (Object item : iterable) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    CitizenPurpose citizenPurpose = (CitizenPurpose) item;
                    String purpose = citizenPurpose.getPurpose();
                    String selectedPurpose = curfewFragment.districtLabel;
                    if (selectedPurpose == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedPurpose");
                        throw null;
                    }
                    if (kotlin.text.StringsKt.equals(purpose, selectedPurpose, false)) {
                        curfewFragment.selectedDistrictId = String.valueOf(citizenPurpose.getRecordId());
                    }
                    index = nextIndex;
                }
                dialogInterface.dismiss();
                return;
            }
            case 2: {
                int initialIndex = CurfewFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curfewFragment, "this$0");
                // The tapped slot name goes into pendingNote, and the matching CurfewSlots id into
                // selectedPurposeId, which SubmitClickListener checks against "0" and sends as the
                // slot.
                curfewFragment.pendingNote = curfewFragment.slotNames.get(i).toString();
                View view8 = curfewFragment.getView();
                ((TextView) (view8 == null ? null : view8.findViewById(R.id.txtSlot))).setText(curfewFragment.pendingNote);
                Iterable iterable2 = curfewFragment.slotList;
                if (iterable2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("slotList");
                    throw null;
                }
                int index = 0;
                // Same case-sensitive, last-match-wins scan as the purpose branch, comparing
                // getSlot() with the chosen name.
                for (Object item : iterable2) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    CurfewSlots curfewSlots = (CurfewSlots) item;
                    String slot = curfewSlots.getSlot();
                    String selectedSlot = curfewFragment.pendingNote;
                    if (selectedSlot == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedSlot");
                        throw null;
                    }
                    if (kotlin.text.StringsKt.equals(slot, selectedSlot, false)) {
                        curfewFragment.selectedPurposeId = String.valueOf(curfewSlots.getId());
                    }
                    index = nextIndex;
                }
                dialogInterface.dismiss();
                return;
            }
            case 3: {
                int initialIndex = CurfewFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curfewFragment, "this$0");
                // The tapped district name goes into transportLabels; districtNames and
                // districtList are filled from the same reply by DistrictResponseListener.
                curfewFragment.transportLabels = curfewFragment.districtNames.get(i).toString();
                View view9 = curfewFragment.getView();
                ((TextView) (view9 == null ? null : view9.findViewById(R.id.txtDistrictName))).setText(curfewFragment.transportLabels);
                Iterable iterable3 = curfewFragment.districtList;
                if (iterable3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
                int index = 0;
                // The matching district's code is stored in selectedTransportId, which
                // SubmitClickListener sends as the district and compares with "0" to tell whether
                // one was chosen.
                for (Object item : iterable3) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    Districts districts = (Districts) item;
                    String districtName = districts.getDistrictName();
                    String selectedDistrict = curfewFragment.transportLabels;
                    if (selectedDistrict == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedDistrict");
                        throw null;
                    }
                    if (kotlin.text.StringsKt.equals(districtName, selectedDistrict, false)) {
                        curfewFragment.selectedTransportId = String.valueOf(districts.getDistrictCode());
                    }
                    index = nextIndex;
                }
                dialogInterface.dismiss();
                return;
            }
            default: {
                int initialIndex = CurfewFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curfewFragment, "this$0");
                // Date branch, reached for position 4 and any other unlisted value; the date
                // string is stored exactly as listed and later sent as the token date.
                curfewFragment.selectedDate = curfewFragment.dateOptions.get(i);
                View view10 = curfewFragment.getView();
                ((TextView) (view10 == null ? null : view10.findViewById(R.id.txtDate))).setText(curfewFragment.selectedDate);
                String date = curfewFragment.selectedDate;
                if (date == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                    throw null;
                }
                AppUtils.logDebug(date);
                dialogInterface.dismiss();
                return;
            }
        }
    }

    public ItemSelectListener(CurfewFragment curfewFragment, int i) {
        this.position = i;
        this.fragment = curfewFragment;
    }
}
