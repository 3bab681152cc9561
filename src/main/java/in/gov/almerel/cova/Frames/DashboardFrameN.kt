/*
 * Runs the main dashboard screen: it wires the screen's views to listener objects told apart by
 * integer codes, shows statistics and a map, and manages sign-out, update checks and the
 * location-tracking consent prompt. The first onResume builds the map asynchronously and only then
 * calls loadDashboardStats(true), which sends the statistics request and then runs a timed chain
 * of loading steps before scheduling the tracking prompt. Later resumes run checkForUpdate and may
 * show the prompt again. Work is coordinated through shared preference keys, chiefly
 * "getTrackingStatus" and "userToken", and through the companion's pendingTrackingPrompt and
 * rootContent. The nested classes are separate suspend bodies for map setup, drawer rebuilding,
 * token refresh and dialogs, and they read the activity's public fields.
 */
package `in`.gov.almerel.cova.Frames

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.coroutineScope
import com.google.android.gms.maps.GoogleMap
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.util.formatIndianNumber
import app.util.isNetworkAvailable
import app.util.logDebug
import app.util.logTitledMessage
import app.util.setAppLocale
import app.util.showToast
import app.location2.FusedLocationTracker
import app.dashboard3.DashboardTask
import `in`.gov.almerel.cova.Activities.NearbyPHFrame
import `in`.gov.almerel.cova.MainActivity
import `in`.gov.almerel.cova.R
import `in`.gov.almerel.cova.Utils.CustomMapView
import `in`.gov.almerel.cova.Utils.OverviewSwipeRefreshLayout
import `in`.gov.almerel.cova.Utils.Tracking.UserBLETracker
import app.bluetooth.BluetoothPermissions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import app.api.models.TrackerStatus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import session.SessionStore
import org.json.JSONObject
import app.data.AppDataManager
import base.BaseActivity
import app.listeners.TaskRunnable
import app.actions.ActionRunnable
import app.model2.DashboardStats
import employee.EmployeeData
import app.ui.DashboardCallbacks
import app.ui.DashboardClickListener
import app.ui.DashboardDialogClickListener
import app.ui.DialogButtonListener
import app.ui.SimpleDialogClickListener
import app.ui.TrackingConfirmListener
import network.RequestManager
import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.navigation.NavigationView
import com.xw.repo.VectorCompatTextView
import app.listeners.HeaderHelper
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import com.google.firebase.crashlytics.FirebaseCrashlytics
import authmodel.RefreshTokenRequest
import app.ui.DashboardViewUtils.setTextAndFindView
import com.androidnetworking.common.ANRequest
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener

class DashboardFrameN : BaseActivity() {
    val logTag = "#Dashboard"
    /**
     * Created in onCreate, so it can only be used after super.onCreate has run.
     */
    private lateinit var prefsManager: SessionStore
    lateinit var navigator: AppDataManager
    /**
     * Counts back presses since the last onResume. onResume resets it to 0 and onBackPressed exits
     * when it reaches 2.
     */
    private var backPressCount = 0
    private lateinit var covaBanner: ImageView
    /**
     * Holds the consent dialog built by showTrackingPrompt so that code outside this method can
     * reach it. It stays null until a prompt has been shown.
     */
    @JvmField var trackingDialog: AlertDialog? = null
    lateinit var requestManager: RequestManager
    /**
     * Passed as the device id to TrackingConfirmListener. It starts empty, and this class never
     * assigns it.
     */
    @JvmField var userId = ""
    /**
     * Stays null until it is assigned outside this class. openNearbyPatients and onDestroy both
     * check it for null.
     */
    @JvmField var gpsService: FusedLocationTracker? = null
    /**
     * Copied from gpsService each time openNearbyPatients runs, then sent as extras to
     * NearbyPHFrame.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    lateinit var dashboardManager: DashboardTask
    /**
     * openNearbyPatients resets this to 0 once it gets a usable location.
     */
    @JvmField var loadCount = 0
    /**
     * Makes sure the map is set up only once per instance. Every later resume goes through the
     * update-check branch.
     */
    private var firstResume = true
    lateinit var appSettings: EmployeeData
    /**
     * Assigned only when getMapAsync delivers a map, so code must check isInitialized before use,
     * as onDestroy does.
     */
    lateinit var googleMap: GoogleMap
    @JvmField var lastTrackingStatus: Int? = null
    /**
     * Inner instance, so its request reads this activity's stored token.
     */
    val cytaToManager = CytaToManager()
    private var selectedItemId: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.frame_dashboard_n)
        
        requestManager = RequestManager()
        dashboardManager = DashboardTask(4)
        // Both managers wrap the same preferences that the rest of this class reads directly
        // through getPrefs().
        prefsManager = SessionStore(getPrefs())
        navigator = AppDataManager(this, 5)

        covaBanner = findViewById(R.id.iv_cova_banner)

        // Any language other than these three leaves the banner image from the layout unchanged.
        when (getPrefs().getString("selectedLanguage", "en")) {
            "en" -> covaBanner.setImageResource(R.drawable.govt_banner_en)
            "pa" -> covaBanner.setImageResource(R.drawable.govt_banner_pa)
            "hi" -> covaBanner.setImageResource(R.drawable.govt_banner_hi)
        }

        // Each listener gets this activity plus a code, and that code decides which action runs on
        // click. The same class is reused for the views below with codes 0 to 8.
        findViewById<LinearLayout>(R.id.viewNearbyPatientDistance).setOnClickListener(DashboardClickListener(this, 0))
        findViewById<LinearLayout>(R.id.viewCheckoutCovidDashboard).setOnClickListener(DashboardClickListener(this, 1))
        findViewById<LinearLayout>(R.id.viewCheckOutCorona).setOnClickListener(DashboardClickListener(this, 2))
        findViewById<ImageView>(R.id.imgNotification).setOnClickListener(DashboardClickListener(this, 3))

        findViewById<OverviewSwipeRefreshLayout>(R.id.swipeRefreshDashboard).setOnRefreshListener(DashboardCallbacks(this, 0))
        findViewById<LinearLayout>(R.id.viewPunjabAnalytics).setOnClickListener(DashboardClickListener(this, 4))

        findViewById<ImageView>(R.id.imgMenu).setOnClickListener(DashboardClickListener(this, 5))

        findViewById<LinearLayout>(R.id.viewDonate).setOnClickListener(DashboardClickListener(this, 6))
        findViewById<LinearLayout>(R.id.viewCytaTo).setOnClickListener(DashboardClickListener(this, 7))
        findViewById<LinearLayout>(R.id.viewContribute).setOnClickListener(DashboardClickListener(this, 8))
        // This view also shows the confirmed count that loadDashboardStats fills in, so tapping
        // the number opens MainActivity with requestFrom 9.
        findViewById<TextView>(R.id.txtCasesConfirmed).setOnClickListener { startActivity(Intent(this, MainActivity::class.java).putExtra("requestFrom", 9)) }

        // The instance-id result is handled by DashboardCallbacks with code 5.
        FirebaseInstanceId.getInstance().instanceId.addOnCompleteListener(DashboardCallbacks(this, 5))
    }

    /**
     * Signs the user out but keeps the user's language choice, the "isUspViewed" flag and the
     * tracking status. The editor's clear() empties the preferences, and the four values read
     * beforehand are written back in the same apply().
     */
    fun logout() {
        val editor = getPrefs().edit()
        // Stops topic messages for this device before the local session data is erased.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("cova_users")
        // These values are read before the editor is changed, because clear() wipes them too.
        val statusCode = getPrefs().getInt("getTrackingStatus", 0)
        val isViewed = getPrefs().getBoolean("isUspViewed", false)
        val isLangSelected = getPrefs().getBoolean("isSelectedLang", false)
        val lang = getPrefs().getString("selectedLanguage", "en")

        editor.remove("isLoggedIn")
        editor.remove("userToken")
        editor.remove("cova_users")
        editor.clear()
        editor.putBoolean("isSelectedLang", isLangSelected)
        editor.putString("selectedLanguage", lang)
        editor.putBoolean("isUspViewed", isViewed)
        editor.putInt("getTrackingStatus", statusCode)
        editor.apply()

        val msg = getString(R.string.logout_successful)
        showToast(msg, this)

        // The delayed runnable and the tracker service start only when fine location permission is
        // still granted, so tracking can go on after sign-out.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            try {
                val handler = Handler(Looper.getMainLooper())
                // Posts ActionRunnable on the main looper after 2000 ms. Any exception while
                // posting is ignored so that the sign-out can finish.
                handler.postDelayed(ActionRunnable(this), (1990 + 10).toLong())
            } catch (e: Exception) {
            }

            // From API 26 on the service is started with startForegroundService, which expects the
            // service to call startForeground soon after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(Intent(this, UserBLETracker::class.java).putExtra("isServiceToBeDestroyed", false))
            } else {
                startService(Intent(this, UserBLETracker::class.java).putExtra("isServiceToBeDestroyed", false))
            }
        }

        // finishAffinity closes this activity and the ones below it in the task, so MainActivity
        // with requestFrom 2 becomes the only screen left.
        startActivity(Intent(this, MainActivity::class.java).putExtra("requestFrom", 2))
        finishAffinity()
    }

    /**
     * Posts the status object as UTF-8 JSON with the stored bearer token. The call is
     * asynchronous, and both success and failure are only logged, so no caller learns the result.
     */
    fun sendAppHandshake(data: TrackerStatus) {
        val builder = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>("https://api.example/api/cova/citizen/services/v1/insert-users-handshak")
        builder.addByteBody(Gson().toJson(data).toByteArray(Charsets.UTF_8))
        // If no token is stored, the header value becomes just "Bearer ".
        builder.addHeaders("Authorization", "Bearer ${getPrefs().getString("userToken", "")}")
        builder.setContentType("application/json")
        builder.setPriority(Priority.HIGH)
        ANRequest<ANRequest<*>>(builder).getAsJSONObject(object : JSONObjectRequestListener {
            override fun onError(error: ANError?) {
                logDebug(error.toString())
            }

            override fun onResponse(response: JSONObject?) {
                logDebug(response.toString())
            }
        })
    }

    /**
     * Checks the server's app version on an IO coroutine and shows the update dialog when one is
     * needed. The network check and the finishing check run before the loader is shown, so an
     * early return leaves no dialog open.
     */
    fun checkForUpdate() {
        // Skip when an update check request is still in flight
        if (AndroidNetworking.isRequestRunning("checkForUpdate")) {
            return
        }
        if (!isNetworkAvailable(this@DashboardFrameN)) {
            val msg = getString(R.string.not_connected_to_internet)
            showToast(msg, this@DashboardFrameN, Toast.LENGTH_LONG)
            return
        }
        // Skips the work if the activity is closing, because a loader and dialogs cannot be shown
        // on a finishing activity.
        if (isFinishing) return

        val loader = getProgressDialog()
        if (!loader.isShowing) loader.show()

        val handler = CoroutineExceptionHandler { _, throwable ->
            logTitledMessage(logTag, throwable.toString())
        }
        // Uses a standalone IO scope, not the lifecycle scope, so the request is not cancelled
        // when the activity is destroyed.
        val job = CoroutineScope(Dispatchers.IO).launch(handler) {
            val reqBody = requestManager.payload()
            val builder = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>("https://api.example/api/cova/citizen/auth/v1/get-app-version")
            builder.addHeaders("Authorization", "Bearer ${getPrefs().getString("userToken", "")}")
            // This tag is the same one checked by isRequestRunning above, so a second call while
            // this request is running returns at once.
            builder.setTag("checkForUpdate")
            builder.setContentType("application/json")
            builder.addByteBody(reqBody.toByteArray(Charsets.UTF_8))
            builder.setPriority(Priority.HIGH)

            // Blocks the IO thread until the response arrives.
            val response = ANRequest<ANRequest<*>>(builder).executeForJSONObject()
            logTitledMessage(logTag, Gson().toJson(response))

            if (response.isSuccess) {
                // The result is indexed as a pair of flags: index 0 says whether an update is
                // needed and index 1 is passed as isCritical. For example, [true, false] shows a
                // dialog that can be cancelled.
                val updateData = dashboardManager.isUpdateRequired(response.result as JSONObject)
                if (updateData[0]) {
                    launch(Dispatchers.Main) {
                        showUpdateDialog(this@DashboardFrameN, updateData[1])
                    }
                }
            } else {
                // A failed response goes to TaskRunnable on the UI thread together with this
                // activity.
                runOnUiThread(TaskRunnable(response, this@DashboardFrameN))
            }
        }

        // Runs when the coroutine ends for any reason, including a logged exception, so the loader
        // does not stay open.
        job.invokeOnCompletion { 
            getProgressDialog().dismiss()
        }
        return
    }

    /**
     * Opens NearbyPHFrame only when gpsService has reported a location with both coordinates above
     * 1.0. For example, a default of 0.0/0.0 fails the check. In that case app.ui.DashboardTask
     * with code 2 is posted after 2 s and loadCount is left unchanged. When gpsService is null the
     * user gets a toast instead.
     */
    fun openNearbyPatients() {
        try {
            val gps = gpsService
            if (gps != null) {
                latitude = gps.latitude
                longitude = gps.longitude
                logDebug("$latitude/$longitude")

                // gpsService is read again because the field is mutable and may have changed since
                // the coordinates were copied.
                val gps2 = gpsService
                if (gps2 != null && gps2.locationReceived && latitude > 1.0 && longitude > 1.0) {
                    loadCount = 0
                    getProgressDialog().dismiss()
                    startActivity(Intent(this@DashboardFrameN, NearbyPHFrame::class.java)
                        .putExtra("latitude", latitude)
                        .putExtra("longitude", longitude))
                } else {
                    val h = Handler(Looper.getMainLooper())
                    h.postDelayed(app.ui.DashboardTask(this, 2), 2000L)
                }
            } else {
                val msg = getString(R.string.unable_to_locate_info)
                showToast(msg, this@DashboardFrameN)
            }
        } catch (e: Exception) {
            // Any exception is recorded in the Crashlytics log and in debug output, and is not
            // thrown further.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString())
            logDebug(e.toString())
        }
    }

    /**
     * Starts two things at once: an asynchronous statistics request, and a lifecycle-bound
     * coroutine that runs the loading steps one after another. When isFirst is true it also
     * schedules the tracking prompt 2 s later. The no-network toast does not stop the request
     * below from being sent.
     */
    @SuppressLint("SetTextI18n")
    fun loadDashboardStats(isFirst: Boolean) {
        try {
            if (!isNetworkAvailable(this@DashboardFrameN)) {
                val msg = getString(R.string.not_connected_to_internet)
                showToast(msg, this@DashboardFrameN, Toast.LENGTH_LONG)
            }

            val handler = CoroutineExceptionHandler { _, throwable ->
                logTitledMessage(logTag, throwable.toString())
            }
            val builder = ANRequest.GetRequestBuilder<ANRequest.GetRequestBuilder<*>>("https://api.example/api/cova/citizen/services/v1/get-globally-stats")
            builder.addHeaders("Authorization", "Bearer ${getPrefs().getString("userToken", "")}")
            builder.setTag("dashboardStats")
            builder.setPriority(Priority.HIGH)
            // The callback runs without regard to the coroutine below, so the loader it dismisses
            // may be shown again by that coroutine.
            ANRequest<ANRequest<*>>(builder).getAsJSONObject(object : JSONObjectRequestListener {
                override fun onError(error: ANError?) {
                    this@DashboardFrameN.getProgressDialog().dismiss()
                    // An error body is only logged. Only when there is no body but an error detail
                    // does the user see a toast.
                    if (error?.errorBody != null) {
                        logDebug(error.errorBody)
                    } else if (error?.errorDetail != null) {
                        error.localizedMessage
                        showToast(error.errorDetail, this@DashboardFrameN, Toast.LENGTH_LONG)
                    }
                }

                override fun onResponse(response: JSONObject?) {
                    this@DashboardFrameN.getProgressDialog().dismiss()
                    logDebug(response.toString())
                    // respCode is null when the response is null, so it falls to the else branch
                    // and the toast reads "null".
                    val respCode = response?.getInt("response")
                    if (respCode == 1) {
                        // Each item is matched on cType, ignoring case. For example, an item with
                        // cType "india" fills the India views, while items of any other type are
                        // skipped. If two items match the same type, the later one overwrites the
                        // earlier.
                        val resultArray = response!!.getJSONArray("data")
                        val token = object : TypeToken<List<DashboardStats>>() {}
                        val statsList = Gson().fromJson<List<DashboardStats>>(resultArray.toString(), token.getType())
                        for (item in statsList) {
                            if (item.cType.equals("Punjab", ignoreCase = true)) {
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtCasesConfirmed).setText(item.confirmedCases.formatIndianNumber())
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtDeathsCount).setText(item.deathCases.formatIndianNumber())
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtRecoveredCount).setText(item.recoveredCases.formatIndianNumber())
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtSuspectsCount).setText(item.testedCases.formatIndianNumber())
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtQuarantinedCount).setText(item.quarantinedCount.formatIndianNumber())
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtHospitalizedQuarantined).setText(item.activeCases.formatIndianNumber())
                            }
                            if (item.cType.equals("India", ignoreCase = true)) {
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtIndiaConfirmed).setText(item.confirmedCases.formatIndianNumber())
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtIndiaDeaths).setText(item.deathCases.formatIndianNumber())
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtUpdateInfoIndia).setText(item.sourceInfo)
                            }
                            if (item.cType.equals("Global", ignoreCase = true)) {
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtWorldConfirmed).setText(item.confirmedCases.formatIndianNumber())
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtWorldDeaths).setText(item.deathCases.formatIndianNumber())
                                this@DashboardFrameN.findViewById<TextView>(R.id.txtUpdateInfoWorld).setText(item.sourceInfo)
                            }
                        }
                    } else {
                        showToast(response?.getString("sys_message").toString(), this@DashboardFrameN, Toast.LENGTH_LONG)
                    }
                }
            })

            // Loads the dashboard sections one after another with short pauses in between
            val job = lifecycle.coroutineScope.launch(handler) {
                // The two Main launches are not joined, so they run alongside the IO steps. The
                // parent job still completes only after they do.
                launch(Dispatchers.Main) {
                    val loader = getProgressDialog()
                    if (!loader.isShowing) loader.show()
                }
                launch(Dispatchers.Main) {
                    // the first load rebuilds the drawer, fits the map and refreshes the citizen's token
                    refreshJobs(this, isFirst)
                }
                // Each IO step is joined before the next delay starts, so the steps never overlap.
                // The pauses add up to at least 1800 ms: 200 + 300 × 3 + 200 × 2 + 100 × 3.
                delay(200)
                launch(Dispatchers.IO) {
                    userInfo()
                }.join()
                delay(300)
                launch(Dispatchers.IO) {
                    syncServer()
                }.join()
                delay(300)
                launch(Dispatchers.IO) {
                    employeeSection(this)
                }.join()
                delay(300)
                launch(Dispatchers.IO) {
                    hospitalStatsJob(this)
                }.join()
                delay(200)
                launch(Dispatchers.IO) {
                    hotspotsStatsJob(this)
                }.join()
                delay(200)
                launch(Dispatchers.IO) {
                    quarantineStatsJob(this)
                }.join()
                delay(100)
                launch(Dispatchers.IO) {
                    notificationSubscriptionJob()
                }.join()
                delay(100)
                launch(Dispatchers.IO) {
                }.join()
                delay(100)
                launch(Dispatchers.IO) {
                    // reports the installed version for the signed-in citizen
                    updateAppVersion()
                }.join()
            }

            // Runs once all child steps have finished, or after an exception handled by the
            // handler, and dismisses the loader only if it is showing.
            job.invokeOnCompletion {
                val dlg = getProgressDialog()
                if (dlg.isShowing) dlg.dismiss()
            }
        } catch (e: Exception) {
            logTitledMessage(logTag, "Exception At Try Catch-> ${Gson().toJson(e)}")
        }

        // This 2 s timer runs separately from the coroutine chain, so the prompt can appear while
        // the later steps are still running. The no-argument Handler uses the current thread's
        // looper.
        if (isFirst && !isFinishing) {
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    this@DashboardFrameN.showTrackingPrompt()
                }
            }, 2000L)
        }
    }

    /**
     * Acts on the stored "getTrackingStatus" value. With 1 it requests location permissions and
     * posts app.ui.DashboardTask with code 0 after 2 s. With 0 it shows the consent dialog and
     * stores 3. With any other value it posts code 1 after 2 s.
     */
    @SuppressLint("NewApi")
    fun showTrackingPrompt() {
        val rootContentView = findViewById<View>(android.R.id.content)
        // The companion's scheduleRefreshDelayed posts only after this has been set, so it depends
        // on this method having run at least once.
        rootContent = rootContentView
        if (getPrefs().getInt("getTrackingStatus", 0) == 1) {
            if (isFinishing) return
            BluetoothPermissions.requestLocationPermissions(this)
            val h = Handler(Looper.getMainLooper())
            h.postDelayed(app.ui.DashboardTask(this, 0), 2000L)
        } else {
            if (getPrefs().getInt("getTrackingStatus", 0) == 0 && getPrefs().getInt("getTrackingStatus", 0) != 3) {
                val strUserId = getPrefs().getString("userId", "-1")
                // With the default "-1" this gives -1. A stored value that is not numeric makes
                // toInt throw NumberFormatException.
                val uid = strUserId?.toInt()
                val deviceId = userId
                val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
                val builder = AlertDialog.Builder(this)
                val vg = findViewById<ViewGroup>(android.R.id.content)
                val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_tracker_info, vg, false)
                builder.setView(dialogView)
                builder.setCancelable(false)
                
                val btnConfirm = dialogView.findViewById<AppCompatButton>(R.id.btn_confirm)
                val btnDecline = dialogView.findViewById<AppCompatButton>(R.id.btn_decline)
                
                btnConfirm.setOnClickListener(TrackingConfirmListener(this, uid, deviceId, currentDate, 0))
                // Both buttons share one listener class and are told apart by the last argument: 0
                // for confirm and 1 for decline. The dialog cannot be cancelled, so one of them
                // must be pressed.
                btnDecline.setOnClickListener(TrackingConfirmListener(this, uid, deviceId, currentDate, 1))
                
                trackingDialog = builder.create()
                
                // Storing 3 before showing the dialog means a new call does not show a second
                // dialog. The next onResume sets 3 back to 0.
                val editor = getPrefs().edit()
                editor.putInt("getTrackingStatus", 3)
                editor.apply()
                trackingDialog?.show()
            } else {
                val h = Handler(Looper.getMainLooper())
                h.postDelayed(app.ui.DashboardTask(this, 1), 2000L)
            }
        }
        return
    }

    override fun onBackPressed() {
        val count = backPressCount + 1
        backPressCount = count
        // The second press since the last onResume closes the task. Any earlier press only shows a
        // hint.
        if (count == 2) {
            finishAffinity()
        } else {
            val msg = getString(R.string.press_again_to_exit)
            showToast(msg, this)
        }
    }

    override fun onDestroy() {
        getProgressDialog().dismiss()
        // As in NearbyPHFrame, the map view that the first resume created is released with the screen.
        if (::googleMap.isInitialized) findViewById<CustomMapView>(R.id.mapView).onDestroy()
        // So are the location updates that the permission callback started.
        gpsService?.let { it.fusedClient!!.removeLocationUpdates(it.locationCallback) }
        super.onDestroy()
    }

    override fun onPause() {
        // Dismissed here so the progress dialog does not stay attached while the activity is in
        // the background.
        getProgressDialog().dismiss()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        try {
            backPressCount = 0
            // Turns 3, the "dialog already shown" mark, back into 0 so a later call to
            // showTrackingPrompt can ask again.
            if (getPrefs().getInt("getTrackingStatus", 0) == 3) {
                val editor = getPrefs().edit()
                editor.putInt("getTrackingStatus", 0)
                editor.apply()
            }

            if (firstResume) {
                firstResume = false
                // When "isMapsEnabled" is false, the first resume neither sets up the map nor
                // calls loadDashboardStats.
                if (getPrefs().getBoolean("isMapsEnabled", true)) {
                    val handler = CoroutineExceptionHandler { _, throwable ->
                        logTitledMessage(logTag, throwable.toString())
                    }
                    lifecycle.coroutineScope.launch(handler) {
                        findViewById<CustomMapView>(R.id.mapView).onCreate(null)
                        findViewById<CustomMapView>(R.id.mapView).onResume()
                        val mapView = findViewById<CustomMapView>(R.id.mapView)
                        // Suspends until getMapAsync hands over the map, so googleMap is set
                        // before loadDashboardStats(true) and any map setup it starts.
                        this@DashboardFrameN.googleMap = suspendCoroutine { continuation ->
                            mapView.getMapAsync { map -> continuation.resume(map) }
                        }
                        this@DashboardFrameN.loadDashboardStats(true)
                    }
                }
            } else {
                checkForUpdate()
                // The prompt is shown again only if the tracker service is not running and
                // pendingTrackingPrompt was set. The flag is cleared first, so a single request
                // leads to at most one prompt.
                if (!dashboardManager.isServiceRunning(UserBLETracker::class.java, this@DashboardFrameN) && pendingTrackingPrompt && !isFinishing) {
                    pendingTrackingPrompt = false
                    showTrackingPrompt()
                }
            }
        } catch (e: Exception) {
            logDebug(e.toString())
        }
    }

    override fun onStart() {
        // The locale is applied before super.onStart so that views created or refreshed after this
        // use the chosen language.
        setAppLocale(getPrefs().getString("selectedLanguage", "en"), this)
        super.onStart()
    }

    /**
     * Shows a confirmation dialog whose Yes button passes code 1 to DashboardDialogClickListener.
     * It always returns false.
     */
    fun showLogoutDialog(): Boolean {
        val builder = AlertDialog.Builder(this@DashboardFrameN)
        builder.setTitle(getString(R.string.are_you_sure_you_want__to_logout))
        builder.setCancelable(true)
        builder.setIcon(R.drawable.ic_logout)
        builder.setPositiveButton(getString(R.string.yes), DashboardDialogClickListener(this@DashboardFrameN, 1))
        builder.setNegativeButton(getString(R.string.no), DialogButtonListener.DISMISS)
        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.show()
        return false
    }

    /**
     * The signed-in citizen's details, fetched synchronously with the stored token.
     */
    inner class CytaToManager {
        /**
         * executeForJSONObject is synchronous and blocks the calling thread until the response
         * arrives.
         */
        fun fetchUserInfo() =
            AndroidNetworking.get("https://backend.example/api/cova/citizen/services/v1/get-user-detail")
                .addHeaders("Authorization", "Bearer ${getPrefs().getString("userToken", "")}")
                .setPriority(Priority.HIGH)
                .build()
                .executeForJSONObject()
    }

    companion object {
        /**
         * Companion fields are shared by every instance of the screen and stay set after the
         * activity is destroyed.
         */
        @JvmField var pendingTrackingPrompt = false
        @JvmField var rootContent: View? = null

        /**
         * A critical update gets a dialog that cannot be cancelled and has no Cancel button, so
         * Update, which passes code 0 to DashboardDialogClickListener, is the only action. A
         * non-critical update can be dismissed.
         */
        fun showUpdateDialog(activity: DashboardFrameN, isCritical: Boolean) {
            val builder = AlertDialog.Builder(activity)
            builder.setTitle(activity.getString(R.string.new_version_available))
            builder.setPositiveButton(activity.getString(R.string.update), DashboardDialogClickListener(activity, 0))
            if (isCritical) {
                builder.setCancelable(false)
                builder.setMessage(activity.getString(R.string.please_update_continue_using_app))
            } else {
                builder.setCancelable(true)
                builder.setNegativeButton(activity.getString(R.string.cancel), SimpleDialogClickListener.DISMISS)
            }
            builder.create()
            builder.show()
        }

        /**
         * Posts ActionRunnable after 1000 ms, but only once showTrackingPrompt has set
         * rootContent. Otherwise it does nothing.
         */
        fun scheduleRefreshDelayed(context: Context) {
            if (rootContent != null) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed(ActionRunnable(context), 1000.toLong())
            }
        }
    }


    /**
     * Callback pair: onError receives failures and onResponse receives JSON responses. Neither lets an exception
     * escape.
     */
    class ApiCallbackHandler : JSONObjectRequestListener {
        override fun onError(error: ANError?) {
            try {
                // errorBody is read safely, and a null error leaves nothing to log.
                val errmsg = error?.errorBody
                if (errmsg != null) {
                    logDebug(errmsg)
                }
            } catch (e: Exception) {
                logDebug(e.toString())
            }
        }

        override fun onResponse(response: JSONObject?) {
            try {
                logDebug(response.toString())
                if (response != null) {
                    // The value is discarded. getInt still throws when "response" is missing or
                    // not an int, and that is reported through FirebaseCrashlytics.
                    response.getInt("response")
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log(e.toString())
            }
        }

    }

    /**
     * A coroutine exception handler that takes its context key from the caller and logs each
     * exception as Gson JSON under the dashboard's log tag.
     */
    class ErrorLogHandler(key: CoroutineContext.Key<*>, private val dashboard: DashboardFrameN) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logTitledMessage(
                dashboard.logTag,
                com.google.gson.Gson().toJson(exception)
            )
        }
    }

    /**
     * Does the same as ErrorLogHandler: it logs the exception as Gson JSON under the dashboard's
     * tag with the key given by the caller.
     */
    class ExceptionLogHandler(key: CoroutineContext.Key<*>, private val dashboard: DashboardFrameN) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logTitledMessage(
                dashboard.logTag,
                com.google.gson.Gson().toJson(exception)
            )
        }
    }

    // Captures the generic List<DashboardStats> type at runtime
    class ListTypeToken : TypeToken<List<DashboardStats>>() {
    }

    /**
     * Shows the update dialog, using index 1 of the list as the critical flag. The list must
     * therefore have at least two entries.
     */
    class UpdateMasterCoroutine(
        private val dashboard: DashboardFrameN,
        private val currentTime: List<Boolean>
    ) {
        suspend fun invokeSuspend() {
            showUpdateDialog(dashboard, currentTime[1])
        }
    }

    /**
     * Shows the dashboard's progress dialog only if it is not already showing, so running it twice
     * still leaves a single dialog.
     */
    class ShowDialogCoroutine(private val dashboard: DashboardFrameN) {
        suspend fun invokeSuspend() {
            val progressDialog = dashboard.getProgressDialog()
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    /**
     * Turns off traffic and the UI settings flags are all set to true before the normal map type is
     * applied. The map is then limited to and fitted to the fixed box.
     */
    class MapsInitCoroutine(private val dashboard: DashboardFrameN) {
        /**
         * googleMap is lateinit, so this must run only after getMapAsync has assigned it.
         */
        suspend fun invokeSuspend() {
            val googleMap = dashboard.googleMap
            // The map view's measured size is read here. newLatLngBounds uses it to fit the box,
            // so the view needs to have been laid out.
            val width = (dashboard.findViewById<View>(R.id.mapView) as CustomMapView).width
            val height = (dashboard.findViewById<View>(R.id.mapView) as CustomMapView).height
            MapsInitializer.initialize(dashboard)
            googleMap.isTrafficEnabled = false
            val uiSettings = googleMap.uiSettings
            uiSettings.isZoomControlsEnabled = true
            uiSettings.isCompassEnabled = true
            uiSettings.isMyLocationButtonEnabled = true
            uiSettings.isScrollGesturesEnabled = true
            uiSettings.isZoomGesturesEnabled = true
            uiSettings.isRotateGesturesEnabled = true
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            val southWest = LatLng(29.8000000, 73.8798336)
            val northEast = LatLng(32.5111793, 76.9390583)
            val builder = LatLngBounds.Builder()
            builder.include(southWest)
            builder.include(northEast)
            builder.build()
            val bounds = builder.build()
            // This limits the camera's centre point to the box, but zoom is not limited by this
            // call.
            googleMap.setLatLngBoundsForCameraTarget(bounds)
            val cameraUpdate = CameraUpdateFactory.newLatLngBounds(
                bounds,
                width,
                height,
                0
            )
            googleMap.moveCamera(cameraUpdate)
            val position: CameraPosition = googleMap.cameraPosition
            // The zoom reached by fitting the box becomes the minimum zoom, so it depends on the
            // view size measured above.
            val zoom = position.zoom
            googleMap.setMinZoomPreference(zoom)
        }
    }

    /**
     * Clears the drawer menu and header and inflates them again, sets code 3 on DashboardCallbacks
     * as the item listener, and then writes the localized strings into the dashboard's labels.
     */
    class NavigationUpdateCoroutine(private val dashboard: DashboardFrameN) {
        suspend fun invokeSuspend() {
            val isLocationEnabled =
                DashboardFrameN.pendingTrackingPrompt
            (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).menu.clear()
            val navigationView = dashboard.findViewById<View>(R.id.navigationView) as NavigationView
            val view = (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).getHeaderView(0)

            // The header at index 0 is removed before the new header layout is applied.
            navigationView.removeHeaderView(view)
            (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).inflateMenu(R.menu.menu_dashboard)
            (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).inflateHeaderView(R.layout.nav_header_dashboard)
            (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).invalidate()
            (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).setNavigationItemSelectedListener(
                DashboardCallbacks(
                    dashboard,
                    3
                )
            )
            (dashboard.findViewById<View>(R.id.txt1) as VectorCompatTextView).text = dashboard.getString(
                R.string.join_mission_fateh
            )
            (setTextAndFindView(
                dashboard,
                R.string.active_cases,
                setTextAndFindView(
                    dashboard,
                    R.string.home_isolated,
                    setTextAndFindView(
                        dashboard,
                        R.string.deaths,
                        setTextAndFindView(
                            dashboard,
                            R.string.recovered,
                            setTextAndFindView(
                                dashboard,
                                R.string.confirmed,
                                setTextAndFindView(
                                    dashboard,
                                    R.string.tested,
                                    setTextAndFindView(
                                        dashboard,
                                        R.string.punjab_realtime_counter_,
                                        dashboard.findViewById<View>(R.id.txt2) as TextView,
                                        R.id.txt3
                                    ) as TextView,
                                    R.id.txt4
                                ) as TextView,
                                R.id.txt5
                            ) as TextView,
                            R.id.txt6
                        ) as TextView,
                        R.id.txt7
                    ) as TextView,
                    R.id.txt8
                ) as TextView,
                R.id.txt9
            ) as VectorCompatTextView).text = dashboard.getString(R.string.check_health_status)
            (dashboard.findViewById<View>(R.id.txt10) as VectorCompatTextView).text = dashboard.getString(
                R.string.donate_to_cm_relief_fund
            )
            (dashboard.findViewById<View>(R.id.txt11) as VectorCompatTextView).text = dashboard.getString(
                R.string.stats_state_covid_control_room
            )
            (dashboard.findViewById<View>(R.id.txt12) as VectorCompatTextView).text = dashboard.getString(
                R.string.find_nearest_covid_19_patient
            )
            (setTextAndFindView(
                dashboard,
                R.string.cova_punjab_cp,
                setTextAndFindView(
                    dashboard,
                    R.string.designed_and_developed_by_government_of_punjab,
                    setTextAndFindView(
                        dashboard,
                        R.string.deaths,
                        setTextAndFindView(
                            dashboard,
                            R.string.confirmed,
                            setTextAndFindView(
                                dashboard,
                                R.string.corona_stats_for_world,
                                setTextAndFindView(
                                    dashboard,
                                    R.string.deaths,
                                    setTextAndFindView(
                                        dashboard,
                                        R.string.confirmed,
                                        setTextAndFindView(
                                            dashboard,
                                            R.string.corona_stats_for_india,
                                            setTextAndFindView(
                                                dashboard,
                                                R.string.hotspot_containment_zone,
                                                setTextAndFindView(
                                                    dashboard,
                                                    R.string.home_quarantined,
                                                    setTextAndFindView(
                                                        dashboard,
                                                        R.string.confirmed,
                                                        dashboard.findViewById<View>(R.id.txt13) as TextView,
                                                        R.id.txt14
                                                    ) as TextView,
                                                    R.id.txt15
                                                ) as TextView,
                                                R.id.txt16
                                            ) as TextView,
                                            R.id.txt17
                                        ) as TextView,
                                        R.id.txt18
                                    ) as TextView,
                                    R.id.txt19
                                ) as TextView,
                                R.id.txt20
                            ) as TextView,
                            R.id.txt21
                        ) as TextView,
                        R.id.txt22
                    ) as TextView,
                    R.id.txt23
                ) as TextView,
                R.id.txt24
            ) as VectorCompatTextView).text = dashboard.getString(
                R.string.contribute_towards_covid_19_relief_measures
            )
            (setTextAndFindView(
                dashboard,
                R.string.vials_of_remdesivir_in_stock,
                setTextAndFindView(
                    dashboard,
                    R.string.fateh_kits_distributed,
                    setTextAndFindView(
                        dashboard,
                        R.string.oxygen_available_mt,
                        dashboard.findViewById<View>(R.id.txtOxyAvailableLbl) as TextView,
                        R.id.txtFatehKitsDisLbl
                    ) as TextView,
                    R.id.txtVialsRemStockLbl
                ) as TextView,
                R.id.txtFoodRtnKitsDisLbl
            ) as TextView).text = dashboard.getString(R.string.food_ration_kits_distributed)
        }
    }

    /**
     * Sends a synchronous refresh-token request using the stored bearer token and, when the server
     * returns response 1, stores the new token under "userToken". It blocks its thread for the
     * whole call, so it must not run on the main thread.
     */
    class RefreshTokenCoroutine(private val dashboard: DashboardFrameN) {
        suspend fun invokeSuspend() {
            val sharedPreferences = dashboard.getPrefs()
            val refreshTokenRequest = RefreshTokenRequest()
            refreshTokenRequest.setType("C")
            val builder = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>(
                "https://api.example/api/cova/employee/auth/v1/refresh-token"
            )
            // Adds the Authorization header from the stored "userToken" preference, using "" as
            // the fallback value and "Bearer " as the prefix.
            HeaderHelper.addPrefHeader(
                sharedPreferences,
                "userToken",
                "",
                "Bearer ",
                builder,
                "Authorization"
            )
            // The tag lets AndroidNetworking find or cancel this request by name.
            builder.setTag("refreshTokenCitizen")
            builder.setContentType("application/json")
            val jsonString = Gson().toJson(refreshTokenRequest)
            builder.addByteBody(jsonString.toByteArray())
            builder.setPriority(Priority.HIGH)
            val apiResponse = ANRequest<ANRequest<*>>(builder).executeForJSONObject()
            logTitledMessage(
                dashboard.logTag,
                com.google.gson.Gson().toJson(apiResponse)
            )
            // When isSuccess holds, result is read as a JSONObject. When response is 1, sys_message carries
            // the new token, otherwise it carries a message that is only logged.
            if (apiResponse.isSuccess) {
                val string = apiResponse.result as JSONObject
                if (string.getInt("response") == 1) {
                    // Later requests read "userToken" through getPrefs(), so they pick up the new
                    // token once apply() has run.
                    val edit = dashboard.getPrefs().edit()
                    edit.putString("userToken", string.getString("sys_message"))
                    edit.apply()
                } else {
                    logTitledMessage(
                        dashboard.logTag,
                        string.getString("sys_message")
                    )
                }
            } else if (!apiResponse.isSuccess) {
                // On failure the error object is logged as Gson JSON under the dashboard's log
                // tag.
                logTitledMessage(
                    dashboard.logTag,
                    com.google.gson.Gson().toJson(apiResponse.error as Any?)
                )
            }
        }
    }

}
