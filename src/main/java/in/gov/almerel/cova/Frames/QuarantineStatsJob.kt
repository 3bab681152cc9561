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
    val preferences = getPrefs()
    val tokenKey = "userToken"
    val requestBuilder = AndroidNetworking.get(url)
    val defaultToken = ""
    HeaderHelper.addPrefHeader(preferences, tokenKey, defaultToken, "Bearer ", requestBuilder, "Authorization")
    val requestTag = "quarantineStats"
    requestBuilder.setTag(requestTag)
    val priority = Priority.HIGH
    requestBuilder.setPriority(priority)
    val request = ANRequest<ANRequest<*>>(requestBuilder)
    val apiResponse = request.executeForJSONObject()
    val frameLogTag = this@quarantineStatsJob.logTag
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
            val type = object : TypeToken<List<DistrictQuarantine>>() {}.type
            val listGson = Gson()
            val dataJson = dataArray.toString()
            val districtQuarantineList = listGson.fromJson<List<DistrictQuarantine>>(dataJson, type)
            // The list is created per call and filled only inside the coroutine below.
            val filteredQuarantine = ArrayList<DistrictQuarantine>()
            // Map markers can only be touched on the main thread.
            scope.launch(Dispatchers.Main) {
                val districtIterator = districtQuarantineList.iterator()
                while (districtIterator.hasNext()) {
                val district = districtIterator.next()
                val totalActiveHq = district.getTotalActiveHq()
                val zeroCount = "0"
                // The count is compared as text: only exactly "0" is dropped, and any other text,
                // such as "00", still gets a marker.
                val hasActiveQuarantine = totalActiveHq != zeroCount
                if (hasActiveQuarantine) {
                filteredQuarantine.add(district)
                }

                }

                // All districts are filtered before the first marker is built.
                val filteredIterator = filteredQuarantine.iterator()
                while (filteredIterator.hasNext()) {
                val quarantine = filteredIterator.next()
                val markerOptions = MarkerOptions()
                val latitudeText = quarantine.getLatitude()
                val latitude = latitudeText?.toDouble() ?: continue
                val longitudeText = quarantine.getLongitude()
                val longitude = longitudeText?.toDouble() ?: continue
                val position = LatLng(latitude, longitude)
                markerOptions.position(position)
                val icon = bitmapDescriptorFromResource(this@quarantineStatsJob, R.drawable.ic_marker_orange)
                markerOptions.icon(icon)
                val districtName = quarantine.getDistrictName()
                markerOptions.title(districtName)
                val quarantinedLabel = getString(R.string.home_quarantined)
                val activeCount = quarantine.getTotalActiveHq()
                val separator = ": "
                // For a count of "12", the snippet is the R.string.home_quarantined text followed
                // by ": 12".
                val snippet = "$quarantinedLabel$separator$activeCount"
                markerOptions.snippet(snippet)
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
            val messageLogTag = this@quarantineStatsJob.logTag
            val messageKey = "sys_message"
            val sysMessage = response.getString(messageKey)
            logTitledMessage(messageLogTag, sysMessage)
        }
    }
    else if (!isSuccess) {
        val errorLogTag = this@quarantineStatsJob.logTag
        val errorGson = Gson()
        // On failure the error is taken as ANError; any other type throws ClassCastException.
        val error = apiResponse.error as ANError
        val errorJson = errorGson.toJson(error)
        logTitledMessage(errorLogTag, errorJson)
    }
}
