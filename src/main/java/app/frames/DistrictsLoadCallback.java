package app.frames;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.HealthStatus.FormHomeQuarantinedFrame;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Districts;
import app.util.AppUtils;

/**
 * Fills the activity's district list and district names from the district response.
 */
public final class DistrictsLoadCallback implements o1.c_2 {
    public final FormHomeQuarantinedFrame activity;

    @Override
    public void a(m1.a_2 error) {
        this.activity.loaderDialog().dismiss();
        if (error != null) {
            String str = error.i;
            if (str != null) {
                AppUtils.logDebug(str);
            }
        }
    }

    public DistrictsLoadCallback(FormHomeQuarantinedFrame formHomeQuarantinedFrame) {
        this.activity = formHomeQuarantinedFrame;
    }

    @Override
    public void b(JSONObject response) {
        try {
            this.activity.loaderDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            boolean isSuccess = true;
            // A null body or a "response" value other than 1 counts as failure. A missing
            // "response" key throws, and the catch below handles it.
            if (response == null || response.getInt("response") != 1) {
                isSuccess = false;
            }
            if (isSuccess) {
                JSONArray csData = response.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(csData, "response.getJSONArray(Constants.csData)");
                // The subclass keeps List<? extends Districts> as its generic type argument, and
                // field b hands that type to Gson.
                Type type = new DistrictListType().b;
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<RDistricts>>() {}.type");
                this.activity.districts = (List) new Gson().fromJson(csData.toString(), type);
                int index = 0;
                for (Object item : this.activity.districts) {
                    int nextIndex = index + 1;
                    // index only turns negative after wrapping past Integer.MAX_VALUE items.
                    if (index >= 0) {
                        // A null district name is added as the text "null".
                        this.activity.districtNames.add(String.valueOf(((Districts) item).getDistrictName()));
                        index = nextIndex;
                    } else {
                        AppUtils.throwIndexOverflow();
                        throw null;
                    }
                }
            }
            else if (response != null) {
                String string = response.getString("sys_message");
                if (string != null) {
                    AppUtils.showToast(string, this.activity, 1);
                }
            }
        } catch (Exception e) {
            l7.d_2.a().b(e.toString());
        }
    }

    public static final class DistrictListType extends s8.a_2<List<? extends Districts>> {
    }
}
