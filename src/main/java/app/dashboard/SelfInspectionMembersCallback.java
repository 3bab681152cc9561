/*
 * Applies the looked-up record of one selected family member to EmpSelfInspectionActivity. On a
 * reply whose "response" is 1, it parses "data" with Gson into familyMembers and rebuilds
 * familyMemberNames. It then uses only the first entry to set the member label, store masterId,
 * comStatus, fatehKitDelivered and vaccStatus on the activity, and show or hide the matching
 * sections. Any other reply resets the label, sets masterId to "0" and clears the member data.
 * Errors only dismiss the dialog and log.
 */
package app.dashboard;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.Employee.BLO.EmpSelfInspectionActivity;
import in.gov.almerel.cova.R;

import com.androidnetworking.error.ANError;
import app.model2.FamilyMemberInspection;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.util.AppUtils;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SelfInspectionMembersCallback implements JSONObjectRequestListener {
    public final EmpSelfInspectionActivity activity;
    /**
     * Display name written into txtMember once the lookup succeeds.
     */
    public final String memberName;

    public SelfInspectionMembersCallback(EmpSelfInspectionActivity empSelfInspectionActivity, String str) {
        this.activity = empSelfInspectionActivity;
        this.memberName = str;
    }

    @Override
    public void onError(ANError apiError) {
        this.activity.getProgressDialog().dismiss();
        String str = apiError == null ? null : apiError.getMessage();
        if (str != null) {
            AppUtils.logDebug(str);
        }
    }

    @Override
    public void onResponse(JSONObject jSONObject) {
        try {
            this.activity.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(jSONObject));
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                ((TextView) this.activity.findViewById(R.id.txtNoRecordFound)).setVisibility(View.GONE);
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                Type type = new SelfInspectionMemberListToken().getType();
                EmpSelfInspectionActivity empSelfInspectionActivity2 = this.activity;
                empSelfInspectionActivity2.familyMembers = (List) new Gson().fromJson(jSONArray.toString(), type);
                // Cleared first so names from an earlier lookup don't stay behind the new ones.
                // The list stays index-aligned with familyMembers.
                this.activity.familyMemberNames.clear();
                List<FamilyMemberInspection> list = this.activity.familyMembers;
                if (list != null) {
                    int i = 0;
                    for (Object obj : list) {
                        int i2 = i + 1;
                        // False only after the counter overflows past Integer.MAX_VALUE, the case
                        // handed to AppUtils.throwIndexOverflow.
                        if (i >= 0) {
                            FamilyMemberInspection familyMemberInspection = (FamilyMemberInspection) obj;
                            this.activity.familyMemberNames.add(String.valueOf(familyMemberInspection.getMasterName()));
                            i = i2;
                        } else {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                }
                EmpSelfInspectionActivity empSelfInspectionActivity3 = this.activity;
                List<FamilyMemberInspection> list2 = empSelfInspectionActivity3.familyMembers;
                String str = this.memberName;
                // A null or empty list skips every update below. The label, masterId and section
                // visibility then keep their earlier values, even though familyMemberNames was
                // just cleared.
                if (list2 != null && !list2.isEmpty()) {
                    // A currentStatus of "1" only shows a warning for 5000 ms. It doesn't stop the
                    // fields below from being filled, so the form still loads.
                    if (Objects.equals(list2.get(0).getCurrentStatus(), "1")) {
                        Snackbar.make((NestedScrollView) empSelfInspectionActivity3.findViewById(R.id.root_layout), "Health Inspection for selected individual has already been submitted for the day.", 5000).show();
                    }
                    ((TextView) empSelfInspectionActivity3.findViewById(R.id.txtMember)).setText(str);
                    // String.valueOf stores a null field as the text "null", not as Java null, in
                    // these four activity fields.
                    empSelfInspectionActivity3.masterId = String.valueOf(list2.get(0).getMasterId());
                    empSelfInspectionActivity3.comStatus = String.valueOf(list2.get(0).getComStatus());
                    empSelfInspectionActivity3.fatehKitDelivered = String.valueOf(list2.get(0).getFatehKitDelivered());
                    empSelfInspectionActivity3.vaccStatus = String.valueOf(list2.get(0).getVaccStatus());
                    list2.get(0).getAppInstalled();
                    list2.get(0).getIsLocation();
                    // Objects.equals tolerates null fields: a null value matches none of the
                    // literals, so it takes the else branch.
                    if (Objects.equals(list2.get(0).getComStatus(), "1")) {
                        ((LinearLayout) empSelfInspectionActivity3.findViewById(R.id.viewComordibities)).setVisibility(View.VISIBLE);
                        // The comorbidity section is shown and its master data requested only when
                        // comStatus is exactly "1".
                        empSelfInspectionActivity3.loadMasterData("5");
                    } else {
                        ((LinearLayout) empSelfInspectionActivity3.findViewById(R.id.viewComordibities)).setVisibility(View.GONE);
                    }
                    if (Objects.equals(list2.get(0).getVaccStatus(), "1")) {
                        ((LinearLayout) empSelfInspectionActivity3.findViewById(R.id.viewvaccination)).setVisibility(View.VISIBLE);
                    } else {
                        ((LinearLayout) empSelfInspectionActivity3.findViewById(R.id.viewvaccination)).setVisibility(View.GONE);
                    }
                    // The test is inverted here: the section is hidden when the value is "YES" and
                    // shown for anything else, including null or a lower-case "yes".
                    if (Objects.equals(list2.get(0).getFatehKitDelivered(), "YES")) {
                        ((LinearLayout) empSelfInspectionActivity3.findViewById(R.id.viewFatehKitDelivered)).setVisibility(View.GONE);
                    } else {
                        ((LinearLayout) empSelfInspectionActivity3.findViewById(R.id.viewFatehKitDelivered)).setVisibility(View.VISIBLE);
                    }
                    // Only "Y" yields "YES", so "N", "y" or null all show "NO". The location line
                    // below follows the same rule.
                    if (Objects.equals(list2.get(0).getAppInstalled(), "Y")) {
                        ((TextView) empSelfInspectionActivity3.findViewById(R.id.textinstalled)).setText("YES");
                    } else {
                        ((TextView) empSelfInspectionActivity3.findViewById(R.id.textinstalled)).setText("NO");
                    }
                    if (Objects.equals(list2.get(0).getIsLocation(), "Y")) {
                        ((TextView) empSelfInspectionActivity3.findViewById(R.id.textlocvation)).setText("YES");
                    } else {
                        ((TextView) empSelfInspectionActivity3.findViewById(R.id.textlocvation)).setText("NO");
                    }
                }
            } else {
                ((TextView) this.activity.findViewById(R.id.txtMember)).setText(this.activity.getString(R.string.select_family_member));
                ((TextView) this.activity.findViewById(R.id.txtNoRecordFound)).setVisibility(View.VISIBLE);
                // familyMembers becomes null here, unlike the empty-list case, and masterId "0"
                // replaces whatever member was selected earlier.
                this.activity.familyMembers = null;
                this.activity.familyMemberNames.clear();
                this.activity.masterId = "0";
            }
        } catch (JSONException e) {
            // A missing "response" or "data" field lands here and is rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
