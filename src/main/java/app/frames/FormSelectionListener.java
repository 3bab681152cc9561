/*
 * Reacts to choices in the form screen's dialogs, with caseId selecting the action. Case 0 records
 * the picked district, clears the tehsil choice and posts a tehsil lookup for that district, whose
 * reply TehsilsLoadCallback loads into the screen. Case 1 records the picked tehsil. Case 2
 * gathers the form fields and location and posts them, with HqUserInfoCallback handling the reply.
 * Any other case, used by the OK button HqUserInfoCallback shows, leaves the screen for
 * FluCentersFrame. Requests send JSON built by Gson as UTF-8 bytes, with a Bearer token read from
 * preferences.
 */
package app.frames;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.HealthStatus.FluCentersFrame;
import in.gov.almerel.cova.Frames.HealthStatus.FormHomeQuarantinedFrame;
import in.gov.almerel.cova.R;

import kotlin.jvm.internal.Intrinsics;

import app.location2.FusedLocationTracker;
import app.model2.Districts;
import app.model2.Tehsil;
import app.api.models.HomeQuarantineForm;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class FormSelectionListener implements DialogInterface.OnClickListener {
    public final int caseId;
    public final FormHomeQuarantinedFrame activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int defaultCode = FormHomeQuarantinedFrame.DEFAULT_CODE;
        switch (caseId) {
            case 0:
                FormHomeQuarantinedFrame activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // which is the tapped row, an index into districtNames as built by
                // DistrictsLoadCallback.
                activity.selectedDistrictName = activity.districtNames.get(which).toString();

                ((TextView) activity.findViewById(R.id.txtDistrictName)).setText(activity.selectedDistrictName);

                // The code is found by case-sensitive name match. The loop does not stop early, so
                // with duplicate names the last match wins, and with no match districtId keeps its
                // earlier value.
                for (Districts districtName : activity.districts) {
                    if (kotlin.text.StringsKt.equals(districtName.getDistrictName(), activity.selectedDistrictName, false))
                        activity.districtId = (String.valueOf(districtName.getDistrictCode()));
                }

                // Changing district invalidates the tehsil: the label, name and id are reset so
                // the submit check sees "0" until a new tehsil is picked.
                TextView bTxt = (TextView) activity.findViewById(R.id.txtTehsilName);
                bTxt.setText(activity.getString(R.string.select_tehsil) + "*");
                activity.selectedTehsilName = "";
                activity.tehsilId = "0";
                String districtId = activity.districtId;
                // TehsilsLoadCallback dismisses this dialog on reply or error.
                activity.getProgressDialog().show();
                app.api.models.Tehsil tehsilRequest = new app.api.models.Tehsil(null, null, null, 7);
                tehsilRequest.setSelecteType("id");
                tehsilRequest.setSelecteMasterType("tehsilbyid");
                tehsilRequest.setTypeId(districtId);
                String tehsilJson = new Gson().toJson(tehsilRequest);
                Intrinsics.checkNotNullExpressionValue(tehsilJson, "Gson().toJson(mTehsil)");
                // tehsilNames is emptied before the request because TehsilsLoadCallback only
                // appends to it; otherwise the old district's names would stay in the picker.
                activity.tehsilNames.clear();
                ANRequest.PostRequestBuilder tehsilBuilder = new ANRequest.PostRequestBuilder<>("https://api.example/api/cova/citizen/services/v1/get-common-master-data");
                // The token comes from the "userToken" preference; if it is absent, the header is
                // just "Bearer ".
                tehsilBuilder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", activity.getPrefs().getString("userToken", "")));
                byte[] tehsilBytes = tehsilJson.getBytes(kotlin.text.Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(tehsilBytes, "(this as java.lang.String).getBytes(charset)");
                tehsilBuilder.addByteBody(tehsilBytes);
                tehsilBuilder.setContentType("application/json");
                tehsilBuilder.setPriority(Priority.HIGH);
                // The request runs asynchronously, and the picker is dismissed right after it is
                // queued, before any reply.
                new ANRequest<>(tehsilBuilder).getAsJSONObject(new TehsilsLoadCallback(activity));
                dialog.dismiss();
                return;
            case 1:
                FormHomeQuarantinedFrame activity2 = this.activity;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // As in case 0, which indexes the name list and the id is looked up by name, with
                // the last match winning.
                activity2.selectedTehsilName = activity2.tehsilNames.get(which).toString();
                ((TextView) activity2.findViewById(R.id.txtTehsilName)).setText(activity2.selectedTehsilName);
                for (Tehsil tehsilName : activity2.tehsils) {
                    if (kotlin.text.StringsKt.equals(tehsilName.getMasterKeyName(), activity2.selectedTehsilName, false))
                        activity2.tehsilId = String.valueOf(tehsilName.getMasterId());
                }
                dialog.dismiss();
                return;
            case 2:
                FormHomeQuarantinedFrame activity3 = this.activity;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                // HqUserInfoCallback dismisses this dialog and then reopens it for the symptom
                // upload.
                activity3.getProgressDialog().show();
                HomeQuarantineForm homeQuarantineForm = new HomeQuarantineForm(null,null,null,
                        null,null,null,
                        null,null,null,
                        null,null,null,
                        null,8191);
                // Counts, name, address and age are sent as raw text; FormButtonClickListener
                // checked name, age, address and both ids before this dialog appeared.
                homeQuarantineForm.setCountAdults(((EditText) activity3.findViewById(R.id.edtCountAdult)).getText().toString());
                homeQuarantineForm.setCountInfants(((EditText) activity3.findViewById(R.id.edtCountInfants)).getText().toString());
                homeQuarantineForm.setDistrictId(activity3.districtId);
                homeQuarantineForm.setFullName(((EditText) activity3.findViewById(R.id.edtFullName)).getText().toString());
                homeQuarantineForm.setUserAddress(((EditText) activity3.findViewById(R.id.edtAddress)).getText().toString());
                homeQuarantineForm.setUserAge(((EditText) activity3.findViewById(R.id.edtAge)).getText().toString());
                homeQuarantineForm.setCheckType("");
                // Latitude and longitude are read from gpsService at this moment; if it is null,
                // an exception is thrown and no request is sent.
                FusedLocationTracker fusedLocationTracker3 = activity3.gpsService;
                if (fusedLocationTracker3 != null) {
                    homeQuarantineForm.setLatitude(String.valueOf(fusedLocationTracker3.latitude));
                    FusedLocationTracker fusedLocationTracker4 = activity3.gpsService;
                    if (fusedLocationTracker4 != null) {
                        homeQuarantineForm.setLongitude(String.valueOf(fusedLocationTracker4.longitude));
                        homeQuarantineForm.setNoElderlyPeopleAtHome(((EditText) activity3.findViewById(R.id.edtCountElders)).getText().toString());
                        homeQuarantineForm.setAnyExistingChronicIllness(((EditText) activity3.findViewById(R.id.edtExistingChronicIllness)).getText().toString());
                        homeQuarantineForm.setTehsilId(activity3.tehsilId);
                        String json = new Gson().toJson(homeQuarantineForm);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mFormHomeQuarantinedFrame)");
                        AppUtils.logDebug(json);
                        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://api.example/api/cova/citizen/services/v1/insert-hq-user-info");
                        byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                        builder.addByteBody(bytes);
                        builder.setPriority(Priority.HIGH);
                        // Same Bearer header as the tehsil request.
                        builder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", activity3.getPrefs().getString("userToken", "")));
                        builder.setContentType("application/json");
                        new ANRequest<>(builder).getAsJSONObject(new HqUserInfoCallback(activity3));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("gpsServiceNV");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("gpsServiceNV");
                throw null;
            default:
                FormHomeQuarantinedFrame activity4 = this.activity;
                Intrinsics.checkNotNullParameter(activity4, "this$0");
                // finish() only marks the screen to close, so startActivity still runs from it;
                // the new screen receives districtId under the "data" extra.
                activity4.finish();
                activity4.startActivity(new Intent(activity4, FluCentersFrame.class).putExtra("data", activity4.districtId));
                return;
        }
    }

    /**
     * Every branch stores the same screen; only caseId differs between instances.
     */
    public FormSelectionListener(FormHomeQuarantinedFrame formHomeQuarantinedFrame, int i) {
        this.caseId = i;
        if (i != 1) {
            if (i != 2) {
                this.activity = formHomeQuarantinedFrame;
                return;
            }
            this.activity = formHomeQuarantinedFrame;
            return;
        }
        this.activity = formHomeQuarantinedFrame;
    }
}
