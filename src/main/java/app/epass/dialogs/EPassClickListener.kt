/*
 * Handles every tap on the e-pass form and its launcher screen, with the integer actionId fixed at
 * construction choosing which branch onClick runs. Some branches open a date chooser, clear or
 * preview a photo, or start a screen. Others ask MasterDataFetcher or the shared master-data
 * endpoint for a list, picking the list by the frame's passTypeId. The default branch checks the
 * whole form in a fixed order and, once every check passes, posts the pass request with
 * PassGenerateCallback as the handler. All state is read from and written to the
 * GenerateEPassFrame, so this listener holds nothing itself besides frame and actionId.
 */
package app.epass.dialogs

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.xw.repo.VectorCompatTextView
import app.actions.DialogDismissListener
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import app.api.models.GeneratePassRequest
import app.api.models.Tehsil
import app.util.logDebug
import app.util.readFileAsBase64
import app.util.showToast
import `in`.gov.almerel.cova.R
import `in`.gov.almerel.cova.Frames.EPass.GenerateEPassFrame
import `in`.gov.almerel.cova.Frames.EPass.ViewEPassFrame
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import com.androidnetworking.AndroidNetworking

// Click handler for the e-pass form; actionId selects which control it serves.
class EPassClickListener(val frame: GenerateEPassFrame, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Each listener instance serves one control: actionId never changes after construction, so
        // one tap always runs the same branch. Any id from 21 upward falls through to the form
        // submission in else.
        when (actionId) {
            0 -> {
                // Eight slots hold offsets 0 to 7 days from now, so the chooser offers today plus
                // the next seven days.
                val dateList = arrayOfNulls<String>(8)
                val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                for (i in 0..7) {
                    // A fresh calendar is made on each pass so that add(DATE, i) counts from the
                    // current moment. For example, i = 3 gives the date three days ahead rather
                    // than adding onto the previous iteration's date.
                    val calendar = GregorianCalendar()
                    calendar.add(Calendar.DATE, i)
                    val value = inputFormat.format(calendar.time)
                    dateList[i] = value
                }
                val alertDialog = AlertDialog.Builder(frame)
                alertDialog.setTitle(frame.getString(R.string.select_date))
                alertDialog.setCancelable(true)
                // The same dateList array goes to both the dialog and PhotoSourceListener, so the
                // index the user taps lines up with the string the listener receives.
                alertDialog.setItems(dateList, PhotoSourceListener(frame, dateList))
                alertDialog.create()
                val passChooser = alertDialog.create()
                passChooser.setCancelable(true)
                passChooser.show()
            }
            1 -> {
                val locationManager = frame.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // GPS has to be on before Bluetooth is checked, and the early return means at most
                // one toast is shown.
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    showToast(frame.getString(R.string.please_provide_location_message), frame)
                    return
                }
                // Opening the pass viewer also needs Bluetooth switched on; otherwise the user
                // gets the Bluetooth prompt and stays on this screen.
                if (BluetoothAdapter.getDefaultAdapter().state == BluetoothAdapter.STATE_ON) {
                    frame.startActivity(Intent(frame, ViewEPassFrame::class.java))
                    frame.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                } else showToast(frame.getString(R.string.please_enable_ble_epass), frame)
            }
            2 -> {
                frame.onBackPressed()
            }
            3 -> {
                frame.getProgressDialog().show()
                // The list is emptied before the request goes out, so PassTypeResponseHandler
                // fills it from scratch rather than appending to older entries.
                frame.passTypes.clear()
                // The request body is a Tehsil object serialised by Gson, and selecteMasterType
                // picks which master list the endpoint returns. Branches 4 and 17 send the same
                // shape with a different master type.
                val tehsil = Tehsil()
                tehsil.selecteType = "all"
                tehsil.selecteMasterType = "interstate"
                tehsil.typeId = "0"
                val gson = Gson()
                val data = gson.toJson(tehsil)
                val apiRequest = AndroidNetworking.post("https://backend.example/api/cova/citizen/services/v1/get-common-master-data")
                // The token comes from the frame's preferences under "userToken". When it is
                // missing, the header becomes "Bearer " followed by the empty default.
                apiRequest.addHeaders("Authorization", "Bearer " + frame.getPrefs().getString("userToken", ""))
                apiRequest.addByteBody(data.toByteArray())
                apiRequest.setContentType("application/json")
                apiRequest.setPriority(Priority.HIGH)
                // The builder is turned into a request, and getAsJSONObject sends it
                // asynchronously, passing the JSON reply or the error to the handler. onClick
                // therefore returns before any data arrives.
                ANRequest<ANRequest<*>>(apiRequest).getAsJSONObject(PassTypeResponseHandler(frame))
            }
            4 -> {
                frame.getProgressDialog().show()
                // Vehicle types are cleared first for the same reason as pass types in branch 3,
                // and VehicleTypeResponseHandler refills them.
                frame.vehicleTypes.clear()
                val commonMasterRequest = Tehsil()
                commonMasterRequest.selecteType = "all"
                commonMasterRequest.selecteMasterType = "vehicletype"
                commonMasterRequest.typeId = "0"
                val gson = Gson()
                val data = gson.toJson(commonMasterRequest)
                val apiRequest = AndroidNetworking.post("https://backend.example/api/cova/citizen/services/v1/get-common-master-data")
                apiRequest.addHeaders("Authorization", "Bearer " + frame.getPrefs().getString("userToken", ""))
                apiRequest.addByteBody(data.toByteArray())
                apiRequest.setContentType("application/json")
                apiRequest.setPriority(Priority.HIGH)
                ANRequest<ANRequest<*>>(apiRequest).getAsJSONObject(VehicleTypeResponseHandler(frame))
            }
            5 -> {
                // Only pass types "2" and "5" load states here, and the last argument differs
                // between them. Any other type makes this tap do nothing.
                if (frame.passTypeId == "2") MasterDataFetcher(frame, frame).fetchStates(1, frame.getPrefs(), 0)
                if (frame.passTypeId == "5") MasterDataFetcher(frame, frame).fetchStates(1, frame.getPrefs(), 1)
            }
            6 -> {
                // Only pass types "3" and "4" load states here. Any other type makes this tap
                // do nothing.
                if (frame.passTypeId == "3") MasterDataFetcher(frame, frame).fetchStates(2, frame.getPrefs(), 0)
                if (frame.passTypeId == "4") MasterDataFetcher(frame, frame).fetchStates(2, frame.getPrefs(), 1)
            }
            7 -> {
                // Resets the people-list photo slot to its empty look: camera icon, the upload
                // prompt and a hidden trash icon. Setting listPhotoFile to null means submission
                // again asks for the list whenever the reason needs one.
                frame.findViewById<ImageView>(R.id.imgTakePictureList).setImageResource(R.drawable.ic_camera)
                frame.findViewById<TextView>(R.id.txtClickPhotographList).text = frame.getString(R.string.upload_list_of_people)
                frame.findViewById<ImageView>(R.id.imgTrashList).visibility = View.GONE
                frame.listPhotoFile = null
            }
            8 -> {
                // Branches 8 and 9 run the same frame method, so two views on the form share the
                // list-photo action.
                frame.showListPhotoImage()
            }
            9 -> {
                frame.showListPhotoImage()
            }
            10 -> {
                frame.findViewById<ImageView>(R.id.imgTakePictureId).setImageResource(R.drawable.ic_camera)
                frame.findViewById<TextView>(R.id.txtClickPhotographId).text = frame.getString(R.string.upload_id_proof)
                frame.findViewById<ImageView>(R.id.imgTrashId).visibility = View.GONE
                frame.idProofFile = null
            }
            11 -> {
                // Each pass type loads a different list, keyed by source state or district.
                // Types not listed do nothing.
                if (frame.passTypeId == "1") MasterDataFetcher(frame, frame).fetchDistricts(1, frame.getPrefs(), 0, "")
                // Types "2" and "5" take districts of the chosen source state, so transferStateId
                // should be set first. Until then it holds whatever the frame initialised it to,
                // and validation treats "0" as unset.
                if (frame.passTypeId == "2") MasterDataFetcher(frame, frame).fetchStateDistricts(1, frame.getPrefs(), frame.transferStateId, 0)
                if (frame.passTypeId == "3") MasterDataFetcher(frame, frame).fetchDistricts(4, frame.getPrefs(), 0, "")
                if (frame.passTypeId == "4") MasterDataFetcher(frame, frame).fetchDistricts(5, frame.getPrefs(), 1, "-1")
                if (frame.passTypeId == "5") MasterDataFetcher(frame, frame).fetchStateDistricts(1, frame.getPrefs(), frame.transferStateId, 1)
            }
            12 -> {
                // Branches 12 and 13 share the id-proof action in the same way that 8 and 9 share
                // the list action.
                frame.showIdProofImage()
            }
            13 -> {
                frame.showIdProofImage()
            }
            14 -> {
                // Source tehsils are loaded only for types "1", "3" and "4", the same types whose
                // validation requires transferTehsilId. The list depends on the district already
                // chosen in transferDistrictId.
                if (frame.passTypeId == "1") MasterDataFetcher(frame, frame).fetchTehsilsByDistrict(1, frame.getPrefs(), frame.transferDistrictId)
                if (frame.passTypeId == "3") MasterDataFetcher(frame, frame).fetchTehsilsByDistrict(4, frame.getPrefs(), frame.transferDistrictId)
                if (frame.passTypeId == "4") MasterDataFetcher(frame, frame).fetchTehsilsByDistrict(1, frame.getPrefs(), frame.transferDistrictId)
            }
            15 -> {
                // Destination districts come from a fixed district list for types "1", "2" and
                // "5". For types "3" and "4" they come from the chosen destinationStateId.
                if (frame.passTypeId == "1") MasterDataFetcher(frame, frame).fetchDistricts(2, frame.getPrefs(), 0, "")
                if (frame.passTypeId == "2") MasterDataFetcher(frame, frame).fetchDistricts(3, frame.getPrefs(), 0, "")
                if (frame.passTypeId == "3") MasterDataFetcher(frame, frame).fetchStateDistricts(2, frame.getPrefs(), frame.destinationStateId, 0)
                if (frame.passTypeId == "4") MasterDataFetcher(frame, frame).fetchStateDistricts(2, frame.getPrefs(), frame.destinationStateId, 1)
                if (frame.passTypeId == "5") MasterDataFetcher(frame, frame).fetchDistricts(6, frame.getPrefs(), 2, frame.transferStateId)
            }
            16 -> {
                // Destination tehsils are loaded for types "1", "2" and "5". The default branch
                // requires a destination tehsil only for types "0", "1" and "5", so type "2" may
                // leave it unset.
                if (frame.passTypeId == "1") MasterDataFetcher(frame, frame).fetchTehsilsByDistrict(2, frame.getPrefs(), frame.destinationDistrictId)
                if (frame.passTypeId == "2") MasterDataFetcher(frame, frame).fetchTehsilsByDistrict(3, frame.getPrefs(), frame.destinationDistrictId)
                if (frame.passTypeId == "5") MasterDataFetcher(frame, frame).fetchTehsilsByDistrict(3, frame.getPrefs(), frame.destinationDistrictId)
            }
            17 -> {
                frame.getProgressDialog().show()
                frame.reasons.clear()
                val data: String
                // Types "4" and "5" ask for the "rmomentboarder" reason list, and every other type
                // asks for "rmoment". Both replies go to ReasonResponseHandler after reasons is
                // cleared.
                if (frame.passTypeId == "4" || frame.passTypeId == "5") {
                    val tehsil = Tehsil()
                    tehsil.selecteType = "all"
                    tehsil.selecteMasterType = "rmomentboarder"
                    tehsil.typeId = "0"
                    val gson = Gson()
                    data = gson.toJson(tehsil)
                } else {
                    val commonMasterRequest = Tehsil()
                    commonMasterRequest.selecteType = "all"
                    commonMasterRequest.selecteMasterType = "rmoment"
                    commonMasterRequest.typeId = "0"
                    val gson = Gson()
                    data = gson.toJson(commonMasterRequest)
                }
                val apiRequest = AndroidNetworking.post("https://backend.example/api/cova/citizen/services/v1/get-common-master-data")
                apiRequest.addHeaders("Authorization", "Bearer " + frame.getPrefs().getString("userToken", ""))
                apiRequest.addByteBody(data.toByteArray())
                apiRequest.setContentType("application/json")
                apiRequest.setPriority(Priority.HIGH)
                ANRequest<ANRequest<*>>(apiRequest).getAsJSONObject(ReasonResponseHandler(frame))
            }
            18 -> {
                // The label text decides the mode. While it still equals the click-your-photograph
                // prompt, no photo has been taken, so the camera-only picker opens with a square
                // crop. Its result comes back to the frame under request code 1202.
                if (frame.findViewById<TextView>(R.id.txtClickPhotograph).text == frame.getString(R.string.click_your_photograph)) {
                    ImagePicker.with(frame).crop().cameraOnly().cropSquare().compress(600).start(1202)
                } else {
                    // Once a photo exists, it is shown in a full-screen dialog with no action bar.
                    // Glide loads it only when passPhotoFile is non-null, so a missing file leaves
                    // the image view empty.
                    val dialog = Dialog(frame, android.R.style.Theme_DeviceDefault_NoActionBar)
                    dialog.setContentView(R.layout.item_fullscreen_image)
                    val imageView = dialog.findViewById<ImageView>(R.id.imgFullImage)
                    if (frame.passPhotoFile != null) {
                        Glide.with(frame).load(frame.passPhotoFile).into(imageView)
                    }
                    // The image's click listener is given the dialog, and the integer passed here
                    // differs between branches 18 and 19.
                    imageView.setOnClickListener(DialogDismissListener(dialog, 4))
                    dialog.show()
                }
            }
            19 -> {
                if (frame.findViewById<TextView>(R.id.txtClickPhotograph).text == frame.getString(R.string.click_your_photograph)) {
                    ImagePicker.with(frame).crop().cameraOnly().cropSquare().compress(600).start(1202)
                } else {
                    val dialog = Dialog(frame, android.R.style.Theme_DeviceDefault_NoActionBar)
                    dialog.setContentView(R.layout.item_fullscreen_image)
                    val imageView = dialog.findViewById<ImageView>(R.id.imgFullImage)
                    if (frame.passPhotoFile != null) Glide.with(frame).load(frame.passPhotoFile).into(imageView)
                    imageView.setOnClickListener(DialogDismissListener(dialog, 5))
                    dialog.show()
                }
            }
            20 -> {
                // Resetting the label to the click-your-photograph prompt is what makes branches
                // 18 and 19 open the camera again instead of the preview. Nulling passPhotoFile
                // makes submission stop at the photograph check.
                frame.findViewById<ImageView>(R.id.imgTakePicture).setImageResource(R.drawable.ic_camera)
                frame.findViewById<TextView>(R.id.txtClickPhotograph).text = frame.getString(R.string.click_your_photograph)
                frame.findViewById<ImageView>(R.id.imgTrash).visibility = View.GONE
                frame.passPhotoFile = null
            }
            else -> {
                // Checks run top to bottom and stop at the first failure, so the user only ever
                // sees the earliest missing field. Every path that reaches the toast at the end
                // has set message; the single successful path returns before it.
                var message = ""
                when {
                    // The date counts as unset while txtDate still shows the select-date
                    // placeholder text.
                    frame.findViewById<VectorCompatTextView>(R.id.txtDate).text == frame.getString(R.string.select_date) -> message = frame.getString(R.string.please_select_travel_date)
                    TextUtils.isEmpty(frame.findViewById<EditText>(R.id.edtUserName).text) -> message = frame.getString(R.string.please_enter_your_name)
                    frame.passPhotoFile == null -> message = frame.getString(R.string.please_click_ur_photograph)
                    // A reason is missing if the label still shows the placeholder or if reasonId
                    // is "0". Either condition on its own is enough to fail.
                    frame.findViewById<VectorCompatTextView>(R.id.txtReason).text == frame.getString(R.string.select_reason) || frame.reasonId == "0" -> message = frame.getString(R.string.please_select_reason_travel)
                    else -> {
                        val txtReason = frame.findViewById<VectorCompatTextView>(R.id.txtReason).text
                        when {
                            // A reason label that contains "others" in any case, such as "Others",
                            // requires the free-text reason box to be filled.
                            txtReason.contains("others", ignoreCase = true) && TextUtils.isEmpty(frame.findViewById<EditText>(R.id.edtReasonOthers).text) -> message = frame.getString(R.string.please_enter_reason_travel)
                            frame.vehicleTypeId == "0" -> message = frame.getString(R.string.please_select_type_travel_vehicle)
                            // The vehicle number can be left blank only when the selected vehicle
                            // type contains "walk" in any case. Every other type, including an
                            // empty selectedVehicleType, requires it.
                            !frame.selectedVehicleType.contains("walk", ignoreCase = true) && TextUtils.isEmpty(frame.findViewById<EditText>(R.id.edtVehicleNumber).text) -> message = frame.getString(R.string.please_enter_vehicle_number)
                            else -> {
                                when {
                                    // The required location fields depend on passTypeId. For
                                    // example, "1", "3" and "4" need a source district and tehsil,
                                    // while "2" and "5" need a source state and district.
                                    frame.passTypeId == "1" && frame.transferDistrictId == "0" || frame.passTypeId == "3" && frame.transferDistrictId == "0" || frame.passTypeId == "4" && frame.transferDistrictId == "0" -> message = frame.getString(R.string.please_select_district_travelling)
                                    frame.passTypeId == "1" && frame.transferTehsilId == "0" || frame.passTypeId == "3" && frame.transferTehsilId == "0" || frame.passTypeId == "4" && frame.transferTehsilId == "0" -> message = frame.getString(R.string.please_select_tehsil_travelling)
                                    // The state check comes after the district and tehsil checks.
                                    // These apply to different pass types, though, so for any one
                                    // type only the relevant checks can fail.
                                    frame.passTypeId == "2" && frame.transferStateId == "0" || frame.passTypeId == "5" && frame.transferStateId == "0" -> message = frame.getString(R.string.please_select_state_travelling)
                                    frame.passTypeId == "2" && frame.transferDistrictId == "0" || frame.passTypeId == "5" && frame.transferDistrictId == "0" -> message = frame.getString(R.string.please_select_district_travelling)
                                    TextUtils.isEmpty(frame.findViewById<EditText>(R.id.edtVillageTr).text.toString()) -> message = frame.getString(R.string.please_enter_village_travelling)
                                    TextUtils.isEmpty(frame.findViewById<EditText>(R.id.edtAddressTr).text.toString()) -> message = frame.getString(R.string.please_enter_address_travelling)
                                    // A destination state is required only for types "3" and "4",
                                    // whose destination districts branch 15 loads by state.
                                    frame.passTypeId == "3" && frame.destinationStateId == "0" || frame.passTypeId == "4" && frame.destinationStateId == "0" -> message = frame.getString(R.string.please_select_destination_state)
                                    // Type "2" is absent from this check, so a type "2" pass can
                                    // be submitted with destinationDistrictId still "0". Type "0"
                                    // is included even though the fetch branches load nothing for
                                    // it.
                                    frame.passTypeId == "0" && frame.destinationDistrictId == "0" || frame.passTypeId == "1" && frame.destinationDistrictId == "0" || frame.passTypeId == "3" && frame.destinationDistrictId == "0" || frame.passTypeId == "4" && frame.destinationDistrictId == "0" || frame.passTypeId == "5" && frame.destinationDistrictId == "0" -> message = frame.getString(R.string.please_select_destination_district)
                                    frame.passTypeId == "0" && frame.destinationTehsilId == "0" || frame.passTypeId == "1" && frame.destinationTehsilId == "0" || frame.passTypeId == "5" && frame.destinationTehsilId == "0" -> message = frame.getString(R.string.please_select_destination_tehsil)
                                    TextUtils.isEmpty(frame.findViewById<EditText>(R.id.edtVillageD).text.toString()) -> message = frame.getString(R.string.please_enter_destination_village)
                                    TextUtils.isEmpty(frame.findViewById<EditText>(R.id.edtAddressD).text.toString()) -> message = frame.getString(R.string.please_enter_destination_address)
                                    (frame.selectedReson.contains("marriage", ignoreCase = true) || frame.selectedReson.contains("bhog", ignoreCase = true) || frame.selectedReson.contains("cremation", ignoreCase = true)) && frame.listPhotoFile == null -> message = frame.getString(R.string.please_list_individuals_meeting)
                                    frame.idProofFile == null -> message = frame.getString(R.string.please_share_id_proof)
                                    else -> {
                                        val locationManager = frame.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                                        // The location provider is refreshed only when GPS is on.
                                        // The check below reads whatever latitude and longitude
                                        // the frame holds at this moment.
                                        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) frame.setupLocationProvider()
                                        // A fix is rejected only when both coordinates are below
                                        // 1.0. For example, 0.0 and 0.0 fail, but latitude 30.7
                                        // with longitude 0.5 passes. Bluetooth must also be on
                                        // before anything is sent.
                                        if (frame.latitude < 1.0 && frame.longitude < 1.0) message = frame.getString(R.string.enable_location_info) else if (BluetoothAdapter.getDefaultAdapter().state == BluetoothAdapter.STATE_ON) {
                                            frame.getProgressDialog().show()
                                            val passRequest = GeneratePassRequest()
                                            // passPhotoFile and idProofFile were checked non-null
                                            // earlier in this chain, so their !! reads here reach
                                            // this point only with a file present. Each photo is
                                            // sent inline as Base64 text.
                                            passRequest.base64 = frame.passPhotoFile!!.readFileAsBase64()
                                            passRequest.destinationAddress = frame.findViewById<EditText>(R.id.edtAddressD).text.toString()
                                            passRequest.destinationFromDistrictId = frame.destinationDistrictId
                                            passRequest.destinationFromTehsilId = frame.destinationTehsilId
                                            passRequest.destinationVillageCity = frame.findViewById<EditText>(R.id.edtVillageD).text.toString()
                                            passRequest.fullName = frame.findViewById<EditText>(R.id.edtUserName).text.toString()
                                            passRequest.latitude = frame.latitude.toString()
                                            passRequest.longitude = frame.longitude.toString()
                                            passRequest.reasonOfMomentType = frame.reasonId
                                            passRequest.travelDate = frame.findViewById<VectorCompatTextView>(R.id.txtDate).text.toString()
                                            passRequest.travellingAddress = frame.findViewById<EditText>(R.id.edtAddressTr).text.toString()
                                            // The source district and tehsil are sent for every
                                            // pass type, including types where validation never
                                            // required them. In those cases they carry whatever
                                            // the frame holds.
                                            passRequest.travellingFromDistrictId = frame.transferDistrictId
                                            passRequest.travellingFromTehsilId = frame.transferTehsilId
                                            passRequest.travellingVillageCity = frame.findViewById<EditText>(R.id.edtVillageTr).text.toString()
                                            passRequest.vehicleNumber = frame.findViewById<EditText>(R.id.edtVehicleNumber).text.toString()
                                            passRequest.otherMomentReason = frame.findViewById<EditText>(R.id.edtReasonOthers).text.toString()
                                            passRequest.vehicleTypeId = frame.vehicleTypeId
                                            passRequest.intraOrInterStateId = frame.passTypeId
                                            passRequest.stateId = frame.transferStateId
                                            // This field takes selectedDistrict from the frame and
                                            // not a tehsil or village value.
                                            passRequest.tehsilSubDistrictVillage = frame.selectedDistrict
                                            passRequest.destinationStateId = frame.destinationStateId
                                            // The list photo is optional, so the field stays null
                                            // when no list was attached rather than reading a
                                            // missing file.
                                            if (frame.listPhotoFile == null) passRequest.userCountProofImagePath = null else passRequest.userCountProofImagePath = frame.listPhotoFile!!.readFileAsBase64()
                                            passRequest.userIdentityImage = frame.idProofFile!!.readFileAsBase64()
                                            // The whole request, including all Base64 images, is
                                            // serialised once and that same string is both logged
                                            // and sent as the body.
                                            val data = Gson().toJson(passRequest)
                                            logDebug(data)
                                            val apiRequest = AndroidNetworking.post("https://backend.example/api/cova/citizen/services/v1/insert-district-passes")
                                            apiRequest.addByteBody(data.toByteArray())
                                            apiRequest.setPriority(Priority.HIGH)
                                            apiRequest.addHeaders("Authorization", "Bearer " + frame.getPrefs().getString("userToken", ""))
                                            apiRequest.setContentType("application/json")
                                            ANRequest<ANRequest<*>>(apiRequest).getAsJSONObject(PassGenerateCallback(frame))
                                            // Returning here skips the toast, because message is
                                            // still empty on this path and PassGenerateCallback
                                            // handles the outcome.
                                            return
                                        } else message = frame.getString(R.string.please_enable_ble_epass)
                                    }
                                }
                            }
                        }
                    }
                }
                // The toast shows the message from whichever check failed first, or the location
                // or Bluetooth prompt.
                showToast(message, frame)
            }
        }
    }


}
