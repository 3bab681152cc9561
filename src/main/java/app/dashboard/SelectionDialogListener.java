/*
 * Handles a tap in one of the single-choice lists on EmpSelfInspectionActivity, with kind choosing
 * the list: 0 level, 1 dose, 2 cylinder, 3 institute, 4 outcome, 5 vaccination, and any other
 * value ventilator. Each branch takes the tapped name from the matching names list, stores it in
 * the activity, shows it in that list's label and dismisses the dialog. The level, institute,
 * outcome and vaccination branches also look up a master id by name in a parallel list of Vaccines
 * entries. Later choices depend on earlier ones: a new outcome or level can hide frames and reset
 * later selections, and a new dose clears both dose dates, so those must be chosen again.
 */
package app.dashboard;

import android.content.DialogInterface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Vaccines;

import app.util.AppUtils;


import in.gov.almerel.cova.Frames.Employee.BLO.EmpSelfInspectionActivity;
import in.gov.almerel.cova.R;

import java.util.Iterator;

public final class SelectionDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed per dialog through the constructor; it decides which names list the tapped index is
     * read from.
     */
    public final int kind;
    /**
     * All selections, lists and views read or changed here belong to this activity.
     */
    public final EmpSelfInspectionActivity activity;

    public SelectionDialogListener(EmpSelfInspectionActivity empSelfInspectionActivity, int i) {
        this.kind = i;
        this.activity = empSelfInspectionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextView textView;
        switch (this.kind) {
            case 0:
                EmpSelfInspectionActivity empSelfInspectionActivity = this.activity;
                int i3 = EmpSelfInspectionActivity.ZERO;
                Intrinsics.checkNotNullParameter(empSelfInspectionActivity, "this$0");
                empSelfInspectionActivity.selectedLevel = empSelfInspectionActivity.levelNames.get(i).toString();
                ((TextView) empSelfInspectionActivity.findViewById(R.id.txtlevel)).setText(empSelfInspectionActivity.selectedLevel);
                // The id is found by the master name, and the last match wins; if nothing matches,
                // selectedLevelId keeps its previous value.
                Iterator it = empSelfInspectionActivity.levelList.iterator();
                // i is reused as a running count; it turns negative only if the count overflows
                // int, and then throwIndexOverflow ends the loop.
                i = 0;
                while (it.hasNext()) {
                    int i4 = i + 1;
                    if (i >= 0) {
                        Vaccines vaccines = (Vaccines) it.next();
                        // Intrinsics.areEqual handles null, so an entry with no name simply does
                        // not match.
                        if (Intrinsics.areEqual(vaccines.getMasterKeyName(), empSelfInspectionActivity.selectedLevel)) {
                            empSelfInspectionActivity.selectedLevelId = String.valueOf(vaccines.getMasterId());
                        }
                        i = i4;
                    } else {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                // Level id "2" shows the cylinder
                // picker and clears the ventilator choice, "3" does the reverse, and any other id
                // hides and clears both. Institutes are shown for 2 and 3 and hidden otherwise.
                if (empSelfInspectionActivity.selectedLevelId.equals("2")) {
                    ((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_cyllinder)).setVisibility(View.VISIBLE);
                    ((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_ventillator)).setVisibility(View.GONE);
                    ((TextView) empSelfInspectionActivity.findViewById(R.id.textventillator)).setText(empSelfInspectionActivity.getString(R.string.select_bed_type));
                    // Hiding the ventilator frame also empties its list and choice, so no
                    // ventilator picked under another level survives.
                    empSelfInspectionActivity.ventilatorList.clear();
                    empSelfInspectionActivity.selectedVentilator = "";
                    // The institute frame is shown only if it was GONE; an INVISIBLE frame keeps
                    // that state.
                    if (((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_institutes)).getVisibility() == View.GONE) {
                        ((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_institutes)).setVisibility(View.VISIBLE);
                    }
                } else if (empSelfInspectionActivity.selectedLevelId.equals("3")) {
                    ((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_cyllinder)).setVisibility(View.GONE);
                    ((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_ventillator)).setVisibility(View.VISIBLE);
                    ((TextView) empSelfInspectionActivity.findViewById(R.id.textcyllinder)).setText(empSelfInspectionActivity.getString(R.string.select_bed_type));
                    // Mirror of level 2: the cylinder list and choice are dropped.
                    empSelfInspectionActivity.cyllinderList.clear();
                    empSelfInspectionActivity.selectedCyllinder = "";
                    if (((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_institutes)).getVisibility() == View.GONE) {
                        ((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_institutes)).setVisibility(View.VISIBLE);
                    }
                } else {
                    ((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_cyllinder)).setVisibility(View.GONE);
                    ((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_ventillator)).setVisibility(View.GONE);
                    ((TextView) empSelfInspectionActivity.findViewById(R.id.textcyllinder)).setText(empSelfInspectionActivity.getString(R.string.select_bed_type));
                    // Any id other than "2" or "3", such as a "0" that no later match has
                    // replaced, clears both bed pickers, their lists and their choices.
                    empSelfInspectionActivity.cyllinderList.clear();
                    empSelfInspectionActivity.selectedCyllinder = "";
                    ((TextView) empSelfInspectionActivity.findViewById(R.id.textventillator)).setText(empSelfInspectionActivity.getString(R.string.select_bed_type));
                    empSelfInspectionActivity.ventilatorList.clear();
                    empSelfInspectionActivity.selectedVentilator = "";
                    // Only a VISIBLE institute frame is hidden; an INVISIBLE one keeps that state.
                    if (((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_institutes)).getVisibility() == View.VISIBLE) {
                        ((FrameLayout) empSelfInspectionActivity.findViewById(R.id.frame_institutes)).setVisibility(View.GONE);
                    }
                }
                ((TextView) empSelfInspectionActivity.findViewById(R.id.textinstitutes)).setText(empSelfInspectionActivity.getString(R.string.select_institution));
                // Whatever the new level id, the institute names and choice are reset, with the id
                // back to "0", so an institute picked under the old level is not kept.
                empSelfInspectionActivity.instituteNames.clear();
                empSelfInspectionActivity.selectedInstitute = "";
                empSelfInspectionActivity.selectedInstituteId = "0";
                dialogInterface.dismiss();
                return;
            case 1:
                EmpSelfInspectionActivity empSelfInspectionActivity2 = this.activity;
                int i5 = EmpSelfInspectionActivity.ZERO;
                Intrinsics.checkNotNullParameter(empSelfInspectionActivity2, "this$0");
                empSelfInspectionActivity2.selectedDose = empSelfInspectionActivity2.doseList.get(i).toString();
                // The dose name drives the date frames through exact string matches, so these
                // texts must equal the doseList entries character for character; any other dose
                // hides both date frames.
                if (empSelfInspectionActivity2.selectedDose.equals("First dose done")) {
                    ((FrameLayout) empSelfInspectionActivity2.findViewById(R.id.frame_first)).setVisibility(View.VISIBLE);
                    ((FrameLayout) empSelfInspectionActivity2.findViewById(R.id.frame_second)).setVisibility(View.GONE);
                } else if (empSelfInspectionActivity2.selectedDose.equals("Second dose done")) {
                    ((FrameLayout) empSelfInspectionActivity2.findViewById(R.id.frame_first)).setVisibility(View.VISIBLE);
                    ((FrameLayout) empSelfInspectionActivity2.findViewById(R.id.frame_second)).setVisibility(View.VISIBLE);
                } else {
                    ((FrameLayout) empSelfInspectionActivity2.findViewById(R.id.frame_first)).setVisibility(View.GONE);
                    ((FrameLayout) empSelfInspectionActivity2.findViewById(R.id.frame_second)).setVisibility(View.GONE);
                }
                ((TextView) empSelfInspectionActivity2.findViewById(R.id.txtselect_first)).setText(empSelfInspectionActivity2.getString(R.string.selectdate));
                ((TextView) empSelfInspectionActivity2.findViewById(R.id.txtselect_second)).setText(empSelfInspectionActivity2.getString(R.string.selectdate));
                // Both dose dates, in display and API form, are cleared on every dose pick, even a
                // repeat of the same dose, so a second-dose date checked against an old first dose
                // cannot remain.
                empSelfInspectionActivity2.firstDoseDate = "";
                empSelfInspectionActivity2.firstDoseApiDate = "";
                empSelfInspectionActivity2.secondDoseDate = "";
                empSelfInspectionActivity2.secondDoseApiDate = "";
                ((TextView) empSelfInspectionActivity2.findViewById(R.id.txtdosestype)).setText(empSelfInspectionActivity2.selectedDose);
                AppUtils.logDebug(empSelfInspectionActivity2.selectedDose);
                dialogInterface.dismiss();
                return;
            case 2:
                EmpSelfInspectionActivity empSelfInspectionActivity3 = this.activity;
                int i6 = EmpSelfInspectionActivity.ZERO;
                Intrinsics.checkNotNullParameter(empSelfInspectionActivity3, "this$0");
                // Cylinder picks store only the name, with no id lookup.
                empSelfInspectionActivity3.selectedCyllinder = empSelfInspectionActivity3.cyllinderList.get(i).toString();
                textView = (TextView) empSelfInspectionActivity3.findViewById(R.id.textcyllinder);
                textView.setText(empSelfInspectionActivity3.selectedCyllinder);
                dialogInterface.dismiss();
                return;
            case 3:
                EmpSelfInspectionActivity empSelfInspectionActivity4 = this.activity;
                int i7 = EmpSelfInspectionActivity.ZERO;
                Intrinsics.checkNotNullParameter(empSelfInspectionActivity4, "this$0");
                empSelfInspectionActivity4.selectedInstitute = empSelfInspectionActivity4.instituteNames.get(i).toString();
                ((TextView) empSelfInspectionActivity4.findViewById(R.id.textinstitutes)).setText(empSelfInspectionActivity4.selectedInstitute);
                // Same lookup as for levels: name match, last match wins, and no match leaves
                // selectedInstituteId as it was.
                Iterator it2 = empSelfInspectionActivity4.instituteList.iterator();
                i = 0;
                while (it2.hasNext()) {
                    int i8 = i + 1;
                    if (i >= 0) {
                        Vaccines vaccines2 = (Vaccines) it2.next();
                        String masterKeyName = vaccines2.getMasterKeyName();
                        String str = empSelfInspectionActivity4.selectedInstitute;
                        if (str == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedInstitute");
                            throw null;
                        }
                        if (Intrinsics.areEqual(masterKeyName, str)) {
                            empSelfInspectionActivity4.selectedInstituteId = String.valueOf(vaccines2.getMasterId());
                        }
                        i = i8;
                    } else {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                dialogInterface.dismiss();
                return;
            case 4:
                EmpSelfInspectionActivity empSelfInspectionActivity5 = this.activity;
                int i9 = EmpSelfInspectionActivity.ZERO;
                Intrinsics.checkNotNullParameter(empSelfInspectionActivity5, "this$0");
                empSelfInspectionActivity5.selectedOutcome = empSelfInspectionActivity5.outcomeNames.get(i).toString();
                ((TextView) empSelfInspectionActivity5.findViewById(R.id.txtoutcome)).setText(empSelfInspectionActivity5.selectedOutcome);
                // Same name-to-id lookup as for levels: the last match wins, and no match leaves
                // selectedOutcomeId unchanged.
                Iterator it3 = empSelfInspectionActivity5.outcomeList.iterator();
                i = 0;
                while (it3.hasNext()) {
                    int i10 = i + 1;
                    if (i >= 0) {
                        Vaccines vaccines3 = (Vaccines) it3.next();
                        String masterKeyName2 = vaccines3.getMasterKeyName();
                        String str2 = empSelfInspectionActivity5.selectedOutcome;
                        if (str2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedOutcome");
                            throw null;
                        }
                        if (Intrinsics.areEqual(masterKeyName2, str2)) {
                            empSelfInspectionActivity5.selectedOutcomeId = String.valueOf(vaccines3.getMasterId());
                        }
                        i = i10;
                    } else {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                // Outcome "4" only changes visibility, keeping the earlier level, bed and
                // institute choices and showing the institute frame; both branches hide the level
                // frame.
                if (empSelfInspectionActivity5.selectedOutcomeId.equals("4")) {
                    ((FrameLayout) empSelfInspectionActivity5.findViewById(R.id.frame_select_level)).setVisibility(View.GONE);
                    if (((FrameLayout) empSelfInspectionActivity5.findViewById(R.id.frame_institutes)).getVisibility() == View.GONE) {
                        ((FrameLayout) empSelfInspectionActivity5.findViewById(R.id.frame_institutes)).setVisibility(View.VISIBLE);
                    }
                } else {
                    ((FrameLayout) empSelfInspectionActivity5.findViewById(R.id.frame_select_level)).setVisibility(View.GONE);
                    if (((FrameLayout) empSelfInspectionActivity5.findViewById(R.id.frame_institutes)).getVisibility() == View.VISIBLE) {
                        ((FrameLayout) empSelfInspectionActivity5.findViewById(R.id.frame_institutes)).setVisibility(View.GONE);
                    }
                    // Bed frames are hidden only when VISIBLE; their lists and choices are cleared
                    // below either way.
                    if (((FrameLayout) empSelfInspectionActivity5.findViewById(R.id.frame_cyllinder)).getVisibility() == View.VISIBLE) {
                        ((FrameLayout) empSelfInspectionActivity5.findViewById(R.id.frame_cyllinder)).setVisibility(View.GONE);
                    }
                    if (((FrameLayout) empSelfInspectionActivity5.findViewById(R.id.frame_ventillator)).getVisibility() == View.VISIBLE) {
                        ((FrameLayout) empSelfInspectionActivity5.findViewById(R.id.frame_ventillator)).setVisibility(View.GONE);
                    }
                    ((TextView) empSelfInspectionActivity5.findViewById(R.id.txtlevel)).setText(empSelfInspectionActivity5.getString(R.string.select_level));
                    empSelfInspectionActivity5.levelNames.clear();
                    empSelfInspectionActivity5.selectedLevel = "";
                    // With the level id back to "0", the level branch's lookup must match "2" or
                    // "3" again before a bed picker is shown.
                    empSelfInspectionActivity5.selectedLevelId = "0";
                    ((TextView) empSelfInspectionActivity5.findViewById(R.id.textcyllinder)).setText(empSelfInspectionActivity5.getString(R.string.select_bed_type));
                    empSelfInspectionActivity5.cyllinderList.clear();
                    empSelfInspectionActivity5.selectedCyllinder = "";
                    ((TextView) empSelfInspectionActivity5.findViewById(R.id.textventillator)).setText(empSelfInspectionActivity5.getString(R.string.select_bed_type));
                    empSelfInspectionActivity5.ventilatorList.clear();
                    empSelfInspectionActivity5.selectedVentilator = "";
                    ((TextView) empSelfInspectionActivity5.findViewById(R.id.textinstitutes)).setText(empSelfInspectionActivity5.getString(R.string.select_institution));
                    empSelfInspectionActivity5.instituteNames.clear();
                    empSelfInspectionActivity5.selectedInstitute = "";
                    // The institute id returns to "0", the same value the level branch sets after
                    // its reset.
                    empSelfInspectionActivity5.selectedInstituteId = "0";
                }
                dialogInterface.dismiss();
                return;
            case 5:
                EmpSelfInspectionActivity empSelfInspectionActivity6 = this.activity;
                int i11 = EmpSelfInspectionActivity.ZERO;
                Intrinsics.checkNotNullParameter(empSelfInspectionActivity6, "this$0");
                // The name comes from vaccineNames while the id comes from vaccineList, so both
                // lists must hold the same names for the lookup to match.
                empSelfInspectionActivity6.selectedVaccination = empSelfInspectionActivity6.vaccineNames.get(i).toString();
                ((TextView) empSelfInspectionActivity6.findViewById(R.id.txtvaccinationtype)).setText(empSelfInspectionActivity6.selectedVaccination);
                // Same lookup again; with no name match, selectedVaccineId keeps its previous
                // value.
                Iterator it4 = empSelfInspectionActivity6.vaccineList.iterator();
                i = 0;
                while (it4.hasNext()) {
                    int i12 = i + 1;
                    if (i >= 0) {
                        Vaccines vaccines4 = (Vaccines) it4.next();
                        String masterKeyName3 = vaccines4.getMasterKeyName();
                        String str3 = empSelfInspectionActivity6.selectedVaccination;
                        if (str3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedVaccination");
                            throw null;
                        }
                        if (Intrinsics.areEqual(masterKeyName3, str3)) {
                            empSelfInspectionActivity6.selectedVaccineId = String.valueOf(vaccines4.getMasterId());
                        }
                        i = i12;
                    } else {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                dialogInterface.dismiss();
                return;
            // Every kind outside 0 to 5 lands here and is treated as the ventilator list.
            default:
                EmpSelfInspectionActivity empSelfInspectionActivity7 = this.activity;
                int i13 = EmpSelfInspectionActivity.ZERO;
                Intrinsics.checkNotNullParameter(empSelfInspectionActivity7, "this$0");
                // The ventilator name is stored as is; selectedVentilator is the only record this
                // branch keeps of the pick.
                empSelfInspectionActivity7.selectedVentilator = empSelfInspectionActivity7.ventilatorList.get(i).toString();
                textView = (TextView) empSelfInspectionActivity7.findViewById(R.id.textventillator);
                textView.setText(empSelfInspectionActivity7.selectedVentilator);
                dialogInterface.dismiss();
                return;
        }
    }
}
