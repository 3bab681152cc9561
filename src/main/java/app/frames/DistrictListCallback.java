/*
 * Receives the district-list reply for a HospitalsFragment and fills its picker data. A reply
 * whose response field is 1 is parsed by Gson from the data array into the fragment's
 * districtList. Each district name is then appended to districtNames, and "All" is put in front.
 * Any other non-null reply shows its sys_message as a toast, while network errors and parse
 * failures are only logged.
 */
package app.frames;

import android.widget.Toast;
import com.google.gson.Gson;

import app.model2.Districts;
import app.util.AppUtils;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class DistrictListCallback implements JSONObjectRequestListener {
	public DistrictListCallback(HospitalsFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onError(ANError error) {
		try{
			if(error != null && error.getErrorBody() != null)
				AppUtils.logDebug(error.getErrorBody());
		} catch(Exception ignored){
			AppUtils.logDebug(ignored.toString());
		}
	}
	@Override
	public void onResponse(JSONObject response) {
		try{
			AppUtils.logDebug(String.valueOf(response));
			// A null reply counts as failure; a missing response key makes getInt throw, which
			// lands in the catch below.
			boolean success = (response != null && response.getInt("response") == 1);
			if(success){
				JSONArray dataArray = response.getJSONArray("data");
				Type listType = new DistrictListTypeToken().getType();
				HospitalsFragment property1 = this.fragment;
				Object responseObj = new Gson().fromJson(dataArray.toString(), listType);
				property1.districtList = (List<Districts>)responseObj;
				HospitalsFragment property2 = this.fragment;
				List<Districts> mList = property2.districtList;
				Iterator<Districts> ite = mList.iterator();
				while(ite.hasNext()){
					Districts item = ite.next();
					property2.districtNames.add(String.valueOf(item.getDistrictName()));
				}
				// "All" is the first choice of the district picker
				this.fragment.districtNames.add(0, "All");
			} else if(response != null) {
				String mMessage = response.getString("sys_message");
				if (mMessage != null) {
					AppUtils.showToast(mMessage, this.fragment.requireContext(), Toast.LENGTH_LONG);
				}
			}
		} catch (Exception error2){
			// Failures here go to the Crashlytics log only, and the user sees nothing.
			com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(error2.toString());
		}
	}
	private final HospitalsFragment fragment;
}
