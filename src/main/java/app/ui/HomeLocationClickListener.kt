/*
 * Handles clicks on a home-location screen, with behaviour picked by the action code given at
 * construction. Code 0 goes back with a slide animation. Code 1 checks consent and schedules
 * HomeLocationTask after two seconds. Any other code checks consent and posts the frame's latitude
 * and longitude as JSON with the stored bearer token. HomeLocationResponseHandler receives the
 * frame and handles the reply.
 */
package app.ui

import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import app.api.models.MarkHomeLocationRequest
import app.util.showToast
import com.google.gson.Gson
import `in`.gov.almerel.cova.Frames.HomeLocationFrame
import `in`.gov.almerel.cova.R
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority

class HomeLocationClickListener(frame: HomeLocationFrame, action: Int) : View.OnClickListener {
    val action: Int
    val frame: HomeLocationFrame

    init {
        this.frame = frame
        this.action = action
    }

    override fun onClick(v: View) {
        when (action) {
            // also runs the slide transition right after onBackPressed, so the leaving screen
            // animates out to the right.
            DEFAULT_LOCATION_TYPE -> frame.onBackPressed().also {
                frame.overridePendingTransition(
                    android.R.anim.slide_in_left,
                    android.R.anim.slide_out_right
                )
            }
            1 -> if (!frame.findViewById<CheckBox>(R.id.checkConsent).isChecked) {
                val message = frame.getString(R.string.agree_to_share_location)
                showToast(message, frame)
            } else {
                val networkLocationManager =
                    frame.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isLocation =
                    networkLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                // The progress dialog appears only when GPS is enabled, but the task below is
                // scheduled either way.
                if (isLocation) {
                    frame.getProgressDialog().show()
                }

                // Posting to the main looper runs HomeLocationTask on the UI thread 2000 ms later,
                // with DEFAULT_LOCATION_TYPE as its type.
                Handler(Looper.getMainLooper()).postDelayed(
                    HomeLocationTask(frame, DEFAULT_LOCATION_TYPE),
                    2000
                )
            }
            else -> if (!frame.findViewById<CheckBox>(R.id.checkConsent).isChecked) {
                val message = frame.getString(R.string.agree_to_share_location)
                showToast(message, frame)
            } else {
                frame.getProgressDialog().show()
                // The coordinates are sent as strings made by toString on the frame's current
                // latitude and longitude fields.
                val param = MarkHomeLocationRequest()
                param.setLatitude(frame.latitude.toString())
                param.setLongitude(frame.longitude.toString())
                val request =
                    ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>("https://backend.example/api/cova/citizen/services/v1/update-citizen-home-location")
                val data =
                    Gson().toJson(param)
                request.addByteBody(data.toByteArray())
                request.setPriority(Priority.HIGH)
                // The bearer token comes from the "userToken" entry in the frame's preferences.
                request.addHeaders(
                    "Authorization",
                    "Bearer " + frame.getPrefs().getString("userToken", "")
                )
                request.setContentType("application/json")
                // Wrapping the builder in ANRequest and calling getAsJSONObject sends the request
                // asynchronously. The parsed JSON object or the error goes to
                // HomeLocationResponseHandler.
                val villageListRequest = ANRequest<ANRequest<*>>(request)
                villageListRequest.getAsJSONObject(HomeLocationResponseHandler(frame))
            }
        }
    }

    companion object {
        const val DEFAULT_LOCATION_TYPE = 0
    }
}
