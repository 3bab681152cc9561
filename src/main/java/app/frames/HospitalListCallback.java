/*
 * Receives the hospital-list reply for a HospitalsFragment. The fragment's loader dialog is
 * dismissed first on both paths. A reply whose response field is 1 is parsed by Gson from its data
 * array, and a non-empty list gets a new vertical HospitalAdapter on recyclerHospitals. An empty
 * list or a failed reply shows sys_message as a toast instead, and exceptions are only logged.
 */
package app.frames;

import android.app.Dialog;
import android.view.View;

import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.adapter.HospitalAdapter;
import app.model2.HospitalList;
import app.util.AppUtils;
import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class HospitalListCallback implements JSONObjectRequestListener {
	public HospitalListCallback(HospitalsFragment fragment) {
		this.fragment = fragment;
	}
	@Override
	public void onError(ANError error) {
		try{
			Dialog mDialog = this.fragment.loader;
			// A null loader throws here and skips the logging below, since the catch only logs the
			// exception.
			mDialog.dismiss();
			if(error != null && error.getErrorBody() != null)
				AppUtils.logDebug(error.getErrorBody());
		} catch(Exception ignored){
			AppUtils.logDebug(ignored.toString());
		}
	}
	@Override
	public void onResponse(JSONObject response) {
		try{
			Dialog mDialog = this.fragment.loader;
			mDialog.dismiss();
			AppUtils.logDebug(String.valueOf(response));
			// A null reply is treated as failure and shows nothing.
			boolean success = (response != null && response.getInt("response") == 1);
			if(success){
				JSONArray dataArray = response.getJSONArray("data");
				Type listType = new HospitalListTypeToken().getType();
				Object response2 = new Gson().fromJson(dataArray.toString(), listType);
				List<HospitalList> mList = (List)response2;
				String mMessage;
				// An empty list leaves the current adapter in place, so the previous results stay
				// visible under the toast.
				if(!mList.isEmpty()) {
					View view1 = this.fragment.getView();
					RecyclerView mRecycler = (RecyclerView)(view1 == null ? null : view1.findViewById(R.id.recyclerHospitals));
					// The layout manager is set before the adapter each time the list is replaced.
					mRecycler.setLayoutManager(new LinearLayoutManager(this.fragment.requireContext(), LinearLayoutManager.VERTICAL, false));
					View view2 = this.fragment.getView();
					RecyclerView mRecycler2 = (RecyclerView)(view2 == null ? null : view2.findViewById(R.id.recyclerHospitals));
					mRecycler2.setAdapter(new HospitalAdapter(this.fragment.requireContext(), mList));
				} else {
					mMessage = response.getString("sys_message");
					AppUtils.showToast(mMessage, this.fragment.requireContext(), Toast.LENGTH_LONG);
				}
			} else if(response != null) {
				String mMessage2 = response.getString("sys_message");
				if (mMessage2 != null) {
					AppUtils.showToast(mMessage2, this.fragment.requireContext(), Toast.LENGTH_LONG);
				}
			}
		} catch (Exception ignored){
			AppUtils.logDebug(ignored.toString());
		}
	}
	private final HospitalsFragment fragment;
}
