/*
 * Fetches user info through cytaToManager and, on response code 1, copies three fields of the
 * first "data" object into preferences; other codes and failed requests are only logged.
 */
package `in`.gov.almerel.cova.Frames

import com.google.gson.Gson
import app.model2.UserDetail
import org.json.JSONObject
import app.util.logTitledMessage

/**
 * Pulls the authenticated user's details from the backend and stores the name,
 * mobile number and id in the shared preferences.
 */
internal suspend fun DashboardFrameN.userInfo() {
    val response = cytaToManager.fetchUserInfo()
    logTitledMessage(logTag, Gson().toJson(response))
    if (response.isSuccess) {
        val responseJson = response.result as JSONObject
        if (responseJson.getInt("response") == 1) {
            val jsonArray = responseJson.getJSONArray("data")
            // getJSONObject(0) throws if the array is empty or its first element is not an object.
            val userDetail = Gson().fromJson(
                jsonArray.getJSONObject(0).toString(),
                UserDetail::class.java
            )

            val prefs = getPrefs()
            val prefsEditor = prefs.edit()
            prefsEditor.putString("userName", userDetail.fullName)
            prefsEditor.putString("userMobile", userDetail.mobileNo)
            prefsEditor.putString("userId", userDetail.citizenId)
            // apply() commits the three keys together in memory and writes them to disk
            // asynchronously.
            prefsEditor.apply()
        } else {
            logTitledMessage(logTag, responseJson.getString("sys_message"))
        }
    } else if (!response.isSuccess) {
        logTitledMessage(logTag, Gson().toJson(response.error))
    }
}
