/*
 * Parses replies to MasterDataFetcher.fetchDistricts and routes them to the fetcher's MessageSink
 * according to the request mode. borderType 1 and 2 parse the data array as Tehsil objects and
 * call appendEntries with the fixed ids 10 and 11, while 0 parses Districts objects and calls
 * appendGroups with the stored requestId. Errors are logged and never reach the sink.
 */
package app.epass.dialogs;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.model2.Districts;
import app.model2.Tehsil;
import app.util.AppUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MasterDataResponseHandler implements JSONObjectRequestListener {
    /**
     * Mode copied from the innerTehsil argument of fetchDistricts; values other than 0, 1 or 2
     * make onResponse forward nothing.
     */
    public final int borderType;
    public final MasterDataFetcher fetcher;
    /**
     * Only mode 0 passes this id on; modes 1 and 2 report their fixed ids instead.
     */
    public final int requestId;

    public MasterDataResponseHandler(int borderType, MasterDataFetcher fetcher, int requestId) {
        this.borderType = borderType;
        this.fetcher = fetcher;
        this.requestId = requestId;
    }

    @Override
    public void onError(ANError error) {
        // Transport failures are logged only when they carry a message, and no sink callback
        // follows.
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
            // borderType is final and the three checks exclude each other, so at most one branch
            // runs and the shared counter i starts at 0 for it.
            if (dataList != null && dataList.getInt("response") == 1) {
                JSONArray jSONArray = dataList.getJSONArray("data");
                if (this.borderType == 1) {
                    Type type = new MasterTehsilListTypeToken().getType();
                    Object objE = new Gson().fromJson(jSONArray.toString(), type);
                    List<Tehsil> listTehsil = (List<Tehsil>) objE;
                    ArrayList<CharSequence> arrayList = new ArrayList<>();
                    for (Object obj : listTehsil) {
                        int i2 = i + 1;
                        if (i < 0) {
                            AppUtils.throwIndexOverflow();
                        }
                        arrayList.add(String.valueOf(((Tehsil)obj).getMasterKeyName()));
                        i = i2;
                    }
                    // Reported under the fixed id 10, not under requestId.
                    this.fetcher.listener.appendEntries(10, listTehsil, arrayList);
                }
                if (this.borderType == 2) {
                    Type type2 = new TehsilBorderTypeToken().getType();
                    Object objE2 = new Gson().fromJson(jSONArray.toString(), type2);
                    List<Tehsil> listTehsil2 = (List<Tehsil>) objE2;
                    ArrayList<CharSequence> arrayList2 = new ArrayList<>();
                    for (Object obj2 : listTehsil2) {
                        int i3 = i + 1;
                        if (i < 0) {
                            AppUtils.throwIndexOverflow();
                        }
                        arrayList2.add(String.valueOf(((Tehsil)obj2).getMasterKeyName()));
                        i = i3;
                    }
                    // The fixed id 11 marks a mode 2 reply.
                    this.fetcher.listener.appendEntries(11, listTehsil2, arrayList2);
                }
                if (this.borderType == 0) {
                    Type type3 = new DistrictListTypeToken().getType();
                    Object objE3 = new Gson().fromJson(jSONArray.toString(), type3);
                    List<Districts> listDistricts = (List<Districts>) objE3;
                    ArrayList<CharSequence> arrayList3 = new ArrayList<>();
                    for (Object obj3 : listDistricts) {
                        int i4 = i + 1;
                        if (i < 0) {
                            AppUtils.throwIndexOverflow();
                        }
                        // District entries show getDistrictName rather than a master key name; a
                        // null name becomes the text "null".
                        arrayList3.add(String.valueOf(((Districts)obj3).getDistrictName()));
                        i = i4;
                    }
                    this.fetcher.listener.appendGroups(this.requestId, listDistricts, arrayList3);
                }
            }
        } catch (Exception e2) {
            // JSON errors, such as a missing response or data field, and failed casts end here and
            // are only logged to Crashlytics.
            FirebaseCrashlytics.getInstance().log(e2.toString());
        }
    }
}
