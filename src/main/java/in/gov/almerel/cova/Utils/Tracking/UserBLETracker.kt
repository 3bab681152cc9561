/*
 * Runs a foreground service that, on one shared Timer, samples location, stores it locally,
 * uploads unsynced location rows and home-geofence breaches, reports GPS and network outages, and
 * restarts Bluetooth discovery to collect nearby devices' advertised ids and status colors.
 * onCreate prepares the preferences, the timer, the adapter and the device list; onStartCommand
 * posts the notification and, on the first start that reaches scheduling, keeps its location
 * trackers and schedules three fixed-rate tasks. The discovery receiver fills mDeviceList and
 * statusColor, which the next Bluetooth task run turns into an upload and a warning. The location
 * task gates itself on the trackerTime preference that saveLocation writes, then hands each
 * accepted fix to checkGeofence, which calls trackGps. onDestroy, onTaskRemoved and onTrimMemory
 * arm a restart alarm unless the start intent set its flag to false.
 */
package `in`.gov.almerel.cova.Utils.Tracking

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import app.api.models.BLEInsertData
import app.api.models.BleSelfData
import app.api.models.HourlySyncRequest
import app.api.models.MdbTrackingData
import app.api.models.ReportHomeQuarantined
import app.api.models.TrackIoGps
import app.api.models.TrackSyncDataHourly
import app.listeners.HeaderHelper
import app.data.AppDataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.gps.sync.GpsSyncCallback
import app.gps.sync.GpsTrackStore
import app.location2.FusedLocationTracker
import app.location2.HourlyDataCallback
import app.location2.LocationTracker
import app.location2.BleResponseCallback
import app.location2.SyncResponseCallback
import com.androidnetworking.interfaces.JSONObjectRequestListener
import com.androidnetworking.error.ANError
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import com.androidnetworking.AndroidNetworking
import app.session.IsolationMessages
import app.util.convertDateFormat
import app.util.getCurrentDateSlash
import app.util.getCurrentDateTime
import app.util.getCurrentDateTimeIso
import app.util.getDistanceBetween
import app.util.getMinutesDifference
import app.util.isGpsEnabled
import app.util.isHindiSelected
import app.util.isNetworkAvailable
import app.util.isPunjabiSelected
import app.util.logDebug
import app.util.logWithTag
import app.util.parseDateTime
import app.util.parseIsoDateTime
import app.util.showNotification
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import `in`.gov.almerel.cova.MainActivity
import `in`.gov.almerel.cova.R
import okhttp3.OkHttpClient
import org.json.JSONObject
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

class UserBLETracker : Service() {

    /**
     * Assigned in onCreate before the adapter and the device list, inside one try; if a step
     * throws, the fields after it stay uninitialized and throw on their first access.
     */
    lateinit var sharedPreferences: SharedPreferences
    /**
     * One Timer carries all three scheduled tasks, so they run one after another on its single
     * background thread and a slow run delays the others; onDestroy cancels it.
     */
    private var timer: Timer? = null
    /**
     * Default adapter that start() uses to cancel and restart discovery on each Bluetooth task
     * run.
     */
    private lateinit var bluetoothAdapter: BluetoothAdapter
    /**
     * Ids, as the text before the underscore in a device name, of devices seen advertising red or
     * orange; the receiver appends on the main thread and the Bluetooth task reads it on the timer
     * thread.
     */
    lateinit var mDeviceList: MutableList<String>
    /**
     * Last accepted fix, 0.0 until the location task accepts one; the Bluetooth upload and
     * saveBleContact read these values.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * Read from each start intent's extra, defaulting to true when absent; true arms the restart
     * alarms, false makes onStartCommand stop the service.
     */
    private var isServiceToBeDestroyed = false
    /**
     * Last color set by the receiver, so a later orange device overwrites an earlier red one; the
     * Bluetooth task turns it into one warning and resets it to null.
     */
    private var statusColor: String? = null
    /**
     * Minutes between location samples, re-read on every start; the comparison in the location
     * task uses the latest value, while the task period keeps the value from the start that
     * scheduled it.
     */
    private var frequencyMinutes = 15
    // The first start's location trackers, which the scheduled tasks read; their updates end with the service.
    private var fusedTracker: FusedLocationTracker? = null
    private var gpsTracker: LocationTracker? = null
    /**
     * Set by start() after the first registration and checked by onDestroy, since unregistering a
     * receiver that was never registered throws IllegalArgumentException.
     */
    private var receiverRegistered = false


    /**
     * Serializes the contact payload with Gson and posts it with the token from the userToken
     * preference, passing a "Bearer " prefix and the Authorization header name to
     * HeaderHelper.addPrefHeader.
     */
    private fun sendBleData(value: BLEInsertData) {
        val gson = Gson()
        val json = gson.toJson(value)

        logDebug(json)

        val request = AndroidNetworking.post("https://services.example/api/v1/insert-bluetooth-app-data")

        HeaderHelper.addPrefHeader(
            sharedPreferences,
            "userToken",
            "",
            "Bearer ",
            request,
            "Authorization"
        )

        request.addByteBody(json.toByteArray())
        request.setContentType("application/json")
        request.setPriority(Priority.HIGH)

        // BleResponseCallback receives the service and the uploaded ids converted back to strings,
        // for example users [12, 40] become ["12", "40"].
        ANRequest<ANRequest<*>>(request).getAsJSONObject(BleResponseCallback(this, value.users.map { it.toString() }))
    }

    /**
     * Reports the current fix and its distance from the home point; the response handlers stamp
     * geofenceLastTime, which checkGeofence uses to throttle these reports.
     */
    private fun sendDistance(latLng: LatLng, distance: String) {
        val reportHomeQuarantined = ReportHomeQuarantined()

        reportHomeQuarantined.setDistanceFirst(distance)
        reportHomeQuarantined.setLat(latLng.latitude.toString())
        reportHomeQuarantined.setLonge(latLng.longitude.toString())

        val jsonData = Gson().toJson(reportHomeQuarantined)

        logDebug(jsonData)

        val request = AndroidNetworking.post("https://services.example/api/v1/insert-Distance")

        HeaderHelper.addPrefHeader(
            sharedPreferences,
            "userToken",
            "",
            "Bearer ",
            request,
            "Authorization"
        )

        request.addByteBody(jsonData.toByteArray())
        request.setContentType("application/json")
        request.setPriority(Priority.HIGH)

        ANRequest<ANRequest<*>>(request)
            .getAsJSONObject(object : JSONObjectRequestListener {
                override fun onResponse(response: JSONObject) {
                    sharedPreferences.edit()
                        .putString("geofenceLastTime", getCurrentDateTime())
                        .apply()
                    logDebug("${response}Distance")
                }


                // The error path stamps geofenceLastTime too, so a failed report holds off the
                // next one exactly as a successful report does.
                override fun onError(anError: ANError) {
                    sharedPreferences.edit()
                        .putString("geofenceLastTime", getCurrentDateTime()).apply()

                    logDebug("${anError.errorBody}DistanceError")
                }
            })
    }

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        try {
            timer = Timer()
            sharedPreferences = getSharedPreferences(
                "sharedPrefCova",
                Context.MODE_PRIVATE
            )
            bluetoothAdapter =
                BluetoothAdapter.getDefaultAdapter()
            mDeviceList = ArrayList()
        } catch (e: Exception) {
            logDebug(e.toString())
        }
    }

    /**
     * The restart PendingIntent carries no extras, so the recreated service reads
     * isServiceToBeDestroyed as its default true and keeps re-arming the alarm.
     */
    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (isServiceToBeDestroyed) {
            //schedule an alarm to recreate service after 20 seconds
            val restartService = Intent(applicationContext, this.javaClass)
            val restartServicePI = PendingIntent.getService(
                applicationContext, 0, restartService,
                0
            )
            val alarmService = getSystemService(ALARM_SERVICE) as AlarmManager
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.SECOND, 20)
            // The indexed assignment is Kotlin operator syntax for AlarmManager.set(type,
            // triggerAtMillis, operation); because each hook builds an equal PendingIntent with
            // request code 0, a later set replaces a pending alarm, for example a 40 second one
            // replacing an earlier 20 second one.
            alarmService[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] =
                restartServicePI
        }
    }

    /**
     * Same restart alarm as onTrimMemory, but 40 seconds ahead when the app's task is swiped away.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        if (isServiceToBeDestroyed) {
            //schedule an alarm to recreate service after 40 seconds
            val restartService = Intent(applicationContext, this.javaClass)
            val restartServicePI = PendingIntent.getService(
                applicationContext, 0, restartService,
                0
            )
            val alarmService = getSystemService(ALARM_SERVICE) as AlarmManager
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.SECOND, 40)
            alarmService[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] =
                restartServicePI
        }
    }

    /**
     * Cancelling the timer first stops further task runs before the receiver and the stored
     * trackers are released; fusedClient is asserted non-null with !!.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        // Guarded because start() may never have registered the receiver, for example when
        // discovery threw before registration.
        if (receiverRegistered) unregisterReceiver(bleReceiver)
        // Removes updates only from the trackers kept by the scheduling start; trackers from later
        // starts were already released in onStartCommand.
        fusedTracker?.let { it.fusedClient!!.removeLocationUpdates(it.locationCallback) }
        gpsTracker?.let { (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(it.locationListener) }
        if (isServiceToBeDestroyed) {
            //schedule an alarm to recreate service after 40 seconds
            val restartService = Intent(applicationContext, this.javaClass)
            val restartServicePI = PendingIntent.getService(
                applicationContext, 0, restartService,
                0
            )
            val alarmService = getSystemService(ALARM_SERVICE) as AlarmManager
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.add(Calendar.SECOND, 40)
            alarmService[AlarmManager.RTC_WAKEUP, calendar.timeInMillis] =
                restartServicePI
        }
    }

    /**
     * With START_REDELIVER_INTENT the system restarts the service with the last intent, so the
     * isServiceToBeDestroyed extra survives a system-driven restart.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        isServiceToBeDestroyed = intent.getBooleanExtra("isServiceToBeDestroyed", true)
        //        Initialization Variables
        val boot =
            sharedPreferences.getBoolean("isGeofenceEnabled", false)
        val trackingOn =
            sharedPreferences.getBoolean("isTrackingEnabled", false)
        // Kept as text and parsed with toInt inside checkGeofence, so a non-integer value such as
        // "100.5" throws there and is caught and logged.
        val distanceGeo = sharedPreferences.getString("geofenceDistance", "100")
        // A non-numeric frequencyTime throws NumberFormatException here, before the notification
        // is posted or any task is scheduled.
        frequencyMinutes =
            sharedPreferences.getString("frequencyTime", "15")!!.toInt()
        // Fresh trackers are built on every start; only the pair from the start that schedules the
        // tasks is kept, and the rest have their updates removed below.
        val mGpsTracker: LocationTracker = LocationTracker(applicationContext)
        val loc = FusedLocationTracker(applicationContext)

        logDebug("Service Started")

        val intent1 =
            Intent(this, MainActivity::class.java)
        // Tapping the foreground notification opens MainActivity.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent1, 0)

        //        Foreground Service Code
        var channelId: String
        // On Android 8 and later a channel must exist before startForeground; IMPORTANCE_NONE
        // keeps this ongoing notification silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = "COVA Service"
            val channel = NotificationChannel(
                "COVA Service",
                "Update Service", NotificationManager.IMPORTANCE_NONE
            )
            // Configure the notification channel.
            channel.lightColor = Color.BLUE
            channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            val notificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        } else {
            channelId = ""
        }

        val builder: NotificationCompat.Builder
        var channelName: String

        // On Android 8 and later the builder uses the created channel and the service category;
        // below that the app name is passed as the channel id, which those versions ignore, and
        // high priority is set instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(this, channelId)
            builder.setOngoing(true)
            builder.setSmallIcon(R.drawable.cova_logo)

            val titleValues: List<String>

            // Hindi is checked before Punjabi, and English is the fallback; the title takes item 0
            // of the chosen pair and the text takes item 1.
            if (isHindiSelected(sharedPreferences)) {
                titleValues = listOf("कोवा पंजाब", "कोविड-19 से सुरक्षित रहें")
            }
            else if (isPunjabiSelected(sharedPreferences)) {
                titleValues = listOf("ਕੋਵਾ ਪੰਜਾਬ", "ਕੋਵਿਡ -19 ਤੋਂ ਸੁਰੱਖਿਅਤ ਰਹੋ")
            }
            else {
                titleValues = listOf("COVA PUNJAB", "Stay safe from COVID-19")
            }

            channelName = titleValues[0]
            builder.setContentTitle(channelName)

            val contextTextValues: List<String>
            val contentText: String

            if (isHindiSelected(sharedPreferences)) {
                contextTextValues = listOf("कोवा पंजाब", "कोविड-19 से सुरक्षित रहें")
            }
            else if (isPunjabiSelected(sharedPreferences)) {
                contextTextValues = listOf("ਕੋਵਾ ਪੰਜਾਬ", "ਕੋਵਿਡ -19 ਤੋਂ ਸੁਰੱਖਿਅਤ ਰਹੋ")
            }
            else {
                contextTextValues = listOf("COVA PUNJAB", "Stay safe from COVID-19")
            }

            contentText = contextTextValues[1]
            builder.setContentText(contentText)
            builder.setCategory(NotificationCompat.CATEGORY_SERVICE)
        } else {
            channelName = getString(R.string.app_name)
            builder = NotificationCompat.Builder(this, channelName)
            builder.setSmallIcon(R.drawable.cova_logo)

            val titleValues: List<String>
            if (isHindiSelected(sharedPreferences)) {
                titleValues = listOf("कोवा पंजाब", "कोविड-19 से सुरक्षित रहें")
            }
            else if (isPunjabiSelected(sharedPreferences)) {
                titleValues = listOf("ਕੋਵਾ ਪੰਜਾਬ", "ਕੋਵਿਡ -19 ਤੋਂ ਸੁਰੱਖਿਅਤ ਰਹੋ")
            }
            else {
                titleValues = listOf("COVA PUNJAB", "Stay safe from COVID-19")
            }

            builder.setContentTitle(titleValues[0])

            val contextTextValues: List<String>
            val contentText: String

            if (isHindiSelected(sharedPreferences)) {
                contextTextValues = listOf("कोवा पंजाब", "कोविड-19 से सुरक्षित रहें")
            }
            else if (isPunjabiSelected(sharedPreferences)) {
                contextTextValues = listOf("ਕੋਵਾ ਪੰਜਾਬ", "ਕੋਵਿਡ -19 ਤੋਂ ਸੁਰੱਖਿਅਤ ਰਹੋ")
            }
            else {
                contextTextValues = listOf("COVA PUNJAB", "Stay safe from COVID-19")
            }

            contentText = contextTextValues[1]
            builder.setContentText(contentText)
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
        }

        builder.setContentIntent(pendingIntent)

        val notification = builder.build()
        // Posted before the stop check, so a start that asks to stop still enters the foreground
        // with id 101.
        startForeground(101, notification)

        //        Creation of Service
        if (!isServiceToBeDestroyed) {
            loc.fusedClient!!.removeLocationUpdates(loc.locationCallback)
            stopSelf()
        }
        // The tasks are scheduled once per service: a later start keeps them and drops its own trackers.
        if (fusedTracker != null) {
            loc.fusedClient!!.removeLocationUpdates(loc.locationCallback)
            (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(mGpsTracker.locationListener)
            return START_REDELIVER_INTENT
        }
        fusedTracker = loc
        gpsTracker = mGpsTracker

        // Master sync task: first run 2 minutes after scheduling, then every 120 minutes (60 * 120
        // * 1000 = 7,200,000 ms); it syncs when serverSyncTime is missing or at least 110 minutes
        // old, for example last sync at 10:00 and a run at 11:52 gives 112, so it syncs.
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                logDebug("Server Sync Start " + getCurrentDateTime())
                val value: String
                if (sharedPreferences.getString(
                        "serverSyncTime",
                        null
                    ) == null
                ) {
                    reqSyncMasterService();
                    value = "No Date Time In Db"
                } else {
                    val serverSyncTime = sharedPreferences.getString("serverSyncTime", null)

                    if (serverSyncTime != null) {
                        val date1 = parseDateTime(serverSyncTime)
                        val date2 =
                            parseDateTime(getCurrentDateTime())

                        // When either time fails to parse, no sync is requested and the run only
                        // logs the reason.
                        if (date1 != null && date2 != null) {
                            val diff = getMinutesDifference(date1, date2)

                            if (diff >= 110) {
                                reqSyncMasterService();
                                value = "Data Sent to server Match time is more than 110 minute"
                            } else {
                                value = "Difference is less than 110"
                            }
                        } else {
                            value = "Date 1 and date 2 null"
                        }
                    } else {
                        value = "Last Date time null"
                    }
                }

                logWithTag("hrl#", value)
            }
        }, 2 * 60 * 1000L, 60L * 120 * 1000)

        // Bluetooth task: first run after 1 minute, then every 2 minutes; it uploads what the
        // previous discovery window collected and then restarts discovery for the next window.
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                try {
                    // The payload carries the last accepted fix; with no fix yet it sends 0.0 for
                    // both coordinates.
                    if (mDeviceList.size > 0) {
                        logDebug("Has Server Data")
                        val users = ArrayList<Int>()
                        val data = BLEInsertData()
                        data.setDeviceType("android")
                        data.setLatitude(latitude.toString())

                        data.setLongitude(longitude.toString())
                        // A non-numeric id makes toInt throw; the catch below skips this run's
                        // upload and warning, but start() still runs.
                        for (id in mDeviceList) {
                            users.add(id.toInt())
                        }
                        data.users = users
                        // statusColor is null when no red or orange device arrived since the last
                        // reset, so devices still in the list are uploaded without another
                        // warning.
                        if (statusColor != null) {
                            logDebug(data.users.toString())

                            // Red shows the infected warning (0) and orange the suspected warning
                            // (1); if the last device was orange, only the suspected warning is
                            // shown.
                            if (statusColor == "red") {
                                showWarningNotification(0)
                            }
                            if (statusColor == "orange") {
                                showWarningNotification(1);
                            }

                            statusColor = null;
                        }
                        sendBleData(data)
                        logDebug(mDeviceList.size.toString())
                    } else {
                        mDeviceList.clear()
                    }
                } catch (e: java.lang.Exception) {
                    logDebug(e.toString())
                }
                // Outside the try so discovery restarts even when building or sending the payload
                // fails.
                start()
            }
        }, 60 * 1000L, 2 * 60 * 1000L)

        // Location task: first run after 1 minute, then every frequencyMinutes minutes, for
        // example 15 gives 900,000 ms; the period is fixed here even if frequencyTime changes
        // later.
        timer!!.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                val date1: Date?
                val date2: Date?
                val minuteDifference: Long
                val value: String

                // With no trackerTime stored yet, the first sample is taken at once without the
                // interval check.
                if (sharedPreferences.getString(
                        "trackerTime",
                        null
                    ) == null
                ) {
                    // API levels above 23 read the fused tracker; API 23 and below read the
                    // LocationManager tracker and need hasFix before its coordinates are used.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                        if (loc.locationReceived) {
                            val latitude = loc.latitude.toString()
                            val longitude = loc.longitude.toString()
                            // Both coordinates must exceed 1, so (30.7, 76.7) is accepted while an
                            // unset (0.0, 0.0) or any point with latitude or longitude at or below
                            // 1 is dropped without saving.
                            if (latitude.toDouble() > 1 && longitude.toDouble() > 1) {
                                // save location
                                saveLocation(latitude.toDouble(), longitude.toDouble())
                                // Updating the service fields makes the next Bluetooth upload and
                                // contact rows carry this fix.
                                this@UserBLETracker.latitude = latitude.toDouble()
                                this@UserBLETracker.longitude = longitude.toDouble()

                                checkGeofence(
                                    trackingOn,
                                    boot,
                                    distanceGeo,
                                    latitude.toDouble(),
                                    longitude.toDouble()
                                )
                            }
                        } else {
                            // Without a fix, trackGps still counts GPS and network outages when
                            // the geofence flag is on.
                            trackGps(boot);
                            logDebug("Not able to fetch Location")
                        }
                    } else if (mGpsTracker.hasFix) {
                        val latitude = mGpsTracker.latitude.toString()
                        val longitude = mGpsTracker.longitude.toString()
                        if (latitude.toDouble() > 1 && longitude.toDouble() > 1) {
                            // save location

                            saveLocation(latitude.toDouble(), longitude.toDouble())
                            this@UserBLETracker.latitude = latitude.toDouble()
                            this@UserBLETracker.longitude = longitude.toDouble()

                            checkGeofence(
                                trackingOn,
                                boot,
                                distanceGeo,
                                latitude.toDouble(),
                                longitude.toDouble()
                            )
                        }
                    } else {
                        trackGps(boot)
                        logDebug("Not able to fetch Location")
                    }
                } else {
                    // Later samples wait for frequencyMinutes since trackerTime: with trackerTime
                    // 10:00 and 15 minutes, a run at 10:14 gives 14 and skips, a run at 10:15
                    // samples; a dropped fix leaves trackerTime unchanged, so the next run tries
                    // again.
                    try {
                        val trackerTime =
                            sharedPreferences.getString("trackerTime", null)

                        if (trackerTime != null) {
                            date1 = parseDateTime(trackerTime)
                            date2 =
                                parseDateTime(getCurrentDateTime())

                            if (date1 != null && date2 != null) {
                                minuteDifference =
                                    getMinutesDifference(date1, date2)

                                if (minuteDifference >= frequencyMinutes) {
                                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                        if (loc.locationReceived) {
                                            val latitude = loc.latitude.toString()
                                            val longitude = loc.longitude.toString()

                                            if (latitude.toDouble() > 1 && longitude.toDouble() > 1) {
                                                // save location
                                                saveLocation(
                                                    latitude.toDouble(),
                                                    longitude.toDouble()
                                                )
                                                this@UserBLETracker.latitude = latitude.toDouble()
                                                this@UserBLETracker.longitude = longitude.toDouble()

                                                checkGeofence(
                                                    trackingOn,
                                                    boot,
                                                    distanceGeo,
                                                    latitude.toDouble(),
                                                    longitude.toDouble()
                                                )
                                            }
                                        } else {
                                            trackGps(boot)
                                            logDebug("Not able to fetch Location")
                                        }
                                    } else if (mGpsTracker.hasFix) {
                                        val latitude = mGpsTracker.latitude.toString()
                                        val longitude = mGpsTracker.longitude.toString()

                                        if (latitude.toDouble() > 1 && longitude.toDouble() > 1) {
                                            // save location
                                            saveLocation(
                                                latitude.toDouble(),
                                                longitude.toDouble()
                                            )
                                            this@UserBLETracker.latitude = latitude.toDouble()
                                            this@UserBLETracker.longitude = longitude.toDouble()

                                            checkGeofence(
                                                trackingOn,
                                                boot,
                                                distanceGeo,
                                                latitude.toDouble(),
                                                longitude.toDouble()
                                            )
                                        }
                                    } else {
                                        trackGps(boot)
                                        logDebug("Not able to fetch Location")
                                    }
                                } else {
                                    value = "Time is less than delay"

                                    logDebug(value)
                                }
                            } else {
                                value = "date1,date2 null"

                                logDebug(value)
                            }
                        } else {
                            value = "last date time null"

                            logDebug(value)
                        }
                    } catch (e: java.lang.Exception) {
                        logDebug(e.toString())
                    }
                }
            }
        }, 1 * 60 * 1000L, 1 * 60 * 1000 * frequencyMinutes.toLong())

        return START_REDELIVER_INTENT
    }

    /**
     * Runs two independent parts per accepted fix: with tracking on it uploads unsynced location
     * rows, and with the geofence flag on it compares the fix to the stored home point.
     */
    private fun checkGeofence(
        trackingOn: Boolean,
        checkGeofence: Boolean,
        distanceGeo: String?,
        latitude: Double,
        longitude: Double
    ) {
        if (trackingOn) {
            val appDataManager: AppDataManager
            appDataManager = AppDataManager(applicationContext,4)
            logDebug(appDataManager.getUnsyncedRecords().toString())

            // countUnsynced is asserted non-null with !!, and this part has no try of its own.
            val count = appDataManager.countUnsynced()!!

            if (count > 0) {
                // Each unsynced row becomes a TrackSyncDataHourly carrying its stored creation
                // time and coordinate strings, with device type "Android".
                val hourlyData = appDataManager.getUnsyncedRecords() as List<MdbTrackingData>

                //prepare Json
                val trackHourlyJsons = ArrayList<Any?>()

                var trackHourlyData: TrackSyncDataHourly?
                for (hourly in hourlyData) {
                    trackHourlyData = TrackSyncDataHourly()
                    trackHourlyData.setAppCreatedDate(hourly.createdDate)
                    trackHourlyData.setDeviceType("Android")

                    trackHourlyData.setLatInfo(hourly.latitude)
                    trackHourlyData.setLongInfo(hourly.longitude)

                    trackHourlyJsons.add(trackHourlyData)
                }

                //call API for sending Data
                if (trackHourlyJsons.size > 0) {
                    val jsonString = toSyncJson(trackHourlyJsons)

                    logDebug(jsonString)

                    val request = AndroidNetworking.post("https://services.example/api/v1/sync-app-data")

                    HeaderHelper.addPrefHeader(
                        sharedPreferences,
                        "userToken",
                        "",
                        "Bearer ",
                        request,
                        "Authorization"
                    )

                    request.addByteBody(jsonString.toByteArray())
                    request.setContentType("application/json")
                    request.setPriority(Priority.HIGH)

                    // The callback receives the highest trackingId among the rows sent, for
                    // example rows 7, 8 and 12 give 12; a null trackingId makes the !! throw
                    // before the request is sent.
                    ANRequest<ANRequest<*>>(request).getAsJSONObject(HourlyDataCallback(this, hourlyData.maxOf { it.trackingId!! }))
                }
            }
        }

        if (checkGeofence) {
            // trackGps runs on every geofence check, and its own timing check limits how often it
            // reports.
            trackGps(checkGeofence)
            distanceGeo!!

            try {
                val myLat = sharedPreferences.getString("citizenLatitudeGeo", "")
                val userLatCurrent = myLat!!.toDouble()

                val myLong = sharedPreferences.getString("citizenLongitudeGeo", "")
                val userLongCurrent = myLong!!.toDouble()

                val value = "$userLatCurrent/$userLongCurrent"

                logWithTag("service##1", value)

                logDebug(getDistanceBetween(LatLng(latitude, longitude), LatLng(userLatCurrent, userLongCurrent)).toString())
                logDebug(distanceGeo)

                // The distance from getDistanceBetween is compared to the parsed geofenceDistance,
                // for example a limit of "100" and a distance of 150 counts as outside.
                if (getDistanceBetween(LatLng(latitude, longitude), LatLng(userLatCurrent, userLongCurrent)) > distanceGeo.toInt()) {
                    logDebug(getDistanceBetween(LatLng(latitude, longitude), LatLng(userLatCurrent, userLongCurrent)).toString())
                    logDebug("Outside the circle")

                    val quarantineLastDate = sharedPreferences.getString("quarantineDateLast", "")
                    val body = IsolationMessages.getHomeIsolationMessage(quarantineLastDate, sharedPreferences)
                    val headline = IsolationMessages.getHeadlines(sharedPreferences)[0]

                    // The breach notification is shown for every sampled breach; only the server
                    // report below is throttled.
                    showNotification(
                        this,
                        body,
                        headline,
                        11
                    )

                    // With no geofenceLastTime the report goes out at once; otherwise it needs at
                    // least one minute since the last stamp, for example a stamp at 10:00 and a
                    // sample at 10:15 gives 15 and reports.
                    if (sharedPreferences.getString("geofenceLastTime", null) == null) {
                        // Send Data to Server
                        sendDistance(
                            LatLng(latitude, longitude),
                            getDistanceBetween(
                                LatLng(latitude, longitude),
                                LatLng(userLatCurrent, userLongCurrent)
                            ).toString()
                        )

                        logWithTag("hash##", "No Date Time In Db")
                    } else {
                        val value =
                            sharedPreferences.getString("geofenceLastTime", null)

                        if (value != null) {
                            val date1 = parseDateTime(value)
                            val date2 =
                                parseDateTime(getCurrentDateTime())

                            if (date1 != null && date2 != null) {
                                val diff = getMinutesDifference(date1, date2)

                                if (diff >= 1) {
                                    sendDistance(
                                        LatLng(latitude, longitude),
                                        getDistanceBetween(
                                            LatLng(latitude, longitude),
                                            LatLng(userLatCurrent, userLongCurrent)
                                        ).toString()
                                    )

                                    logWithTag("hash##", "Data Sent to server Match time is more than 1 minute")
                                } else {
                                    logWithTag("hash##", "Difference is less than 1")
                                }
                            } else {
                                logWithTag("hash##", "Date 1 and date 2 null")
                            }
                        } else {
                            logWithTag("hash##", "Last Date time null")
                        }
                    }
                } else {
                    logDebug("Inside the circle")
                }
            } catch (e: Exception) {
                logDebug(e.toString())
                FirebaseCrashlytics.getInstance().log(e.toString())
            }
        }
    }

    /**
     * Does nothing unless the flag is true; otherwise it adds one to the IO counter when the
     * network is unavailable and one to the Gps counter when GPS is off, saves the state, and may
     * report the counters and warn about disabled GPS.
     */
    private fun trackGps(isGeofenceEnabled: Boolean) {
        if (isGeofenceEnabled) {
            val trackState = GpsTrackStore.accessor.loadTrack(sharedPreferences)
            GpsTrackStore.accessor.logMessage(Gson().toJson(trackState))

            if (!isNetworkAvailable(this)) {
                trackState.IO++
            }
            if (!isGpsEnabled(this)) {
                trackState.Gps++
            }
            GpsTrackStore.accessor.saveTrack(trackState, sharedPreferences)

            val lastAttemptTime = trackState.LastServerAttemptDateTime
            // An empty LastServerAttemptDateTime is replaced by the current time, which gives a
            // difference of 0, so that call does not report.
            val lastAttemptDate = parseIsoDateTime(
                if (lastAttemptTime.isNullOrEmpty()) getCurrentDateTimeIso() else lastAttemptTime
            )
            val currentDate = parseIsoDateTime(getCurrentDateTimeIso())

            // Report to the server at most once every 4 minutes
            val sendToServer: Boolean
            if (lastAttemptDate != null && currentDate != null) {
                // The comparison is strict, so a difference of 4 minutes does not report and 5
                // does.
                if (getMinutesDifference(lastAttemptDate, currentDate) > 4) {
                    sendToServer = true
                } else {
                    GpsTrackStore.accessor.logMessage("Time is less than 4 Minutes")
                    sendToServer = false
                }
            } else {
                GpsTrackStore.accessor.logMessage("IO GPS Dates are NULL")
                sendToServer = false
            }

            if (sendToServer) {
                GpsTrackStore.accessor.logMessage("LogAttemptToServer")
                // The attempt time is saved before the request is sent, so the interval counts
                // from the attempt whatever the server answers.
                trackState.LastServerAttemptDateTime = getCurrentDateTimeIso()
                GpsTrackStore.accessor.saveTrack(trackState, sharedPreferences)
                GpsTrackStore.accessor.logMessage("Send To Server, Update Success If Server Success, Update Failure If Server Fails(TryCatch,Response), Increase Count for Server Failure and update prefs")

                // Reloads the saved state so the payload and GpsSyncCallback see the counters and
                // the new attempt time together.
                val savedState = GpsTrackStore.accessor.loadTrack(sharedPreferences)
                val lastFailureTime = savedState.LastServerFailDateTime
                val lastSuccessTime = savedState.LastServerSuccessDateTime
                val savedAttemptTime = savedState.LastServerAttemptDateTime

                if (!savedAttemptTime.isNullOrEmpty()) {
                    convertDateFormat(savedAttemptTime)
                }
                if (!lastSuccessTime.isNullOrEmpty()) {
                    convertDateFormat(lastSuccessTime)
                }
                if (!lastFailureTime.isNullOrEmpty()) {
                    convertDateFormat(lastFailureTime)
                }

                // Argument order is fail count, last failure, IO count, last attempt, Gps count,
                // last success, with the counters sent as strings.
                val trackIoGps = TrackIoGps(
                    savedState.ServerFailCount.toString(),
                    savedState.LastServerFailDateTime,
                    savedState.IO.toString(),
                    savedState.LastServerAttemptDateTime,
                    savedState.Gps.toString(),
                    savedState.LastServerSuccessDateTime
                )
                GpsTrackStore.accessor.logMessage(Gson().toJson(trackIoGps))

                // This request gets its own client with 60 second connect and write timeouts and a
                // 120 second read timeout, built on every report.
                val okHttpClient = OkHttpClient().newBuilder()
                    .connectTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(120L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .build()

                val request = AndroidNetworking.post("https://services.example/api/v1/insert-app-gps-internet-hi-active")

                HeaderHelper.addPrefHeader(
                    sharedPreferences,
                    "userToken",
                    "",
                    "Bearer ",
                    request,
                    "Authorization"
                )

                request.setOkHttpClient(okHttpClient)
                request.addByteBody(Gson().toJson(trackIoGps).toByteArray())
                request.setContentType("application/json")
                // The tag lets the networking library identify this request by "UserIOGPS".
                request.setTag("UserIOGPS")
                request.setPriority(Priority.HIGH)

                ANRequest<ANRequest<*>>(request).getAsJSONObject(GpsSyncCallback(savedState, sharedPreferences))
            }

            // When GPS is off, the isolation message uses the stored end date; hindiMessage or
            // punjabiMessage replaces the English text when that language is selected.
            if (!isGpsEnabled(this)) {
                val quarantineLastDate = sharedPreferences.getString("quarantineDateLast", "")

                var message = "You have been placed under Home Isolation till " + quarantineLastDate +
                        ". Kindly enable your GPS services."
                val hindiMessage = "\u092a\u094d\u0930\u093f\u092f \u0909\u092a\u092f\u094b\u0917\u0915\u0930\u094d\u0924\u093e, \u0906\u092a\u0915\u094b " +
                        quarantineLastDate +
                        " \u0924\u0915 \u0918\u0930\u0947\u0932\u0942 \u090f\u0915\u093e\u0902\u0924\u0935\u093e\u0938 \u092e\u0947\u0902 \u0930\u0916\u093e \u091c\u093e\u0924\u093e \u0939\u0948\u0964 \u0915\u0943\u092a\u092f\u093e \u0905\u092a\u0928\u0940 \u091c\u0940\u092a\u0940\u090f\u0938 \u0938\u0947\u0935\u093e\u0913\u0902 \u0915\u094b \u091a\u093e\u0932\u0942 \u0915\u0930\u0947\u0902\u0964"
                val punjabiMessage = "\u0a2a\u0a3f\u0a06\u0a30\u0a47 \u0a09\u0a2a\u0a2d\u0a4b\u0a17\u0a24\u0a3e, \u0a24\u0a41\u0a39\u0a3e\u0a28\u0a42\u0a70 \u0a2e\u0a3f\u0a24\u0a40 " +
                        quarantineLastDate +
                        " \u0a24\u0a71\u0a15 \u0a18\u0a30\u0a47\u0a32\u0a42 \u0a0f\u0a15\u0a3e\u0a02\u0a24\u0a35\u0a3e\u0a38 \u0a35\u0a3f\u0a71\u0a1a \u0a30\u0a71\u0a16\u0a3f\u0a06 \u0a17\u0a3f\u0a06 \u0a39\u0a48\u0964 \u0a15\u0a3f\u0a30\u0a2a\u0a3e \u0a15\u0a30\u0a15\u0a47 \u0a06\u0a2a\u0a23\u0a40 \u0a1c\u0a40\u0a2a\u0a40\u0a10\u0a38 \u0a38\u0a47\u0a35\u0a3e\u0a35\u0a3e\u0a02 \u0a28\u0a42\u0a70 \u0a1a\u0a3e\u0a32\u0a42 \u0a15\u0a30\u0a4b\u0964"

                if (isHindiSelected(sharedPreferences)) {
                    message = hindiMessage
                } else if (isPunjabiSelected(sharedPreferences)) {
                    message = punjabiMessage
                }

                val headlines = ArrayList<String>()
                val subtitle: String
                if (isHindiSelected(sharedPreferences)) {
                    headlines.add("कोवा पंजाब")
                    subtitle = "कोविड-19 से सुरक्षित रहें"
                } else if (isPunjabiSelected(sharedPreferences)) {
                    headlines.add("ਕੋਵਾ ਪੰਜਾਬ")
                    subtitle = "ਕੋਵਿਡ -19 ਤੋਂ ਸੁਰੱਖਿਅਤ ਰਹੋ"
                } else {
                    headlines.add("COVA PUNJAB")
                    subtitle = "Stay safe from COVID-19"
                }
                headlines.add(subtitle)

                // Only the first headline is used as the title; this alert passes id 10 where the
                // breach alert passes 11.
                showNotification(this, message, headlines[0], 10)
            }
        }
    }

    /**
     * Wraps the rows in HourlySyncRequest's data field and serializes the whole request with Gson;
     * an empty list still produces a request body.
     */
    fun toSyncJson(trackHourlyJsons: List<Any?>?): String {
        val sync = HourlySyncRequest()

        sync.setData(trackHourlyJsons);

        return Gson().toJson(sync)
    }

    /**
     * trackerTime is written first because the location task measures its sampling interval from
     * it.
     */
    private fun saveLocation(latitude: Double, longitude: Double) {
        sharedPreferences.edit()
            .putString("trackerTime", getCurrentDateTime())
            .apply()

        // A stored home longitude starting with "30" is overwritten by the current fix, for
        // example "30.9" is replaced while "76.7" is kept.
        if (sharedPreferences.getString("citizenLongitudeGeo", "")
                ?.startsWith("30", true) == true
        ) {
            sharedPreferences.edit()
                .putString("citizenLatitudeGeo", latitude.toString())
                .putString("citizenLongitudeGeo", longitude.toString())
                .apply()
        }

        // With no stored home latitude, the current fix becomes the home point that checkGeofence
        // compares against.
        if (sharedPreferences.getString("citizenLatitudeGeo", "") == "" || sharedPreferences.getString(
                "citizenLatitudeGeo",
                ""
            ) == null
        ) {
            logWithTag("service##", "Adding Data For geofence")

            sharedPreferences.edit()
                .putString("citizenLatitudeGeo", latitude.toString())
                .putString("citizenLongitudeGeo", longitude.toString()).apply()
        }

        try {
            val appDataManager: AppDataManager
            appDataManager = AppDataManager(applicationContext,4)

            val mdbData = MdbTrackingData()
            mdbData.createdDate = getCurrentDateTime()
            mdbData.latitude = latitude.toString()
            mdbData.longitude = longitude.toString()

            mdbData.paramOne = "N"
            mdbData.setParamTwo("")
            mdbData.setParamThree("")

            // The new row is inserted before deleteTodayRows is called on the same manager.
            appDataManager.insertTrackingRecord(mdbData)
            appDataManager.deleteTodayRows()
        } catch (e: Exception) {
            logDebug(e.toString())
        }
    }

    /**
     * Cancelling first ends any scan still running so startDiscovery begins a fresh window; any
     * exception here is swallowed without a log.
     */
    private fun start() {
        try {
            bluetoothAdapter.cancelDiscovery()
            bluetoothAdapter.startDiscovery()
            val intentFilter = IntentFilter(BluetoothDevice.ACTION_FOUND)
            // Registered once; only the discovery is restarted on each run.
            if (!receiverRegistered) registerReceiver(bleReceiver, intentFilter)
            receiverRegistered = true
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * isPending only affects the log line; the request below is sent either way.
     */
    private fun reqSyncMasterService() {
        logDebug("reqSyncMasterService BLE Service")

        val isPending = AndroidNetworking.isRequestRunning("syncMaster")
        if (isPending) {
            logDebug("reqSyncMasterService $isPending")
        }

        val request = AndroidNetworking.get("https://services.example/api/v1/get-track-flag-data")
        HeaderHelper.addPrefHeader(
            sharedPreferences,
            "userToken",
            "",
            "Bearer ",
            request,
            "Authorization"
        )

        request.setTag("syncMaster")
        request.setPriority(Priority.HIGH)

        ANRequest<ANRequest<*>>(request).getAsJSONObject(SyncResponseCallback(this))
    }

    /**
     * Any value other than 1 uses the infected text, so 0 and unexpected values show the same
     * warning.
     */
    private fun showWarningNotification(isInfectedOrSuspected: Int) { // 0-Infected, 1-Suspected
        val notificationIntent = Intent(this, MainActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0)
        val CHANNEL_ID = "Warning Service"

        val notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)

        var notifyingText = getString(R.string.warning_ble_infected)

        if (isInfectedOrSuspected == 1) {
            notifyingText = getString(R.string.warning_ble_Suspected)
        }

        notificationBuilder.setSmallIcon(R.drawable.cova_logo)

        notificationBuilder.setContentTitle("COVA: COVID-19 ALERT")

        notificationBuilder.setContentText(notifyingText)

        notificationBuilder.setContentIntent(pendingIntent)
        notificationBuilder.setAutoCancel(true)

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Clears the app's cancellable notifications before posting the warning.
        notificationManager.cancelAll()

        // On Android 8 and later the Warning Service channel is created before notifying, since
        // posting to a missing channel shows nothing there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = resources.getString(R.string.app_name)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(CHANNEL_ID, name, importance)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        val notification = notificationBuilder.build()
        // The drawable resource id doubles as the notification id, so a new warning replaces the
        // previous one.
        notificationManager.notify(R.drawable.cova_logo, notification)
    }



    /**
     * Handles ACTION_FOUND only; each well-formed name is stored as a contact, and red or orange
     * ones also update statusColor and mDeviceList.
     */
    private val bleReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val action = intent.action

                if (BluetoothDevice.ACTION_FOUND == action) {
                    val device =
                        intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)

                    try {
                        // Device names are advertised as "<id>_<statusColor>"
                        val statArray = device?.name!!.split("_").toTypedArray()
                        logDebug("ble " + device!!.name)
                        // Saved for every well-formed name, for example "1234_green" is stored as
                        // a contact but neither listed nor warned about.
                        saveBleContact(statArray[0], statArray[1])
                        if (statArray[1].equals("red", ignoreCase = true)) {

                            statusColor = "red"
                            // A device found again, in this window or a later one, is appended
                            // again, so the list can hold the same id more than once.
                            mDeviceList.add(statArray[0])
                        }
                        if (statArray[1].equals("orange", ignoreCase = true)) {


                            statusColor = "orange"
                            mDeviceList.add(statArray[0])
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                logDebug(e.toString())
            }
        }
    }

    /**
     * Skips the row while selfId still has its "-1" default; otherwise it stores the other
     * device's id and color, the user's own id and statusColor (default "green"), and the last
     * accepted fix, which is 0.0 before the first one.
     */
    private fun saveBleContact(deviceId: String, deviceStatus: String) {
        try {
            val selfId: String? =
                sharedPreferences.getString("selfId", "-1")
            if (selfId == "-1") {
                logWithTag("BLE$", "User Id Not Found")
            } else {
                val selfStatusColor: String? =
                    sharedPreferences.getString("statusColor", "green")
                val appDataManager: AppDataManager
                appDataManager = AppDataManager(applicationContext,3)
                val bleData = BleSelfData()
                bleData.created = getCurrentDateTimeIso()
                bleData.metId = deviceId
                bleData.metFlag = deviceStatus
                bleData.myId = selfId
                bleData.myFlag = selfStatusColor
                bleData.latitude = latitude.toString()
                bleData.longitude = longitude.toString()
                bleData.paramOne = "N"
                // paramTwo holds the current date from getCurrentDateSlash, while created holds
                // the ISO timestamp.
                bleData.paramTwo = getCurrentDateSlash()

                appDataManager.insertBluetoothRecord(bleData)

                logWithTag("BLE$", "Count" + appDataManager.countUnsynced())

                appDataManager.deleteTodayRows()

                logWithTag("BLE$", "After DB Added")
            }
        } catch (e: Exception) {
            logWithTag("BLE$", e.toString())
        }
    }

    init {
        val c = Calendar.getInstance()

        c.timeInMillis
        Handler(Looper.getMainLooper())
    }
}
