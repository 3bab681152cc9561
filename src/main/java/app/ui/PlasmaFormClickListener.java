/*
 * Drives the controls of the plasma volunteer form in FormVolunteerPlasmaFrame, with each instance
 * bound to one control through index. Some branches post to the common master data endpoint for
 * states, districts or diseases and pass the JSON reply to a callback class. Others open pickers
 * for gender, blood group, age or dates. One branch checks the whole form in a fixed order and
 * submits the donor record only when every check passes. Every request sends the stored user token
 * as a bearer header and shows the frame's progress dialog first.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.xw.repo.VectorCompatTextView;

import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.R;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;

import app.actions.DialogChoiceListener;
import app.dashboard.DatePickerCallback;
import app.api.models.PlasmaVolunteer;
import app.api.models.Tehsil;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

// One listener class for the plasma volunteer form; the index selects which control it serves
public final class PlasmaFormClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 back, 1 districts, 2 states, 3 check and submit, 4 gender,
     * 5 blood group, 6 and 7 date pickers, 8 age. Any other value loads the disease list.
     */
    public final int index;
    /**
     * The frame whose views, preferences, progress dialog and stateId, districtId and
     * listOfExistingDisease fields the branches read.
     */
    public final FormVolunteerPlasmaFrame frame;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                // The frame handles back first, then the slide transition replaces the default
                // exit animation.
                frame.onBackPressed();
                AppUtils.overrideSlideTransition(frame);
                return;
            }
            case 1: {
                // Districts need a chosen state. While stateId is still "0" the tap does nothing
                // and shows no message.
                if (!"0".equals(frame.stateId)) {
                    frame.getProgressDialog().show();

                    ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder<>(
                            "https://backend.example/api/app/citizen/services/v1/get-common-master-data");
                    apiRequestBuilder.addHeaders("Authorization",
                            "Bearer " + frame.getPrefs().getString("userToken", ""));
                    Tehsil mTehsil = new Tehsil();
                    // Asks for the "lgddistricts" master list filtered by id, with the current
                    // stateId as that id.
                    mTehsil.setSelecteType("id");
                    mTehsil.setSelecteMasterType("lgddistricts");
                    mTehsil.setTypeId(frame.stateId);
                    String jsonRequest = new Gson().toJson(mTehsil);
                    // Gson turns the request model into JSON, which is sent as UTF-8 bytes.
                    byte[] requestData = jsonRequest.getBytes(StandardCharsets.UTF_8);

                    // request body, content type and priority
                    apiRequestBuilder.addByteBody(requestData);
                    apiRequestBuilder.setContentType("application/json");
                    apiRequestBuilder.setPriority(Priority.HIGH);
                    // The request runs asynchronously and LgdDistrictsCallback receives the reply;
                    // onClick returns at once.
                    new ANRequest<>(apiRequestBuilder).getAsJSONObject(new LgdDistrictsCallback(frame));
                }
                return;
            }
            case 2: {
                // Unlike the district branch, this one needs no earlier selection.
                frame.getProgressDialog().show();

                ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder<>(
                        "https://backend.example/api/app/citizen/services/v1/get-common-master-data");
                apiRequestBuilder.addHeaders("Authorization",
                        "Bearer " + frame.getPrefs().getString("userToken", ""));
                Tehsil mTehsil = new Tehsil();
                // The type "all" with type id "0" asks for the whole "lgdstateswithpunjab" list.
                mTehsil.setSelecteType("all");
                mTehsil.setSelecteMasterType("lgdstateswithpunjab");
                mTehsil.setTypeId("0");
                String jsonRequest = new Gson().toJson(mTehsil);
                byte[] requestData = jsonRequest.getBytes(StandardCharsets.UTF_8);

                apiRequestBuilder.addByteBody(requestData);
                apiRequestBuilder.setContentType("application/json");
                apiRequestBuilder.setPriority(Priority.HIGH);
                // StateListCallback handles the reply.
                new ANRequest<>(apiRequestBuilder).getAsJSONObject(new StateListCallback(frame));
                return;
            }
            case 3: {
                // Fields are read as raw text without trimming, so input made only of spaces
                // passes the empty checks.
                String modeMobile = ((EditText) frame.findViewById(R.id.edtMobile)).getText().toString();
                String modeAddress = ((EditText) frame.findViewById(R.id.edtAddress)).getText().toString();

                String emailAddress = ((EditText) frame.findViewById(R.id.edtEmail)).getText().toString();
                String donorName = ((EditText) frame.findViewById(R.id.edtName)).getText().toString();

                // The checks run top to bottom and stop at the first failure, so each tap shows at
                // most one toast. The order is mobile, email format, name, age, gender, state,
                // district, address, positive test date, recovery date, hospital, blood group and
                // consent.
                if (TextUtils.isEmpty(modeMobile)) {
                    AppUtils.showToast(
                            frame.getString(R.string.please_enter_your_mobile_number),
                            frame
                    );
                } else if (!AppUtils.isValidMobileNumber(modeMobile)) {
                    // A non-empty number that AppUtils.isValidMobileNumber rejects is stopped
                    // here.
                    AppUtils.showToast(
                            frame.getString(R.string.please_enter_a_valid_mobile_number),
                            frame
                    );
                } else if (!TextUtils.isEmpty(emailAddress)
                        && !Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches()) {
                    // Email is optional. An empty field skips the pattern check, and only a
                    // non-empty value must match Patterns.EMAIL_ADDRESS.
                    AppUtils.showToast(frame.getString(R.string.please_enter_valid_email), frame);
                } else if (TextUtils.isEmpty(donorName)) {
                    AppUtils.showToast(frame.getString(R.string.please_enter_your_name), frame);
                } else if (((VectorCompatTextView) frame.findViewById(R.id.txtSelectAge)).getText().toString()
                        .equals(frame.getString(R.string.select_age))) {
                    // A picker field counts as unset while its text still equals its prompt
                    // string, so this check passes only once a choice has replaced that text.
                    AppUtils.showToast(frame.getString(R.string.please_select_age), frame);
                } else if (((VectorCompatTextView) frame.findViewById(R.id.txtSelectGender)).getText().toString()
                        .equals(frame.getString(R.string.select_gender))) {
                    AppUtils.showToast(frame.getString(R.string.please_select_gender), frame);
                } else if ("0".equals(frame.stateId)) {
                    // A stateId or districtId equal to "0" counts as not selected.
                    AppUtils.showToast(frame.getString(R.string.please_select_state), frame);
                } else if ("0".equals(frame.districtId)) {
                    AppUtils.showToast(frame.getString(R.string.please_select_district), frame);
                } else if (TextUtils.isEmpty(modeAddress) || TextUtils.isEmpty(modeAddress)) {
                    AppUtils.showToast(
                            frame.getString(R.string.please_enter_your_address),
                            frame
                    );
                } else if (((VectorCompatTextView) frame.findViewById(R.id.txtDateOfPositive)).getText().toString()
                        .equals(frame.getString(R.string.select_of_testing_positive))) {
                    // Both date fields use the same rule: they pass only when their text differs
                    // from the prompt string.
                    AppUtils.showToast(
                            frame.getString(R.string.select_date_testing_positive),
                            frame
                    );
                } else if (((VectorCompatTextView) frame.findViewById(R.id.txtDateOfRecovery)).getText().toString()
                        .equals(frame.getString(R.string.select_date_of_recovery))) {
                    AppUtils.showToast(
                            frame.getString(R.string.please_select_date_recovery),
                            frame
                    );
                } else if (TextUtils.isEmpty(((EditText) frame.findViewById(R.id.edtHospital)).getText().toString())) {
                    // The hospital field is read from the view here and again when the record is
                    // built.
                    AppUtils.showToast(
                            frame.getString(R.string.please_enter_hospital_admission),
                            frame
                    );
                } else if (((VectorCompatTextView) frame.findViewById(R.id.txtBloodGroup)).getText().toString()
                        .equals(frame.getString(R.string.select_blood_group))) {
                    AppUtils.showToast(
                            frame.getString(R.string.please_select_blood_group),
                            frame
                    );
                } else if (!((CheckBox) frame.findViewById(R.id.checkConsent)).isChecked()) {
                    // Consent is the last check, so it is reported only after every other field is
                    // valid.
                    AppUtils.showToast(
                            frame.getString(R.string.please_agree_consent_volunteer_plasma),
                            frame
                    );
                } else {
                    // If any existing disease is listed, the record is not sent from here. Instead
                    // a dialog with no cancel option passes the next step to
                    // FormDialogClickListener with code 0.
                    if (!frame.listOfExistingDisease.isEmpty()) {
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(frame);

                        alertDialog.setMessage(frame.getString(R.string.existing_disease_msg_plasma));
                        alertDialog.setPositiveButton(
                                frame.getString(R.string.ok_),
                                new FormDialogClickListener(frame, 0)
                        );

                        alertDialog.setCancelable(false);

                        alertDialog.show();
                    } else {
                        // Only this path sends the donor record.
                        frame.getProgressDialog().show();
                        ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder<>(
                                "https://backend.example/api/app/citizen/services/v1/insert-plazma-donor");
                        apiRequestBuilder.setContentType("application/json");

                        apiRequestBuilder.addHeaders("Authorization",
                                "Bearer " + frame.getPrefs().getString("userToken", ""));

                        // Every field is copied from the same views that the checks read. Age,
                        // gender, blood group and both dates are sent as their displayed text.
                        PlasmaVolunteer mVolunteerPlazma = new PlasmaVolunteer();
                        mVolunteerPlazma.setAdmissionHospital(
                                ((EditText) frame.findViewById(R.id.edtHospital)).getText().toString());
                        mVolunteerPlazma.setBloodGroup(
                                ((VectorCompatTextView) frame.findViewById(R.id.txtBloodGroup)).getText().toString());
                        mVolunteerPlazma.setCitizenAddress(
                                ((EditText) frame.findViewById(R.id.edtAddress)).getText().toString());
                        mVolunteerPlazma.setCitizenAge(
                                ((VectorCompatTextView) frame.findViewById(R.id.txtSelectAge)).getText().toString());
                        mVolunteerPlazma.setCitizenGender(
                                ((VectorCompatTextView) frame.findViewById(R.id.txtSelectGender)).getText().toString());
                        mVolunteerPlazma.setDateOfTestPositive(
                                ((VectorCompatTextView) frame.findViewById(R.id.txtDateOfPositive)).getText().toString());
                        // The same device type is sent with every record.
                        mVolunteerPlazma.setDeviceType("Android");
                        mVolunteerPlazma.setDistrictId(frame.districtId);
                        mVolunteerPlazma.setEmailAddress(
                                ((EditText) frame.findViewById(R.id.edtEmail)).getText().toString());
                        mVolunteerPlazma.setFullName(
                                ((EditText) frame.findViewById(R.id.edtName)).getText().toString());
                        // The government employee box is not checked above. It maps to "Y" when
                        // ticked and to "N" otherwise.
                        mVolunteerPlazma.setIsGovEmp(
                                ((CheckBox) frame.findViewById(R.id.checkGovtEmployee)).isChecked() ? "Y" : "N");
                        mVolunteerPlazma.setRecoveryDate(
                                ((VectorCompatTextView) frame.findViewById(R.id.txtDateOfRecovery)).getText().toString());
                        mVolunteerPlazma.setMobileNo(
                                ((EditText) frame.findViewById(R.id.edtMobile)).getText().toString());
                        mVolunteerPlazma.setStateId(frame.stateId);
                        // The SRF id is sent as typed. It is not checked above, so it may be
                        // empty.
                        mVolunteerPlazma.setSrfId(
                                ((EditText) frame.findViewById(R.id.edtSrfId)).getText().toString());

                        // The record is serialised to JSON and sent as UTF-8 bytes, with the JSON
                        // content type set earlier.
                        String jsonRequest = new Gson().toJson(mVolunteerPlazma);
                        byte[] requestData = jsonRequest.getBytes(StandardCharsets.UTF_8);

                        apiRequestBuilder.addByteBody(requestData);

                        apiRequestBuilder.setPriority(Priority.HIGH);

                        // PlasmaDonorResponseListener closes the progress dialog and reports the
                        // result.
                        new ANRequest<>(apiRequestBuilder).getAsJSONObject(new PlasmaDonorResponseListener(frame));
                    }
                }
                return;
            }
            case 4: {
                // The same array goes to the listener, so a tapped position maps back to its
                // label. The listener gets code 1 here.
                CharSequence[] genderList = {"Male", "Female", "Transgender"};

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(frame);
                alertDialog.setTitle(frame.getString(R.string.select_gender));

                alertDialog.setCancelable(true);
                alertDialog.setItems(genderList, new ItemSelectClickListener(frame, genderList, 1));

                // create and show the alert dialog
                alertDialog.create();
                Dialog dialog = alertDialog.create();
                // Back presses and outside taps close the picker without a selection.
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            case 5: {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(frame);
                alertDialog.setTitle(frame.getString(R.string.select_blood_group));
                alertDialog.setCancelable(true);

                CharSequence[] bloogGroups = {"A+", "A-", "B+", "B-", "O+", "O-", "AB+", "AB-"};
                // Eight labels, passed to ItemSelectClickListener with code 0 instead of the 1
                // that the gender picker uses.
                alertDialog.setItems(bloogGroups, new ItemSelectClickListener(frame, bloogGroups, 0));
                alertDialog.create();
                Dialog dialog = alertDialog.create();
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            case 6: {
                // The picker opens on today's date.
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog =
                        new DatePickerDialog(
                                frame,
                                new PlasmaDatePickerListener(day, frame),
                                year,
                                month,
                                day
                        );
                // Setting the maximum to the current time stops the picker from offering any
                // future date.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                return;
            }
            case 7: {
                Calendar cal = Calendar.getInstance();
                int year = cal.get(Calendar.YEAR);
                int month = cal.get(Calendar.MONTH);
                int day = cal.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog dialog =
                        new DatePickerDialog(frame, new DatePickerCallback(frame),
                                year,
                                month,
                                day
                        );
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
                return;
            }
            case 8: {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(frame);
                alertDialog.setTitle(frame.getString(R.string.select_age));

                alertDialog.setCancelable(true);

                // Both bounds are inclusive, so the list holds 38 ages, "18" through "55".
                int start = 18;
                int end = 55;

                ArrayList<String> ageList = new ArrayList<>();
                while (start <= end) {
                    ageList.add(String.valueOf(start));
                    start++;
                }

                String[] arrayAges = ageList.toArray(new String[0]);

                // The listener receives the ArrayList rather than the array; both hold the same
                // strings in the same order.
                alertDialog.setItems(arrayAges, new DialogChoiceListener(frame, ageList));
                alertDialog.create();
                Dialog dialog = alertDialog.create();
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            default: {
                // Any index outside 0 to 8 lands here.
                frame.getProgressDialog().show();

                ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder<>(
                        "https://backend.example/api/app/citizen/services/v1/get-common-master-data");
                apiRequestBuilder.addHeaders("Authorization",
                        "Bearer " + frame.getPrefs().getString("userToken", ""));
                Tehsil mTehsil = new Tehsil();
                mTehsil.setSelecteType("all");
                // Asks for the full "pdisease" master list, and ExistingDiseaseCallback handles
                // the reply.
                mTehsil.setSelecteMasterType("pdisease");
                mTehsil.setTypeId("0");
                String jsonRequest = new Gson().toJson(mTehsil);
                byte[] requestData = jsonRequest.getBytes(StandardCharsets.UTF_8);

                apiRequestBuilder.addByteBody(requestData);
                apiRequestBuilder.setContentType("application/json");
                apiRequestBuilder.setPriority(Priority.HIGH);
                new ANRequest<>(apiRequestBuilder).getAsJSONObject(new ExistingDiseaseCallback(frame));
                return;
            }
        }
    }

    /**
     * The index is not range-checked; unknown values fall through to the default branch.
     */
    public PlasmaFormClickListener(FormVolunteerPlasmaFrame frame, int index) {
        this.index = index;
        this.frame = frame;
    }
}
