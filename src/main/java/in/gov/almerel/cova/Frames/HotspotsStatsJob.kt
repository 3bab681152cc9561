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
    val requestBuilder = AndroidNetworking.get(url)
    HeaderHelper.addPrefHeader(getPrefs(), "userToken", "", "Bearer ", requestBuilder, "Authorization")
    requestBuilder.setTag("hotspots")
    requestBuilder.setPriority(Priority.HIGH)
    val apiResponse = ANRequest<ANRequest<*>>(requestBuilder).executeForJSONObject()
    logTitledMessage(logTag, Gson().toJson(apiResponse))
    if (apiResponse.isSuccess) {
        val response = apiResponse.result as JSONObject
        if (response.getInt("response") == 1) {
            val type = object : TypeToken<List<Hotspots>>() {}.type
            // Parsing is done before the launch, so only the finished list is handed to the main
            // thread.
            val hotspotsList = Gson().fromJson<List<Hotspots>>(response.getJSONArray("data").toString(), type)
            // Map markers can only be touched on the main thread.
            scope.launch(Dispatchers.Main) {
                val hotspotIterator = hotspotsList.iterator()
                while (hotspotIterator.hasNext()) {
                    val hotspot = hotspotIterator.next()
                    val markerOptions = MarkerOptions()
                    val latitude = hotspot.getLatitude()?.toDouble() ?: continue
                    val longitude = hotspot.getLongitude()?.toDouble() ?: continue
                    markerOptions.position(LatLng(latitude, longitude))
                    // The icon is resolved again for every marker.
                    markerOptions.icon(bitmapDescriptorFromResource(this@hotspotsStatsJob, R.drawable.virus_marker))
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
            logTitledMessage(logTag, response.getString("sys_message"))
        }
    }
    else {
        logTitledMessage(logTag, Gson().toJson(apiResponse.error as ANError))
    }
}
