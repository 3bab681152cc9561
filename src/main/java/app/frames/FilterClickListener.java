/*
 * Handles clicks on a HospitalsFragment's filter controls, with the type given at construction
 * picking the action. Type 0 goes back, 1 opens the district picker, 2 and the default case switch
 * between the hospitals and labs tabs, and 3 and 4 pick private or government facilities. Each
 * branch writes the fragment's shared filter fields (selectedIndex, selectedDistrictId,
 * facilityType), colors the chosen button colorPrimaryDark and the other colorDisabledButton, and
 * then reloads. The fragment's view must exist, since a missing view makes the casts yield null
 * and the calls throw.
 */
package app.frames;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.spinner.DialogClickHandler;
import app.util.AppUtils;
import in.gov.almerel.cova.R;

public final class FilterClickListener implements View.OnClickListener {
	public FilterClickListener(HospitalsFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}
	@Override
	public final void onClick(View view){
		int type = this.type;
		HospitalsFragment fragment = this.fragment;
		switch(type){
			case 0:{
				// back
				int defaultFilter = HospitalsFragment.defaultFilter;
				// Back navigation is left to the activity's own back handling.
				fragment.requireActivity().onBackPressed();
				return;
			}
			case 1:{
				// district picker
				int defaultFilter = HospitalsFragment.defaultFilter;
				AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
				builder.setTitle(fragment.getString(R.string.select_district));
				builder.setCancelable(true);
				java.util.List<CharSequence> arrayList = fragment.districtNames;
				// The picker lists districtNames in order, so once DistrictListCallback has filled
				// it, index 0 is the "All" entry; the tapped choice is handled by
				// DialogClickHandler.
				builder.setItems(arrayList.toArray(new String[0]), new DialogClickHandler(fragment));
				builder.create();
				AlertDialog dialog = builder.create();
				dialog.setCancelable(true);
				dialog.show();
				return;
			}
			case 2:{
				// hospitals tab
				int defaultFilter = HospitalsFragment.defaultFilter;
				View view1 = fragment.getView();
				((LinearLayout)(view1 == null ? null : view1.findViewById(R.id.viewLType))).setVisibility(View.GONE);
				// Switching tabs clears the district filter; "0" is also the district id
				// HospitalListFetcher sends for a location search.
				fragment.selectedIndex = 0;
				fragment.selectedDistrictId = "0";
				View view2 = fragment.getView();
				((TextView)(view2 == null ? null : view2.findViewById(R.id.txtPrivateLab))).setVisibility(View.GONE);
				View view3 = fragment.getView();
				((TextView)(view3 == null ? null : view3.findViewById(R.id.txtHospitals))).setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimaryDark));
				View view4 = fragment.getView();
				((TextView)(view4 == null ? null : view4.findViewById(R.id.txtLabs))).setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorDisabledButton));
				View view5 = fragment.getView();
				((TextView)(view5 == null ? null : view5.findViewById(R.id.txtDistrictName))).setText(fragment.getString(R.string._all));
				// Same rule as DistrictRunnable: latitude above 1.0 searches by location,
				// otherwise by the reset district.
				fragment.refreshList((fragment.latitude > 1.0d));
				return;
			}
			case 3:{
				// private facilities
				int defaultFilter = HospitalsFragment.defaultFilter;
				// facilityType is set before loadHospitals so the reload uses it: 1 here, 0 for
				// the government button.
				fragment.facilityType = 1;
				View view1 = fragment.getView();
				((TextView)(view1 == null ? null : view1.findViewById(R.id.txtPrivateLab))).setVisibility(View.VISIBLE);
				View view2 = fragment.getView();
				((TextView)(view2 == null ? null : view2.findViewById(R.id.txtPrivate))).setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimaryDark));
				View view3 = fragment.getView();
				((TextView)(view3 == null ? null : view3.findViewById(R.id.txtGovernment))).setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorDisabledButton));
				fragment.loadHospitals();
				return;
			}
			case 4:{
				// government facilities
				int defaultFilter = HospitalsFragment.defaultFilter;
				fragment.facilityType = 0;
				View view1 = fragment.getView();
				((TextView)(view1 == null ? null : view1.findViewById(R.id.txtPrivateLab))).setVisibility(View.GONE);
				View view2 = fragment.getView();
				((TextView)(view2 == null ? null : view2.findViewById(R.id.txtGovernment))).setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimaryDark));
				View view3 = fragment.getView();
				((TextView)(view3 == null ? null : view3.findViewById(R.id.txtPrivate))).setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorDisabledButton));
				fragment.loadHospitals();
				return;
			}
			default:{
				// labs tab
				int defaultFilter = HospitalsFragment.defaultFilter;
				// Only this branch catches failures, so a missing view here is logged instead of
				// crashing the click.
				try {
					View view1 = fragment.getView();
					((LinearLayout)(view1 == null ? null : view1.findViewById(R.id.viewLType))).setVisibility(View.VISIBLE);
					// selectedIndex 1 marks the labs tab, 0 the hospitals tab.
					fragment.selectedIndex = 1;
					fragment.selectedDistrictId = "0";
					View view2 = fragment.getView();
					((TextView)(view2 == null ? null : view2.findViewById(R.id.txtHospitals))).setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorDisabledButton));

					View view3 = fragment.getView();
					((TextView)(view3 == null ? null : view3.findViewById(R.id.txtLabs))).setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), R.color.colorPrimaryDark));
					View view4 = fragment.getView();
					((TextView)(view4 == null ? null : view4.findViewById(R.id.txtDistrictName))).setText(fragment.getString(R.string._all));
					// Clicking the government button runs its own listener, so the labs tab starts
					// from that button's filter and reload.
					View view5 = fragment.getView();
					((TextView)(view5 == null ? null : view5.findViewById(R.id.txtGovernment))).performClick();
				} catch(Exception error){
					AppUtils.logDebug(error.toString());
				}
				return;
			}
		}
	}
	private final int type;
	private final HospitalsFragment fragment;
}
