/*
 * Runs a deferred step for a HospitalsFragment, chosen by action. Action 0 resets the district
 * label to the "All" string and reloads the list; any other value only logs.
 */
package app.frames;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import in.gov.almerel.cova.R;

public final class DistrictRunnable implements Runnable {
	public DistrictRunnable(HospitalsFragment fragment, int action) {
		this.action = action;
		this.fragment = fragment;
	}
	@Override
	public final void run(){
		switch (this.action){
			case 0:{
				int i = HospitalsFragment.defaultFilter;
				try{
					View view = this.fragment.getView();
					((TextView)(view == null ? null : view.findViewById(R.id.txtDistrictName))).setText(this.fragment.getString(R.string._all));
					// Latitude above 1.0 selects the location search; for example, 0.0 gives
					// refreshList(false), the district search.
					if(this.fragment.latitude > 1.0d) {
						this.fragment.refreshList(true);
					}else{
						this.fragment.refreshList(false);
					}
				}catch(Exception e){
					AppUtils.logDebug(e.toString());
				}
				break;
			}
			default: {
				int i = HospitalsFragment.defaultFilter;
				AppUtils.logDebug("Delay Added");
			}
		}
	}
	private final int action;
	private final HospitalsFragment fragment;
}
