/*
 * Applies the server's tracking settings and then uploads pending Bluetooth contact records. On a
 * response of 1 it stores the first data entry's flags and ids in shared preferences and asks for
 * Bluetooth permissions with a BluetoothPermissionHandler. When Bluetooth data is to be sent and
 * unsynced records exist, it posts them as JSON, and BluetoothUploadCallback marks them as sent.
 * Network errors are only logged, while parse failures are rethrown unchecked.
 */
package app.location2;

import android.content.Context;
import android.content.SharedPreferences;

import app.api.models.BleSelfData;
import app.api.models.BluetoothServerRequest;
import app.data.AppDataManager;
import app.listeners.HeaderHelper;
import app.model2.TrackingFlags;
import app.util.AppUtils;

import com.google.gson.Gson;
import com.nabinbhandari.android.permissions.Permissions;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import in.gov.almerel.cova.Utils.Tracking.UserBLETracker;

import java.util.ArrayList;
import java.util.List;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import com.androidnetworking.error.ANError;

import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SyncResponseCallback implements JSONObjectRequestListener {
    public final UserBLETracker tracker;

    public SyncResponseCallback(UserBLETracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onError(ANError anError) {
        Intrinsics.checkNotNullParameter(anError, "anError");
        StringBuilder sb = new StringBuilder();
        sb.append(anError.getErrorCode());
        sb.append("CallServerSync");
        AppUtils.logDebug(sb.toString());
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            Intrinsics.checkNotNullParameter(response, "response");
            String s = response.toString();
            Intrinsics.checkNotNullExpressionValue(s, "response.toString()");
            AppUtils.logWithTag("sync##", s);
            // Any other response value skips everything below; a missing response key throws
            // JSONException, which the catch at the end rethrows.
            if (response.getInt("response") == 1) {
                JSONArray jsonArray = response.getJSONArray("data");
                Intrinsics.checkNotNullExpressionValue(jsonArray, "response.getJSONArray(Constants.csData)");
                Gson gson = new Gson();
                // Only the first element is read; an empty data array throws JSONException here.
                String string = jsonArray.get(0).toString();
                TrackingFlags trackingFlags = gson.fromJson(string, TrackingFlags.class);
                SharedPreferences sharedPreferences = this.tracker.sharedPreferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("frequencyTime", trackingFlags.getFrequencyTime());
                editor.putString("geofenceDistance", trackingFlags.getGeofancingDistance());
                // The three flags are stored as booleans through AppUtils.isTrueFlag, while the
                // frequency and distance values stay strings.
                editor.putBoolean("isTrackingEnabled", AppUtils.isTrueFlag(trackingFlags.getTrackingFlag()));
                editor.putBoolean("isGeofenceEnabled", AppUtils.isTrueFlag(trackingFlags.getGeofancingFlag()));
                editor.putBoolean("isBLEDataToBeSent", AppUtils.isTrueFlag(trackingFlags.getIsBluetoothFlag()));
                editor.putString("selfId", String.valueOf(trackingFlags.getCitizenId()));
                editor.putString("quarantineDateLast", trackingFlags.getQuarantineDate());
                editor.putString("serverSyncTime", AppUtils.getCurrentDateTime());
                UserBLETracker tracker = this.tracker;
                // The same citizen id is both stored as selfId and passed on to name the Bluetooth
                // adapter.
                String citizenId = String.valueOf(trackingFlags.getCitizenId());
                String[] permissions = {"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"};
                Context applicationContext = tracker.getApplicationContext();
                BluetoothPermissionHandler bluetoothPermissionHandler = new BluetoothPermissionHandler(tracker, citizenId);
                // The handler reads only statusColor, which this editor does not write, so asking
                // before the apply below does not change the adapter name it sets.
                Permissions.check(applicationContext, permissions, null, null, bluetoothPermissionHandler);
                editor.apply();
                SharedPreferences sharedPreferences2 = this.tracker.sharedPreferences;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // apply updates the in-memory preferences at once, so this reads the flag just
                // stored above.
                if (sharedPreferences2.getBoolean("isBLEDataToBeSent", false)) {
                    UserBLETracker tracker1 = this.tracker;
                    Context context = tracker1.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                    AppDataManager appDataManager = new AppDataManager(context, 3);
                    // This fetch is only for the log; the records to upload are fetched again
                    // below.
                    AppUtils.logWithTag("BLE$", appDataManager.getUnsyncedRecords().toString());
                    Integer num = appDataManager.countUnsynced();
                    Intrinsics.checkNotNull(num);
                    if (num.intValue() > 0) {
                        List<BleSelfData> resultsRet = appDataManager.getUnsyncedRecords();
                        ArrayList<BluetoothServerRequest> list = new ArrayList<>();
                        // Tracks the highest uid rather than the last one, since records need not
                        // come in uid order: uids 5, 9 and 7 give 9, which BluetoothUploadCallback
                        // uses as its bound.
                        int lastUid = 0;
                        for (BleSelfData bleData : resultsRet) {
                            lastUid = Math.max(lastUid, bleData.getUid());
                            BluetoothServerRequest _root = new BluetoothServerRequest(null, null, null, null, null, null, null, null, 255);
                            _root.setAppCreatedDate(bleData.getCreated());
                            // Each record becomes one request entry, with its own id and flag as
                            // party A and the met device's id and flag as party B.
                            _root.setDeviceType("Android");
                            _root.setLatitude(bleData.getLatitude());
                            _root.setLongitude(bleData.getLongitude());
                            _root.setPartyAID(bleData.getMyId());
                            _root.setPartyAFlag(bleData.getMyFlag());
                            _root.setPartyBID(bleData.getMetId());
                            _root.setPartyBFlag(bleData.getMetFlag());
                            list.add(_root);
                        }
                        // Guards against the count and the fetch disagreeing; with no records,
                        // lastUid stays 0 and nothing is posted.
                        if (list.size() > 0) {
                            String body = tracker1.toSyncJson(list);
                            AppUtils.logDebug(body);
                            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://api.example/api/citizen/services/v1/bluetooth-insert-data-for-all-users");
                            SharedPreferences sharedPreferences3 = tracker1.sharedPreferences;
                            if (sharedPreferences3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                                throw null;
                            }
                            // Sets the Authorization header from the stored userToken, with the
                            // Bearer prefix.
                            HeaderHelper.addPrefHeader(sharedPreferences3, "userToken", "", "Bearer ", builder, "Authorization");
                            // The JSON body is sent as UTF-8 bytes with an explicit
                            // application/json content type.
                            byte[] bytes = body.getBytes(Charsets.UTF_8);
                            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                            builder.addByteBody(bytes);
                            builder.setContentType("application/json");
                            builder.setPriority(Priority.HIGH);
                            // On success BluetoothUploadCallback marks the uploaded Bluetooth rows
                            // as sent.
                            new ANRequest<>(builder).getAsJSONObject(new BluetoothUploadCallback(tracker1, lastUid));
                        }
                        // getAsJSONObject only queues the request, so this count is usually taken
                        // before BluetoothUploadCallback flags the rows and still includes them.
                        StringBuilder sb = new StringBuilder();
                        sb.append("Count");
                        sb.append(appDataManager.countUnsynced());
                        AppUtils.logWithTag("BLE$", sb.toString());
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including the checked JSONException from the reads above, leaves
            // this method unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) from a method that cannot declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // return type only lets the call site write throw.
        throw (T) thrown;
    }
}
