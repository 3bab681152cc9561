/*
 * Handles clicks on the inter-state travel report screen, with the mode passed to the constructor
 * choosing the action. The actions are going back, picking a district, choosing or previewing a
 * photo, clearing the photo, and validating then submitting the report. All state lives on the
 * ReportInterStateTravel activity, and this listener reads and writes it directly. The photo
 * label's text also serves as the flag for an attached photo: while it equals the click_photograph
 * string, no photo is assumed, and mode 4 restores that text when it clears the file. Submission
 * checks location, district and address in that order, then posts JSON and hands the reply to
 * TravelReportCallback.
 */
package app.actions

import android.app.Dialog
import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import app.api.models.ReportInterTravel
import app.spinner.DialogClickHandler
import app.util.logDebug
import app.util.readFileAsBase64
import app.util.showToast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import `in`.gov.almerel.cova.Activities.ReportInterStateTravel
import `in`.gov.almerel.cova.R
import com.androidnetworking.AndroidNetworking

class ReportTravelClickListener : View.OnClickListener {
    val mode: Int
    /**
     * The activity that every mode acts on. Its type is nullable, but the single constructor takes
     * a non-null value, so the branches force it with !!.
     */
    val reportInterStateTravel: ReportInterStateTravel?

    override fun onClick(view: View) {
        val mode = this.mode
        when (mode) {
            0 -> {
                reportInterStateTravel!!.onBackPressed()
                return
            }
            1 -> {
                val builder = AlertDialog.Builder(reportInterStateTravel!!)
                builder.setTitle(reportInterStateTravel.getString(R.string.select_district))
                builder.setCancelable(true)
                // The district names come from the activity's list. The tapped item goes to a
                // DialogClickHandler built over the activity.
                builder.setItems(
                    reportInterStateTravel.selectedDistrictNames.toTypedArray(),
                    DialogClickHandler(reportInterStateTravel)
                )
                builder.create()
                val dialog = builder.create()
                dialog.setCancelable(true)
                dialog.show()
                return
            }
            2 -> {
                // If the label still shows the default prompt, no photo is attached, so a camera
                // or gallery chooser opens. Otherwise the tap previews the current photo.
                if (reportInterStateTravel!!.findViewById<TextView>(
                        R.id.txtClickPhotograph
                    ).getText() == reportInterStateTravel.getString(R.string.click_photograph)
                ) {
                    val alertDialog = androidx.appcompat.app.AlertDialog.Builder(
                        reportInterStateTravel
                    )
                    alertDialog.setTitle(reportInterStateTravel.getString(R.string.choose_))
                    val choices = arrayOf(
                        reportInterStateTravel.getString(R.string.camera_),
                        reportInterStateTravel.getString(R.string.gallery_)
                    )
                    alertDialog.setItems(choices, DialogChoiceListener(choices, reportInterStateTravel))
                    alertDialog.create().show()
                    return
                }
                val dialog = Dialog(
                    reportInterStateTravel,
                    android.R.style.Theme_DeviceDefault_NoActionBar
                )
                dialog.setContentView(R.layout.item_fullscreen_image)
                val imageView =
                    dialog.findViewById<View?>(R.id.imgFullImage) as ImageView
                // If the file reference is null, the dialog still opens, just with an empty image
                // view.
                if (reportInterStateTravel.selectedImageFile != null) {
                    Glide.with(reportInterStateTravel)
                        .load(reportInterStateTravel.selectedImageFile)
                        .into(imageView)
                }
                imageView.setOnClickListener(DialogDismissListener(dialog, 3))
                dialog.show()
                return
            }
            3 -> {
                // Unlike mode 2, this mode does nothing when no photo is attached; it only
                // previews.
                if (reportInterStateTravel!!.findViewById<TextView>(
                        R.id.txtClickPhotograph
                    ).getText() != reportInterStateTravel.getString(R.string.click_photograph)
                ) {
                    val dialog = Dialog(
                        reportInterStateTravel,
                        android.R.style.Theme_DeviceDefault_NoActionBar
                    )
                    dialog.setContentView(R.layout.item_fullscreen_image)
                    val imageView =
                        dialog.findViewById<View?>(R.id.imgFullImage) as ImageView
                    if (reportInterStateTravel.selectedImageFile != null) {
                        Glide.with(reportInterStateTravel)
                            .load(reportInterStateTravel.selectedImageFile)
                            .into(imageView)
                    }
                    imageView.setOnClickListener(DialogDismissListener(dialog, 2))
                    dialog.show()
                }
                return
            }
            4 -> {
                // Resets the picture icon, the prompt text and the trash button, and drops the
                // file. Restoring the prompt text is what makes modes 2 and 3 treat the photo as
                // absent again.
                reportInterStateTravel!!.findViewById<ImageView>(R.id.imgTakePicture)
                    .setImageResource(R.drawable.ic_camera)
                reportInterStateTravel.findViewById<TextView>(
                    R.id.txtClickPhotograph
                ).setText(reportInterStateTravel.getString(R.string.click_photograph))
                reportInterStateTravel.findViewById<ImageView>(R.id.imgTrash)
                    .setVisibility(View.GONE)
                reportInterStateTravel.selectedImageFile = null
                return
            }
            else -> {
                // The location provider is re-initialised only when GPS is enabled. The
                // coordinates checked next are whatever values the activity holds after that.
                if ((reportInterStateTravel!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isProviderEnabled(
                        LocationManager.GPS_PROVIDER
                    )
                ) {
                    reportInterStateTravel.initLocationProvider()
                }
                // Both coordinates below 1.0 count as no location fix. For example, the pair 0.0,
                // 0.0 shows the toast, while any pair with one coordinate at 1.0 or above passes.
                if (reportInterStateTravel.latitude < 1.0 && reportInterStateTravel.longitude < 1.0) {
                    showToast(
                        reportInterStateTravel.getString(R.string.please_enable_location_service_mass_gathering),
                        reportInterStateTravel
                    )
                    return
                }
                // District id "0" means no district has been chosen yet.
                if (reportInterStateTravel.selectedDistrictId == "0") {
                    showToast(
                        reportInterStateTravel.getString(R.string.please_select_your_district),
                        reportInterStateTravel
                    )
                    return
                }
                if (TextUtils.isEmpty(
                        reportInterStateTravel.findViewById<EditText>(
                            R.id.edtAddress
                        ).getText().toString()
                    )
                ) {
                    showToast(
                        reportInterStateTravel.getString(R.string.please_enter_address_punjab),
                        reportInterStateTravel
                    )
                    return
                }
                // The progress dialog is shown only after every check has passed, so a failed
                // check never leaves it open.
                reportInterStateTravel.getProgressDialog().show()
                val reportInterTravel = ReportInterTravel()
                reportInterTravel.setDistrictId(reportInterStateTravel.selectedDistrictId)
                reportInterTravel.setRemarks(
                    reportInterStateTravel.findViewById<EditText>(
                        R.id.edtRemarks
                    ).getText().toString()
                )
                val imageFile = reportInterStateTravel.selectedImageFile
                // With no photo, the image field is sent as an empty string instead of being left
                // out.
                reportInterTravel.setImage(
                    if (imageFile == null) "" else imageFile.readFileAsBase64()
                )
                reportInterTravel.setLatitude(reportInterStateTravel.latitude.toString())
                reportInterTravel.setLongitude(reportInterStateTravel.longitude.toString())
                reportInterTravel.setAddressInfo(
                    reportInterStateTravel.findViewById<EditText>(
                        R.id.edtAddress
                    ).getText().toString()
                )
                val json = Gson().toJson(reportInterTravel)
                logDebug(json)
                val secureHttpRequest =
                    AndroidNetworking.post("https://api.example/api/app/citizen/services/v1/report-inter-state-traveller")
                // The JSON is sent as a UTF-8 byte body, with the content type set to
                // application/json below.
                secureHttpRequest.addByteBody(json.toByteArray(charset("UTF-8")))
                secureHttpRequest.setPriority(Priority.HIGH)
                // The bearer token comes from the "userToken" preference. If that preference is
                // missing, the header is "Bearer " with nothing after it.
                secureHttpRequest.addHeaders(
                    "Authorization",
                    "Bearer " + reportInterStateTravel.getPrefs()!!
                        .getString("userToken", "")
                )
                secureHttpRequest.setContentType("application/json")
                // Builds the request from the builder and dispatches it. The reply is parsed as a
                // JSON object and delivered to a TravelReportCallback for this activity.
                ANRequest<ANRequest<*>>(secureHttpRequest).getAsJSONObject(TravelReportCallback(reportInterStateTravel))
                return
            }
        }
    }

    /**
     * The mode is stored as given, so any value outside 0 to 4 selects the submit branch.
     */
    constructor(reportInterStateTravel: ReportInterStateTravel, mode: Int) {
        this.mode = mode
        this.reportInterStateTravel = reportInterStateTravel
    }
}
