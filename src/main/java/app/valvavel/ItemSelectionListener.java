/*
 * Applies a choice made in a pick-list dialog opened by FormClickListener to a
 * VendorCurfewFragment. The index given at construction decides which name list is read at the
 * tapped position, which fragment string field stores the chosen text, and which TextView shows
 * it. It also decides which backing list is scanned to turn that text into an id. The ids written
 * here, selectedDistrictId, selectedShopId and selectedSlotId, are what the form's submit branch
 * compares with "0" and sends. Each branch that completes dismisses the dialog.
 */
package app.valvavel;

import android.content.DialogInterface;
import android.widget.TextView;

import app.model2.CurfewSlots;
import app.model2.Districts;
import app.model2.SoldItemVendor;
import app.util.AppUtils;
import in.gov.almerel.cova.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class ItemSelectionListener implements DialogInterface.OnClickListener {

    /**
     * 0 sets the date, 1 the sold item, 2 the slot, and any other value the district.
     */
    public final int index;

    public ItemSelectionListener(VendorCurfewFragment vendorCurfewFragment, int i) {
        this.index = i;
        this.owner = vendorCurfewFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // i is the row position in the dialog, so it only points at the right entry while the list
        // still matches the array the dialog was built from.
        switch (this.index) {
            case 0:
                VendorCurfewFragment vendorCurfewFragment = this.owner;
                int i2 = VendorCurfewFragment.initialIndex;
                Intrinsics.checkNotNullParameter(vendorCurfewFragment, "this$0");
                Object obj = vendorCurfewFragment.typeOptions.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "dateList[i]");
                // A date choice stores only text and no id lookup follows; FormClickListener later
                // compares this label with the select_date text.
                vendorCurfewFragment.selectDateLabel = (String) obj;
                TextView textView = (TextView) (vendorCurfewFragment.getView() == null ? null : vendorCurfewFragment.getView().findViewById(R.id.txtDate));
                String str = vendorCurfewFragment.selectDateLabel;
                if (str != null) {
                    textView.setText(str);
                    String str2 = vendorCurfewFragment.selectDateLabel;
                    if (str2 != null) {
                        AppUtils.logDebug(str2);
                        dialogInterface.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                throw null;
            case 1:
                VendorCurfewFragment vendorCurfewFragment2 = this.owner;
                int i3 = VendorCurfewFragment.initialIndex;
                Intrinsics.checkNotNullParameter(vendorCurfewFragment2, "this$0");
                String charSequence = vendorCurfewFragment2.soldItemNames.get(i).toString();
                Intrinsics.checkNotNullParameter(charSequence, "<set-?>");
                // The chosen item text goes to selectedDate and is shown in txtSelectShop. The
                // submit branch reads only selectedDistrictId, which the loop below sets.
                vendorCurfewFragment2.selectedDate = charSequence;
                TextView textView2 = (TextView) (vendorCurfewFragment2.getView() == null ? null : vendorCurfewFragment2.getView().findViewById(R.id.txtSelectShop));
                String str3 = vendorCurfewFragment2.selectedDate;
                if (str3 != null) {
                    textView2.setText(str3);
                    // Every vendor whose item is the selection
                    // overwrites the id, so the last match wins. If nothing matches, the previous
                    // id (for example "0") stays.
                    Iterator<SoldItemVendor> iterator = vendorCurfewFragment2.soldItems.iterator();
                    // The counter only guards against int overflow and is not read otherwise.
                    int itemPosition = 0;
                    while (iterator.hasNext()) {
                        SoldItemVendor vendor = iterator.next();
                        int nextItemPosition = itemPosition + 1;
                        if (itemPosition < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        String item = vendor.getItem();
                        String str4 = vendorCurfewFragment2.selectedDate;
                        if (str4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("soldItem");
                            throw null;
                        }
                        // Intrinsics.areEqual is exact string equality and also treats two nulls
                        // as equal, so the tapped text must match getItem() character for
                        // character.
                        if (Intrinsics.areEqual(item, str4)) {
                            vendorCurfewFragment2.selectedDistrictId = String.valueOf(vendor.getRecordID());
                        }
                        itemPosition = nextItemPosition;
                    }
                    dialogInterface.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("soldItem");
                throw null;
            case 2:
                VendorCurfewFragment vendorCurfewFragment3 = this.owner;
                int i5 = VendorCurfewFragment.initialIndex;
                Intrinsics.checkNotNullParameter(vendorCurfewFragment3, "this$0");
                String charSequence2 = vendorCurfewFragment3.slotNames.get(i).toString();
                Intrinsics.checkNotNullParameter(charSequence2, "<set-?>");
                // Slot text is stored in selectedDistrict, and the matching slot id goes to
                // selectedShopId.
                vendorCurfewFragment3.selectedDistrict = charSequence2;
                TextView textView3 = (TextView) (vendorCurfewFragment3.getView() == null ? null : vendorCurfewFragment3.getView().findViewById(R.id.txtSlot));
                String str5 = vendorCurfewFragment3.selectedDistrict;
                if (str5 != null) {
                    textView3.setText(str5);
                    List<CurfewSlots> list = vendorCurfewFragment3.slotList;
                    if (list != null) {
                        int slotPosition = 0;
                        // Every slot whose text equals the choice overwrites selectedShopId, so
                        // the last match wins and with no match the old id stays. For example,
                        // slots "A" with id 4 and "A" with id 9 leave "9".
                        for (CurfewSlots essentialCenter : list) {
                            int nextSlotPosition = slotPosition + 1;
                            if (slotPosition < 0) {
                                AppUtils.throwIndexOverflow();
                                throw null;
                            }
                            String slot = essentialCenter.getSlot();
                            String str6 = vendorCurfewFragment3.selectedDistrict;
                            if (str6 != null) {
                                if (Intrinsics.areEqual(slot, str6)) {
                                    vendorCurfewFragment3.selectedShopId = String.valueOf(essentialCenter.getId());
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedSlot");
                                throw null;
                            }
                            slotPosition = nextSlotPosition;
                        }
                        dialogInterface.dismiss();
                        return;
                    }
                    // With no slotList this throws after txtSlot was already updated, and the
                    // dialog is not dismissed.
                    Intrinsics.throwUninitializedPropertyAccessException("slotList");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedSlot");
                throw null;
            default:
                VendorCurfewFragment vendorCurfewFragment4 = this.owner;
                int i7 = VendorCurfewFragment.initialIndex;
                Intrinsics.checkNotNullParameter(vendorCurfewFragment4, "this$0");
                String charSequence3 = vendorCurfewFragment4.districtNames.get(i).toString();
                Intrinsics.checkNotNullParameter(charSequence3, "<set-?>");
                // The district name is stored in selectedSlot. Its district code, turned into a
                // string, goes to selectedSlotId, which the submit branch sends as district.
                vendorCurfewFragment4.selectedSlot = charSequence3;
                TextView textView4 = (TextView) (vendorCurfewFragment4.getView() == null ? null : vendorCurfewFragment4.getView().findViewById(R.id.txtDistrictName));
                String str7 = vendorCurfewFragment4.selectedSlot;
                if (str7 != null) {
                    textView4.setText(str7);
                    List<Districts> list2 = vendorCurfewFragment4.districtList;
                    if (list2 != null) {
                        int districtPosition = 0;
                        // DistrictsCallback builds districtNames from this same list. Here too
                        // every equal name overwrites the code, so duplicate names resolve to the
                        // last entry's code.
                        for (Districts rDistricts : list2) {
                            int nextDistrictPosition = districtPosition + 1;
                            if (districtPosition < 0) {
                                AppUtils.throwIndexOverflow();
                                throw null;
                            }
                            String name = rDistricts.getDistrictName();
                            String str8 = vendorCurfewFragment4.selectedSlot;
                            if (str8 != null) {
                                if (Intrinsics.areEqual(name, str8)) {
                                    vendorCurfewFragment4.selectedSlotId = String.valueOf(rDistricts.getDistrictCode());
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("selectedDistrict");
                                throw null;
                            }
                            districtPosition = nextDistrictPosition;
                        }
                        dialogInterface.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("districtList");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedDistrict");
                throw null;
        }
    }

    public final VendorCurfewFragment owner;
}
