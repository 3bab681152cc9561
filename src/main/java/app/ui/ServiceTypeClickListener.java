/*
 * Drives the hospital list fragment from its buttons. Depending on the action number it goes back,
 * opens a district picker over districtNames, switches to the hospitals or labs tab by setting
 * filterMode and calling loadList(), reloads, or switches to the private view. The private view
 * reads filterMode to pick its request: filterMode 0 posts a location or default filter for
 * private hospitals, and any other value posts a master-data query with the loader shown. Both
 * requests carry the bearer token from the fragment's sharedPreferences and pass their replies to
 * callbacks built with the same fragment.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.almerel.cova.R;

import app.api.models.Tehsil;
import app.spinner.DialogClickHandler;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

// Handles the clicks of the hospital list screen; the action picks which button was pressed.
public final class ServiceTypeClickListener implements View.OnClickListener {

    /**
     * Read for every action; each branch begins with a null check on it that throws when it is
     * null.
     */
    public final HospitalListFragment fragment;
    /**
     * 0 is back, 1 the district picker, 2 the hospitals tab, 3 the labs tab and 4 a reload; any
     * other value runs the private-view branch.
     */
    public final int action;

    public ServiceTypeClickListener(HospitalListFragment hospitalListFragment, int i) {
        this.action = i;
        this.fragment = hospitalListFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        HospitalListFragment hospitalListFragment = this.fragment;
        switch (i) {
            case 0:
                int backMode = HospitalListFragment.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hospitalListFragment, "this$0");
                // Delegates to the activity, so leaving the screen follows the activity's own back
                // handling.
                hospitalListFragment.requireActivity().onBackPressed();
                return;
            case 1:
                int pickMode = HospitalListFragment.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hospitalListFragment, "this$0");
                AlertDialog.Builder builder = new AlertDialog.Builder(hospitalListFragment.requireContext());
                builder.setTitle(hospitalListFragment.getString(R.string.select_district));
                builder.setCancelable(true);
                // Items come straight from districtNames, which DistrictMasterCallback fills with
                // the all-labs label first; DialogClickHandler receives the fragment to handle the
                // chosen item.
                builder.setItems((CharSequence[]) hospitalListFragment.districtNames.toArray(new String[0]), new DialogClickHandler(hospitalListFragment));
                builder.create();
                AlertDialog alertDialog = builder.create();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(alertDialog, "builder.create()");
                alertDialog.setCancelable(true);
                alertDialog.show();
                return;
            case 2:
                int hospitalsMode = HospitalListFragment.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hospitalListFragment, "this$0");
                // Expects the fragment's view to exist. Both tabs are recolored so that only one
                // shows as selected.
                View view3 = hospitalListFragment.getView();
                ((TextView) (view3 == null ? null : view3.findViewById(R.id.txtHospitals))).setBackgroundColor(androidx.core.content.ContextCompat.getColor(hospitalListFragment.requireContext(), R.color.colorPrimaryDark));
                View view4 = hospitalListFragment.getView();
                ((TextView) (view4 != null ? view4.findViewById(R.id.txtLabs) : null)).setBackgroundColor(androidx.core.content.ContextCompat.getColor(hospitalListFragment.requireContext(), R.color.colorDisabledButton));
                // filterMode is set before loadList() so the reload uses the hospitals mode; 0 is
                // also the value the private branch checks below.
                hospitalListFragment.filterMode = 0;
                hospitalListFragment.loadList();
                return;
            case 3:
                int labsMode = HospitalListFragment.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hospitalListFragment, "this$0");
                View view5 = hospitalListFragment.getView();
                ((TextView) (view5 == null ? null : view5.findViewById(R.id.txtHospitals))).setBackgroundColor(androidx.core.content.ContextCompat.getColor(hospitalListFragment.requireContext(), R.color.colorDisabledButton));
                View view6 = hospitalListFragment.getView();
                ((TextView) (view6 != null ? view6.findViewById(R.id.txtLabs) : null)).setBackgroundColor(androidx.core.content.ContextCompat.getColor(hospitalListFragment.requireContext(), R.color.colorPrimaryDark));
                // Any non-zero filterMode sends the private branch down its labs path; loadList()
                // runs after the change so it uses mode 1.
                hospitalListFragment.filterMode = 1;
                hospitalListFragment.loadList();
                return;
            case 4:
                int refreshMode = HospitalListFragment.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hospitalListFragment, "this$0");
                // Reloads with whatever filterMode is current, without touching the tab colors.
                hospitalListFragment.loadList();
                return;
            default:
                int privateMode = HospitalListFragment.defaultMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(hospitalListFragment, "this$0");
                View view7 = hospitalListFragment.getView();
                ((TextView) (view7 == null ? null : view7.findViewById(R.id.txtPrivate))).setBackgroundColor(androidx.core.content.ContextCompat.getColor(hospitalListFragment.requireContext(), R.color.colorPrimaryDark));
                View view8 = hospitalListFragment.getView();
                ((TextView) (view8 == null ? null : view8.findViewById(R.id.txtGovernment))).setBackgroundColor(androidx.core.content.ContextCompat.getColor(hospitalListFragment.requireContext(), R.color.colorDisabledButton));
                // filterMode 0 is the hospitals tab set by action 2; any other value, such as 1
                // from action 3, takes the labs path further down.
                if (hospitalListFragment.filterMode == 0) {
                    try {
                        // View changes are wrapped so that a missing view is only logged and the
                        // request below still goes out.
                        View view9 = hospitalListFragment.getView();
                        ((TextView) (view9 == null ? null : view9.findViewById(R.id.txtPrivateLab))).setVisibility(View.GONE);
                        View view10 = hospitalListFragment.getView();
                        ((FrameLayout) (view10 == null ? null : view10.findViewById(R.id.viewSelectDistrict))).setVisibility(View.GONE);
                        View view11 = hospitalListFragment.getView();
                        ((TextView) (view11 == null ? null : view11.findViewById(R.id.txtNoRecordFound1))).setVisibility(View.GONE);
                    } catch (Exception e) {
                        AppUtils.logDebug(e.toString());
                    }
                    String filterJson = hospitalListFragment.buildDefaultFilterJson();
                    // The location filter is used only when both coordinates exceed 1.0; e.g. 30.7
                    // and 76.7 pick it, while 0.0 for either keeps the default filter.
                    if (hospitalListFragment.userLatitude > 1.0d && hospitalListFragment.userLongitude > 1.0d) {
                        filterJson = hospitalListFragment.buildLocationFilterJson();
                    }
                    View view12 = hospitalListFragment.getView();
                    ((RecyclerView) (view12 == null ? null : view12.findViewById(R.id.recyclerHospitals))).setAdapter(null);
                    // The POST goes to the private-hospital endpoint, and the filter string chosen
                    // above becomes its body.
                    ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder<>("https://api.example/api/app/health/services/v1/fetch-private-hospital-list");
                    SharedPreferences sharedPreferences = hospitalListFragment.sharedPreferences;
                    if (sharedPreferences == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                        throw null;
                    }
                    // The token is read from userToken with an empty default, and the header is
                    // sent either way.
                    apiRequestBuilder.addHeaders("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", sharedPreferences.getString("userToken", "")));
                    // The JSON text is sent as UTF-8 bytes, with the content type set separately
                    // below.
                    byte[] bytes = filterJson.getBytes(kotlin.text.Charsets.UTF_8);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                    apiRequestBuilder.addByteBody(bytes);
                    apiRequestBuilder.setContentType("application/json");
                    apiRequestBuilder.setPriority(Priority.HIGH);
                    // The reply goes to PrivateHospitalsCallback built with this fragment; nothing
                    // here waits for it.
                    new ANRequest<>(apiRequestBuilder).getAsJSONObject(new PrivateHospitalsCallback(hospitalListFragment));
                    return;
                }
                try {
                    View view13 = hospitalListFragment.getView();
                    ((TextView) (view13 == null ? null : view13.findViewById(R.id.txtPrivateLab))).setVisibility(View.VISIBLE);
                    View view14 = hospitalListFragment.getView();
                    ((FrameLayout) (view14 == null ? null : view14.findViewById(R.id.viewSelectDistrict))).setVisibility(View.VISIBLE);
                    View view15 = hospitalListFragment.getView();
                    ((TextView) (view15 == null ? null : view15.findViewById(R.id.txtNoRecordFound1))).setVisibility(View.GONE);
                    View view16 = hospitalListFragment.getView();
                    ((TextView) (view16 == null ? null : view16.findViewById(R.id.txtDistrict))).setText(hospitalListFragment.getString(R.string.all_labs_punjab));
                    View view17 = hospitalListFragment.getView();
                    ((RecyclerView) (view17 == null ? null : view17.findViewById(R.id.recyclerHospitals))).setAdapter(null);
                    Dialog dialog = hospitalListFragment.loader;
                    if (dialog == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
                        throw null;
                    }
                    // The loader is shown inside the try, so if an earlier view update fails it
                    // stays hidden while the request still runs.
                    dialog.show();
                } catch (Exception e2) {
                    AppUtils.logDebug(e2.toString());
                }
                // This path queries common master data instead of the hospital list, with its own
                // body built below.
                ANRequest.PostRequestBuilder apiRequestBuilder2 = new ANRequest.PostRequestBuilder<>("https://api.example/api/app/citizen/services/v1/get-common-master-data");
                SharedPreferences sharedPreferences2 = hospitalListFragment.sharedPreferences;
                if (sharedPreferences2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                apiRequestBuilder2.addHeaders("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", sharedPreferences2.getString("userToken", "")));
                Tehsil tehsil = new Tehsil(null, null, null, 7);
                tehsil.setSelecteType("all");
                tehsil.setSelecteMasterType("flucentersprivate");
                tehsil.setTypeId("0");
                // Gson turns the query object, with type all and the master type set above, into
                // the request body.
                String json = new Gson().toJson(tehsil);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mTehsil)");
                byte[] bytes2 = json.getBytes(kotlin.text.Charsets.UTF_8);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes2, "(this as java.lang.String).getBytes(charset)");
                apiRequestBuilder2.addByteBody(bytes2);
                apiRequestBuilder2.setContentType("application/json");
                apiRequestBuilder2.setPriority(Priority.HIGH);
                // The reply goes to HospitalsLoadCallback; nothing in this branch hides the loader
                // again.
                new ANRequest<>(apiRequestBuilder2).getAsJSONObject(new HospitalsLoadCallback(hospitalListFragment));
                return;
        }
    }
}
