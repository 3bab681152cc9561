package `in`.gov.almerel.cova.Frames

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import errors.ApiError
import headers.AuthHeaderApplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.RMapStats
import networking.ApiRequest
import networking.Priority
import org.json.JSONObject
import app.util.AppUtils

/**
 * Fetches the hospital/patient stats (`.../citizen/services/v1/get-patient-stats`) with the
 * bearer token and logs the raw response under [DashboardFrameN.logTag]. When the body has
 * `response == 1`, the parsed `RMapStats` list is rendered on the main thread; otherwise the
 * server message or the request error is logged.
 */
internal fun DashboardFrameN.hospitalStatsJob(scope: CoroutineScope) {
    // The token is read from the "userToken" preference and sent with the "Bearer " prefix in the
    // "Authorization" header, as in the other stats jobs.
    val url = "https://backend.example/api/cova/citizen/services/v1/get-patient-stats"
    val preferences = sharedPreferences()
    val tokenKey = "userToken"
    val requestBuilder = ApiRequest.ApiRequestWithHeaders(url)
    val defaultToken = ""
    AuthHeaderApplier.getHeaderID(preferences, tokenKey, defaultToken, "Bearer ", requestBuilder, "Authorization")
    val requestTag = "hospitalStats"
    requestBuilder.tag = requestTag
    val priority = Priority.HIGH
    requestBuilder.priority = priority
    val request = ApiRequest(requestBuilder)
    // execute() hands back the result directly, so this call blocks the calling thread; only the
    // rendering below moves to the main thread.
    val apiResponse = request.execute()
    val frameLogTag = this@hospitalStatsJob.logTag
    val gson = Gson()
    // The whole response is logged before success is checked, so failed calls are logged too.
    val rawResponse = gson.toJson(apiResponse)
    AppUtils.logTitledMessage(frameLogTag, rawResponse)
    val isSuccess = apiResponse.M()
    if (isSuccess) {
        // On success the body is taken as a JSONObject; any other type throws ClassCastException.
        val response = apiResponse.j as JSONObject
        val responseKey = "response"
        // getInt throws JSONException if "response" is missing or not numeric.
        val responseCode = response.getInt(responseKey)
        val successCode = 1
        val isOk = responseCode == successCode
        if (isOk) {
            val dataKey = "data"
            val dataArray = response.getJSONArray(dataKey)
            // An anonymous TypeToken keeps the List<RMapStats> element type that erasure would
            // drop; an empty "data" array gives an empty list.
            val type = object : TypeToken<List<RMapStats>>() {}.type
            val listGson = Gson()
            val dataJson = dataArray.toString()
            val rMapStatsList = listGson.fromJson<List<RMapStats>>(dataJson, type)
            // Map markers can only be touched on the main thread.
            scope.launch(Dispatchers.Main) {
                renderHospitalStats(this@hospitalStatsJob, rMapStatsList)
            }
        }
        else {
            val messageLogTag = this@hospitalStatsJob.logTag
            val messageKey = "sys_message"
            val sysMessage = response.getString(messageKey)
            AppUtils.logTitledMessage(messageLogTag, sysMessage)
        }
    }
    else if (!isSuccess) {
        val errorLogTag = this@hospitalStatsJob.logTag
        val errorGson = Gson()
        // On failure the error is taken as ApiError; any other type throws ClassCastException.
        val error = apiResponse.k as ApiError
        val errorJson = errorGson.toJson(error)
        AppUtils.logTitledMessage(errorLogTag, errorJson)
    }
}
