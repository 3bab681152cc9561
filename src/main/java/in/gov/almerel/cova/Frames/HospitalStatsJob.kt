package `in`.gov.almerel.cova.Frames

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.androidnetworking.error.ANError
import app.listeners.HeaderHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.model2.MapStats
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import org.json.JSONObject
import app.util.logTitledMessage
import com.androidnetworking.AndroidNetworking

/**
 * Fetches the hospital/patient stats (`.../citizen/services/v1/get-patient-stats`) with the
 * bearer token and logs the raw response under [DashboardFrameN.logTag]. When the body has
 * `response == 1`, the parsed `MapStats` list is rendered on the main thread; otherwise the
 * server message or the request error is logged.
 */
internal fun DashboardFrameN.hospitalStatsJob(scope: CoroutineScope) {
    // The token is read from the "userToken" preference and sent with the "Bearer " prefix in the
    // "Authorization" header, as in the other stats jobs.
    val url = "https://backend.example/api/cova/citizen/services/v1/get-patient-stats"
    val preferences = getPrefs()
    val tokenKey = "userToken"
    val requestBuilder = AndroidNetworking.get(url)
    val defaultToken = ""
    HeaderHelper.addPrefHeader(preferences, tokenKey, defaultToken, "Bearer ", requestBuilder, "Authorization")
    val requestTag = "hospitalStats"
    requestBuilder.setTag(requestTag)
    val priority = Priority.HIGH
    requestBuilder.setPriority(priority)
    val request = ANRequest<ANRequest<*>>(requestBuilder)
    // executeForJSONObject() hands back the result directly, so this call blocks the calling thread; only the
    // rendering below moves to the main thread.
    val apiResponse = request.executeForJSONObject()
    val frameLogTag = this@hospitalStatsJob.logTag
    val gson = Gson()
    // The whole response is logged before success is checked, so failed calls are logged too.
    val rawResponse = gson.toJson(apiResponse)
    logTitledMessage(frameLogTag, rawResponse)
    val isSuccess = apiResponse.isSuccess
    if (isSuccess) {
        // On success the body is taken as a JSONObject; any other type throws ClassCastException.
        val response = apiResponse.result as JSONObject
        val responseKey = "response"
        // getInt throws JSONException if "response" is missing or not numeric.
        val responseCode = response.getInt(responseKey)
        val successCode = 1
        val isOk = responseCode == successCode
        if (isOk) {
            val dataKey = "data"
            val dataArray = response.getJSONArray(dataKey)
            // An anonymous TypeToken keeps the List<MapStats> element type that erasure would
            // drop; an empty "data" array gives an empty list.
            val type = object : TypeToken<List<MapStats>>() {}.type
            val listGson = Gson()
            val dataJson = dataArray.toString()
            val rMapStatsList = listGson.fromJson<List<MapStats>>(dataJson, type)
            // Map markers can only be touched on the main thread.
            scope.launch(Dispatchers.Main) {
                hospitalMarkers(rMapStatsList)
            }
        }
        else {
            val messageLogTag = this@hospitalStatsJob.logTag
            val messageKey = "sys_message"
            val sysMessage = response.getString(messageKey)
            logTitledMessage(messageLogTag, sysMessage)
        }
    }
    else if (!isSuccess) {
        val errorLogTag = this@hospitalStatsJob.logTag
        val errorGson = Gson()
        // On failure the error is taken as ANError; any other type throws ClassCastException.
        val error = apiResponse.error as ANError
        val errorJson = errorGson.toJson(error)
        logTitledMessage(errorLogTag, errorJson)
    }
}
