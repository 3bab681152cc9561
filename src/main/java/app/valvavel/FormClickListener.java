/*
 * Routes taps on the vendor pass form of a VendorCurfewFragment, with the branch chosen by the
 * index given at construction. Indices 0, 1 and 2 open pick-list dialogs over typeOptions,
 * districtNames and slotNames, and any other index except 3 opens one over soldItemNames. Index 3
 * validates the form and submits it. Each dialog passes taps to an ItemSelectionListener, whose
 * own index decides which fragment fields the choice fills; those fields are what the submit
 * branch checks. A passing submit serializes a ValvaVel with Gson, posts it with the stored bearer
 * token, and leaves the reply to PassGenerateCallback2.
 */
package app.valvavel;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.api.models.ValvaVel;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import app.util.AppUtils;
import com.google.gson.Gson;
import in.gov.almerel.cova.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FormClickListener implements View.OnClickListener {

    /**
     * Fixed per instance; it picks which branch of onClick runs.
     */
    public final int index;

    public FormClickListener(VendorCurfewFragment vendorCurfewFragment, int i) {
        this.index = i;
        this.owner = vendorCurfewFragment;
    }

    @Override
    public final void onClick(View view) {
        // Dialog branches give ItemSelectionListener an index that differs from their own. 0 pairs
        // with 0, 1 with 3, 2 with 2 and the default with 1, so changing one side needs the
        // matching case in ItemSelectionListener.
        switch (this.index) {
            case 0:
                VendorCurfewFragment vendorCurfewFragment = this.owner;
                int i = VendorCurfewFragment.initialIndex;
                Intrinsics.checkNotNullParameter(vendorCurfewFragment, "this$0");
                // Each dialog is built on the fragment's context, so a click while the fragment is
                // detached makes requireContext throw.
                AlertDialog.Builder builder = new AlertDialog.Builder(vendorCurfewFragment.requireContext());
                builder.setTitle(vendorCurfewFragment.getString(R.string.select_date));
                builder.setCancelable(true);
                // toArray with an empty String array returns a new array sized to the list; an
                // empty typeOptions gives a dialog with no rows.
                Object[] array = vendorCurfewFragment.typeOptions.toArray(new String[0]);
                if (array != null) {
                    // ItemSelectionListener index 0 stores the tapped entry as selectDateLabel and
                    // shows it in txtDate.
                    builder.setItems((CharSequence[]) array, new ItemSelectionListener(vendorCurfewFragment, 0));
                    builder.create();
                    // The dialog is made cancelable on both the builder and the instance;
                    // cancelling it leaves every fragment field as it was.
                    AlertDialog create = builder.create();
                    Intrinsics.checkNotNullExpressionValue(create, "builder.create()");
                    create.setCancelable(true);
                    create.show();
                    return;
                }
                throw new NullPointerException("null cannot be cast to non-null type kotlin.Array<T>");
            case 1:
                VendorCurfewFragment vendorCurfewFragment2 = this.owner;
                int i2 = VendorCurfewFragment.initialIndex;
                Intrinsics.checkNotNullParameter(vendorCurfewFragment2, "this$0");
                AlertDialog.Builder builder2 = new AlertDialog.Builder(vendorCurfewFragment2.requireContext());
                builder2.setTitle(vendorCurfewFragment2.getString(R.string.select_district));
                builder2.setCancelable(true);
                // districtNames is filled by DistrictsCallback, so until that reply arrives this
                // dialog has no rows.
                Object[] array2 = vendorCurfewFragment2.districtNames.toArray(new String[0]);
                if (array2 != null) {
                    // Index 3 reaches ItemSelectionListener's default branch, which stores the
                    // district name and looks up its district code.
                    builder2.setItems((CharSequence[]) array2, new ItemSelectionListener(vendorCurfewFragment2, 3));
                    builder2.create();
                    AlertDialog create2 = builder2.create();
                    Intrinsics.checkNotNullExpressionValue(create2, "builder.create()");
                    create2.setCancelable(true);
                    create2.show();
                    return;
                }
                throw new NullPointerException("null cannot be cast to non-null type kotlin.Array<T>");
            case 2:
                VendorCurfewFragment vendorCurfewFragment3 = this.owner;
                int i3 = VendorCurfewFragment.initialIndex;
                Intrinsics.checkNotNullParameter(vendorCurfewFragment3, "this$0");
                AlertDialog.Builder builder3 = new AlertDialog.Builder(vendorCurfewFragment3.requireContext());
                // The slot dialog lists slotNames as given. The text of the tapped row is what
                // ItemSelectionListener matches against slotList to find an id.
                builder3.setTitle(vendorCurfewFragment3.getString(R.string.select_slot));
                builder3.setCancelable(true);
                Object[] array3 = vendorCurfewFragment3.slotNames.toArray(new String[0]);
                if (array3 != null) {
                    // Index 2 stores the tapped slot text and writes the matching slot id to
                    // selectedShopId.
                    builder3.setItems((CharSequence[]) array3, new ItemSelectionListener(vendorCurfewFragment3, 2));
                    builder3.create();
                    AlertDialog create3 = builder3.create();
                    Intrinsics.checkNotNullExpressionValue(create3, "builder.create()");
                    create3.setCancelable(true);
                    create3.show();
                    return;
                }
                throw new NullPointerException("null cannot be cast to non-null type kotlin.Array<T>");
            case 3:
                VendorCurfewFragment vendorCurfewFragment4 = this.owner;
                int i4 = VendorCurfewFragment.initialIndex;
                Intrinsics.checkNotNullParameter(vendorCurfewFragment4, "this$0");
                // The checks run in a fixed order and stop at the first failure with a toast.
                // selectedSlotId holds the chosen district's code, set by ItemSelectionListener's
                // default branch, so "0" here means no district yet, hence the district message.
                if (Intrinsics.areEqual(vendorCurfewFragment4.selectedSlotId, "0")) {
                    String string = vendorCurfewFragment4.getString(R.string.please_select_your_district);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.please_select_your_district)");
                    AppUtils.showToast(string, vendorCurfewFragment4.requireContext());
                } else if (Intrinsics.areEqual(vendorCurfewFragment4.selectedDistrictId, "0")) {
                    String string2 = vendorCurfewFragment4.getString(R.string.please_select_type_of_item_sold);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.please_select_type_of_item_sold)");
                    AppUtils.showToast(string2, vendorCurfewFragment4.requireContext());
                } else {
                    View view2 = vendorCurfewFragment4.getView();
                    // Text is read from the fragment's current view each time. TextUtils.isEmpty
                    // only counts null or a zero-length string, so a name made of spaces passes.
                    if (TextUtils.isEmpty(((EditText) (view2 == null ? null : view2.findViewById(R.id.edtFullName))).getText().toString())) {
                        String string3 = vendorCurfewFragment4.getString(R.string.please_enter_your_name);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.please_enter_your_name)");
                        AppUtils.showToast(string3, vendorCurfewFragment4.requireContext());
                    } else {
                        View view3 = vendorCurfewFragment4.getView();
                        if (TextUtils.isEmpty(((EditText) (view3 == null ? null : view3.findViewById(R.id.edtMobile))).getText().toString())) {
                            String string4 = vendorCurfewFragment4.getString(R.string.please_enter_your_mobile_number);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.please_enter_your_mobile_number)");
                            AppUtils.showToast(string4, vendorCurfewFragment4.requireContext());
                        } else {
                            View view4 = vendorCurfewFragment4.getView();
                            // Any format rule beyond emptiness is left to
                            // AppUtils.isValidMobileNumber, which only runs after the empty check
                            // above.
                            if (!AppUtils.isValidMobileNumber(((EditText) (view4 == null ? null : view4.findViewById(R.id.edtMobile))).getText().toString())) {
                                String string5 = vendorCurfewFragment4.getString(R.string.please_enter_a_valid_mobile_number);
                                Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.please_enter_a_valid_mobile_number)");
                                AppUtils.showToast(string5, vendorCurfewFragment4.requireContext());
                            } else {
                                View view5 = vendorCurfewFragment4.getView();
                                // edtShopName is only checked for emptiness; its text is later
                                // sent as vendorAddress.
                                if (TextUtils.isEmpty(((EditText) (view5 == null ? null : view5.findViewById(R.id.edtShopName))).getText().toString())) {
                                    String string6 = vendorCurfewFragment4.getString(R.string.please_enter_shop_name);
                                    Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.please_enter_shop_name)");
                                    AppUtils.showToast(string6, vendorCurfewFragment4.requireContext());
                                } else {
                                    View view6 = vendorCurfewFragment4.getView();
                                    // An empty edtAadhar and one of the wrong length show the same
                                    // message.
                                    if (TextUtils.isEmpty(((EditText) (view6 == null ? null : view6.findViewById(R.id.edtAadhar))).getText().toString())) {
                                        String string7 = vendorCurfewFragment4.getString(R.string.please_enter_aadhar_identification);
                                        Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.please_enter_aadhar_identification)");
                                        AppUtils.showToast(string7, vendorCurfewFragment4.requireContext());
                                        return;
                                    }
                                    View view7 = vendorCurfewFragment4.getView();
                                    // The number must be exactly 12 characters, with no trimming.
                                    // For example, "123456789012" passes, while "1234 5678 9012"
                                    // has 14 characters and is rejected.
                                    if (((EditText) (view7 == null ? null : view7.findViewById(R.id.edtAadhar))).getText().toString().length() != 12) {
                                        String string8 = vendorCurfewFragment4.getString(R.string.please_enter_aadhar_identification);
                                        Intrinsics.checkNotNullExpressionValue(string8, "getString(R.string.please_enter_aadhar_identification)");
                                        AppUtils.showToast(string8, vendorCurfewFragment4.requireContext());
                                        return;
                                    }
                                    String str2 = vendorCurfewFragment4.selectDateLabel;
                                    if (str2 != null) {
                                        // A label still equal to the select_date string means no
                                        // date was picked, since a pick replaces it with a
                                        // typeOptions entry.
                                        if (Intrinsics.areEqual(str2, vendorCurfewFragment4.getString(R.string.select_date))) {
                                            String string9 = vendorCurfewFragment4.getString(R.string.please_select_date_of_pass);
                                            Intrinsics.checkNotNullExpressionValue(string9, "getString(R.string.please_select_date_of_pass)");
                                            AppUtils.showToast(string9, vendorCurfewFragment4.requireContext());
                                            return;
                                        } else if (Intrinsics.areEqual(vendorCurfewFragment4.selectedShopId, "0")) {
                                            String string10 = vendorCurfewFragment4.getString(R.string.please_select_time_slot);
                                            Intrinsics.checkNotNullExpressionValue(string10, "getString(R.string.please_select_time_slot)");
                                            AppUtils.showToast(string10, vendorCurfewFragment4.requireContext());
                                            return;
                                        } else {
                                            // progressDialog must be set by now. A null one throws
                                            // UninitializedPropertyAccessException only after
                                            // every check has passed.
                                            Dialog dialog = vendorCurfewFragment4.progressDialog;
                                            if (dialog != null) {
                                                // The progress dialog is shown before the request is
                                                // built; PassGenerateCallback2 dismisses it on both
                                                // success and error.
                                                dialog.show();
                                                // Every field starts null and is then set one by
                                                // one. Fields the form does not collect are set to
                                                // empty strings rather than left null.
                                                ValvaVel valvaVel =  new ValvaVel(null,null,null,null,null,null,null,null,null,null,null,null,null,null,null,32767);
                                                View view8 = vendorCurfewFragment4.getView();
                                                valvaVel.setAadhaarNo(((EditText) (view8 == null ? null : view8.findViewById(R.id.edtAadhar))).getText().toString());
                                                valvaVel.setAge("");
                                                // Fragment fields land in differently named request
                                                // fields: selectedSlotId (district code) goes to
                                                // district, selectedShopId (slot id) to slot,
                                                // selectedDistrictId (item record id) to itemSold,
                                                // and requestData to passesType.
                                                valvaVel.setDistrict(vendorCurfewFragment4.selectedSlotId);
                                                View view9 = vendorCurfewFragment4.getView();
                                                valvaVel.setMobile(((EditText) (view9 == null ? null : view9.findViewById(R.id.edtMobile))).getText().toString());
                                                valvaVel.setModeOfTransport("");
                                                valvaVel.setPassesType(vendorCurfewFragment4.requestData);
                                                valvaVel.setSlot(vendorCurfewFragment4.selectedShopId);
                                                String str3 = vendorCurfewFragment4.selectDateLabel;
                                                if (str3 != null) {
                                                    valvaVel.setTokenDate(str3);
                                                    View view10 = vendorCurfewFragment4.getView();
                                                    valvaVel.setVendorAddress(((EditText) (view10 == null ? null : view10.findViewById(R.id.edtShopName))).getText().toString());
                                                    valvaVel.setCategory("urban");
                                                    valvaVel.setItemSold(vendorCurfewFragment4.selectedDistrictId);
                                                    valvaVel.setPurpose("");
                                                    View view11 = vendorCurfewFragment4.getView();
                                                    valvaVel.setName(((EditText) (view11 == null ? null : view11.findViewById(R.id.edtFullName))).getText().toString());
                                                    valvaVel.setServiceType("");
                                                    valvaVel.setVehicleNo("");
                                                    Gson gson = new Gson();
                                                    String json = gson.toJson(valvaVel);
                                                    Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mValvaVel)");
                                                    ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder("https://portal.example/api/cova/citizen/services/v1/Genrate_Token");
                                                    // A null sharedPreferences throws here, after the
                                                    // progress dialog is already showing.
                                                    SharedPreferences sharedPreferences = vendorCurfewFragment4.sharedPreferences;
                                                    if (sharedPreferences != null) {
                                                        // The token comes from the "userToken" preference,
                                                        // with an empty-string default when the key is
                                                        // absent, and is prefixed with "Bearer ".
                                                        requestBuilder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", sharedPreferences.getString("userToken", "")));
                                                        // The JSON is sent as raw UTF-8 bytes with an
                                                        // explicit application/json content type, not as a
                                                        // form body.
                                                        byte[] bytes = json.getBytes(Charsets.UTF_8);
                                                        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                                                        requestBuilder.addByteBody(bytes);
                                                        requestBuilder.setContentType("application/json");
                                                        requestBuilder.setPriority(Priority.HIGH);
                                                        ANRequest trNarApiRequest = new ANRequest(requestBuilder);
                                                        // The call returns at once; PassGenerateCallback2
                                                        // handles the reply later on the same owner
                                                        // fragment.
                                                        trNarApiRequest.getAsJSONObject(new PassGenerateCallback2(vendorCurfewFragment4));
                                                        return;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("loader");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("selectedDate");
                                        throw null;
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                VendorCurfewFragment vendorCurfewFragment5 = this.owner;
                int i5 = VendorCurfewFragment.initialIndex;
                Intrinsics.checkNotNullParameter(vendorCurfewFragment5, "this$0");
                AlertDialog.Builder builder4 = new AlertDialog.Builder(vendorCurfewFragment5.requireContext());
                // Any index other than 0 to 3 lands here and opens the sold-item list;
                // ItemSelectionListener index 1 then records the item's record id.
                builder4.setTitle(vendorCurfewFragment5.getString(R.string.select_type_of_item_sold));
                builder4.setCancelable(true);
                Object[] array4 = vendorCurfewFragment5.soldItemNames.toArray(new String[0]);
                if (array4 != null) {
                    builder4.setItems((CharSequence[]) array4, new ItemSelectionListener(vendorCurfewFragment5, 1));
                    builder4.create();
                    AlertDialog create4 = builder4.create();
                    Intrinsics.checkNotNullExpressionValue(create4, "builder.create()");
                    create4.setCancelable(true);
                    create4.show();
                    return;
                }
                throw new NullPointerException("null cannot be cast to non-null type kotlin.Array<T>");
        }
    }

    public final VendorCurfewFragment owner;
}
