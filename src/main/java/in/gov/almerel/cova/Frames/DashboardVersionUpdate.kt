/*
 * Reports the app version to the server for this user. updateAppVersion posts a JSON body built
 * from AppVersionUpdate with the stored bearer token and waits for the reply. It only logs the
 * outcome: success on a response of 1, otherwise sys_message or the network error.
 */
package `in`.gov.almerel.cova.Frames

import app.api.models.AppVersionUpdate
import com.google.gson.Gson
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import org.json.JSONObject
import app.util.logTitledMessage

suspend fun DashboardFrameN.updateAppVersion() {
    val sharedPreferences = getPrefs()
    // Fails when the request manager has not been set up yet
    requestManager

    val versionUpdate = AppVersionUpdate()

    // The version sent is a literal here, not read from the installed package.
    versionUpdate.setAppVersion("1.3.65")
    versionUpdate.setDeviceId("")
    versionUpdate.setType("app")

    val requestData = Gson().toJson(versionUpdate)

    val request = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>("https://covaprod.almerel.gov.in/api/cova/citizen/auth/v1/update-ios-device")
    request.addHeaders("Authorization", "Bearer ${sharedPreferences.getString("userToken", "")}")
    request.setTag("updateAppVersion")
    request.setContentType("application/json")
    // The body is the Gson JSON of versionUpdate encoded as UTF-8 bytes; the content type is set
    // separately above.
    request.addByteBody(requestData.toByteArray())
    request.setPriority(Priority.HIGH)

    ANRequest<ANRequest<*>>(request).executeForJSONObject().apply {
        logTitledMessage(logTag,Gson().toJson(this))

        if (isSuccess) {
            val json = result as JSONObject

            if (json.getInt("response") == 1) {
                logTitledMessage(logTag, "Success While Uploading Version")
            } else {
                logTitledMessage(logTag, json.getString("sys_message"))
            }
        } else {
            logTitledMessage(logTag, Gson().toJson(error))
        }
    }
}
