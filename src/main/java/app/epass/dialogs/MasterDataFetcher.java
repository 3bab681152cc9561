/*
 * Builds master-data JSON requests for states, districts and tehsils, posts them with a bearer
 * token taken from shared preferences, and hands the parsed lists to the MessageSink. Each fetch
 * method first serialises a request model, built by RequestFactory with RequestJsonHelper,
 * GsonFactory or buildDistrictJson, then sets up a high-priority POST with a UTF-8 JSON body and
 * queues it. Replies are parsed either in an inline listener or in MasterDataResponseHandler and
 * TehsilResponseHandler, which reach back through the public listener field. Each reply yields two
 * lists: the model objects and their display names, in the same order. Failures are only logged,
 * so the sink hears nothing for them.
 */
package app.epass.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import app.api.models.DistrictSelection;
import app.api.models.Tehsil;
import app.callbacks.MessageSink;

import kotlin.text.Charsets;

import app.util.AppUtils;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

import app.actions.GsonFactory;
import app.listeners.HeaderHelper;

/**
 * Helper that performs master data requests and forwards the
 * parsed results to a {@link MessageSink}.
 */
public final class MasterDataFetcher {

    /**
     * Sink shared with the response handlers, which call it through this field; it is the only
     * state the fetcher keeps.
     */
    public final MessageSink listener;

    public MasterDataFetcher(Context ctx, MessageSink listener) {
        this.listener = listener;
    }

    /**
     * Request the districts of a state.
     *
     * @param requestId   caller-supplied identifier echoed back in the callback
     * @param preferences shared preferences to obtain the auth token
     * @param stateId     state identifier string
     * @param borderType  0 for districts, otherwise border districts
     */
    public void fetchStateDistricts(int requestId, SharedPreferences preferences, String stateId, int borderType) {
        // Holds the serialised JSON body for the request.
        String mTehils;
        // Both branches build the same "id" request for stateId; borderType only picks the master
        // type, lgddistricts for 0 and lgddistrictsborder for any other value, such as 3.
        if (borderType == 0) {
            Tehsil mTehsil = RequestFactory.createRequest(null, null, null, 7, "id");
            mTehils = RequestJsonHelper.postAndStore(mTehsil, "lgddistricts", stateId, mTehsil, "Gson().toJson(mTehsil)");
        } else {
            Tehsil mTehsil = RequestFactory.createRequest(null, null, null, 7, "id");
            mTehils = RequestJsonHelper.postAndStore(mTehsil, "lgddistrictsborder", stateId, mTehsil, "Gson().toJson(mTehsil)");
        }
        AppUtils.logDebug("https://api.example/api/app/citizen/services/v1/get-common-master-data");
        ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder("https://api.example/api/app/citizen/services/v1/get-common-master-data");
        // Adds the Authorization header from the userToken preference, with Bearer as prefix and
        // an empty default.
        HeaderHelper.addPrefHeader(preferences, "userToken", "", "Bearer ", apiRequestBuilder, "Authorization");
        // The body goes out as raw UTF-8 bytes so that non-ASCII text in the payload survives; the
        // content type marks it as JSON.
        byte[] bytes = mTehils.getBytes(Charsets.UTF_8);
        apiRequestBuilder.addByteBody(bytes);
        apiRequestBuilder.setContentType("application/json");
        apiRequestBuilder.setPriority(Priority.HIGH);
        // The request is queued asynchronously, so this method returns before any reply and the
        // listener fires later.
        new ANRequest(apiRequestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onError(ANError error) {
                // Network failures are logged only when they carry a message; the sink gets no
                // callback, so callers must not wait on one.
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
                    // Only a reply whose response field equals 1 is forwarded. A missing field
                    // makes getInt throw, which lands in the catch below, and a null reply is
                    // dropped without a log.
                    if (dataList != null && dataList.getInt("response") == 1) {
                        JSONArray jSONArray = dataList.getJSONArray("data");
                        // The TypeToken subclass keeps the generic List type at runtime, so Gson
                        // builds model2 Tehsil objects rather than plain maps.
                        Type type = new TehsilTypeToken().getType();
                        Object objE = new Gson().fromJson(jSONArray.toString(), type);
                        List<app.model2.Tehsil> listTehsil = (List<app.model2.Tehsil>) objE;
                        ArrayList<CharSequence> arrayList = new ArrayList<>();
                        // i only counts entries, so that AppUtils.throwIndexOverflow is called if
                        // the count ever wraps negative.
                        for (Object obj : listTehsil) {
                            int i2 = i + 1;
                            if (i < 0) {
                                AppUtils.throwIndexOverflow();
                            }
                            // String.valueOf turns a null master key name into the text "null"
                            // rather than failing, which keeps both lists the same length.
                            arrayList.add(String.valueOf(((app.model2.Tehsil)obj).getMasterKeyName()));
                            i = i2;
                        }
                        // Forwards under the caller's requestId; an empty data array still reaches
                        // the sink as two empty lists.
                        listener.appendEntries(requestId, listTehsil, arrayList);
                    }
                } catch (Exception e2) {
                    // Parse and cast failures become a Crashlytics log line only, and the sink is
                    // not called.
                    FirebaseCrashlytics.getInstance().log(e2.toString());
                }
            }
        });
    }

    /**
     * request the state list using the appropriate endpoint/json.
     * <p>
     * The same call is used for both border and inside states; only the
     * request payload differs.
     *
     * @param requestId        caller-supplied identifier echoed back in the callback
     * @param preferences     shared preferences to obtain the auth token
     * @param isBorderTestData 0 for states, otherwise border states
     */
    public void fetchStates(int requestId, SharedPreferences preferences, int isBorderTestData) {
        String mTehils;
        // Both branches ask for every state (select type all, type id "0"); a nonzero
        // isBorderTestData switches the master type to lgdstatesborder.
        if (isBorderTestData == 0) {
            Tehsil mTehsil = RequestFactory.createRequest(null, null, null, 7, "all");
            mTehils = RequestJsonHelper.postAndStore(mTehsil, "lgdstates", "0", mTehsil, "Gson().toJson(mTehsil)");
        } else {
            Tehsil mTehsil = RequestFactory.createRequest(null, null, null, 7, "all");
            mTehils = RequestJsonHelper.postAndStore(mTehsil, "lgdstatesborder", "0", mTehsil, "Gson().toJson(mTehsil)");
        }
        ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder("https://api.example/api/app/citizen/services/v1/get-common-master-data");
        HeaderHelper.addPrefHeader(preferences, "userToken", "", "Bearer ", apiRequestBuilder, "Authorization");
        byte[] bytes = mTehils.getBytes(Charsets.UTF_8);
        apiRequestBuilder.addByteBody(bytes);
        apiRequestBuilder.setContentType("application/json");
        apiRequestBuilder.setPriority(Priority.HIGH);
        new ANRequest(apiRequestBuilder).getAsJSONObject(new JSONObjectRequestListener() {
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
                    if (dataList != null && dataList.getInt("response") == 1) {
                        JSONArray jSONArray = dataList.getJSONArray("data");
                        // Parsing mirrors fetchStateDistricts, but the results go to
                        // prependEntries instead of appendEntries.
                        Type type = new BorderTehsilTypeToken().getType();
                        Object objE = new Gson().fromJson(jSONArray.toString(), type);
                        List<app.model2.Tehsil> listTehsil = (List<app.model2.Tehsil>) objE;
                        ArrayList<CharSequence> arrayList = new ArrayList<>();
                        for (Object obj : listTehsil) {
                            int i2 = i + 1;
                            if (i < 0) {
                                AppUtils.throwIndexOverflow();
                            }
                            arrayList.add(String.valueOf(((app.model2.Tehsil)obj).getMasterKeyName()));
                            i = i2;
                        }
                        listener.prependEntries(requestId, listTehsil, arrayList);
                    }
                } catch (Exception e2) {
                    FirebaseCrashlytics.getInstance().log(e2.toString());
                }
            }
        });
    }

    /**
     * Fetch districts.  Mode 1 and 2 request the border districts of the
     * supplied state, any other mode requests the plain district list.
     *
     * @param requestId identifier for callback
     * @param preferences shared preferences
     * @param innerTehsil request and response mode (0, 1 or 2)
     * @param stateCode state identifier string (-1 = all border districts)
     */
    public void fetchDistricts(final int requestId, SharedPreferences preferences, final int innerTehsil, String stateCode) {
        String mTehils;
        // Modes 1 and 2 send the same buildDistrictJson payload to the master-data URL; they
        // differ only in how MasterDataResponseHandler reports the reply.
        if (innerTehsil == 1 || innerTehsil == 2) {
            mTehils = buildDistrictJson(stateCode);
        } else {
            // Any other mode sends a DistrictSelection, serialised through GsonFactory with
            // district_lgd, to the populate-entities URL. For a mode such as 3 the request still
            // goes out, but the handler forwards nothing because it acts only on 0, 1 and 2.
            DistrictSelection districtSelection = new DistrictSelection(null, null, null, null, 15);
            mTehils = GsonFactory.createGson(districtSelection, "", "district_lgd", "1", "").toJson(districtSelection);
        }

        // The URL choice must stay in step with the payload choice above, since both test the same
        // two modes.
        String url = innerTehsil != 1 && innerTehsil != 2 ? "https://api.example/api/common/v1/populate-entities" :
            "https://api.example/api/app/citizen/services/v1/get-common-master-data";

        ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder(url);
        HeaderHelper.addPrefHeader(preferences, "userToken", "", "Bearer ", apiRequestBuilder, "Authorization");

        byte[] bytes = mTehils.getBytes(Charsets.UTF_8);
        apiRequestBuilder.addByteBody(bytes);
        apiRequestBuilder.setContentType("application/json");
        apiRequestBuilder.setPriority(Priority.HIGH);

        // The handler gets innerTehsil as its borderType, which decides both the parse type and
        // the sink callback.
        new ANRequest(apiRequestBuilder).getAsJSONObject(new MasterDataResponseHandler(innerTehsil, this, requestId));
    }

    /**
     * Fetch tehsils for a given district.
     *
     * @param requestId identifier for callback
     * @param preferences shared preferences
     * @param districtId district identifier string
     */
    public void fetchTehsilsByDistrict(final int requestId, SharedPreferences preferences, String districtId) {
        ANRequest.PostRequestBuilder apiRequestBuilder =
            new ANRequest.PostRequestBuilder("https://api.example/api/app/citizen/services/v1/get-common-master-data");
        // The header is built inline from the userToken preference; with no stored token the value
        // is just "Bearer " followed by nothing.
        apiRequestBuilder.addHeaders("Authorization", "Bearer " + preferences.getString("userToken", ""));

        Tehsil mTehsil = RequestFactory.createRequest(null, null, null, 7, "id");
        // Asks for the tehsils of one district: select type id, master type tehsilbyid, type id
        // districtId.
        String jsonString = RequestJsonHelper.postAndStore(mTehsil, "tehsilbyid", districtId, mTehsil, "Gson().toJson(mTehsil)");

        byte[] bytes = jsonString.getBytes(Charsets.UTF_8);
        apiRequestBuilder.addByteBody(bytes);
        apiRequestBuilder.setContentType("application/json");
        apiRequestBuilder.setPriority(Priority.HIGH);

        // TehsilResponseHandler passes the parsed list to replaceEntries under requestId.
        new ANRequest(apiRequestBuilder).getAsJSONObject(new TehsilResponseHandler(this, requestId));
    }

    /**
     * Builds the border-district payload for modes 1 and 2. stateCode "-1" asks for every border
     * district (select type all, type id "0"); any other code, for example "27", asks for that
     * state's border districts with type id "27". A null stateCode takes the second branch and
     * leaves the type id null.
     */
    public String buildDistrictJson(String stateCode) {
        String stateCode2 = stateCode;
        String jsonString;
        if ("-1".equals(stateCode2)) {
            Tehsil mTehsil = RequestFactory.createRequest(null, null, null, 7, "all");
            mTehsil.setSelecteMasterType("districtsborder");
            mTehsil.setTypeId("0");
            jsonString = new Gson().toJson(mTehsil);
        } else {
            Tehsil mTehsil2 = RequestFactory.createRequest(null, null, null, 7, "id");
            mTehsil2.setSelecteMasterType("districtstateborder");
            mTehsil2.setTypeId(stateCode2);
            jsonString = new Gson().toJson(mTehsil2);
        }
        return jsonString;
    }
}
