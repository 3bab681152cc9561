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
    val requestBuilder = AndroidNetworking.get(url)
    HeaderHelper.addPrefHeader(getPrefs(), "userToken", "", "Bearer ", requestBuilder, "Authorization")
    requestBuilder.setTag("hospitalStats")
    requestBuilder.setPriority(Priority.HIGH)
    // executeForJSONObject() hands back the result directly, so this call blocks the calling thread; only the
    // rendering below moves to the main thread.
    val apiResponse = ANRequest<ANRequest<*>>(requestBuilder).executeForJSONObject()
    // The whole response is logged before success is checked, so failed calls are logged too.
    logTitledMessage(logTag, Gson().toJson(apiResponse))
    if (apiResponse.isSuccess) {
        // On success the body is taken as a JSONObject; any other type throws ClassCastException.
        val response = apiResponse.result as JSONObject
        // getInt throws JSONException if "response" is missing or not numeric.
        if (response.getInt("response") == 1) {
            // An anonymous TypeToken keeps the List<MapStats> element type that erasure would
            // drop; an empty "data" array gives an empty list.
            val type = object : TypeToken<List<MapStats>>() {}.type
            val rMapStatsList = Gson().fromJson<List<MapStats>>(response.getJSONArray("data").toString(), type)
            // Map markers can only be touched on the main thread.
            scope.launch(Dispatchers.Main) {
                hospitalMarkers(rMapStatsList)
            }
        }
        else {
            logTitledMessage(logTag, response.getString("sys_message"))
        }
    }
    else {
        // On failure the error is taken as ANError; any other type throws ClassCastException.
        logTitledMessage(logTag, Gson().toJson(apiResponse.error as ANError))
    }
}
