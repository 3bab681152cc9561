/*
 * Click listener for a SymptomsFragment whose mode, fixed at construction, picks one of three
 * actions: go back, confirm a reset, or request location permissions once the network is up.
 */
package app.frames;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Build;
import android.view.View;

import android.widget.Toast;
import com.nabinbhandari.android.permissions.Permissions;

import in.gov.almerel.cova.R;

import app.spinner.DialogClickHandler;
import app.ui.SimpleDialogClickListener;
import app.util.AppUtils;

/**
 * Handles various view click events for UI interaction
 * within the SymptomsFragment.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final int mode;
    public final SymptomsFragment fragment;

    public ViewClickListener(SymptomsFragment frag, int m){
        mode =m;
        fragment=frag;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 goes back, mode 1 opens the dialog, and every other value falls through to the
        // permission branch.
        switch (mode){
            case 0:{
                fragment.requireActivity().onBackPressed();
                break;
            }
            case 1: {

                // Cancelable confirmation dialog: the positive button hands the fragment to
                // DialogClickHandler, and the negative one uses the shared no-op listener.
                android.app.AlertDialog.Builder alertDialogBuilder = new android.app.AlertDialog.Builder(fragment.requireContext());
                alertDialogBuilder.setTitle(fragment.getString(R.string.reset_quarantine_selection));
                alertDialogBuilder.setCancelable(true);
                alertDialogBuilder.setPositiveButton(fragment.getString(R.string.yes), new DialogClickHandler(fragment));
                alertDialogBuilder.setNegativeButton(fragment.getString(R.string.no), SimpleDialogClickListener.NO_OP);

                // Create the AlertDialog
                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.setCancelable(true);

                alertDialog.show();
                break;
            }
            default:{
                // Without a network, only a long toast is shown and no permission request is made.
                // Otherwise coarse and fine location are requested, plus background location only
                // when the device's SDK level equals Q exactly, and SymptomsPermissionHandler
                // receives the result.
                if (!AppUtils.isNetworkAvailable(fragment.requireContext()))
                    AppUtils.showToast(fragment.getString(R.string.not_connected_to_internet),fragment.requireContext(), Toast.LENGTH_LONG);
                else {

                    // Location Permissions
                    String[] permissions = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ?
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION} :
                            new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

                    // Enable Permissions
                    Permissions.check(fragment.requireContext(), permissions, null, null, new SymptomsPermissionHandler(fragment));
                }
                break;
            }
        }
    }
}
