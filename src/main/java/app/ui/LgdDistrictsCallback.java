package app.ui;

import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.model2.RTehsil;
import app.util.AppUtils;

/**
 * Shows the districts from a JSON reply as a single-choice list on the volunteer form.
 */
public final class LgdDistrictsCallback implements o1.c_2 {
    public final FormVolunteerPlasmaFrame frame;

    public LgdDistrictsCallback(FormVolunteerPlasmaFrame formVolunteerPlasmaFrame) {
        this.frame = formVolunteerPlasmaFrame;
    }

    @Override
    public void b(JSONObject jSONObject) {
        // The loader is closed first, and again in the catch, so it goes away whatever the reply
        // holds.
        try {
            this.frame.getLoader().dismiss();
            AppUtils.logDebug(String.valueOf(jSONObject));
            // Only a reply whose "response" is 1 opens the dialog. A null reply or any other value
            // leaves the form with nothing shown.
            if (jSONObject != null && jSONObject.getInt("response") == 1) {
                JSONArray jSONArray = jSONObject.getJSONArray("data");
                h2.d_2.e(jSONArray, "response.getJSONArray(Constants.csData)");
                Type type = new DistrictListTypeToken().b;
                h2.d_2.e(type, "object : TypeToken<List<RTehsil>>() {}.type");
                Object obj = new Gson().fromJson(jSONArray.toString(), type);
                h2.d_2.e(obj, "Gson().fromJson(dataArray.toString(), type)");
                List list = (List) obj;
                ArrayList arrayList = new ArrayList();
                int i = 0;
                // Labels keep the order of the parsed list, so a picked position indexes both
                // lists handed to the listener.
                for (Object item : list) {
                    int next = i + 1;
                    if (i < 0) {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                    // A null name shows as the text "null".
                    arrayList.add(String.valueOf(((RTehsil) item).getMasterKeyName()));
                    i = next;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this.frame);
                builder.a.d = this.frame.getString(R.string.select_district);
                builder.a.k = true;
                CharSequence[] charSequenceArr = (CharSequence[]) arrayList.toArray(new String[0]);
                builder.setItems(charSequenceArr, new LocationSelectListener(this, this.frame, arrayList, list));
                builder.a();
                Dialog dialog = builder.a();
                dialog.setCancelable(true);
                dialog.show();
            }
        } catch (Exception e) {
            this.frame.getLoader().dismiss();
            l7.d_2.a().b(e.toString());
        }
    }

    @Override
    public void a(m1.a_2 apiError) {
        this.frame.getLoader().dismiss();
        // An error with no detail text is dropped without logging.
        if (apiError == null || apiError.i == null) {
            return;
        }
        AppUtils.logDebug(apiError.i);
    }
}
