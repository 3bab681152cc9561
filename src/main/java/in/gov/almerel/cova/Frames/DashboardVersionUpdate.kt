package `in`.gov.almerel.cova.Frames

import app.api.models.AppVersionUpdate
import com.google.gson.Gson
import network.ApiRequest
import network.Priority
import org.json.JSONObject
import app.util.AppUtils

suspend fun DashboardFrameN.updateAppVersion() {
    val sharedPreferences = prefs()
    // Fails when the request manager has not been set up yet
    requestManager

    val versionUpdate = AppVersionUpdate()

    // The version string is fixed here, and deviceId is always sent empty.
    versionUpdate.appVersion = "1.3.65"
    versionUpdate.deviceId = ""
    versionUpdate.type = "app"

    // The model is serialised by Gson and sent as the JSON body.
    val requestData = Gson().toJson(versionUpdate)

    val request = ApiRequest.ApiRequestBuilder<ApiRequest.ApiRequestBuilder<*>>("https://covaprod.almerel.gov.in/api/cova/citizen/auth/v1/update-ios-device")
    request.addHeader("Authorization", "Bearer ${sharedPreferences.getString("userToken", "")}")
    request.tag = "updateAppVersion"
    request.contentType = "application/json"
    request.bodyBytes = requestData.toByteArray()
    request.priority = Priority.HIGH

    ApiRequest<ApiRequest<*>>(request).sync().apply {
        AppUtils.logTitledMessage(logTag,Gson().toJson(this))

        if (M()) {
            val json = j as JSONObject

            // Only response 1 counts as success. Any other value logs sys_message, which throws if
            // absent.
            if (json.getInt("response") == 1) {
                AppUtils.logTitledMessage(logTag, "Success While Uploading Version")
            } else {
                AppUtils.logTitledMessage(logTag, json.getString("sys_message"))
            }
        } else {
            AppUtils.logTitledMessage(logTag, Gson().toJson(k))
        }
    }
}
