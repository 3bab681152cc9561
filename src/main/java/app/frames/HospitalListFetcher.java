/*
 * Builds and sends the hospital-list POST for a HospitalsFragment, and the reply goes to
 * HospitalListCallback. The flag picks the search: true sends district "0" with the fragment's
 * latitude and longitude, false sends the selected district id with empty coordinates. The body is
 * the Gson JSON of a HospitalRequest, sent as UTF-8 with high priority.
 */
package app.frames;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.api.models.HospitalRequest;
import app.listeners.HeaderHelper;
import app.util.AppUtils;
import kotlin.text.Charsets;

import java.nio.charset.Charset;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class HospitalListFetcher implements Runnable {
	public HospitalListFetcher(boolean filterByHospital, HospitalsFragment fragment) {
		this.filterByHospital = filterByHospital;
		this.fragment = fragment;
	}
	@Override
	public final void run(){
		String json;
		boolean filterByHospital = this.filterByHospital;
		HospitalsFragment fragment = this.fragment;
		int defaultFilter = HospitalsFragment.defaultFilter;
		// either search around the current location or by the selected district
		if(filterByHospital) {
			HospitalRequest mHospitals = new HospitalRequest(null, null, null, 7);
			mHospitals.setDistrictId("0");
			// String.valueOf turns the double into text; for example, 12.5 becomes "12.5".
			mHospitals.setLatitude(String.valueOf(fragment.latitude));
			mHospitals.setLongitude(String.valueOf(fragment.longitude));
			json = new Gson().toJson(mHospitals);
		} else {
			HospitalRequest mHospitals3 = new HospitalRequest(null, null, null, 7);
			mHospitals3.setDistrictId(fragment.selectedDistrictId);
			mHospitals3.setLatitude("");
			mHospitals3.setLongitude("");
			json = new Gson().toJson(mHospitals3);
		}
		AppUtils.logDebug(json);
		ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://api.example/api/cova/citizen/services/v1/get-hospital-list");
		SharedPreferences sharedPreferences = fragment.sharedPreferences;
		// The Authorization header is built by HeaderHelper from the userToken preference with the
		// "Bearer " prefix.
		HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", builder, "Authorization");
		Charset charset = Charsets.UTF_8;
		byte[] bytes = json.getBytes(charset);
		builder.addByteBody(bytes);
		builder.setContentType("application/json");
		builder.setPriority(Priority.HIGH);
		// The request runs asynchronously, so run returns before HospitalListCallback is called.
		new ANRequest<>(builder).getAsJSONObject(new HospitalListCallback(fragment));
	}
	private final boolean filterByHospital;
	private final HospitalsFragment fragment;
}
