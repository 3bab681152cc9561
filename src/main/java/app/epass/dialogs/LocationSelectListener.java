/*
 * Handles a tap in a location picker dialog on GenerateEPassFrame. The tapped row's name goes into
 * one of the frame's selected-name fields and into the matching text view. The id of the record
 * with that name is then looked up in list and stored in the frame's id field. Modes 0, 1, 2 and 3
 * write the destination state, district, tehsil and district. Modes 5, 6, 4 and any other value
 * write the transfer state, district, tehsil and district. Mode 3 and the default read Districts
 * records and the rest read Tehsil ones. Choosing a state resets the district below it and
 * choosing a district resets the tehsil, so a lower-level choice made under an old parent is not
 * kept.
 */
package app.epass.dialogs;

import android.content.DialogInterface;

import com.xw.repo.VectorCompatTextView;

import in.gov.almerel.cova.Frames.EPass.GenerateEPassFrame;
import in.gov.almerel.cova.R;

import java.util.ArrayList;
import java.util.List;

import app.model2.Districts;
import app.model2.Tehsil;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSelectListener implements DialogInterface.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 6 each have their own case, and any other value
     * falls to the Districts-based transfer district branch.
     */
    public final int mode;
    public final GenerateEPassFrame frame;
    /**
     * Display names in the dialog's row order. The tapped position indexes this list, so its order
     * must match the rows shown.
     */
    public final ArrayList nameList;
    /**
     * Records searched by name for the id. Elements must be Tehsil, or Districts for mode 3 and
     * the default branch, or the cast in onClick throws ClassCastException. The names here must
     * equal the strings in nameList or no id is found.
     */
    public final List list;

    public LocationSelectListener(GenerateEPassFrame frame, ArrayList $nameList, List $list,int mode) {
        this.mode = mode;
        this.frame = frame;
        this.nameList = $nameList;
        this.list = $list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                GenerateEPassFrame this$0 = this.frame;
                ArrayList $nameList = this.nameList;
                List $list = this.list;
                // Intrinsics.checkNotNullParameter throws when the value is null, so a listener
                // built with a null frame or list fails here before the frame is touched.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter($nameList, "$nameList");
                Intrinsics.checkNotNullParameter($list, "$list");
                // Example: nameList ["A", "B"] with i = 1 stores "B". Using toString() lets
                // nameList hold objects of any type.
                this$0.selectedStateD = $nameList.get(i).toString();
                String str = this$0.selectedStateD;
                // This is false only if toString() returned null. The else path then throws
                // UninitializedPropertyAccessException naming the field.
                if (str != null) {
                    ((VectorCompatTextView) this$0.findViewById(R.id.txtStateD)).setText(str);
                    Iterable $this$forEachIndexed$iv = $list;
                    int index$iv = 0;
                    for (Object item$iv : $this$forEachIndexed$iv) {
                        int index = index$iv++;
                        // The counter turns negative only if it wraps past Integer.MAX_VALUE
                        // items. In that case AppUtils.throwIndexOverflow is called, and throw
                        // null keeps the branch from reaching the cast.
                        if (index < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        Tehsil it = (Tehsil) item$iv;
                        // Each match overwrites the id, so when several records have the name,
                        // the last one in list order wins.
                        if (Intrinsics.areEqual(it.getMasterKeyName(), str)) {
                            // Example: a Tehsil with masterKeyName "B" and masterId 12 sets
                            // destinationStateId to "12". If no record matches, the id from an
                            // earlier choice stays in place even though the shown name changed.
                            this$0.destinationStateId = String.valueOf(it.getMasterId());
                        }

                    }
                    ((VectorCompatTextView) this$0.findViewById(R.id.txtDistrictD)).setText(this$0.getString(R.string.select_district));
                    // The district id goes back to "0" and its name to empty, together with the
                    // select_district prompt set above, so a district chosen under the previous
                    // state is dropped.
                    this$0.destinationDistrictId = "0";
                    this$0.selectedDistrictD = "";
                    // The dialog is dismissed only after every frame field is written. The
                    // throwing paths below leave it open.
                    dialogInterface.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedStateD");
                throw null;
            // Mode 1: destination district, matched against Tehsil records by masterKeyName and
            // getMasterId, with the same last-match rule as mode 0.
            case 1:
                GenerateEPassFrame this$02 = this.frame;
                ArrayList $nameList2 = this.nameList;
                List $list2 = this.list;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter($nameList2, "$nameList");
                Intrinsics.checkNotNullParameter($list2, "$list");
                this$02.selectedDistrictD = $nameList2.get(i).toString();
                String str2 = this$02.selectedDistrictD;
                if (str2 != null) {
                    ((VectorCompatTextView) this$02.findViewById(R.id.txtDistrictD)).setText(str2);
                    Iterable $this$forEachIndexed$iv2 = $list2;
                    int index$iv2 = 0;
                    for (Object item$iv2 : $this$forEachIndexed$iv2) {
                        int index2 = index$iv2++;
                        if (index2 < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        Tehsil it2 = (Tehsil) item$iv2;
                        if (Intrinsics.areEqual(it2.getMasterKeyName(), str2)) {
                            // Example: a Tehsil named "B" with masterId 30 sets
                            // destinationDistrictId to "30".
                            this$02.destinationDistrictId = String.valueOf(it2.getMasterId());
                        }

                    }
                    ((VectorCompatTextView) this$02.findViewById(R.id.txtTehsilD)).setText(this$02.getString(R.string.select_tehsil));
                    // A new district drops any tehsil picked under the old one. The name becomes
                    // empty and the id "0", to match the select_tehsil prompt.
                    this$02.selectedTehsilD = "";
                    this$02.destinationTehsilId = "0";
                    dialogInterface.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedDistrictD");
                throw null;
            // Mode 2: destination tehsil. As the lowest level it resets nothing before dismissing.
            case 2:
                GenerateEPassFrame this$03 = this.frame;
                ArrayList $nameList3 = this.nameList;
                List $list3 = this.list;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter($nameList3, "$nameList");
                Intrinsics.checkNotNullParameter($list3, "$list");
                this$03.selectedTehsilD = $nameList3.get(i).toString();
                String str3 = this$03.selectedTehsilD;
                if (str3 != null) {
                    ((VectorCompatTextView) this$03.findViewById(R.id.txtTehsilD)).setText(str3);
                    Iterable $this$forEachIndexed$iv3 = $list3;
                    int index$iv3 = 0;
                    for (Object item$iv3 : $this$forEachIndexed$iv3) {
                        int index3 = index$iv3++;
                        if (index3 < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        Tehsil it3 = (Tehsil) item$iv3;
                        if (Intrinsics.areEqual(it3.getMasterKeyName(), str3)) {
                            this$03.destinationTehsilId = String.valueOf(it3.getMasterId());
                        }

                    }
                    dialogInterface.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedTehsilD");
                throw null;
            // Mode 3: destination district again, but list holds Districts. The name is compared
            // with getDistrictName and the id taken from getDistrictCode.
            case 3:
                GenerateEPassFrame this$04 = this.frame;
                ArrayList $nameList4 = this.nameList;
                List $list4 = this.list;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                Intrinsics.checkNotNullParameter($nameList4, "$nameList");
                Intrinsics.checkNotNullParameter($list4, "$list");
                this$04.selectedDistrictD = $nameList4.get(i).toString();
                String str4 = this$04.selectedDistrictD;
                if (str4 != null) {
                    ((VectorCompatTextView) this$04.findViewById(R.id.txtDistrictD)).setText(str4);
                    Iterable $this$forEachIndexed$iv4 = $list4;
                    int index$iv4 = 0;
                    for (Object item$iv4 : $this$forEachIndexed$iv4) {
                        int index4 = index$iv4++;
                        if (index4 < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        Districts it4 = (Districts) item$iv4;
                        if (Intrinsics.areEqual(it4.getDistrictName(), str4)) {
                            // Example: a Districts entry named "B" with code 5 sets
                            // destinationDistrictId to "5". A later entry with the same name would
                            // replace it.
                            this$04.destinationDistrictId = String.valueOf(it4.getDistrictCode());
                        }

                    }
                    ((VectorCompatTextView) this$04.findViewById(R.id.txtTehsilD)).setText(this$04.getString(R.string.select_tehsil));
                    // Same tehsil reset as mode 1, so modes 1 and 3 leave the frame in the same
                    // state apart from where the id came from.
                    this$04.selectedTehsilD = "";
                    this$04.destinationTehsilId = "0";
                    dialogInterface.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedDistrictD");
                throw null;
            // Mode 4: transfer tehsil. It writes transferTehsilId into the frame and shows the
            // name in txtTehsilTr, with no reset.
            case 4:
                GenerateEPassFrame this$05 = this.frame;
                ArrayList $nameList5 = this.nameList;
                List $list5 = this.list;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter($nameList5, "$nameList");
                Intrinsics.checkNotNullParameter($list5, "$list");
                this$05.selectedTehsil = $nameList5.get(i).toString();
                String str5 = this$05.selectedTehsil;
                if (str5 != null) {
                    ((VectorCompatTextView) this$05.findViewById(R.id.txtTehsilTr)).setText(str5);
                    Iterable $this$forEachIndexed$iv5 = $list5;
                    int index$iv5 = 0;
                    for (Object item$iv5 : $this$forEachIndexed$iv5) {
                        int index5 = index$iv5++;
                        if (index5 < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        Tehsil it5 = (Tehsil) item$iv5;
                        if (Intrinsics.areEqual(it5.getMasterKeyName(), str5)) {
                            this$05.transferTehsilId = String.valueOf(it5.getMasterId());
                        }

                    }
                    dialogInterface.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedTehsil");
                throw null;
            // Mode 5: transfer state. It mirrors mode 0 on the transfer fields and clears the
            // transfer district.
            case 5:
                GenerateEPassFrame this$06 = this.frame;
                ArrayList nameList2 = this.nameList;
                List list2 = this.list;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(nameList2, "$nameList");
                Intrinsics.checkNotNullParameter(list2, "$list");
                this$06.selectedState = nameList2.get(i).toString();
                String str6 = this$06.selectedState;
                if (str6 != null) {
                    ((VectorCompatTextView) this$06.findViewById(R.id.txtStateTr)).setText(str6);
                    Iterable $this$forEachIndexed$iv6 = list2;
                    int index$iv6 = 0;
                    for (Object item$iv6 : $this$forEachIndexed$iv6) {
                        int index6 = index$iv6++;
                        if (index6 < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        Tehsil it6 = (Tehsil) item$iv6;
                        if (Intrinsics.areEqual(it6.getMasterKeyName(), str6)) {
                            this$06.transferStateId = String.valueOf(it6.getMasterId());
                        }

                    }
                    ((VectorCompatTextView) this$06.findViewById(R.id.txtDistrictTr)).setText(this$06.getString(R.string.select_district));
                    // The transfer district id goes back to "0" and its name to empty, matching
                    // the prompt just shown.
                    this$06.transferDistrictId = "0";
                    this$06.selectedDistrict = "";
                    dialogInterface.dismiss();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("selectedState");
                throw null;
            // Mode 6: transfer district from Tehsil records. It clears the transfer tehsil as mode
            // 1 does on the destination side.
            case 6:
                GenerateEPassFrame this$07 = this.frame;
                ArrayList nameList3 = this.nameList;
                List list3 = this.list;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(nameList3, "$nameList");
                Intrinsics.checkNotNullParameter(list3, "$list");
                this$07.selectedDistrict = nameList3.get(i).toString();
                String str7 = this$07.selectedDistrict;
                if (str7 != null) {
                    ((VectorCompatTextView) this$07.findViewById(R.id.txtDistrictTr)).setText(str7);
                    Iterable $this$forEachIndexed$iv7 = list3;
                    int index$iv7 = 0;
                    for (Object item$iv7 : $this$forEachIndexed$iv7) {
                        int index7 = index$iv7++;
                        if (index7 < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        Tehsil it7 = (Tehsil) item$iv7;
                        if (Intrinsics.areEqual(it7.getMasterKeyName(), str7)) {
                            this$07.transferDistrictId = String.valueOf(it7.getMasterId());
                        }

                    }
                    ((VectorCompatTextView) this$07.findViewById(R.id.txtTehsilTr)).setText(this$07.getString(R.string.select_tehsil));
                    this$07.selectedTehsil = "";
                    this$07.transferTehsilId = "0";
                    dialogInterface.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedDistrict");
                throw null;
            // Any other mode value, such as 7: transfer district from Districts records, read the
            // same way as mode 3.
            default:
                GenerateEPassFrame this$08 = this.frame;
                ArrayList nameList4 = this.nameList;
                List list4 = this.list;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                Intrinsics.checkNotNullParameter(nameList4, "$nameList");
                Intrinsics.checkNotNullParameter(list4, "$list");
                this$08.selectedDistrict = nameList4.get(i).toString();
                String str8 = this$08.selectedDistrict;
                if (str8 != null) {
                    ((VectorCompatTextView) this$08.findViewById(R.id.txtDistrictTr)).setText(str8);
                    Iterable $this$forEachIndexed$iv8 = list4;
                    int index$iv8 = 0;

                    for (Object item$iv8 : $this$forEachIndexed$iv8) {
                        int index8 = index$iv8++;
                        if (index8 < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        Districts it8 = (Districts) item$iv8;
                        if (Intrinsics.areEqual(it8.getDistrictName(), str8)) {
                            // Example: a Districts entry named "B" with code 9 sets
                            // transferDistrictId to "9".
                            this$08.transferDistrictId = String.valueOf(it8.getDistrictCode());
                        }

                    }
                    ((VectorCompatTextView) this$08.findViewById(R.id.txtTehsilTr)).setText(this$08.getString(R.string.select_tehsil));
                    // Clears the transfer tehsil name and id so they match the select_tehsil
                    // prompt.
                    this$08.selectedTehsil = "";
                    this$08.transferTehsilId = "0";
                    dialogInterface.dismiss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("selectedDistrict");
                throw null;
        }
    }
}
