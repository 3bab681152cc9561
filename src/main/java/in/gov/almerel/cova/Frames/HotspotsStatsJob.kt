package `in`.gov.almerel.cova.Frames

import `in`.gov.almerel.cova.R
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.androidnetworking.error.ANError
import app.listeners.HeaderHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.DashboardCallbacks
import app.ui.DismissAction
import com.google.android.gms.maps.model.MarkerOptions
import app.model2.Hotspots
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import org.json.JSONObject
import app.util.bitmapDescriptorFromResource
import app.util.logTitledMessage
import com.androidnetworking.AndroidNetworking

/**
 * Fetches the hotspot areas (`.../citizen/services/v1/get-hot-spot-areas`) with the bearer
 * token and logs the raw response under [DashboardFrameN.logTag]. When the body has
 * `response == 1`, a marker is added to the map for every `Hotspots` entry on the main
 * thread; otherwise the server message or the request error is logged.
 */
internal fun DashboardFrameN.hotspotsStatsJob(scope: CoroutineScope) {
    val url = "https://backend.example/api/cova/citizen/services/v1/get-hot-spot-areas"
    val preferences = getPrefs()
    val tokenKey = "userToken"
    val requestBuilder = AndroidNetworking.get(url)
    val defaultToken = ""
    HeaderHelper.addPrefHeader(preferences, tokenKey, defaultToken, "Bearer ", requestBuilder, "Authorization")
    val requestTag = "hotspots"
    requestBuilder.setTag(requestTag)
    val priority = Priority.HIGH
    requestBuilder.setPriority(priority)
    val request = ANRequest<ANRequest<*>>(requestBuilder)
    val apiResponse = request.executeForJSONObject()
    val frameLogTag = this@hotspotsStatsJob.logTag
    val gson = Gson()
    val rawResponse = gson.toJson(apiResponse)
    logTitledMessage(frameLogTag, rawResponse)
    val isSuccess = apiResponse.isSuccess
    if (isSuccess) {
        val response = apiResponse.result as JSONObject
        val responseKey = "response"
        val responseCode = response.getInt(responseKey)
        val successCode = 1
        val isOk = responseCode == successCode
        if (isOk) {
            val dataKey = "data"
            val dataArray = response.getJSONArray(dataKey)
            val type = object : TypeToken<List<Hotspots>>() {}.type
            val listGson = Gson()
            val dataJson = dataArray.toString()
            // Parsing is done before the launch, so only the finished list is handed to the main
            // thread.
            val hotspotsList = listGson.fromJson<List<Hotspots>>(dataJson, type)
            // Map markers can only be touched on the main thread.
            scope.launch(Dispatchers.Main) {
                val hotspotIterator = hotspotsList.iterator()
                while (hotspotIterator.hasNext()) {
                    val hotspot = hotspotIterator.next()
                    val markerOptions = MarkerOptions()
                    val latitudeText = hotspot.getLatitude()
                    val latitude = latitudeText?.toDouble() ?: continue
                    val longitudeText = hotspot.getLongitude()
                    val longitude = longitudeText?.toDouble() ?: continue
                    val position = LatLng(latitude, longitude)
                    markerOptions.position(position)
                    // The icon is resolved again for every marker.
                    val icon = bitmapDescriptorFromResource(this@hotspotsStatsJob, R.drawable.virus_marker)
                    markerOptions.icon(icon)
                    // If getTitle() returns null, the title becomes the text "null".
                    markerOptions.title(hotspot.getTitle().toString())
                    // The snippet is only shown when both parts are present.
                    if (hotspot.getAreaName() != "" && hotspot.getDistrictName() != "") {
                        // For example, area "Ward 3" and district "Patiala" give the snippet "Ward
                        // 3 ; Patiala".
                        markerOptions.snippet(hotspot.getAreaName() + " ; " + hotspot.getDistrictName())
                    }
                    googleMap.addMarker(markerOptions)
                    // Each call replaces the previous listener, so setting them inside the loop
                    // leaves one listener of each kind. The quarantine job sets its own listeners
                    // on the same map, and whichever job runs last decides them for all markers.
                    // An empty list sets none. The int argument is 1 here and 2 in the quarantine
                    // job.
                    googleMap.setOnMarkerClickListener(DismissAction.INSTANCE)
                    googleMap.setOnInfoWindowClickListener(DashboardCallbacks(this@hotspotsStatsJob, 1))
                }
            }
        }
        else {
            val messageLogTag = this@hotspotsStatsJob.logTag
            val messageKey = "sys_message"
            val sysMessage = response.getString(messageKey)
            logTitledMessage(messageLogTag, sysMessage)
        }
    }
    else if (!isSuccess) {
        val errorLogTag = this@hotspotsStatsJob.logTag
        val errorGson = Gson()
        val error = apiResponse.error as ANError
        val errorJson = errorGson.toJson(error)
        logTitledMessage(errorLogTag, errorJson)
    }
}
