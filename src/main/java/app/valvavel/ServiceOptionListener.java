/*
 * Writes the item chosen in a list dialog into a ValvaVelFragment. The label at position which
 * becomes the selection and is shown in the matching TextView. For service, slot and district, the
 * whole backing list is then searched for an entry with exactly that label, and its id is copied
 * into the fragment. The label lists must keep the order the dialog was shown with, because which
 * indexes them directly.
 */
package app.valvavel;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import app.model2.CurfewSlots;
import app.model2.Districts;
import app.model2.ServiceEssential;
import app.util.AppUtils;

import in.gov.almerel.cova.R;

/**
 * Applies a choice from a list dialog to ValvaVelFragment. caseId picks the list: 0 is service,
 * 1 is district, 2 is date, and any other value is slot.
 */
public final class ServiceOptionListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction. Any value other than 0, 1 or 2, for example 3, takes the default slot
     * branch.
     */
    public final int caseId;
    public final ValvaVelFragment fragment;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Java matches case 1 by its value even though it is written after default, so its
        // position in the switch has no effect.
        switch (caseId){

            case 0:
               kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // which is the clicked row; an index outside soldItemNames throws before any field
                // changes.
                fragment.soldItem = fragment.soldItemNames.get(which).toString();
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtSelectService))).setText(fragment.soldItem);

                int index = 0;
                // The loop does not stop at a match, so if two services share a name the later
                // one's record id wins. With no match, soldItemId keeps its previous value.
                for (Object item : fragment.shopItems) {
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        ServiceEssential sItems = (ServiceEssential) item;
                        String title = sItems.getServicesName();
                        String selected = fragment.soldItem;
                        if (selected == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("soldItem");
                            throw null;
                        }
                        // Kotlin equals with ignoreCase false is an exact, case-sensitive match
                        // that also counts two nulls as equal.
                        if (kotlin.text.StringsKt.equals(title, selected, false)) {
                            fragment.soldItemId = String.valueOf(sItems.getRecordId());
                        }
                        index = nextIndex;
                    } else {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                // Every branch dismisses the dialog itself only after its fields and text are
                // updated.
                dialog.dismiss();


                break;

            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cast assumes dateList holds Strings. The chosen text is shown in txtDate and
                // then logged.
                fragment.selectedDate = (String) fragment.dateList.get(which);
                View view1 = fragment.getView();
                ((TextView) (view1 == null ? null : view1.findViewById(R.id.txtDate))).setText(fragment.selectedDate);
                String date = fragment.selectedDate;
                if (date == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                    throw null;
                }
                AppUtils.logDebug(date);
                dialog.dismiss();
                break;

            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Example: with slotNames [A, B] and which = 1, selectedSlot becomes B, and slotId
                // is set from getId of the slotList entry whose slot is B; the last such entry
                // wins.
                fragment.selectedSlot = fragment.slotNames.get(which).toString();
                View view12 = fragment.getView();
                ((TextView) (view12 == null ? null : view12.findViewById(R.id.txtSlot))).setText(fragment.selectedSlot);

                int index2 = 0;
                for (Object item2 : fragment.slotList) {
                    int nextIndex = index2 + 1;
                    if (index2 >= 0) {
                        CurfewSlots sItems = (CurfewSlots) item2;
                        String title = sItems.getSlot();
                        String selected = fragment.selectedSlot;
                        if (selected == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedSlot");
                            throw null;
                        }
                        if (kotlin.text.StringsKt.equals(title, selected, false)) {
                            fragment.slotId = String.valueOf(sItems.getId());
                        }
                        index2 = nextIndex;
                    } else {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                dialog.dismiss();


                break;

            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // District matching compares getDistrictName with the chosen label and stores
                // getDistrictCode, not a record id, as districtId.
                fragment.selectedDistrict = fragment.districtNames.get(which).toString();
                View view2 = fragment.getView();
                ((TextView) (view2 == null ? null : view2.findViewById(R.id.txtDistrictName))).setText(fragment.selectedDistrict);

                int index1 = 0;
                for (Object item : fragment.districtList) {
                    int nextIndex = index1 + 1;
                    if (index1 >= 0) {
                        Districts sItems = (Districts) item;
                        String title = sItems.getDistrictName();
                        String selected = fragment.selectedDistrict;
                        if (selected == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedDistrict");
                            throw null;
                        }
                        if (kotlin.text.StringsKt.equals(title, selected, false)) {
                            fragment.districtId = String.valueOf(sItems.getDistrictCode());
                        }
                        index1 = nextIndex;
                    } else {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                dialog.dismiss();


                break;
        }


    }

    public ServiceOptionListener(final ValvaVelFragment f,int caseId) {
        this.caseId=caseId;
        this.fragment = f;
    }
}
