/*
 * Checked-change listener shared by two screens, with the int passed in choosing how the target is
 * treated. For a SymptomsFragment, every change recomputes whether txtCheckCoronaCare is enabled
 * from the fragment's overall symptom state. For EmpSelfInspectionActivity, every change resets
 * all later selections: outcome, level, cylinder, ventilator and institute. Each gets its
 * placeholder text, an empty name list, an empty name and the id "0". It then shows the outcome
 * frame only when the toggle is checked and hides the level, cylinder, ventilator and institutes
 * frames. The int and the target's type must match, because each case casts target to the type it
 * expects.
 */
package app.frames;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import in.gov.almerel.cova.Frames.Employee.BLO.EmpSelfInspectionActivity;
import in.gov.almerel.cova.R;

import java.util.ArrayList;

/**
 * Cases 0 to 10 belong to the symptom check boxes of {@link SymptomsFragment};
 * every other value belongs to the toggle of {@link EmpSelfInspectionActivity}.
 */
public final class CheckChangeHandler implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged; with the fragment constructor, a value outside 0 to 10
     * reaches the activity branch and its cast throws ClassCastException.
     */
    public final int switching_field;
    /**
     * Held as Object and cast per case, so the type is only checked when a change event arrives.
     */
    public final Object target;

    /**
     * i is expected to be 0 to 10 so that the fragment cases handle it.
     */
    public CheckChangeHandler(SymptomsFragment fragment, int i) {
        this.switching_field = i;
        this.target = fragment;
    }

    public CheckChangeHandler(EmpSelfInspectionActivity activity) {
        // 11 lies outside 0 to 10, so the activity always takes the default branch.
        this.switching_field = 11;
        this.target = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Cases 0 to 10 run identical code; the number only tells the listeners apart and never
        // changes the result.
        switch (this.switching_field) {
            // The button's state comes from fragment.anySymptomChecked() rather than from
            // isChecked. Unchecking one box therefore leaves it enabled while any other symptom is
            // still checked.
            case 0: {
                SymptomsFragment fragment = (SymptomsFragment) this.target;
                // A fragment without a view gives a null TextView here, and the setEnabled call
                // after it then throws NullPointerException.
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtCheckCoronaCare))).setEnabled(fragment.anySymptomChecked());
                return;
            }
            // Same re-evaluation as case 0.
            case 1: {
                SymptomsFragment fragment = (SymptomsFragment) this.target;
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtCheckCoronaCare))).setEnabled(fragment.anySymptomChecked());
                return;
            }
            // Same re-evaluation as case 0.
            case 2: {
                SymptomsFragment fragment = (SymptomsFragment) this.target;
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtCheckCoronaCare))).setEnabled(fragment.anySymptomChecked());
                return;
            }
            // Same re-evaluation as case 0.
            case 3: {
                SymptomsFragment fragment = (SymptomsFragment) this.target;
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtCheckCoronaCare))).setEnabled(fragment.anySymptomChecked());
                return;
            }
            // Same re-evaluation as case 0.
            case 4: {
                SymptomsFragment fragment = (SymptomsFragment) this.target;
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtCheckCoronaCare))).setEnabled(fragment.anySymptomChecked());
                return;
            }
            // Same re-evaluation as case 0.
            case 5: {
                SymptomsFragment fragment = (SymptomsFragment) this.target;
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtCheckCoronaCare))).setEnabled(fragment.anySymptomChecked());
                return;
            }
            // Same re-evaluation as case 0.
            case 6: {
                SymptomsFragment fragment = (SymptomsFragment) this.target;
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtCheckCoronaCare))).setEnabled(fragment.anySymptomChecked());
                return;
            }
            // Same re-evaluation as case 0.
            case 7: {
                SymptomsFragment fragment = (SymptomsFragment) this.target;
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtCheckCoronaCare))).setEnabled(fragment.anySymptomChecked());
                return;
            }
            // Same re-evaluation as case 0.
            case 8: {
                SymptomsFragment fragment = (SymptomsFragment) this.target;
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtCheckCoronaCare))).setEnabled(fragment.anySymptomChecked());
                return;
            }
            // Same re-evaluation as case 0.
            case 9: {
                SymptomsFragment fragment = (SymptomsFragment) this.target;
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtCheckCoronaCare))).setEnabled(fragment.anySymptomChecked());
                return;
            }
            // Same re-evaluation as case 0, for the last symptom box.
            case 10: {
                SymptomsFragment fragment = (SymptomsFragment) this.target;
                View view = fragment.getView();
                ((TextView) (view == null ? null : view.findViewById(R.id.txtCheckCoronaCare))).setEnabled(fragment.anySymptomChecked());
                return;
            }
            default: {
                // Any toggle change first resets the outcome and level selections and the cylinder
                // text, whether the toggle is now checked or not.
                EmpSelfInspectionActivity activity = (EmpSelfInspectionActivity) this.target;
                ((TextView) activity.findViewById(R.id.txtoutcome)).setText(activity.getString(R.string.select_outcome));
                // A reset selection is an empty name list, an empty name and the id "0".
                activity.outcomeNames.clear();
                activity.selectedOutcome = "";
                activity.selectedOutcomeId = "0";
                ((TextView) activity.findViewById(R.id.txtlevel)).setText(activity.getString(R.string.select_level));
                // Level is reset in the same way as outcome.
                activity.levelNames.clear();
                activity.selectedLevel = "";
                activity.selectedLevelId = "0";
                ((TextView) activity.findViewById(R.id.textcyllinder)).setText(activity.getString(R.string.select_bed_type));
                // Read once and used in both branches; both branches throw
                // UninitializedPropertyAccessException if it was never assigned.
                ArrayList<CharSequence> cyllinderList = activity.cyllinderList;
                // Both branches clear cylinder, ventilator and institute state identically; the
                // only difference is the outcome frame. Checked shows it, unchecked hides it.
                if (isChecked) {
                    // Throws before anything in this branch is cleared, so an unassigned list
                    // leaves the cylinder and later selections as they were.
                    if (cyllinderList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cyllinderList");
                        throw null;
                    }
                    cyllinderList.clear();
                    activity.selectedCyllinder = "";
                    ((TextView) activity.findViewById(R.id.textventillator))
                            .setText(activity.getString(R.string.select_bed_type));
                    ArrayList<CharSequence> ventilatorList = activity.ventilatorList;
                    // The ventilator list has the same unassigned check; the cylinder state is
                    // already cleared when it fails.
                    if (ventilatorList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ventilatorList");
                        throw null;
                    }
                    ventilatorList.clear();
                    activity.selectedVentilator = "";
                    ((TextView) activity.findViewById(R.id.textinstitutes))
                            .setText(activity.getString(R.string.select_institution));
                    // Institute names are cleared with no unassigned check, unlike the cylinder
                    // and ventilator lists.
                    activity.instituteNames.clear();
                    activity.selectedInstitute = "";
                    activity.selectedInstituteId = "0";
                    // The visibility is only written when it differs from the target.
                    if (((FrameLayout) activity.findViewById(R.id.frameselect_outcome)).getVisibility() == View.GONE) {
                        ((FrameLayout) activity.findViewById(R.id.frameselect_outcome)).setVisibility(View.VISIBLE);
                    }
                    // Example with every frame visible and the toggle checked: outcome stays
                    // visible, while level, cylinder, ventilator and institutes become hidden.
                    if (((FrameLayout) activity.findViewById(R.id.frame_select_level)).getVisibility() == View.VISIBLE) {
                        ((FrameLayout) activity.findViewById(R.id.frame_select_level)).setVisibility(View.GONE);
                    }
                    if (((FrameLayout) activity.findViewById(R.id.frame_cyllinder)).getVisibility() == View.VISIBLE) {
                        ((FrameLayout) activity.findViewById(R.id.frame_cyllinder)).setVisibility(View.GONE);
                    }
                    if (((FrameLayout) activity.findViewById(R.id.frame_ventillator)).getVisibility() == View.VISIBLE) {
                        ((FrameLayout) activity.findViewById(R.id.frame_ventillator)).setVisibility(View.GONE);
                    }
                    // An already hidden institutes frame returns here; a visible one falls through
                    // to the shared setVisibility(View.GONE) after the if/else.
                    if (((FrameLayout) activity.findViewById(R.id.frame_institutes)).getVisibility() != View.VISIBLE) {
                        return;
                    }
                } else {
                    // Unchecked branch: the same resets as the checked branch, in the same order.
                    if (cyllinderList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cyllinderList");
                        throw null;
                    }
                    cyllinderList.clear();
                    activity.selectedCyllinder = "";
                    ((TextView) activity.findViewById(R.id.textventillator))
                            .setText(activity.getString(R.string.select_bed_type));
                    ArrayList<CharSequence> ventilatorList = activity.ventilatorList;
                    if (ventilatorList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ventilatorList");
                        throw null;
                    }
                    ventilatorList.clear();
                    activity.selectedVentilator = "";
                    ((TextView) activity.findViewById(R.id.textinstitutes))
                            .setText(activity.getString(R.string.select_institution));
                    activity.instituteNames.clear();
                    activity.selectedInstitute = "";
                    activity.selectedInstituteId = "0";
                    // Hiding the outcome frame here means an unchecked toggle leaves all five
                    // frames hidden.
                    if (((FrameLayout) activity.findViewById(R.id.frameselect_outcome)).getVisibility() == View.VISIBLE) {
                        ((FrameLayout) activity.findViewById(R.id.frameselect_outcome)).setVisibility(View.GONE);
                    }
                    if (((FrameLayout) activity.findViewById(R.id.frame_select_level)).getVisibility() == View.VISIBLE) {
                        ((FrameLayout) activity.findViewById(R.id.frame_select_level)).setVisibility(View.GONE);
                    }
                    if (((FrameLayout) activity.findViewById(R.id.frame_cyllinder)).getVisibility() == View.VISIBLE) {
                        ((FrameLayout) activity.findViewById(R.id.frame_cyllinder)).setVisibility(View.GONE);
                    }
                    if (((FrameLayout) activity.findViewById(R.id.frame_ventillator)).getVisibility() == View.VISIBLE) {
                        ((FrameLayout) activity.findViewById(R.id.frame_ventillator)).setVisibility(View.GONE);
                    }
                    // Same early return as the checked branch when the institutes frame is already
                    // hidden.
                    if (((FrameLayout) activity.findViewById(R.id.frame_institutes)).getVisibility() != View.VISIBLE) {
                        return;
                    }
                }
                ((FrameLayout) activity.findViewById(R.id.frame_institutes)).setVisibility(View.GONE);
                // Reached by both branches only when the institutes frame was visible.
                return;
            }
        }
    }
}
