/*
 * Sends a blocking version check with the stored bearer token and payload, lets dashboardManager
 * judge the reply, and opens the update dialog on the main thread only when an update is required;
 * every other outcome is only logged.
 */
package `in`.gov.almerel.cova.Frames

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.util.logTitledMessage

/**
 * Asks the server whether a newer app version is available and, if so, passes
 * the result on to the main thread.
 */
internal suspend fun DashboardFrameN.appVersionUpdate(scope: CoroutineScope) {
    val shPref = getPrefs()
    // The payload string becomes the raw JSON request body below.
    val token = requestManager.payload()

    val anrequest = AndroidNetworking.post("https://api.example/api/citizen/auth/v1/get-app-version")
        .addHeaders("Authorization", "Bearer " + shPref.getString("userToken", ""))
        .setTag("checkForUpdate")
        .setContentType("application/json")
        .addByteBody(token.toByteArray())
        .setPriority(Priority.HIGH)
        .build()

    // Blocks the calling thread until the server answers or the request fails.
    val response = anrequest.executeForJSONObject()
    logTitledMessage(logTag, Gson().toJson(response))
    if (response.isSuccess) {
        val responseJson = response.result as JSONObject
        if (responseJson.getInt("response") == 1) {
            // Index 0 decides whether an update is needed; index 1 is handed to showUpdateDialog.
            val updateInfo: List<Boolean> = dashboardManager.isUpdateRequired(responseJson)
            val updateRequired = updateInfo[0]
            if (updateRequired) {
                scope.launch(Dispatchers.Main) {
                    DashboardFrameN.showUpdateDialog(this@appVersionUpdate, updateInfo[1])
                }
            }
        } else {
            // Any response code other than 1 carries a server message, which is only logged.
            val sysMsg = responseJson.getString("sys_message")
            logTitledMessage(logTag, sysMsg)
        }
    } else if (!response.isSuccess) {
        logTitledMessage(logTag, Gson().toJson(response.error))
    }
}
