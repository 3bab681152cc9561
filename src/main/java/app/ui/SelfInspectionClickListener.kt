/*
 * Handles clicks on a self-inspection form, with each instance bound to one action code. The
 * location action checks the form in a fixed order. If every check passes and the network is up,
 * it builds an InsertSelfInspection from the fields, posts it as JSON and passes the reply to
 * SelfInspectionResponseHandler. The photograph actions either start the camera picker or show the
 * captured image full screen, or clear it. Any other code opens a family-member chooser. All
 * shared state lives on the frame: coordinates, selectedMemberId, capturedImage, familyMembers and
 * memberLabels.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.actions.DialogDismissListener
import app.model.InsertSelfInspection
import app.spinner.DialogClickHandler
import app.util.getCurrentDateTimeIso
import app.util.hideKeyboard
import app.util.isEnglishSelected
import app.util.isHindiSelected
import app.util.isNetworkAvailable
import app.util.isPunjabiSelected
import app.util.isValidRangeCode
import app.util.logDebug
import app.util.showToast
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import `in`.gov.almerel.cova.Frames.SelfInspectionFrame
import `in`.gov.almerel.cova.R
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority

class SelfInspectionClickListener(frame: SelfInspectionFrame, action: Int) : View.OnClickListener {
    val action: Int
    val frame: SelfInspectionFrame

    init {
        this.frame = frame
        this.action = action
    }

    override fun onClick(v: View?) {
        when (action) {
            DEFAULT_ACTION -> frame.onBackPressed()
            CLICK_LOCATION -> {
                val networkLocationManager =
                    frame.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val isLocation =
                    networkLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                // Permission is requested whenever GPS is on, before the coordinate check below.
                // That check may request it again.
                if (isLocation) {
                    frame.requestLocationPermission()
                }
                // The location counts as unknown only when both values are below 1. For example,
                // 0.0 and 0.0 trigger the message and a permission request, while 30.7 and 0.0
                // pass.
                if (frame.latitude < 1 && frame.longitude < 1) {
                    val message = frame.getString(R.string.enable_location_info)
                    showToast(message, frame)
                    frame.requestLocationPermission()
                } else if (frame.selectedMemberId == "0") {
                    val message = frame.getString(R.string.please_select_family_member)
                    showToast(message, frame)
                    frame.findViewById<FrameLayout>(R.id.viewSelectMember)
                        .requestFocus()
                } else if (TextUtils.isEmpty(frame.findViewById<EditText>(R.id.edtCurrentTemp).text.toString())) {
                    val message = frame.getString(R.string.please_enter_current_body_temp)
                    showToast(message, frame)
                    frame.findViewById<EditText>(R.id.edtCurrentTemp).requestFocus()
                } else if (!isValidRangeCode(
                        frame.findViewById<EditText>(R.id.edtCurrentTemp)
                            .text.toString()
                    )
                ) {
                    val message = frame.getString(R.string.please_enter_valid_temp)
                    showToast(message, frame)
                    frame.findViewById<EditText>(R.id.edtCurrentTemp).requestFocus()
                } else if (TextUtils.isEmpty(frame.findViewById<EditText>(R.id.edtPulseRate).text.toString())) {
                    val message = frame.getString(R.string.enter_current_pulse_rate)
                    showToast(message, frame)
                    frame.findViewById<EditText>(R.id.edtPulseRate).requestFocus()
                } else if (frame.findViewById<EditText>(R.id.edtPulseRate).text.toString()
                        .toFloat() > 250
                ) {
                    val message = frame.getString(R.string.enter_correct_pulse_rate)
                    showToast(message, frame)
                    frame.findViewById<EditText>(R.id.edtPulseRate).requestFocus()
                } else if (TextUtils.isEmpty(frame.findViewById<EditText>(R.id.edtSpo2).text.toString())) {
                    val message = frame.getString(R.string.enter_current_spo2_level)
                    showToast(message, frame)
                    frame.findViewById<EditText>(R.id.edtSpo2).requestFocus()
                } else if (frame.findViewById<EditText>(R.id.edtSpo2).text.toString()
                        .toFloat() > 200
                ) {
                    val message = frame.getString(R.string.enter_correct_spo2_level)
                    showToast(message, frame)
                    frame.findViewById<EditText>(R.id.edtSpo2).requestFocus()
                } else {
                    // Connectivity is checked only after every field passes. When offline, the
                    // method returns before the progress dialog is shown, so no dialog is left
                    // open.
                    if (!isNetworkAvailable(frame)) {
                        val message = frame.getString(R.string.not_connected_to_internet)
                        showToast(message, frame, Toast.LENGTH_LONG)
                        return
                    }
                    isEnglishSelected(frame.getPrefs())
                    // The language header defaults to "E". Hindi and then Punjabi override it, so
                    // if both report true, "P" is sent.
                    var language = "E"
                    if (isHindiSelected(frame.getPrefs())) language = "H"
                    if (isPunjabiSelected(frame.getPrefs())) language = "P"
                    frame.getProgressDialog().show()
                    val param = InsertSelfInspection()
                    // District, role and quarantine ids are fixed at "0", with type "D" and
                    // inspection type "C". The vital signs go in as the raw text typed into the
                    // fields.
                    param.setDistrictId("0")
                    param.setLatitude(frame.latitude.toString())
                    param.setLongitude(frame.longitude.toString())
                    param.setRegisteredDate(getCurrentDateTimeIso())
                    param.setRemarks(frame.findViewById<EditText>(R.id.edtRemarks).text.toString())
                    param.setTypeInfo("D")
                    param.setRoleId("0")
                    param.setQuarantinedId("0")
                    param.setInspectionType("C")
                    param.setCurrentTemp(frame.findViewById<EditText>(R.id.edtCurrentTemp).text.toString())
                    param.setPulseRate(frame.findViewById<EditText>(R.id.edtPulseRate).text.toString())
                    param.setSpo2Level(frame.findViewById<EditText>(R.id.edtSpo2).text.toString())
                    // Each checkbox is encoded as the string "YES" or "NO".
                    param.setLossOfSmellTaste(if (frame.findViewById<CheckBox>(R.id.checkLossOfSmellTaste).isChecked) "YES" else "NO")
                    param.setFluLikeSymptoms(if (frame.findViewById<CheckBox>(R.id.checkFlu).isChecked) "YES" else "NO")
                    param.setRespiratoryIssues(if (frame.findViewById<CheckBox>(R.id.checkRespiratory).isChecked) "YES" else "NO")
                    param.setComorbidities(if (frame.findViewById<CheckBox>(R.id.checkComorbidities).isChecked) "YES" else "NO")
                    param.setNeedsDoctorCall(
                        if (frame.findViewById<CheckBox>(R.id.checkDoctorCall).isChecked) "YES" else "NO"
                    )
                    param.setIdspId(frame.selectedMemberId)
                    val data =
                        Gson().toJson(param)
                    logDebug(data)
                    val request =
                        ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>("https://backend.example/api/cova/citizen/services/v1/insert-blo-data")
                    request.addByteBody(data.toByteArray())
                    // The lang header carries the E, H or P code chosen above.
                    request.addHeaders("lang", language)
                    request.setPriority(Priority.HIGH)
                    request.addHeaders(
                        "Authorization",
                        "Bearer " + frame.getPrefs().getString("userToken", "")
                    )
                    request.setContentType("application/json")
                    val villageListRequest = ANRequest<ANRequest<*>>(request)
                    villageListRequest.getAsJSONObject(SelfInspectionResponseHandler(frame))
                }
            }
            CLICK_PHOTOGRAPH -> {
                hideKeyboard(frame)
                // The label text decides the mode. While it still shows the click prompt, no photo
                // has been taken and the camera opens. Any other text means a photo exists, and it
                // is shown full screen.
                if (frame.findViewById<TextView>(R.id.txtClickPhotograph).text ==
                    frame.getString(R.string.click_your_photograph)
                ) {
                    // Opens the camera only, forces a square crop and compresses the result to at
                    // most about 600 KB. The result returns to the frame under request code 1202.
                    ImagePicker.with(frame)
                        .crop()
                        .cameraOnly()
                        .cropSquare()
                        .compress(600)
                        .start(1202)
                } else {
                    val fullScreenImageDialog =
                        Dialog(frame, android.R.style.Theme_DeviceDefault_NoActionBar)
                    fullScreenImageDialog.setContentView(R.layout.item_fullscreen_image)
                    val imageView =
                        fullScreenImageDialog.findViewById<View>(R.id.imgFullImage) as ImageView
                    // The image is loaded only when capturedImage is non-null; otherwise the
                    // dialog opens with an empty ImageView.
                    if (frame.capturedImage != null) com.bumptech.glide.Glide.with(frame).load(
                        frame.capturedImage
                    ).into(imageView)
                    // Tapping the full-screen image closes it through DialogDismissListener.
                    imageView.setOnClickListener(DialogDismissListener(fullScreenImageDialog, 16))
                    fullScreenImageDialog.show()
                }
            }
            // Restoring the placeholder avatar and the prompt text also puts CLICK_PHOTOGRAPH back
            // into camera mode, because that branch compares this label text.
            DELETE_PICTURE -> {
                frame.findViewById<ImageView>(R.id.imgTakePicture)
                    .setImageResource(R.drawable.ic_avatar_white)
                frame.findViewById<TextView>(R.id.txtClickPhotograph)
                    .setText(frame.getString(R.string.click_your_photograph))
                frame.findViewById<ImageView>(R.id.imgTrash)
                    .setVisibility(View.GONE)
                frame.capturedImage = null
            }

            else -> {
                // With members available, their labels are listed and DialogClickHandler receives
                // the frame to handle the pick. An empty or null list shows the
                // self-inspection-done message instead.
                val familyMembers = frame.familyMembers
                if (familyMembers != null && !familyMembers.isEmpty()) {
                    hideKeyboard(frame)
                    val builder = androidx.appcompat.app.AlertDialog.Builder(frame)
                    builder.setTitle(frame.getString(R.string.select_family_member))
                    builder.setCancelable(true)
                    builder.setItems(
                        frame.memberLabels
                            .toTypedArray<CharSequence>(),
                        DialogClickHandler(frame))
                    builder.create()
                    // The dialog that is shown comes from this second create call.
                    val dialog = builder.create()
                    dialog.setCancelable(true)
                    dialog.show()
                } else {
                    frame.findViewById<TextView>(R.id.txtSelfInspectionDone)
                        .setVisibility(View.VISIBLE)
                }
            }
        }
    }

    /**
     * Action codes for the constructor. Any value not listed here opens the family-member chooser.
     */
    companion object {
        const val DEFAULT_ACTION = 0
        const val CLICK_LOCATION = 1
        const val CLICK_PHOTOGRAPH = 2
        const val DELETE_PICTURE = 3
    }
}
