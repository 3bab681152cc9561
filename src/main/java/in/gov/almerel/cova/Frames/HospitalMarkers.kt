package `in`.gov.almerel.cova.Frames

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import `in`.gov.almerel.cova.R
import app.model2.MapStats
import app.util.bitmapDescriptorFromResource
import app.ui.DashboardCallbacks
import app.ui.DismissAction

/**
 * Pins the supplied [hospitalStats] onto [DashboardFrameN.googleMap], skipping
 * entries without coordinates. Each hospital is rendered as a colored marker -
 * red when confirmed cases are present, orange when only suspected cases are
 * present, and the default hospital icon otherwise.
 */
internal fun DashboardFrameN.hospitalMarkers(hospitalStats: List<MapStats>) {
    googleMap.apply {
        // Clearing first removes pins from any earlier call, so repeated refreshes do not stack
        // markers.
        clear()
        for (hospitalStat in hospitalStats) {
            if (hospitalStat.latitude.isNullOrEmpty() || hospitalStat.longitude.isNullOrEmpty()) {
                continue
            }

            // The guard above rules out null, so the 0.0 fallback is never reached; a non-numeric
            // string still throws NumberFormatException.
            val latitude: Double = hospitalStat.latitude?.toDouble() ?: 0.0
            val longitude: Double = hospitalStat.longitude?.toDouble() ?: 0.0

            val hospMarker = MarkerOptions()
                .position(LatLng(latitude, longitude))
                .title(hospitalStat.hospitalName)

            // Counts are compared as text, so only the exact string "0" means none; "00" would
            // still pick the red or orange icon.
            val markerType = if (hospitalStat.confirmedCount != "0") {
                0 // has confirmed cases
            } else if (hospitalStat.suspectedCount != "0") {
                1 // has no confirmed cases but has suspect cases
            } else {
                2 // has no cases
            }

            hospMarker.icon(
                bitmapDescriptorFromResource(
                    this@hospitalMarkers,
                    if (markerType == 0) R.drawable.ic_marker_red
                    else if (markerType == 1) R.drawable.ic_marker_orange
                    else R.drawable.ic_marker_hospital
                )
            )

            hospMarker.snippet(
                getString(R.string.confirmed) + ": " + hospitalStat.confirmedCount
                        + ", " + getString(R.string.deaths) + ": " + hospitalStat.deathsCount
            )

            addMarker(hospMarker)
            // Both listeners are set again on every pass; the map keeps the last assignment, and
            // none is set when no entry has coordinates.
            setOnInfoWindowClickListener(DashboardCallbacks(this@hospitalMarkers, 0))
            setOnMarkerClickListener(DismissAction.INSTANCE)
        }
    }
}
