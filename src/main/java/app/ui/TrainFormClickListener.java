/*
 * Click handler for TrainBookingFragment, with behaviour chosen by the action code given at
 * construction. Code 0 goes back. Code 1 shows the loader and fetches train master data with the
 * stored bearer token, leaving the response and the loader's dismissal to TrainsResponseCallback.
 * Any other code validates the booking in order (train chosen, travellers present, enough seats,
 * network up) and then asks for confirmation. A yes in that dialog is handled by
 * DialogClickHandler.
 */
package app.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import android.widget.Toast;
import app.spinner.DialogClickHandler;
import app.police.callbacks.NoOpClickListener;
import app.model.TrainInfo;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import in.gov.almerel.cova.R;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import java.util.Collection;
import java.util.List;

public final class TrainFormClickListener implements View.OnClickListener {
    public final int action;
    public final TrainBookingFragment fragment;

    public TrainFormClickListener(TrainBookingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Integer seats = null;
        switch (action) {
            case 0:
                {
                    fragment.requireActivity().onBackPressed();
                    return;
                }
            case 1:
                {
                    Dialog loader = fragment.loader;
                    loader.show();
                    ANRequest.GetRequestBuilder<?> request = new ANRequest.GetRequestBuilder<>(
                            "https://backend.example/api/cova/citizen/services/v1/get-train-master-data");
                    SharedPreferences sharedPreferences = fragment.sharedPreferences;
                    // If no userToken is stored, the header is sent as Bearer followed by nothing.
                    request.addHeaders("Authorization", "Bearer " + sharedPreferences.getString("userToken", ""));
                    request.setPriority(Priority.HIGH);
                    new ANRequest<>(request).getAsJSONObject(new TrainsResponseCallback(fragment));
                    return;
                }
            default:
                {
                    try {
                        List<?> selectedList = fragment.selectedList;
                        // The traveller count is written to the fragment's position before any
                        // check, so it is updated even when validation later fails.
                        fragment.position = selectedList.size();
                        String message;
                        // Each failed check sets a message that the single toast below shows, so
                        // the first failing rule wins.
                        if (fragment.selectedTrain == null) {
                            message = fragment.getString(R.string.please_select_train);
                        } else {
                            Collection<?> travellers = fragment.selectedList;
                            if (travellers.isEmpty()) {
                                AppUtils.hideKeyboard(fragment.requireActivity());
                                message = fragment.getString(R.string.please_select_name_travellers);
                            } else {
                                TrainInfo selectedTrain = fragment.selectedTrain;
                                if (selectedTrain != null) {
                                    seats = selectedTrain.getAvailableSeats();
                                }
                                // A null seat count throws here; the catch below only logs it, so
                                // the user sees no feedback.
                                Intrinsics.checkNotNull(seats);
                                // Enough seats means at least as many as travellers. With 3
                                // travellers, 3 seats passes and 2 seats falls through to the
                                // not-enough-seats message.
                                if (seats.intValue() >= fragment.position) {
                                    // The no-network case uses its own long toast and returns
                                    // early instead of going through the shared message path.
                                    if (!AppUtils.isNetworkAvailable(fragment.requireContext())) {
                                        String noInternet = fragment.getString(R.string.not_connected_to_internet);
                                        AppUtils.showToast(noInternet, fragment.requireContext(), Toast.LENGTH_LONG);
                                        return;
                                    }
                                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                                    builder.setTitle(fragment.getString(R.string.please_confirm_action));
                                    builder.setCancelable(true);
                                    builder.setIcon(R.drawable.ic_mark_completed);
                                    builder.setPositiveButton(fragment.getString(R.string.yes), new DialogClickHandler(fragment));
                                    // Choosing no or cancelling closes the dialog without any
                                    // booking step.
                                    builder.setNegativeButton(fragment.getString(R.string.no), NoOpClickListener.INSTANCE);
                                    AlertDialog dialog = builder.create();
                                    dialog.setCancelable(true);
                                    dialog.show();
                                    return;
                                }
                                message = fragment.getString(R.string.less_no_seats_available);
                            }
                        }
                        // This two-argument toast uses the helper's default duration, unlike the
                        // long one above.
                        AppUtils.showToast(message, fragment.requireContext());
                    } catch (Exception e) {
                        AppUtils.logDebug(e.toString());
                    }
                    return;
                }
        }
    }
}
