/*
 * Fills the registered-travellers list from a JSON reply after first dismissing the progress
 * dialog. When the response field is "1", Gson converts the data array into ListRegTravel items
 * through RegisteredTravellersTypeToken. A non-empty list hides the no-data label and is shown in
 * a RecyclerView with a linear layout and TravellerAdapter. An empty list or any other response
 * shows the label instead. Exceptions and network errors are only logged, and the view is left as
 * it was.
 */
package app.police.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.Employee.Police.RegisteredTravellersFrame;
import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.adapter.TravellerAdapter;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import app.model2.ListRegTravel;
import app.util.AppUtils;

public final class RegisteredTravellersCallback implements JSONObjectRequestListener {
    public final RegisteredTravellersFrame frame;

    public RegisteredTravellersCallback(RegisteredTravellersFrame frame) {
        this.frame = frame;
    }


    @Override
    public void onResponse(JSONObject response) {
        try {
            frame.getProgressDialog().dismiss();

            AppUtils.logDebug(String.valueOf(response));

            if ("1".equals(response == null ? null : response.getString("response"))) {
                JSONArray dataArray = response.getJSONArray("data");

                // The token keeps the generic element type at runtime; a plain List class would
                // give Gson no element type to build.
                Type type = new RegisteredTravellersTypeToken().getType();

                Object parsed = new Gson().fromJson(dataArray.toString(), type);

                // This is an unchecked cast; the elements match because the token named
                // ListRegTravel as the element type.
                List<ListRegTravel> listRTravel = (List<ListRegTravel>) parsed;

                // An empty data array gives an empty list, which shows the no-data label instead
                // of the list.
                if (!listRTravel.isEmpty()) {
                    ((TextView) frame.findViewById(R.id.txtNoDataFound)).setVisibility(View.GONE);

                    ((RecyclerView) frame.findViewById(R.id.recyclerRegisteredTravellers))
                            .setLayoutManager(
                                    new LinearLayoutManager(frame)
                            );

                    ((RecyclerView) frame.findViewById(R.id.recyclerRegisteredTravellers))
                            .setAdapter(
                                    new TravellerAdapter(frame, listRTravel)
                            );
                } else {
                    ((TextView) frame.findViewById(R.id.txtNoDataFound)).setVisibility(View.VISIBLE);
                }
            } else {
                ((TextView) frame.findViewById(R.id.txtNoDataFound)).setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // Errors from a reply with a missing key or a bad shape end here, and the label and
            // list keep their previous state.
            AppUtils.logDebug(e.toString());
        }
    }

    @Override
    public void onError(ANError anError) {
        try {
            // Network errors leave the no-data label untouched and only write the error body to
            // the debug log.
            frame.getProgressDialog().dismiss();

            if (anError != null) {
                String str = anError.getErrorBody();
                if (str != null)
                    AppUtils.logDebug(str);
            }
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
    }
}
