/*
 * Receives each tick or untick from the multi-choice disease dialog that ExistingDiseaseCallback
 * builds. That callback passes in the same name list it displays, so the clicked position indexes
 * both that list and the frame's flag list.
 */
package app.ui;

import android.content.DialogInterface;

import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps genderChecks (one flag per position) and listOfExistingDisease (the ticked names) in step with the
 * existing-disease dialog.
 */
public final class DiseaseMultiChoiceListener implements DialogInterface.OnMultiChoiceClickListener {

    public final FormVolunteerPlasmaFrame frame;
    /**
     * Names in dialog order; position i here matches item i in the dialog and flag i in the frame.
     */
    public final ArrayList existingDiseaseNameList;

    public DiseaseMultiChoiceListener(FormVolunteerPlasmaFrame formVolunteerPlasmaFrame, ArrayList arrayList) {
        this.frame = formVolunteerPlasmaFrame;
        this.existingDiseaseNameList = arrayList;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i, boolean isChecked) {
        FormVolunteerPlasmaFrame formVolunteerPlasmaFrame = this.frame;
        ArrayList arrayList = this.existingDiseaseNameList;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(formVolunteerPlasmaFrame, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(arrayList, "$existingDiseaseNameList");
        List<Boolean> list = formVolunteerPlasmaFrame.genderChecks;
        if (list == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listOfExistingDiseaseN");
            throw null;
        }
        // set() replaces in place, so the flag list must already hold at least i+1 entries or this
        // throws IndexOutOfBoundsException.
        list.set(i, Boolean.valueOf(isChecked));
        if (isChecked) {
            List<String> list2 = formVolunteerPlasmaFrame.listOfExistingDisease;
            if (list2 != null) {
                // Ticking appends the name with no duplicate check, so it goes to the end of the
                // chosen list rather than to its dialog position.
                list2.add(arrayList.get(i).toString());
                return;
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listOfExistingDisease");
                throw null;
            }
        }
        List<String> list3 = formVolunteerPlasmaFrame.listOfExistingDisease;
        if (list3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listOfExistingDisease");
            throw null;
        }
        // Unticking removes only the first equal entry and does nothing when the name is absent;
        // e.g. chosen [A, B] and untick B leaves [A].
        if (list3.contains(arrayList.get(i).toString())) {
            List<String> list4 = formVolunteerPlasmaFrame.listOfExistingDisease;
            if (list4 != null) {
                list4.remove(arrayList.get(i).toString());
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("listOfExistingDisease");
                throw null;
            }
        }
    }
}
