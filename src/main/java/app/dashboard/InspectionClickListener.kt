/*
 * Handles every tap on the inspection screen through one listener type whose constructor action
 * code picks the behaviour: searching, closing, viewing or taking a photo, clearing it, or
 * submitting the inspection. All branches read and write state held on InspectionFrame (photoFile,
 * latitude, longitude and selectedHq), so the submit branch only proceeds once earlier taps have
 * filled those in. The text of txtClickPhotograph doubles as the marker for whether a photo
 * exists: actions 2 and 3 compare it with the default label, and action 4 restores it. Each branch
 * yields either a message string, shown as a toast at the end, or null when nothing needs saying.
 */
package app.dashboard

import android.app.Dialog
import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.actions.DialogDismissListener
import app.model.InsertSelfInspection
import app.util.getCurrentDateTimeIso
import app.util.isValidMobileNumber
import app.util.logDebug
import app.util.readFileAsBase64
import app.util.showToast
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import `in`.gov.almerel.cova.Frames.Employee.BLO.InspectionFrame
import `in`.gov.almerel.cova.R
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority

// action: 0 = search, 1 = close, 2/3 = photo, 4 = remove photo, other = submit
class InspectionClickListener(val frame: InspectionFrame, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val msg = when (action) {
            0 -> {
                val query = frame.findViewById<EditText>(R.id.edtSearch).text.toString()
                when {
                    query.length == 0 -> frame.getString(R.string.please_enter_name_mobile)
                    // Input that parses as a Long is treated as a mobile number, so a single digit
                    // such as "9" gets the invalid-mobile message rather than the two-character
                    // one.
                    query.toLongOrNull() != null -> {
                        if (!isValidMobileNumber(frame.findViewById<EditText>(R.id.edtSearch).text.toString())) {
                            frame.getString(R.string.please_enter_a_valid_mobile_number)
                        } else {
                            frame.searchHq("mobile")
                            null // Search started, nothing to show
                        }
                    }
                    // Any other input of two or more characters starts a name search; a single
                    // non-numeric character such as "a" falls through to the else message.
                    query.length >= 2 -> {
                        frame.searchHq("name")
                        null // Search started, nothing to show
                    }
                    else -> {
                        frame.getString(R.string.search_value_two_chars)
                    }
                }
            }
            1 -> {
                frame.finish()
                frame.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                null
            }
            2 -> {
                // A label different from the default text means a photo was taken, so the tap
                // previews it full screen instead of opening the camera.
                if (frame.findViewById<TextView>(R.id.txtClickPhotograph).text != frame.getString(R.string.click_photograph)) {
                    val settingsDialog = Dialog(frame, android.R.style.Theme_DeviceDefault_NoActionBar)
                    settingsDialog.setContentView(R.layout.item_fullscreen_image)
                    val imgFullImage = settingsDialog.findViewById<ImageView>(R.id.imgFullImage)
                    if (frame.photoFile != null) {
                        Glide.with(frame).load(frame.photoFile).into(imgFullImage)
                    }
                    imgFullImage.setOnClickListener(DialogDismissListener(settingsDialog, 9))
                    settingsDialog.show()
                } else {
                    // Opens a camera-only picker with a square crop; the image is returned to the
                    // frame under request code 1202.
                    ImagePicker.with(frame)
                        .crop()
                        .cameraOnly()
                        .cropSquare()
                        .compress(600)
                        .start(1202)
                }
                null
            }
            3 -> {
                // Same preview as action 2, but when no photo has been taken yet this tap does
                // nothing.
                if (frame.findViewById<TextView>(R.id.txtClickPhotograph).text != frame.getString(R.string.click_photograph)) {
                    val settingsDialog = Dialog(frame, android.R.style.Theme_DeviceDefault_NoActionBar)
                    settingsDialog.setContentView(R.layout.item_fullscreen_image)
                    val imgFullImage = settingsDialog.findViewById<ImageView>(R.id.imgFullImage)
                    if (frame.photoFile != null) {
                        Glide.with(frame).load(frame.photoFile).into(imgFullImage)
                    }
                    imgFullImage.setOnClickListener(DialogDismissListener(settingsDialog, 10))
                    settingsDialog.show()
                }
                null
            }

            4 -> {
                // Restoring the default label is what makes action 2 open the camera again on its
                // next tap.
                frame.findViewById<ImageView>(R.id.imgTakePicture).setImageResource(R.drawable.ic_camera)
                frame.findViewById<TextView>(R.id.txtClickPhotograph).text = frame.getString(R.string.click_photograph)
                frame.findViewById<ImageView>(R.id.imgTrash).visibility = View.GONE
                frame.photoFile = null
                null
            }

            else -> {
                val locationManager = frame.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // Location is refreshed only when the GPS provider is on; otherwise the
                // coordinates already held on the frame are used.
                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    frame.setupLocation()
                }
                // Both coordinates must be below 1.0 to count as no location: 0.0, 0.0 is
                // rejected, while 28.6, 0.5 passes because only one is below.
                if (frame.latitude < 1.0 && frame.longitude < 1.0) {
                    frame.getString(R.string.please_provide_location_message)
                } else if (frame.selectedHq == null) {
                    frame.getString(R.string.please_search_select_hq_user)
                } else if (frame.photoFile == null) {
                    frame.getString(R.string.please_upload_photo_continue)
                } else {
                    // Remarks are checked last, after location, user and photo; TextUtils.isEmpty
                    // rejects only an empty string, so remarks of a single space are accepted.
                    if (!TextUtils.isEmpty(frame.findViewById<EditText>(R.id.edtRemarks).text.toString())) {
                        frame.getProgressDialog().show()
                        val postJson = InsertSelfInspection()
                        postJson.setArrivalAtHome(if (frame.findViewById<CheckBox>(R.id.checkAvailable).isChecked) "YES" else "NO")
                        // photoFile cannot be null here because the null case returned a message
                        // above; the file travels inline as Base64 text.
                        postJson.setBase64(frame.photoFile!!.readFileAsBase64())
                        postJson.setDistrictId(frame.selectedHq?.districtId)
                        postJson.setLatitude(frame.latitude.toString())
                        postJson.setLongitude(frame.longitude.toString())
                        postJson.setRegisteredDate(getCurrentDateTimeIso())
                        postJson.setRemarks(frame.findViewById<EditText>(R.id.edtRemarks).text.toString())
                        // typeInfo, inspectionType and the empty temperature and question fields
                        // are the same for every submission from this screen.
                        postJson.setTypeInfo("D")
                        postJson.setRoleId(frame.getPrefs().getString("roleId", ""))
                        postJson.setQuarantinedId(frame.selectedHq?.quarantinedId)
                        postJson.setInspectionType("B")
                        postJson.setCurrentTemp("")
                        postJson.setQuestion1("")
                        postJson.setQuestion2("")
                        postJson.setQuestion3("")
                        val jsonData = Gson().toJson(postJson)
                        logDebug(jsonData)
                        val requestBuilder = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>("https://backend.example/api/cova/citizen/services/v1/insert-blo-data")
                        requestBuilder.addByteBody(jsonData.toByteArray())
                        requestBuilder.setPriority(Priority.HIGH)
                        requestBuilder.addHeaders("Authorization", "Bearer ${frame.getPrefs().getString("userToken", "")}")
                        requestBuilder.setContentType("application/json")
                        // The request runs asynchronously and ReportSubmitCallback receives the
                        // JSON response, so this branch returns null at once.
                        ANRequest<ANRequest<*>>(requestBuilder).getAsJSONObject(ReportSubmitCallback(frame))
                        null
                    } else {
                        frame.getString(R.string.please_add_remarks)
                    }
                }
            }
        }
        // Only branches that produced a message show a toast; started searches, navigation and
        // sent requests return null.
        if (msg != null) {
            showToast(msg, frame)
        }
    }
}
