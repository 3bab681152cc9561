/*
 * Handles clicks on CurfewFragment's form controls, with position telling which control was
 * clicked: 0, 1, 2 and 3 open the date, district, mode-of-transport and slot pickers, 4 validates
 * and submits the form, and any other value opens the purpose picker. Each picker is an
 * AlertDialog listing one of the fragment's string lists and wired to an ItemSelectListener, whose
 * choice fills the fields that branch 4 reads back. Branch 4 checks the form in a fixed order,
 * shows a toast for the first problem and stops, and otherwise posts the form as JSON with the
 * stored bearer token, handing the reply to PassGenerateCallback.
 */
package app.valvavel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.api.models.ValvaVel;
import app.util.AppUtils;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import java.util.regex.Pattern;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class SubmitClickListener implements View.OnClickListener {
    /**
     * Chosen by whoever attaches the listener; it selects the branch in onClick and is never
     * changed.
     */
    public final int position;
    public final CurfewFragment fragment;

    @Override
    public final void onClick(View view) {
        String string;
        CurfewFragment curfewFragment = this.fragment;
        switch (this.position) {
            case 0: {
                int initialIndex = CurfewFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curfewFragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(curfewFragment.getContext());
                builder.setTitle(curfewFragment.getString(R.string.select_date));
                builder.setCancelable(true);
                // The array is a copy of dateOptions taken now, while ItemSelectListener (code 4,
                // its default date branch) reads dateOptions.get(i) when a row is tapped, so the
                // list must keep its order while the dialog is open.
                builder.setItems((String[]) curfewFragment.dateOptions.toArray(new String[0]), new ItemSelectListener(curfewFragment, 4));
                builder.create();
                AlertDialog dialog = builder.create();
                dialog.setCancelable(true);
                // Being cancelable lets the user close the picker, for example with Back, without
                // choosing; then no ItemSelectListener runs and the fragment fields keep their
                // earlier values.
                dialog.show();
                return;
            }
            case 1: {
                int initialIndex = CurfewFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curfewFragment, "this$0");
                AlertDialog.Builder builder2 = new AlertDialog.Builder(curfewFragment.getContext());
                builder2.setTitle(curfewFragment.getString(R.string.select_district));
                builder2.setCancelable(true);
                // District names are filled by DistrictResponseListener; until that reply arrives,
                // the dialog lists whatever districtNames held before.
                builder2.setItems((String[]) curfewFragment.districtNames.toArray(new String[0]), new ItemSelectListener(curfewFragment, 3));
                builder2.create();
                AlertDialog dialog = builder2.create();
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            case 2: {
                int initialIndex = CurfewFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curfewFragment, "this$0");
                AlertDialog.Builder builder3 = new AlertDialog.Builder(curfewFragment.getContext());
                builder3.setTitle(curfewFragment.getString(R.string.select_mode_of_transport));
                builder3.setCancelable(true);
                // Opens ItemSelectListener branch 0, which also shows or hides the vehicle number
                // field for the chosen mode.
                builder3.setItems((String[]) curfewFragment.transportOptions.toArray(new String[0]), new ItemSelectListener(curfewFragment, 0));
                builder3.create();
                AlertDialog dialog = builder3.create();
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            case 3: {
                int initialIndex = CurfewFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curfewFragment, "this$0");
                AlertDialog.Builder builder4 = new AlertDialog.Builder(curfewFragment.getContext());
                builder4.setTitle(curfewFragment.getString(R.string.select_slot));
                builder4.setCancelable(true);
                // Opens ItemSelectListener branch 2, which stores the chosen slot's id in
                // selectedPurposeId.
                builder4.setItems((String[]) curfewFragment.slotNames.toArray(new String[0]), new ItemSelectListener(curfewFragment, 2));
                builder4.create();
                AlertDialog dialog = builder4.create();
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            case 4: {
                int initialIndex = CurfewFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curfewFragment, "this$0");
                // selectedTransportId holds the district code set by the district picker; "0" here
                // makes the district message below appear before any other check runs.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(curfewFragment.selectedTransportId, "0")) {
                    View view2 = curfewFragment.getView();
                    // Name and mobile only need non-empty text; nothing is trimmed, so a name made
                    // only of spaces passes this check.
                    if (!TextUtils.isEmpty(((EditText) (view2 == null ? null : view2.findViewById(R.id.edtFullName))).getText().toString())) {
                        View view3 = curfewFragment.getView();
                        if (!TextUtils.isEmpty(((EditText) (view3 == null ? null : view3.findViewById(R.id.edtMobile))).getText().toString())) {
                            View view4 = curfewFragment.getView();
                            // Format rules for the mobile number live in
                            // AppUtils.isValidMobileNumber; an empty number is caught by the check
                            // above and gets its own message.
                            if (AppUtils.isValidMobileNumber(((EditText) (view4 == null ? null : view4.findViewById(R.id.edtMobile))).getText().toString())) {
                                // selectedDistrictId is the purpose record id set by the purpose
                                // picker; "0" leads to the purpose message below.
                                if (!kotlin.jvm.internal.Intrinsics.areEqual(curfewFragment.selectedDistrictId, "0")) {
                                    View view5 = curfewFragment.getView();
                                    if (!TextUtils.isEmpty(((EditText) (view5 == null ? null : view5.findViewById(R.id.edtAadhar))).getText().toString())) {
                                        View view6 = curfewFragment.getView();
                                        // The ID field must be exactly 12 characters:
                                        // "123456789012" passes, while 11 or 13 characters get the
                                        // same message as an empty field; only the length is
                                        // checked, so twelve characters of any kind pass.
                                        if (((EditText) (view6 == null ? null : view6.findViewById(R.id.edtAadhar))).getText().toString().length() == 12) {
                                            String transport = curfewFragment.selectedTransport;
                                            if (transport == null) {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedModeOfTransport");
                                                throw null;
                                            }
                                            // A mode still equal to the select_mode_of_transport
                                            // string counts as unchosen; the message set here is
                                            // shown by the shared toast after the length check.
                                            if (kotlin.jvm.internal.Intrinsics.areEqual(transport, curfewFragment.getString(R.string.select_mode_of_transport))) {
                                                string = curfewFragment.getString(R.string.please_select_your_mode_of_transport);
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_select_your_mode_of_transport)");
                                            } else {
                                                String transportMode = curfewFragment.selectedTransport;
                                                if (transportMode == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedModeOfTransport");
                                                    throw null;
                                                }
                                                // Two- and four-wheelers need a valid vehicle number
                                                vehicleCheck:
                                                {
                                                    // The labeled block runs the vehicle checks only for
                                                    // two- and four-wheelers; any other mode, such as
                                                    // walking, breaks out and goes straight to the date
                                                    // check.
                                                    if (!transportMode.equals(curfewFragment.getString(R.string.two_wheeler))) {
                                                        String otherMode = curfewFragment.selectedTransport;
                                                        if (otherMode == null) {
                                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedModeOfTransport");
                                                            throw null;
                                                        }
                                                        if (!otherMode.equals(curfewFragment.getString(R.string.four_wheeler))) {
                                                            break vehicleCheck;
                                                        }
                                                    }
                                                    // An empty vehicle number shows its own toast and
                                                    // returns here directly, not through the shared
                                                    // toast below.
                                                    View view11 = curfewFragment.getView();
                                                    if (TextUtils.isEmpty(((EditText) (view11 == null ? null : view11.findViewById(R.id.edtVehicleNumber))).getText().toString())) {
                                                        string = curfewFragment.getString(R.string.please_enter_vehicle_number);
                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_vehicle_number)");
                                                        AppUtils.showToast(string, curfewFragment.getContext());
                                                        return;
                                                    }
                                                    View view12 = curfewFragment.getView();
                                                    String vehicleNumber = ((EditText) (view12 == null ? null : view12.findViewById(R.id.edtVehicleNumber))).getText().toString();
                                                    // Matching covers the whole text with no trimming:
                                                    // "KL07AB1234" passes, while lowercase letters,
                                                    // spaces or hyphens, as in "kl07ab1234" or "KL-07",
                                                    // make it fail.
                                                    Pattern pattern = Pattern.compile("^[A-Z0-9]+(?:List)?$");
                                                    if (!pattern.matcher(vehicleNumber).matches()) {
                                                        string = curfewFragment.getString(R.string.please_enter_valid_vehicle_number);
                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_valid_vehicle_number)");
                                                        AppUtils.showToast(string, curfewFragment.getContext());
                                                        return;
                                                    }
                                                }
                                                // Vehicle checks passed or were skipped; a date
                                                // still equal to the select_date string, or a slot
                                                // id of "0", sets a message for the shared toast
                                                // instead of submitting.
                                                String date = curfewFragment.selectedDate;
                                                if (date == null) {
                                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                                                    throw null;
                                                }
                                                if (kotlin.jvm.internal.Intrinsics.areEqual(date, curfewFragment.getString(R.string.select_date))) {
                                                    string = curfewFragment.getString(R.string.please_select_date_of_pass);
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_select_date_of_pass)");
                                                } else if (kotlin.jvm.internal.Intrinsics.areEqual(curfewFragment.selectedPurposeId, "0")) {
                                                    string = curfewFragment.getString(R.string.please_select_time_slot);
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_select_time_slot)");
                                                } else {
                                                    // The loader is shown before the request is built
                                                    // and is not dismissed in this method; a missing
                                                    // loader throws before anything is sent.
                                                    Dialog dialog = curfewFragment.loadingDialog;
                                                    if (dialog == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
                                                        throw null;
                                                    }
                                                    dialog.show();
                                                    // The request object is then filled field by field
                                                    // from the form and the picker results.
                                                    ValvaVel valvaVel = new ValvaVel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
                                                    View view7 = curfewFragment.getView();
                                                    valvaVel.setAadhaarNo(((EditText) (view7 == null ? null : view7.findViewById(R.id.edtAadhar))).getText().toString());
                                                    valvaVel.setAge("");
                                                    // Picker ids map across: the district code comes
                                                    // from selectedTransportId, the slot from
                                                    // selectedPurposeId and, further down, the purpose
                                                    // record id from selectedDistrictId.
                                                    valvaVel.setDistrict(curfewFragment.selectedTransportId);
                                                    View view8 = curfewFragment.getView();
                                                    valvaVel.setMobile(((EditText) (view8 == null ? null : view8.findViewById(R.id.edtMobile))).getText().toString());
                                                    String selectedMode = curfewFragment.selectedTransport;
                                                    if (selectedMode == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedModeOfTransport");
                                                        throw null;
                                                    }
                                                    valvaVel.setModeOfTransport(selectedMode);
                                                    // serviceType comes from the fragment; age, vendor
                                                    // address, items sold and service type go out as
                                                    // empty strings, and category is always "urban".
                                                    valvaVel.setPassesType(curfewFragment.serviceType);
                                                    valvaVel.setSlot(curfewFragment.selectedPurposeId);
                                                    String tokenDate = curfewFragment.selectedDate;
                                                    if (tokenDate == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                                                        throw null;
                                                    }
                                                    valvaVel.setTokenDate(tokenDate);
                                                    valvaVel.setVendorAddress("");
                                                    valvaVel.setCategory("urban");
                                                    valvaVel.setItemSold("");
                                                    valvaVel.setPurpose(curfewFragment.selectedDistrictId);
                                                    View view9 = curfewFragment.getView();
                                                    valvaVel.setName(((EditText) (view9 == null ? null : view9.findViewById(R.id.edtFullName))).getText().toString());
                                                    valvaVel.setServiceType("");
                                                    View view10 = curfewFragment.getView();
                                                    // The vehicle number text is read for every mode, so
                                                    // a field hidden by the transport picker still sends
                                                    // whatever it holds.
                                                    valvaVel.setVehicleNo(((EditText) (view10 == null ? null : view10.findViewById(R.id.edtVehicleNumber))).getText().toString());
                                                    String json = new Gson().toJson(valvaVel);
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mValvaVel)");
                                                    AppUtils.logDebug(json);
                                                    ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder<>("https://api.example/api/citizen/services/v1/Genrate_Token");
                                                    // sharedPreferences must be set on the fragment
                                                    // before submitting, or this throws after the loader
                                                    // is already showing.
                                                    SharedPreferences sharedPreferences = curfewFragment.sharedPreferences;
                                                    if (sharedPreferences == null) {
                                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                                        throw null;
                                                    }
                                                    // The header is "Bearer " plus the userToken saved
                                                    // in sharedPreferences; with no saved token the
                                                    // default "" leaves just "Bearer ".
                                                    apiRequestBuilder.addHeaders("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", sharedPreferences.getString("userToken", "")));
                                                    // The body is the Gson JSON of valvaVel, sent as
                                                    // raw bytes with the application/json content type.
                                                    byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
                                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                                                    apiRequestBuilder.addByteBody(bytes);
                                                    apiRequestBuilder.setContentType("application/json");
                                                    apiRequestBuilder.setPriority(Priority.HIGH);
                                                    // getAsJSONObject queues the request and returns;
                                                    // PassGenerateCallback receives the reply or error
                                                    // for this fragment, and this handler does no
                                                    // further work.
                                                    new ANRequest<>(apiRequestBuilder).getAsJSONObject(new PassGenerateCallback(curfewFragment));
                                                    return;
                                                }
                                            }
                                        } else {
                                            // Reached when the ID field is non-empty but not 12
                                            // characters long; it uses the same text as an empty
                                            // field.
                                            string = curfewFragment.getString(R.string.please_enter_aadhar_identification);
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_aadhar_identification)");
                                        }
                                        // Single toast for the messages set by the wrong-length,
                                        // transport, date and slot checks, which all fall out of
                                        // their nested blocks to here.
                                        AppUtils.showToast(string, curfewFragment.getContext());
                                        return;
                                    }
                                    string = curfewFragment.getString(R.string.please_enter_aadhar_identification);
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_aadhar_identification)");
                                    AppUtils.showToast(string, curfewFragment.getContext());
                                    return;
                                }
                                // Reached when selectedDistrictId is still "0", meaning no purpose
                                // was picked.
                                string = curfewFragment.getString(R.string.please_purpose_generating_pass);
                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_purpose_generating_pass)");
                                AppUtils.showToast(string, curfewFragment.getContext());
                                return;
                            }
                            // The mobile number is non-empty but rejected by isValidMobileNumber.
                            string = curfewFragment.getString(R.string.please_enter_a_valid_mobile_number);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_a_valid_mobile_number)");
                            AppUtils.showToast(string, curfewFragment.getContext());
                            return;
                        }
                        string = curfewFragment.getString(R.string.please_enter_your_mobile_number);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_your_mobile_number)");
                        AppUtils.showToast(string, curfewFragment.getContext());
                        return;
                    }
                    string = curfewFragment.getString(R.string.please_enter_your_name);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_enter_your_name)");
                    AppUtils.showToast(string, curfewFragment.getContext());
                    return;
                }
                // Reached when selectedTransportId is "0"; being the first check, a missing
                // district is reported before any other problem.
                string = curfewFragment.getString(R.string.please_select_your_district);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_select_your_district)");
                AppUtils.showToast(string, curfewFragment.getContext());
                return;
            }
            // Every position outside 0 to 4 opens the purpose picker, wired to ItemSelectListener
            // branch 1.
            default: {
                int initialIndex = CurfewFragment.INITIAL_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(curfewFragment, "this$0");
                AlertDialog.Builder builder5 = new AlertDialog.Builder(curfewFragment.getContext());
                builder5.setTitle(curfewFragment.getString(R.string.select_purpose));
                builder5.setCancelable(true);
                // ItemSelectListener branch 1 reads purposeNames.get(i), so this array and that
                // list must share order.
                builder5.setItems((String[]) curfewFragment.purposeNames.toArray(new String[0]), new ItemSelectListener(curfewFragment, 1));
                builder5.create();
                AlertDialog dialog = builder5.create();
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
        }
    }

    public SubmitClickListener(CurfewFragment curfewFragment, int i) {
        this.position = i;
        this.fragment = curfewFragment;
    }
}
