/*
 * Parses the reply to MasterDataFetcher.fetchTehsilsByDistrict into Tehsil objects plus their
 * display names, and passes both to the sink's replaceEntries under the stored requestId. Nothing
 * is forwarded on a transport error, a null reply, or a response field other than 1.
 */
package app.epass.dialogs;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.model2.Tehsil;
import app.util.AppUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TehsilResponseHandler implements JSONObjectRequestListener {
    public final MasterDataFetcher fetcher;
    /**
     * Echoed back unchanged so that the caller can match the reply to its request.
     */
    public final int requestId;

    public TehsilResponseHandler(MasterDataFetcher fetcher, int requestId) {
        this.fetcher = fetcher;
        this.requestId = requestId;
    }

    @Override
    public void onError(ANError error) {
        if (error != null) {
            String str = error.getMessage();
            if (str != null) {
                AppUtils.logDebug(str);
            }
        }
    }

    @Override
    public void onResponse(JSONObject dataList) {
        try {
            AppUtils.logDebug(String.valueOf(dataList));
            int i = 0;
            // getInt throws when response is absent, and the catch below turns that into a
            // Crashlytics log.
            if (dataList != null && dataList.getInt("response") == 1) {
                JSONArray jSONArray = dataList.getJSONArray("data");
                Type type = new TehsilListTypeToken().getType();
                Object objE = new Gson().fromJson(jSONArray.toString(), type);
                List<Tehsil> listTehsil = (List<Tehsil>) objE;
                ArrayList<CharSequence> arrayList = new ArrayList<>();
                for (Object obj : listTehsil) {
                    int i2 = i + 1;
                    if (i < 0) {
                        AppUtils.throwIndexOverflow();
                    }
                    // Names are added in list order, so index k refers to the same tehsil in both
                    // lists; a null name becomes the text "null".
                    arrayList.add(String.valueOf(((Tehsil)obj).getMasterKeyName()));
                    i = i2;
                }
                this.fetcher.listener.replaceEntries(this.requestId, listTehsil, arrayList);
            }
        } catch (Exception e2) {
            FirebaseCrashlytics.getInstance().log(e2.toString());
        }
    }
}
