/*
 * Loads the family-member list of EmpSelfInspectionActivity from a JSON reply and keeps the
 * activity's screen in step with it. On a reply whose "response" is 1, it hides the no-record
 * label, parses "data" with Gson through FamilyMembersToken into the activity's familyMembers, and
 * rebuilds familyMemberNames from each member's master name. Any other reply shows the label and
 * empties both. Errors only dismiss the dialog and log.
 */
package app.dashboard;

import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.Employee.BLO.EmpSelfInspectionActivity;
import in.gov.almerel.cova.R;

import com.androidnetworking.error.ANError;
import app.model2.FamilyMemberInspection;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.util.AppUtils;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FamilyMembersCallback implements JSONObjectRequestListener {
    public final EmpSelfInspectionActivity activity;

    public FamilyMembersCallback(EmpSelfInspectionActivity empSelfInspectionActivity) {
        this.activity = empSelfInspectionActivity;
    }

    @Override
    public void onError(ANError apiError) {
        this.activity.getProgressDialog().dismiss();
        // The dialog is dismissed either way. A null error or message means nothing is logged.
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
                // The TypeToken subclass keeps the generic List element type at runtime, which
                // Gson needs to build FamilyMemberInspection objects rather than untyped maps.
                Type type = new FamilyMembersToken().getType();
                EmpSelfInspectionActivity empSelfInspectionActivity = this.activity;
                empSelfInspectionActivity.familyMembers = (List) new Gson().fromJson(jSONArray.toString(), type);
                // Cleared before refilling so a repeated load doesn't append names after the old
                // ones. Names stay index-aligned with familyMembers.
                this.activity.familyMemberNames.clear();
                List<FamilyMemberInspection> list = this.activity.familyMembers;
                if (list != null) {
                    int i = 0;
                    for (Object obj : list) {
                        int i2 = i + 1;
                        // The counter only goes negative if it overflows past Integer.MAX_VALUE,
                        // the one case handed to AppUtils.throwIndexOverflow.
                        if (i >= 0) {
                            FamilyMemberInspection familyMemberInspection = (FamilyMemberInspection) obj;
                            // String.valueOf turns a null master name into the text "null" rather
                            // than skipping the entry.
                            this.activity.familyMemberNames.add(String.valueOf(familyMemberInspection.getMasterName()));
                            i = i2;
                        } else {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                    }
                    return;
                }
                return;
            }
            ((TextView) this.activity.findViewById(R.id.txtNoRecordFound)).setVisibility(View.VISIBLE);
            // A failed or null reply also drops the previous list, so members from an earlier load
            // aren't kept.
            this.activity.familyMembers = null;
            this.activity.familyMemberNames.clear();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
