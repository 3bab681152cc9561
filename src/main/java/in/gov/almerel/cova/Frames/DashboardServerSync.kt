/*
 * Pulls the citizen's tracking settings from the server and applies them on the dashboard.
 * syncServer sends an authorized GET and waits for the reply. On a response of 1 it reads the
 * first data entry as TrackingFlags, updates lastTrackingStatus on the frame and writes the flags
 * to shared preferences. The citizen id then drives a Bluetooth permission request whose outcome
 * is handled by BluetoothPermissionCallback. Any other reply is only logged.
 */
package `in`.gov.almerel.cova.Frames

import android.Manifest
import com.google.gson.Gson
import app.ui.BluetoothPermissionCallback
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import org.json.JSONObject
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.builder.PermissionRequestBuilder
import app.model2.TrackingFlags
import app.util.isTrueFlag
import app.util.logTitledMessage

suspend fun DashboardFrameN.syncServer() {
    val sharedPreferences = getPrefs()
    val request = ANRequest.GetRequestBuilder<ANRequest.GetRequestBuilder<*>>("https://covaprod.almerel.gov.in/api/cova/citizen/services/v1/get-track-flag-data").apply {
        addHeaders("Authorization", "Bearer ${sharedPreferences.getString("userToken", "")}")
        setTag("syncMaster")
        setPriority(Priority.HIGH)
    }

    // executeForJSONObject() blocks until the call returns. The whole result is logged before any branching.
    ANRequest<ANRequest<*>>(request).executeForJSONObject().apply {
        logTitledMessage(
            logTag, Gson().toJson(this)
        )

        // result is cast to JSONObject only on this branch. Otherwise error is logged instead.
        if (isSuccess) {
            val json = result as JSONObject

            // Any response value other than 1 counts as failure, and only sys_message is logged;
            // org.json throws if either key is missing.
            if (json.getInt("response") == 1) {
                val dataArray =  json.getJSONArray("data")
                // Only the first element of data is read; an empty array makes get(0) throw
                // JSONException.
                val flagsData = Gson().fromJson(dataArray.get(0).toString(),
                    TrackingFlags::class.java
                )

                // Stays null when the server sends no quarantinedFlag.
                lastTrackingStatus = flagsData.quarantinedFlag?.toInt()

                // Three flags are stored as booleans through isTrueFlag, and the rest are stored
                // as the server sent them. The inner apply() is the editor's own, which updates
                // memory at once and writes to disk asynchronously.
                getPrefs().edit()?.apply {
                    putString(
                        "frequencyTime",
                        flagsData.frequencyTime
                    )
                    putString(
                        "geofenceDistance",
                        flagsData.geofancingDistance
                    )
                    putBoolean(
                        "isTrackingEnabled",
                        flagsData.trackingFlag.isTrueFlag()
                    )
                    putBoolean(
                        "isGeofenceEnabled",
                        flagsData.geofancingFlag.isTrueFlag()
                    )
                    putBoolean(
                        "isBLEDataToBeSent",
                        flagsData.isBluetoothFlag.isTrueFlag()
                    )
                    // A null citizenId would be stored as the text null by the string template;
                    // meetingId below is built the same way.
                    putString("selfId", "${flagsData.citizenId}")
                    putString(
                        "quarantineDateLast",
                        flagsData.quarantineDate
                    )
                    putString(
                        "statusColor",
                        flagsData.statusColor
                    )
                    apply()
                }

                val meetingId = "${flagsData.citizenId}"

                val permissionRequest = (this@syncServer.permissionsBuilder(
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN
                ) as PermissionRequestBuilder).build()
                // The listener is attached before send() so the result reaches
                // BluetoothPermissionCallback, which gets the request, this frame and the citizen
                // id.
                permissionRequest.addListener(BluetoothPermissionCallback(
                    permissionRequest,
                    this@syncServer,
                    meetingId
                ))
                permissionRequest.send()

                // Logged once the request is sent, before the user answers it.
                logTitledMessage(logTag, "Server Sync Saved")
            } else {
                logTitledMessage(logTag, json.getString("sys_message"))
            }
        } else {
            logTitledMessage(logTag, Gson().toJson(error))
        }
    }
}
