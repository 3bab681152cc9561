/*
 * Handles taps on the pass form of a ValvaVelFragment, with one listener instance per control,
 * chosen by the action code given to the constructor. Codes 0, 1 and 2, and any other value except
 * 3, open a cancelable list dialog over the fragment's dateList, districtNames, slotNames or
 * soldItemNames. Each dialog hands the tapped item to a ServiceOptionListener with its own mode
 * number. Code 3 checks the form in a fixed order and stops at the first failure with a toast.
 * Otherwise it shows the loader and posts the form as JSON, leaving the reply to
 * GeneratePassCallback.
 */
package app.valvavel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import app.api.models.ValvaVel;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PassFormClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 date, 1 district, 2 slot, 3 submit, and any other value the
     * service type.
     */
    public final int action;
    /**
     * Fragment whose lists, selections, form views and loader every branch reads.
     */
    public final ValvaVelFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                ValvaVelFragment passFragment = this.fragment;
                int defaultIndex = ValvaVelFragment.DEFAULT_INDEX;
                // checkNotNullParameter throws NullPointerException if the fragment is null; the
                // final field is set only by the constructor.
                Intrinsics.checkNotNullParameter(passFragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(passFragment.requireContext());
                builder.setTitle(passFragment.getString(R.string.select_date));
                builder.setCancelable(true);
                // The mode given to ServiceOptionListener is not the action code: the date picker
                // passes 2, district 1, slot 3 and service type 0, so the two numberings must not
                // be mixed up.
                builder.setItems(passFragment.dateList.toArray(new String[0]), new ServiceOptionListener(passFragment, 2));
                builder.create();
                // builder.create() is called twice; only the second dialog is kept and shown.
                AlertDialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                dialog.setCancelable(true);
                // toArray copied the list when the dialog was built, so names added later do not
                // appear in an open dialog, and an empty list gives a dialog with no items.
                dialog.show();
                return;
            }
            case 1: {
                ValvaVelFragment passFragment = this.fragment;
                int defaultIndex = ValvaVelFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passFragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(passFragment.requireContext());
                builder.setTitle(passFragment.getString(R.string.select_district));
                builder.setCancelable(true);
                // districtNames is filled by DistrictListCallback; before that reply arrives the
                // picker has no entries.
                builder.setItems(passFragment.districtNames.toArray(new String[0]), new ServiceOptionListener(passFragment, 1));
                builder.create();
                AlertDialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            case 2: {
                ValvaVelFragment passFragment = this.fragment;
                int defaultIndex = ValvaVelFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passFragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(passFragment.requireContext());
                builder.setTitle(passFragment.getString(R.string.select_slot));
                builder.setCancelable(true);
                // slotNames is filled by SlotListCallback2.
                builder.setItems(passFragment.slotNames.toArray(new String[0]), new ServiceOptionListener(passFragment, 3));
                builder.create();
                AlertDialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
            case 3: {
                // Validates the form, then submits the pass request
                ValvaVelFragment passFragment = this.fragment;
                int defaultIndex = ValvaVelFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passFragment, "this$0");
                // "0" marks an unpicked district. The same value is checked for soldItemId and
                // slotId below, so a real id of "0" could never be submitted.
                if (Intrinsics.areEqual(passFragment.districtId, "0")) {
                    String message = passFragment.getString(R.string.please_select_your_district);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_select_your_district)");
                    AppUtils.showToast(message, passFragment.requireContext());
                    return;
                } else if (Intrinsics.areEqual(passFragment.soldItemId, "0")) {
                    String message = passFragment.getString(R.string.please_select_service_name);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_select_service_name)");
                    AppUtils.showToast(message, passFragment.requireContext());
                    return;
                } else {
                    View view2 = passFragment.getView();
                    // Each field is read through getView(). If the view is null, the ternary
                    // yields null and getText throws, so submit assumes the fragment's view
                    // exists.
                    if (TextUtils.isEmpty(((EditText) (view2 == null ? null : view2.findViewById(R.id.edtFullName))).getText().toString())) {
                        String message = passFragment.getString(R.string.please_enter_your_name);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_enter_your_name)");
                        AppUtils.showToast(message, passFragment.requireContext());
                        return;
                    }
                    View view3 = passFragment.getView();
                    if (TextUtils.isEmpty(((EditText) (view3 == null ? null : view3.findViewById(R.id.edtMobile))).getText().toString())) {
                        String message = passFragment.getString(R.string.please_enter_your_mobile_number);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_enter_your_mobile_number)");
                        AppUtils.showToast(message, passFragment.requireContext());
                        return;
                    }
                    View view4 = passFragment.getView();
                    // The number rules live in AppUtils.isValidMobileNumber; the empty check runs
                    // first so that an empty field gets its own message.
                    if (!AppUtils.isValidMobileNumber(((EditText) (view4 == null ? null : view4.findViewById(R.id.edtMobile))).getText().toString())) {
                        String message = passFragment.getString(R.string.please_enter_a_valid_mobile_number);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_enter_a_valid_mobile_number)");
                        AppUtils.showToast(message, passFragment.requireContext());
                        return;
                    }
                    View view5 = passFragment.getView();
                    if (TextUtils.isEmpty(((EditText) (view5 == null ? null : view5.findViewById(R.id.edtShopName))).getText().toString())) {
                        String message = passFragment.getString(R.string.please_enter_organization);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_enter_organization)");
                        AppUtils.showToast(message, passFragment.requireContext());
                        return;
                    }
                    View view6 = passFragment.getView();
                    if (TextUtils.isEmpty(((EditText) (view6 == null ? null : view6.findViewById(R.id.edtAadhar))).getText().toString())) {
                        String message = passFragment.getString(R.string.please_enter_aadhar_identification);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_enter_aadhar_identification)");
                        AppUtils.showToast(message, passFragment.requireContext());
                        return;
                    }
                    View view7 = passFragment.getView();
                    // The identity number must be exactly 12 characters: 11 or 13 fail with the
                    // same message as an empty field. This check does not test that the characters
                    // are digits.
                    if (((EditText) (view7 == null ? null : view7.findViewById(R.id.edtAadhar))).getText().toString().length() != 12) {
                        String message = passFragment.getString(R.string.please_enter_aadhar_identification);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_enter_aadhar_identification)");
                        AppUtils.showToast(message, passFragment.requireContext());
                        return;
                    }
                    String selectedDate = passFragment.selectedDate;
                    // selectedDate must be initialised before submit; otherwise
                    // UninitializedPropertyAccessException is thrown, and nothing here catches it.
                    if (selectedDate == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                        throw null;
                    }
                    // A date equal to the picker's title text is treated as no date chosen, so
                    // that text doubles as the unset value.
                    if (Intrinsics.areEqual(selectedDate, passFragment.getString(R.string.select_date))) {
                        String message = passFragment.getString(R.string.please_select_date_of_pass);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_select_date_of_pass)");
                        AppUtils.showToast(message, passFragment.requireContext());
                        return;
                    } else if (Intrinsics.areEqual(passFragment.slotId, "0")) {
                        String message = passFragment.getString(R.string.please_select_time_slot);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.please_select_time_slot)");
                        AppUtils.showToast(message, passFragment.requireContext());
                        return;
                    } else {
                        Dialog loader = passFragment.loader;
                        if (loader == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loader");
                            throw null;
                        }
                        // The loader is shown before the request is built; GeneratePassCallback
                        // dismisses it in both onResponse and onError.
                        loader.show();
                        ValvaVel valvaVel = new ValvaVel(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 32767);
                        View view8 = passFragment.getView();
                        valvaVel.setAadhaarNo(((EditText) (view8 == null ? null : view8.findViewById(R.id.edtAadhar))).getText().toString());
                        // Fields this form does not collect (age, transport mode, purpose, service
                        // type, vehicle number) are sent as empty strings.
                        valvaVel.setAge("");
                        valvaVel.setDistrict(passFragment.districtId);
                        View view9 = passFragment.getView();
                        valvaVel.setMobile(((EditText) (view9 == null ? null : view9.findViewById(R.id.edtMobile))).getText().toString());
                        valvaVel.setModeOfTransport("");
                        // dataParam and slotId come from fragment state set elsewhere. tokenDate
                        // below is read again with the same initialisation check.
                        valvaVel.setPassesType(passFragment.dataParam);
                        valvaVel.setSlot(passFragment.slotId);
                        String tokenDate = passFragment.selectedDate;
                        if (tokenDate == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                            throw null;
                        }
                        valvaVel.setTokenDate(tokenDate);
                        View view10 = passFragment.getView();
                        valvaVel.setVendorAddress(((EditText) (view10 == null ? null : view10.findViewById(R.id.edtShopName))).getText().toString());
                        // Category is always sent as "urban", whatever the form holds.
                        valvaVel.setCategory("urban");
                        valvaVel.setItemSold(passFragment.soldItemId);
                        valvaVel.setPurpose("");
                        View view11 = passFragment.getView();
                        valvaVel.setName(((EditText) (view11 == null ? null : view11.findViewById(R.id.edtFullName))).getText().toString());
                        valvaVel.setServiceType("");
                        valvaVel.setVehicleNo("");
                        // Gson serialises the filled model, and that JSON becomes the request
                        // body.
                        String json = new Gson().toJson(valvaVel);
                        Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mValvaVel)");
                        ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder<>("https://api.example/api/citizen/services/v1/Genrate_Token");
                        SharedPreferences sharedPreferences = passFragment.sharedPreferences;
                        if (sharedPreferences != null) {
                            // The bearer token comes from the userToken preference; when the token
                            // is missing, the header is "Bearer " with nothing after it.
                            apiRequestBuilder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", sharedPreferences.getString("userToken", "")));
                            // The body is encoded as UTF-8 bytes to match the application/json
                            // content type set below.
                            byte[] bytes = json.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                            apiRequestBuilder.addByteBody(bytes);
                            apiRequestBuilder.setContentType("application/json");
                            apiRequestBuilder.setPriority(Priority.HIGH);
                            // The request runs asynchronously and its result reaches
                            // GeneratePassCallback, so onClick returns without waiting.
                            new ANRequest<>(apiRequestBuilder).getAsJSONObject(new GeneratePassCallback(passFragment));
                            return;
                        }
                        // Reached only when sharedPreferences is null. The loader is already
                        // showing, and the request is not sent.
                        Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                }
            }
            // Any action code outside 0 to 3 opens the service-type picker, whose names
            // ServiceListCallback fills.
            default: {
                ValvaVelFragment passFragment = this.fragment;
                int defaultIndex = ValvaVelFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(passFragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(passFragment.requireContext());
                builder.setTitle(passFragment.getString(R.string.select_type_of_service));
                builder.setCancelable(true);
                builder.setItems(passFragment.soldItemNames.toArray(new String[0]), new ServiceOptionListener(passFragment, 0));
                builder.create();
                AlertDialog dialog = builder.create();
                Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
        }
    }

    /**
     * The action value must match the branch the tapped control should run.
     */
    public PassFormClickListener(ValvaVelFragment valvaVelFragment, int action) {
        this.action = action;
        this.fragment = valvaVelFragment;
    }
}
