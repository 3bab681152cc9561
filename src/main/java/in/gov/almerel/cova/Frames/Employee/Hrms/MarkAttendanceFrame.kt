/*
 * Screen where an employee marks attendance with a location fix and a cropped selfie. onCreate
 * reads the employee from the JSON in the data extra and asks the server for that employee's
 * attendance data in the chosen language; MarkAttendanceStatusCallback handles the reply. onCreate
 * also starts a one-shot location request. The photo flow runs from openCamera to
 * CustomCameraActivity and then onActivityResult, which passes the shot to the crop screen and, on
 * its result, shows the image and keeps it in imageFile. The coordinates, imageFile and the
 * employee are held in fields on this activity, which is handed to the listeners for the server
 * reply and the mark-attendance tap.
 */
package `in`.gov.almerel.cova.Frames.Employee.Hrms

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextClock
import android.widget.TextView
import app.attendance.AttendanceCheck
import base.BaseActivity
import app.hrms.callbacks.MarkAttendanceStatusCallback
import app.hrms.callbacks.MarkAttendanceClickListener
import com.google.android.gms.location.LocationRequest
import com.google.gson.Gson
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageView
import com.theartofdev.edmodo.cropper.CropImageOptions
import androidx.core.content.ContextCompat
import app.model.EmpCodeRequest
import employee.EmployeeData
import com.bumptech.glide.request.RequestOptions
import `in`.gov.almerel.cova.CustomCameraActivity
import `in`.gov.almerel.cova.R
import `in`.gov.almerel.cova.Utils.GPS.CustomLocationProvider
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import app.util.getAddressFromLocation
import app.util.isEnglishSelected
import app.util.isHindiSelected
import app.util.isPunjabiSelected
import app.util.logDebug
import app.util.showToast

class MarkAttendanceFrame : BaseActivity() {

    /**
     * Cropped photo to submit; null until a crop succeeds, and set back to null by the trash
     * button.
     */
    @JvmField var imageFile: File? = null
    lateinit var customLocationProvider: CustomLocationProvider
    lateinit var locationManager: LocationManager
    /**
     * Latitude and longitude stay 0.0 until the first location fix arrives.
     */
    @JvmField var latitude: Double = 0.0
    @JvmField var longitude: Double = 0.0
    @JvmField var requestManager : AttendanceCheck? = null

    lateinit var rVerifyEmployee: EmployeeData
    /**
     * True while waiting for a fix. The location callback acts only while it is true and clears it
     * on the first fix, and startLocationUpdates does nothing once it is false.
     */
    @JvmField var locationPending = true
    /**
     * Request codes that onRequestPermissionsResult uses to tell the camera and location
     * permission replies apart.
     */
    val cameraPermissionRequestCode = 2323
    val locationPermissionRequestCode = 2223

    val cameraPermissions = arrayOf(
        Manifest.permission.CAMERA
    )

    /**
     * Set by createImageFile; because it is lateinit, reading it before the camera has first been
     * opened throws.
     */
    lateinit var currentPhotoPath: String
    /**
     * Distinguishes the camera result from the crop result, which comes back under 203.
     */
    var captureRequestCode = 1000
    /**
     * File the camera writes into, created in openCamera just before the camera starts.
     */
    var cameraOutputFile: File? = null

    /**
     * Handles the two photo steps in turn: a camera result starts the crop screen, and the later
     * crop result shows the photo. Both checks run on every result, so a result matching neither
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled capture, or no output file, leaves the current photo as it is.
        if (requestCode == captureRequestCode && resultCode == RESULT_OK && cameraOutputFile != null) {
                val options = BitmapFactory.Options()
                options.inSampleSize = 1


                // cameraOutputFile is set by openCamera and is checked for null above.
                val fileUri: Uri = Uri.fromFile(cameraOutputFile)

                // Options handed to the crop screen
                val cropOptions = CropImageOptions()
                // A fixed 1:1 ratio with a 500 by 500 output request makes the crop square, which
                // suits the circular preview.
                cropOptions.aspectRatioX = 1
                cropOptions.aspectRatioY = 1
                cropOptions.fixAspectRatio = true
                cropOptions.outputRequestWidth = 500
                cropOptions.outputRequestHeight = 500
                cropOptions.fixAspectRatio = true
                cropOptions.guidelines = CropImageView.Guidelines.ON
                cropOptions.validate()
                cropOptions.validate()

                var intent = Intent()
                // The crop activity is started directly, with the source Uri and the options
                // packed in one bundle under CROP_IMAGE_EXTRA_BUNDLE.
                intent.setClass(this, CropImageActivity::class.java)

                var bundle = Bundle()
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", fileUri)
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions)

                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                // 203 must match the check below, or the crop result is dropped.
                startActivityForResult(intent, 203)
        }

        if(requestCode == 203) {
            // result is null when no data comes back; it is only dereferenced when the crop
            // reports RESULT_OK.
            val result = data?.getParcelableExtra<com.theartofdev.edmodo.cropper.CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")

            if(resultCode == RESULT_OK) {
                // imageFile holds the cropped image. Showing the trash icon marks a photo as held.
                imageFile = File(result!!.uri.getPath())
                // The cropped file's path is loaded with a circle crop into the preview, which
                // also serves as the camera button.
                com.bumptech.glide.Glide.with(this)
                    .load(result!!.uri.getPath())
                    .apply(RequestOptions().transform())
                    .circleCrop()
                    .into(findViewById<ImageView>(R.id.imgTakePicture))
                findViewById<TextView>(R.id.txtClickPhotograph).setText(getString(R.string.view_clicked_photograph))
                findViewById<ImageView>(R.id.imgTrashMA).visibility = View.VISIBLE
            }
        }
    }

    companion object {
        const val NONE = 0
    }

    // Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frame_mark_attendance)

        val mdtp = findViewById<View>(R.id.datetime) as TextClock
        // With no 24-hour pattern, the clock falls back to its 12-hour pattern even when the
        // device uses 24-hour time.
        mdtp.format24Hour = null


        // Without the data extra, rVerifyEmployee stays unset and the read just below throws, so
        // callers must pass the employee JSON.
        if(intent.hasExtra("data")) {
            rVerifyEmployee = Gson().fromJson(intent.getStringExtra("data"), EmployeeData::class.java)
        }

        logDebug("${rVerifyEmployee.name}")

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // When GPS is off, the user is sent to location settings and no updates start. Coming back
        // from settings does not rerun onCreate, so a fix must then be started from the refresh
        // button.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showToast("Please enable location service.", this)
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else {
            locationPending = true
            startLocationUpdates()
        }
        // Refresh calls startLocationUpdates, which only acts while locationPending is still true.
        findViewById<ImageView>(R.id.refreshLocation).setOnClickListener { startLocationUpdates() }


        // Maps the saved language to the lang header: en gives E, hi gives H, pa gives P and
        // anything else gives E. For pa, language and language2 are both E and language1 becomes
        // P.
        val language = if(getPrefs().getString("selectedLanguage", "en") == "en") "E" else "E"

        val language2 = if(getPrefs().getString("selectedLanguage", "en") == "hi") "H" else language

        val language1 = if(getPrefs().getString("selectedLanguage", "en") == "pa") "P" else language2

        val empDataRequest = EmpCodeRequest()

        empDataRequest.setEmpCode(rVerifyEmployee.empCode)



        val requestBuilder = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>("https://covaprod.almerel.gov.in/api/cova/emp/v1/get-emp-att-data")
        requestBuilder.addHeaders("Authorization", "Bearer ${getPrefs().getString("userToken", "")}")
        requestBuilder.setContentType("application/json")
        requestBuilder.addByteBody(Gson().toJson(empDataRequest).toByteArray())
        requestBuilder.addHeaders("lang", "${language1}")
        requestBuilder.setPriority(Priority.HIGH)
        // The call is asynchronous; the reply goes to MarkAttendanceStatusCallback, which receives
        // this activity.
        ANRequest<ANRequest<*>>(requestBuilder).getAsJSONObject(MarkAttendanceStatusCallback(this@MarkAttendanceFrame))



        findViewById<ImageView>(R.id.imgBack).setOnClickListener { finish() }
        findViewById<LinearLayout>(R.id.viewRequest).setOnClickListener {
            startActivity(Intent(this, RaiseRequestFrame::class.java).putExtra("data", Gson().toJson(rVerifyEmployee)))
        }
        findViewById<ImageView>(R.id.imgTakePicture).setOnClickListener {
            // The preview opens the camera only while no photo is held, that is, while the trash
            // icon is hidden; the caption opens it in any state.
            if(findViewById<ImageView>(R.id.imgTrashMA).visibility == View.GONE) {
                openCamera()
            }
        }
        findViewById<TextView>(R.id.txtClickPhotograph).setOnClickListener { openCamera() }
        // Clearing resets the preview and drops imageFile. This makes the preview tappable again.
        findViewById<ImageView>(R.id.imgTrashMA).setOnClickListener {
            findViewById<ImageView>(R.id.imgTakePicture).setImageResource(R.drawable.ic_cam)
            findViewById<TextView>(R.id.txtClickPhotograph).setText(getString(R.string.click_photograph))
            imageFile = null
            findViewById<ImageView>(R.id.imgTrashMA).visibility = View.GONE
        }
        // A view holds one click listener, so this replaces the RaiseRequestFrame listener above,
        // and tapping viewRequest opens RaiseRequestListFrame.
        findViewById<LinearLayout>(R.id.viewRequest).setOnClickListener {
            startActivity(Intent(this, RaiseRequestListFrame::class.java).putExtra("data", Gson().toJson(rVerifyEmployee)))
        }


        // The language checks run in order and the last match wins; if none matches, the name
        // field is left blank.
        var welcomeUser = ""

        if(isEnglishSelected(getPrefs())) {
            welcomeUser = "Welcome, " + rVerifyEmployee.name
        }

        if(isHindiSelected(getPrefs())) {
            welcomeUser = "स्वागत हे, " + rVerifyEmployee.name
        }

        if(isPunjabiSelected(getPrefs())) {
            welcomeUser = "ਸਵਾਗਤ ਹੈ, " + rVerifyEmployee.name
        }

        findViewById<TextView>(R.id.txtName).text = welcomeUser
        // The mark-attendance tap is handled by MarkAttendanceClickListener, which is handed this
        // activity.
        findViewById<TextView>(R.id.txtMarkAttendance).setOnClickListener(MarkAttendanceClickListener(this, 6))
    }

    /**
     * Decides by checking the permission's current state, not grantResults. A granted camera
     * permission reopens the camera. A refused camera or location permission leads to a dialog
     * whose OK button opens this app's settings page. A granted location permission needs no
     * action here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == cameraPermissionRequestCode && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            openCamera()
        } else if (requestCode == cameraPermissionRequestCode && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder(this)
                .setTitle("Permission")
                .setMessage("Please allow camera permission from settings")
                .setPositiveButton(android.R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", this@MarkAttendanceFrame.packageName, null)
                        intent.data = uri
                        this@MarkAttendanceFrame.startActivity(intent)
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setIcon(android.R.drawable.ic_dialog_alert).show()
        } else if (requestCode == locationPermissionRequestCode && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder(this)
                .setTitle("Permission")
                .setMessage("Please allow location permission from settings")
                .setPositiveButton(android.R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", this@MarkAttendanceFrame.packageName, null)
                        intent.data = uri
                        this@MarkAttendanceFrame.startActivity(intent)
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setIcon(android.R.drawable.ic_dialog_alert).show()
        }
    }


    /**
     * Creates an empty, uniquely named .jpg in the app's external pictures folder and remembers
     * its path. The pattern yyyyMMdd_mmss holds minutes and seconds but no hour; createTempFile
     * adds its own random part, so names do not collide. If getExternalFilesDir returns null,
     * createTempFile uses the system temp directory.
     */
    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_mmss").format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            "JPEG_" + timeStamp + "_",  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )

        // Keep the path of the created file
        currentPhotoPath = image.absolutePath
        Log.d("result", currentPhotoPath)
        return image
    }

    /**
     * Builds a high-accuracy location provider that updates every second and registers it as a
     * lifecycle observer of this activity; nothing here starts it directly. Does nothing once a
     * fix has been taken.
     */
    fun startLocationUpdates() {

        if (locationPending) {
            findViewById<ProgressBar>(R.id.progressLocation).visibility = View.VISIBLE
            val providerBuilder = CustomLocationProvider.LocationProviderBuilder(this)
            providerBuilder.fastestInterval = 1 * 1000L
            providerBuilder.interval = 1 * 1000
            providerBuilder.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            providerBuilder.callback = object : CustomLocationProvider.LocationCallback {
                    // Only the first fix after locationPending was set is used: it is shown with
                    // its reverse-geocoded address, the refresh icon appears and updates are
                    // stopped. Later fixes fail the guard and are ignored.
                    override fun onLocationChanged(latitude: Double, longitude: Double) {

                        if (locationPending) {
                            findViewById<ProgressBar>(R.id.progressLocation).visibility = View.GONE
                            locationPending = false
                            findViewById<ImageView>(R.id.refreshLocation).visibility = View.VISIBLE
                            this@MarkAttendanceFrame.latitude = latitude
                            this@MarkAttendanceFrame.longitude = longitude

                            findViewById<TextView>(R.id.txtLatitude).text = "${getString(R.string.latitude)} ${this@MarkAttendanceFrame.latitude}"
                            findViewById<TextView>(R.id.txtLongitude).text = "${getString(R.string.longitude)} ${this@MarkAttendanceFrame.longitude}"


                            // If no address is found, the text template shows null after the
                            // label.
                            val address = getAddressFromLocation(this@MarkAttendanceFrame.latitude, this@MarkAttendanceFrame.longitude, this@MarkAttendanceFrame)
                            logDebug("${address?.getAddressLine(0)}")
                            findViewById<TextView>(R.id.txtMyLocation).text = "${getString(R.string.my_location)} ${address?.getAddressLine(0)}"

                            // The check guards the lateinit read, which would throw if the
                            // property had not been assigned yet.
                            if (::customLocationProvider.isInitialized) {
                                customLocationProvider.stopLocationUpdates()
                            }
                        }
                    }

                    override fun onLocationError(connectionResult: com.google.android.gms.common.api.GoogleApiClient?, errorMessage: String) {

                    }

                    override fun onLocationStopped() {

                    }
                }
            customLocationProvider = providerBuilder.build()
            lifecycle.addObserver(customLocationProvider)
        }
    }

    /**
     * Opens the front camera into a fresh output file once camera permission is held. Without
     * permission it only asks; the reply comes to onRequestPermissionsResult, which calls this
     * again. If the file cannot be created, the error is printed and the camera is not opened.
     */
    fun openCamera() {
        // Runtime permissions only exist from Android M on
        var granted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (permission in cameraPermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    granted = false
                    break
                }
            }
        }

        if (!granted) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                this@MarkAttendanceFrame.requestPermissions(cameraPermissions, cameraPermissionRequestCode)
            }
        } else {
            try {
                cameraOutputFile = createImageFile()
                val camOpenIntent = Intent(this@MarkAttendanceFrame, CustomCameraActivity::class.java)
                camOpenIntent.putExtra("file", "${cameraOutputFile!!.absolutePath}")
                // The output path and the front-camera choice reach CustomCameraActivity as the
                // extras file and camera-facing.
                camOpenIntent.putExtra("camera-facing", Camera.CameraInfo.CAMERA_FACING_FRONT)
                startActivityForResult(camOpenIntent, captureRequestCode)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        // Stops updates only if a provider was ever built; none is built when GPS was off in
        // onCreate and refresh was never tapped.
        if (::customLocationProvider.isInitialized) {
            customLocationProvider.stopLocationUpdates()
        }
        super.onDestroy()
    }
}
