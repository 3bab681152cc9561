/*
 * Handles a tap in one of three option dialogs on GenerateEPassFrame: mode 0 picks the reason,
 * mode 1 the pass type, and any other mode the vehicle type. Each branch reads the tapped label
 * from the frame's label list (reasons, passTypes or vehicleTypes), stores it and shows it. It
 * then scans the matching ReasonMaster list for the record with that name and stores its id in the
 * frame. The choice then shows or hides follow-up form views: the free-text reason box, the people
 * list, the pass form with two pickers hidden, or the vehicle number field. The label list and the
 * record list must use the same names, because the id is found by name and not by position.
 */
package app.epass.dialogs;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.xw.repo.VectorCompatTextView;

import in.gov.almerel.cova.Frames.EPass.GenerateEPassFrame;
import in.gov.almerel.cova.R;

import kotlin.text.StringsKt;
import app.model2.ReasonMaster;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class OptionSelectListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the reason branch, 1 the pass type branch, and any other value the vehicle type
     * branch.
     */
    public final int mode;
    public final GenerateEPassFrame frame;

    public OptionSelectListener(GenerateEPassFrame frame, int mode) {
        this.mode = mode;
        this.frame = frame;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                GenerateEPassFrame this$0= this.frame;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Example: reasons ["Medical", "Others"] with which = 1 stores "Others".
                this$0.selectedReson = this$0.reasons.get(which).toString();
                String str = this$0.selectedReson;

                if (str != null) {
                    ((VectorCompatTextView) this$0.findViewById(R.id.txtReason)).setText(str);
                    // The comparison ignores case, so "Others" and "OTHERS" both show
                    // edtReasonOthers. Any other reason hides it again after an earlier pick, but
                    // its text is not cleared here.
                    if (StringsKt.equals(str,"others",true)) {
                        ((EditText) this$0.findViewById(R.id.edtReasonOthers)).setVisibility(View.VISIBLE);
                    }
                    else {
                        ((EditText) this$0.findViewById(R.id.edtReasonOthers)).setVisibility(View.GONE);
                    }
                    Iterable $this$forEachIndexed$iv = this$0.reasonList;
                    // A null reasonList sends control to the else branch, which throws
                    // UninitializedPropertyAccessException. By then the reason text and the others
                    // box have already been updated.
                    if ($this$forEachIndexed$iv != null) {
                        int index$iv = 0;
                        for (Object item$iv : (Iterable) $this$forEachIndexed$iv) {
                            int index = index$iv++;
                            // Same overflow guard as in the location listener: the counter only
                            // goes negative after wrapping past Integer.MAX_VALUE.
                            if (index < 0) {
                                AppUtils.throwIndexOverflow();
                                throw null;
                            }
                            ReasonMaster it = (ReasonMaster) item$iv;
                            // Every entry with the picked name overwrites reasonId,
                            // so the last match in list order wins. If nothing matches, reasonId
                            // keeps its earlier value.
                            if (Intrinsics.areEqual(it.getMasterKeyName(), this$0.selectedReson)) {
                                this$0.reasonId = String.valueOf(it.getMasterId());
                            }

                        }
                        // these reasons need the list of people travelling
                        if (StringsKt.equals(this$0.selectedReson,"marriage",true) ||
                                StringsKt.equals(this$0.selectedReson,"bhog",true)) {
                            ((LinearLayout) this$0.findViewById(R.id.viewPeopleList)).setVisibility(View.VISIBLE);
                        }
                        else if(StringsKt.equals(this$0.selectedReson,"cremation",true)) {
                            ((LinearLayout) this$0.findViewById(R.id.viewPeopleList)).setVisibility(View.VISIBLE);
                        }
                        else {
                            ((LinearLayout) this$0.findViewById(R.id.viewPeopleList)).setVisibility(View.GONE);

                        }

                        // Only the success path dismisses the dialog. Both throwing branches leave
                        // it open.
                        dialog.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("reasonList");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedReson");
                    throw null;
                }

            // Mode 1: pass type. After passTypeId is found, that id string decides which location
            // pickers stay visible.
            case 1:
                GenerateEPassFrame this$02 = this.frame;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.selectedPassType = this$02.passTypes.get(which).toString();
                String str2 = this$02.selectedPassType;
                if (str2 != null) {
                    ((VectorCompatTextView) this$02.findViewById(R.id.txtSelectPassType)).setText(str2);
                    Iterable $this$forEachIndexed$iv2 = this$02.passTypeList;
                    if ($this$forEachIndexed$iv2 != null) {
                        int index$iv2 = 0;
                        for (Object item$iv2 : $this$forEachIndexed$iv2) {
                            int index2 = index$iv2++;
                            if (index2 < 0) {
                                AppUtils.throwIndexOverflow();
                                throw null;
                            }
                            ReasonMaster it2 = (ReasonMaster) item$iv2;
                            if (Intrinsics.areEqual(it2.getMasterKeyName(), str2)) {
                                // If no record's name matches, passTypeId keeps its previous
                                // value, and the checks below then act on that older id.
                                this$02.passTypeId = String.valueOf(it2.getMasterId());
                            }

                        }
                        // Ids "1" to "5" each show viewFormPass, call resetSelections, then hide
                        // two pickers. These are separate if statements, but an id can match at
                        // most one of them. Any other id leaves the form views as they were.
                        // Example: id "2" hides txtTehsilTr and txtStateD.
                        if (StringsKt.equals(this$02.passTypeId,"1",true)) {
                            ((LinearLayout) this$02.findViewById(R.id.viewFormPass)).setVisibility(View.VISIBLE);
                            // The two hides below run after resetSelections returns, so they take
                            // effect after whatever that call sets.
                            this$02.resetSelections();
                            ((VectorCompatTextView) this$02.findViewById(R.id.txtStateTr)).setVisibility(View.GONE);
                            ((VectorCompatTextView) this$02.findViewById(R.id.txtStateD)).setVisibility(View.GONE);
                        }
                        if (StringsKt.equals(this$02.passTypeId,"2",true)) {
                            ((LinearLayout) this$02.findViewById(R.id.viewFormPass)).setVisibility(View.VISIBLE);
                            this$02.resetSelections();
                            ((VectorCompatTextView) this$02.findViewById(R.id.txtTehsilTr)).setVisibility(View.GONE);
                            ((VectorCompatTextView) this$02.findViewById(R.id.txtStateD)).setVisibility(View.GONE);
                        }
                        if (StringsKt.equals(this$02.passTypeId,"3",true)) {
                            ((LinearLayout) this$02.findViewById(R.id.viewFormPass)).setVisibility(View.VISIBLE);
                            this$02.resetSelections();
                            ((VectorCompatTextView) this$02.findViewById(R.id.txtStateTr)).setVisibility(View.GONE);
                            ((VectorCompatTextView) this$02.findViewById(R.id.txtTehsilD)).setVisibility(View.GONE);
                        }
                        if (StringsKt.equals(this$02.passTypeId,"4",true)) {
                            ((LinearLayout) this$02.findViewById(R.id.viewFormPass)).setVisibility(View.VISIBLE);
                            this$02.resetSelections();
                            ((VectorCompatTextView) this$02.findViewById(R.id.txtStateTr)).setVisibility(View.GONE);
                            ((VectorCompatTextView) this$02.findViewById(R.id.txtTehsilD)).setVisibility(View.GONE);
                        }
                        if (StringsKt.equals(this$02.passTypeId,"5",true)) {
                            ((LinearLayout) this$02.findViewById(R.id.viewFormPass)).setVisibility(View.VISIBLE);
                            this$02.resetSelections();
                            ((VectorCompatTextView) this$02.findViewById(R.id.txtTehsilTr)).setVisibility(View.GONE);
                            ((VectorCompatTextView) this$02.findViewById(R.id.txtStateD)).setVisibility(View.GONE);
                        }
                        // Dismissal happens once the id and the visibility changes are both
                        // applied.
                        dialog.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("passTypeList");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedPassType");
                    throw null;
                }

            // Any mode other than 0 or 1: vehicle type, looked up in vehicleTypeList.
            default:
                GenerateEPassFrame this$03 = this.frame;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.selectedVehicleType = this$03.vehicleTypes.get(which).toString();
                String str3 = this$03.selectedVehicleType;
                if (str3 != null) {
                    ((VectorCompatTextView) this$03.findViewById(R.id.txtVehicleType)).setText(str3);
                    Iterable $this$forEachIndexed$iv3 = this$03.vehicleTypeList;
                    if ($this$forEachIndexed$iv3 != null) {
                        int index$iv3 = 0;
                        for (Object item$iv3 : $this$forEachIndexed$iv3) {
                            int index3 = index$iv3++;
                            if (index3 < 0) {
                                AppUtils.throwIndexOverflow();
                                throw null;
                            }
                            ReasonMaster it3 = (ReasonMaster) item$iv3;
                            if (Intrinsics.areEqual(it3.getMasterKeyName(), str3) ) {
                                // Example: a ReasonMaster named like the tapped label with
                                // masterId 3 sets vehicleTypeId to "3". The last match wins.
                                this$03.vehicleTypeId = String.valueOf(it3.getMasterId());
                            }

                        }
                        // The comparison ignores case: "walk" in any case hides edtVehicleNumber,
                        // and any other vehicle type shows it.
                        boolean a=  StringsKt.equals(this$03.selectedVehicleType,"walk",true);
                        if (!a) {
                            ((EditText) this$03.findViewById(R.id.edtVehicleNumber)).setVisibility(View.VISIBLE);

                        }
                        else {
                            ((EditText) this$03.findViewById(R.id.edtVehicleNumber)).setVisibility(View.GONE);

                        }
                        dialog.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vehicleTypeList");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("selectedVehicleType");
                    throw null;
                }

        }
    }
}
