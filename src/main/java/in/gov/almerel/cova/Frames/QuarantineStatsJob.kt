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
import app.ui.DismissAction
import app.ui.DashboardCallbacks
import com.google.android.gms.maps.model.MarkerOptions
import app.model2.DistrictQuarantine
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import org.json.JSONObject
import app.util.bitmapDescriptorFromResource
import app.util.logTitledMessage
import java.util.ArrayList
import com.androidnetworking.AndroidNetworking

/**
 * Fetches the district-wise quarantine stats (`.../citizen/services/v1/get-hq-data-district-wise`)
 * with the bearer token and logs the raw response under [DashboardFrameN.logTag]. When the body
 * has `response == 1`, a marker is added on the main thread for every district whose active
 * quarantine count is not "0"; otherwise the server message or the request error is logged.
 */
internal fun DashboardFrameN.quarantineStatsJob(scope: CoroutineScope) {
    val url = "https://backend.example/api/cova/citizen/services/v1/get-hq-data-district-wise"
    val requestBuilder = AndroidNetworking.get(url)
    HeaderHelper.addPrefHeader(getPrefs(), "userToken", "", "Bearer ", requestBuilder, "Authorization")
    requestBuilder.setTag("quarantineStats")
    requestBuilder.setPriority(Priority.HIGH)
    val apiResponse = ANRequest<ANRequest<*>>(requestBuilder).executeForJSONObject()
    logTitledMessage(logTag, Gson().toJson(apiResponse))
    if (apiResponse.isSuccess) {
        val response = apiResponse.result as JSONObject
        if (response.getInt("response") == 1) {
            val type = object : TypeToken<List<DistrictQuarantine>>() {}.type
            val districtQuarantineList = Gson().fromJson<List<DistrictQuarantine>>(response.getJSONArray("data").toString(), type)
            // The list is created per call and filled only inside the coroutine below.
            val filteredQuarantine = ArrayList<DistrictQuarantine>()
            // Map markers can only be touched on the main thread.
            scope.launch(Dispatchers.Main) {
                val districtIterator = districtQuarantineList.iterator()
                while (districtIterator.hasNext()) {
                val district = districtIterator.next()
                // The count is compared as text: only exactly "0" is dropped, and any other text,
                // such as "00", still gets a marker.
                if (district.getTotalActiveHq() != "0") {
                filteredQuarantine.add(district)
                }

                }

                // All districts are filtered before the first marker is built.
                val filteredIterator = filteredQuarantine.iterator()
                while (filteredIterator.hasNext()) {
                val quarantine = filteredIterator.next()
                val markerOptions = MarkerOptions()
                val latitude = quarantine.getLatitude()?.toDouble() ?: continue
                val longitude = quarantine.getLongitude()?.toDouble() ?: continue
                markerOptions.position(LatLng(latitude, longitude))
                markerOptions.icon(bitmapDescriptorFromResource(this@quarantineStatsJob, R.drawable.ic_marker_orange))
                markerOptions.title(quarantine.getDistrictName())
                // For a count of "12", the snippet is the R.string.home_quarantined text followed
                // by ": 12".
                markerOptions.snippet(getString(R.string.home_quarantined) + ": " + quarantine.getTotalActiveHq())
                googleMap.addMarker(markerOptions)
                // Each call replaces the map's single marker-click and info-window listeners. The
                // hotspot job sets them on the same map, so the job that runs last decides them
                // for every marker. The int argument is 2 here and 1 in the hotspot job.
                googleMap.setOnMarkerClickListener(DismissAction.INSTANCE)
                googleMap.setOnInfoWindowClickListener(DashboardCallbacks(this@quarantineStatsJob, 2))
                }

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
