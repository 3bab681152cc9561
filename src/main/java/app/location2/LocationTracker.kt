/*
 * Starts GPS updates on construction, every 3000 ms with no minimum distance, passed to a
 * LocationUpdateListener built around this tracker; the coordinates and hasFix keep their defaults
 * until something writes them.
 */
package app.location2

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager

class LocationTracker(val context: Context) {
    lateinit var locationListener: LocationListener

    @JvmField var longitude: Double = 0.0
    @JvmField var latitude: Double = 0.0

    @JvmField var hasFix: Boolean = false

    init {
        this.locationListener = LocationUpdateListener(this)
        val locationManager = this.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationManager.requestLocationUpdates(
            LocationManager.GPS_PROVIDER,
            3000L,
            0f,
            locationListener
        )
    }
}
