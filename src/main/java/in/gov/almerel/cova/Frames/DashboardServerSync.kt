package `in`.gov.almerel.cova.Frames

import android.Manifest
import com.google.gson.Gson
import app.ui.BluetoothPermissionCallback
import network.ApiRequest
import network.Priority
import org.json.JSONObject
import permission.PermissionHelper
import permissionbuilder.PermissionBuilder
import app.model2.TrackingFlags
import app.util.AppUtils

/**
 * Fetches the tracking flags with the stored token and copies them into preferences. If no token
 * is stored, the request still goes out, with an empty bearer value.
 */
suspend fun DashboardFrameN.syncServer() {
    val sharedPreferences = prefs()
    val request = ApiRequest.ApiRequestWithHeaders<ApiRequest.ApiRequestWithHeaders<*>>("https://covaprod.almerel.gov.in/api/cova/citizen/services/v1/get-track-flag-data").apply {
        addHeader("Authorization", "Bearer ${sharedPreferences.getString("userToken", "")}")
        tag = "syncMaster"
        priority = Priority.HIGH
    }

    // sync() suspends until the call returns. The whole result is logged before any branching.
    ApiRequest<ApiRequest<*>>(request).sync().apply {
        AppUtils.logTitledMessage(
            logTag, Gson().toJson(this)
        )

        // j is cast to JSONObject only on this branch. Otherwise k is logged instead.
        if (M()) {
            val json = j as JSONObject

            // Only response 1 is handled as data. Any other value logs sys_message, and getString
            // throws if that key is missing.
            if (json.getInt("response") == 1) {
                val dataArray =  json.getJSONArray("data")
                // Only the first element of data is read, so an empty array throws here.
                val flagsData = Gson().fromJson(dataArray.get(0).toString(),
                    TrackingFlags::class.java
                )

                // Null when quarantinedFlag is absent, otherwise its integer value.
                lastTrackingStatus = flagsData.quarantinedFlag?.toInt()

                prefs().edit()?.apply {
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
                        AppUtils.isTrueFlag(flagsData.trackingFlag)
                    )
                    putBoolean(
                        "isGeofenceEnabled",
                        AppUtils.isTrueFlag(flagsData.geofancingFlag)
                    )
                    putBoolean(
                        "isBLEDataToBeSent",
                        AppUtils.isTrueFlag(flagsData.isBluetoothFlag)
                    )
                    // The string template turns a null citizenId into the text "null".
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

                // Same text as the stored selfId, and it is passed to the Bluetooth callback.
                val meetingId = "${flagsData.citizenId}"

                // The permission prompt runs only after the flags are saved.
                val permissionRequest = (PermissionHelper.permissionsBuilder(
                    this@syncServer,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN
                ) as PermissionBuilder).build()
                permissionRequest.addListener(BluetoothPermissionCallback(
                    permissionRequest,
                    this@syncServer,
                    meetingId
                ))
                permissionRequest.send()

                AppUtils.logTitledMessage(logTag, "Server Sync Saved")
            } else {
                AppUtils.logTitledMessage(logTag, json.getString("sys_message"))
            }
        } else {
            AppUtils.logTitledMessage(logTag, Gson().toJson(k))
        }
    }
}
