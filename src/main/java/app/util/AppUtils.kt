/*
 * Top-level Android helpers, compiled into one Java class named AppUtils, covering locale and
 * language preferences, keyboard control, network and GPS checks, loader dialogs, date strings,
 * logging, map and geocoding calls, a symptom screening rule, bitmap and Base64 conversion, input
 * validation, toasts, notifications and permission statuses. The functions are independent and
 * keep no state between calls, apart from the global sharedState slot. The date helpers share
 * three patterns: getCurrentDateTime writes dd/MM/yyyy HH:mm:ss, which parseDateTime and
 * convertDateFormat read back, and convertDateFormat's yyyy-MM-dd HH:mm:ss output is what
 * parseIsoDateTime reads. Parsing failures are written through logDebug instead of being thrown.
 */
@file:JvmName("AppUtils")

package app.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Base64OutputStream
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.NotificationCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import `in`.gov.almerel.cova.MainActivity
import `in`.gov.almerel.cova.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import app.model2.CoronaSymptom
import com.fondesa.kpermissions.PermissionStatus
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import com.androidnetworking.common.ConnectionQuality
import com.androidnetworking.core.ConnectionClassManager

fun setAppLocale(localeCode: String?,context: Context) {
    // A null code throws here. The new locale goes into the context's shared Resources, so only
    // text loaded after this call uses it.
    val locale = Locale(localeCode!!)
    val resources: Resources = context.resources
    val dm: DisplayMetrics = resources.getDisplayMetrics()
    val conf: Configuration = resources.getConfiguration()
    conf.setLocale(locale)
    resources.updateConfiguration(conf, dm)
}

fun isPunjabiSelected(sharedPref: SharedPreferences): Boolean {
    // The stored language defaults to "en", so with nothing saved isEnglishSelected is true and
    // the other two checks are false.
    val selectedLanguage = sharedPref.getString("selectedLanguage", "en")
    return selectedLanguage == "pa"
}

fun isEnglishSelected(sharedPref: SharedPreferences): Boolean {
    val selectedLanguage = sharedPref.getString("selectedLanguage", "en")
    return selectedLanguage == "en"
}

fun isHindiSelected(sharedPref: SharedPreferences): Boolean {
    val selectedLanguage = sharedPref.getString("selectedLanguage", "en")
    return selectedLanguage == "hi"
}

fun toggleKeyboard(activity: Activity) {
    val inputMethodManager =
        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_FORCED with toggle flips the current state: a visible keyboard is hidden and a hidden
    // one is shown.
    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

fun overrideSlideTransition(activity: Activity){
    activity.overridePendingTransition(
        android.R.anim.slide_in_left, android.R.anim.slide_out_right)
}

fun hideKeyboard(activity: Activity) {
    val imm =
        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    var view = activity.currentFocus
    // With nothing focused, a fresh View stands in so there is still a view to take a window token
    // from.
    if (view == null) {
        view = View(activity)
    }
    imm.hideSoftInputFromWindow(view!!.getWindowToken(), 0)
}

fun getNetworkQualityRank(): Int{
    // The rank is 1 for EXCELLENT, 2 for GOOD and 3 for every other quality the manager reports,
    // so a lower number means a faster connection.
    val quality = ConnectionClassManager.getInstance().currentConnectionQuality
    return when {
        quality == ConnectionQuality.EXCELLENT -> 1
        quality == ConnectionQuality.GOOD -> 2
        else -> 3
    }
}

fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // With no active network the capabilities are null and the result is false. Only Wi-Fi,
        // Ethernet and cellular transports count as available.
        return connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI)||hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)||hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        } ?: false
    } else {
        // Below Q the older NetworkInfo is used, and a connection that is still being set up also
        // counts as available.
        if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnectedOrConnecting) {
            return true
        }
        return false
    }
}

fun isGpsEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked. Network-based location being on does not make this true.
    return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
}

fun getScreenSize(activity: Activity): ArrayList<Int> {
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    val screenWidth: Int = displayMetrics.widthPixels
    val screenHeight: Int = displayMetrics.heightPixels
    // Index 0 is the width and index 1 is the height, both in pixels.
    return arrayListOf(screenWidth, screenHeight)
}

fun createLoaderDialog(context: Context?): Dialog {
    val dialog = Dialog(context!!)
    dialog.setContentView(R.layout.layout_loader)
    // The transparent window background leaves only the loader layout visible. This dialog keeps
    // the default cancelable behaviour.
    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    return dialog
}

fun createCancelableLoaderDialog(context: Context?, status: Boolean): Dialog {
    val dialog = Dialog(context)
    dialog.setContentView(R.layout.layout_loader)
    dialog.setCancelable(status)
    dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
    return dialog
}

fun getTomorrowDate(): String {
    val calendar = Calendar.getInstance()
    // Calendar.add carries across month and year boundaries, so adding a day on the last day of a
    // month gives the first of the next.
    calendar.add(Calendar.DAY_OF_YEAR, 1)
    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    return simpleDateFormat.format(calendar.time)
}

fun getDateFifteenDaysAgo(): String {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, -15)
    // The date comes back with slashes, unlike getTomorrowDate, which uses dashes.
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    return simpleDateFormat.format(calendar.time)
}

fun getCurrentDateDashed(): String {
    val calendar = Calendar.getInstance()
    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    return simpleDateFormat.format(calendar.time)
}

fun getCurrentDateSlash(): String {
    val calendar = Calendar.getInstance()
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    return simpleDateFormat.format(calendar.time)
}

fun getCurrentDateTimeIso(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    return simpleDateFormat.format(Calendar.getInstance().time)
}

/**
 * Returns "" when the input does not match dd/MM/yyyy HH:mm:ss.
 */
fun convertDateFormat(dateToConvert: String): String {
    val originalFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
    val targetFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    var date: Date?
    var formattedDate = ""
    try {
        // SimpleDateFormat is lenient by default and parse reads only a leading match, so
        // out-of-range fields roll over and trailing text is ignored rather than rejected.
        date = originalFormat.parse(dateToConvert); formattedDate =
        targetFormat.format(date!!); } catch (e: Exception) {
        logDebug(e.toString())
    }
    return formattedDate
}

fun getCurrentDateTime(): String {
    val calendar = Calendar.getInstance()
    val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
    return dateFormat.format(calendar.time)
}

fun parseDateTime(dateTime: String?): Date? {
    val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH)
    var date:Date? = null
    try {
         // A null input throws inside the try, so the result is null, the same as for text that
         // does not match.
         date = dateFormat.parse(dateTime)
    } catch (e: Exception) {
        logDebug(e.toString())
    }
    return date
}

fun parseIsoDateTime(dateTime: String): Date? {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    var date:Date? = null
    try {
        date = dateFormat.parse(dateTime)
    } catch (e: Exception) {
        logDebug(e.toString())
    }
    return date
}

fun getMinutesDifference(
    date1: Date,
    date2: Date
): Long {
    // Integer division truncates, so 150000 ms apart gives 2 minutes. Argument order does not
    // matter because of abs.
    return abs(date1.time - date2.time) / 60000
}

inline fun logDebug(message: String) {
    // Every message is written with the tag "l#" at debug level.
    Log.d("l#",message.toString())
}

inline fun logWithTag(tag: String?, message: String) {
    Log.d(tag,message)
}

inline fun logTitledMessage(title: String?, message: String) {
    // A null title is printed as the word null.
    logDebug("$title => $message")
}

/** Returns an empty or single-element list for small sizes, the list itself otherwise. */
inline fun<T> List<T>.toSafeList(): List<T> {
    return when (size) {
        0 -> { emptyList() }
        // For size two or more the receiver itself comes back, so later changes to a mutable
        // source list show through.
        1 -> { singletonListOf(this[0]) }
        else -> { this }
    }
}

/**
 * Plays the animators together, preceded by an empty animator that lasts as long as
 * the longest of them (start delay included).
 */
fun playAnimatorsTogether(animatorSet: AnimatorSet, animators: MutableList<Animator>) {
    var totalDuration = 0L
    for (i in 0 until animators.size) {
        val animator = animators[i]
        val startDelay = animator.startDelay
        // Each animator ends at its start delay plus its duration. For 300 ms with a 100 ms delay
        // and 500 ms with none, the span is max(400, 500) = 500 ms.
        totalDuration = Math.max(totalDuration, animator.duration + startDelay)
    }
    val spanAnimator: Animator = ValueAnimator.ofInt(0, 0)
    spanAnimator.duration = totalDuration
    // This inserts into the caller's list, so passing the same list twice adds a second span
    // animator.
    animators.add(0, spanAnimator)
    animatorSet.playTogether(animators)
}

fun throwIndexOverflow() {
    throw ArithmeticException("Index overflow has happened.")
}

@Suppress("FunctionName")
fun <T> singletonListOf(element: T): List<T> {
    // The returned list is immutable.
    return java.util.Collections.singletonList(element)
}

fun openLocationInMaps(context: Context, latitude: String?, longitude: String?) {
    val gmmIntentUri: Uri = Uri.parse(
        "geo:0,0?q=$latitude,${longitude}Location")
    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
    // Setting the package limits the view intent to that one maps app, so without it installed the
    // resolve check fails and a toast is shown.
    mapIntent.setPackage("com.google.android.apps.maps")
    if (mapIntent.resolveActivity(context.packageManager) != null) {
        context.startActivity(mapIntent)
    } else {
        showToast("No Maps Application Found", context)
    }
}

fun getDistanceBetween(start: LatLng, end: LatLng): Double {
    val startLocation = Location("Location1")
    startLocation.latitude = start.latitude
    startLocation.longitude = start.longitude
    val endLocation = Location("Location2")
    endLocation.latitude = end.latitude
    endLocation.longitude = end.longitude
    // distanceTo returns metres as a Float. The provider names are only labels and play no part in
    // the result.
    return startLocation.distanceTo(endLocation).toDouble()
}

fun getAddressFromLocation(latitude: Double, longitude: Double, context: Context): Address? {
    val geocoder = Geocoder(context, Locale.ENGLISH)
    try {
        // At most one result is requested. A null result fails the cast and lands in the catch,
        // the same as a geocoder I/O failure.
        val addressList: List<Address> =
            geocoder.getFromLocation(latitude, longitude, 1) as List<Address>
        if (addressList.isNotEmpty()) {
            return addressList[0]
        }
    } catch (e: Exception) {
        return null
    }
    return null
}

/** A single "travelled/interacted/contact" answer suffices; otherwise fever plus another symptom is needed. */
fun checkSymptomsThreshold(symptom: CoronaSymptom): Boolean {
    var count = 0

    var hasFever = false
    // hasFever => if is suffering from fever
    if (java.lang.Boolean.parseBoolean(symptom.isSufferingCough!!)) {
        count++
    }

    // Only the fever answer sets hasFever. Fever plus cough gives count 2 and returns true, while
    // cough plus breathing difficulty gives count 2 without fever and returns false.
    if (java.lang.Boolean.parseBoolean(symptom.isSufferingFever!!)) {
        count++
        hasFever = true
    }

    if (java.lang.Boolean.parseBoolean(symptom.isDifficultyBreathing!!)) {
        count++
    }
    if (java.lang.Boolean.parseBoolean(symptom.isLossOfSmell!!)) {
        count++
    }
    if (java.lang.Boolean.parseBoolean(symptom.isLossOfTaste!!)) {
        count++
    }
    if (java.lang.Boolean.parseBoolean(symptom.isDiarrhoea!!)) {
        count++
    }
    if (java.lang.Boolean.parseBoolean(symptom.isSoarThroat!!)) {
        count++
    }
    // Every symptom field above is read with !! before these exposure checks, so a null symptom
    // field throws even when an exposure answer is "true". parseBoolean accepts "true" in any
    // case.
    if (java.lang.Boolean.parseBoolean(symptom.hasTravelled!!)) {
        return true
    }
    if (java.lang.Boolean.parseBoolean(symptom.hasInteracted!!)) {
        return true
    }

    if (java.lang.Boolean.parseBoolean(symptom.isContactDetected!!)) {
        return true
    }

    if (java.lang.Boolean.parseBoolean(symptom.isFurtherContactCovid!!)) {
        return true
    }

    logDebug("$count $hasFever")
    if(count > 1 && hasFever){
        return true
    }

    return false
}
fun clamp(value: Int, min: Int, max: Int): Int {
    // This expects min ≤ max. For example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
    return if (value < min) min else if (value > max) max else value
}

inline fun bitmapDescriptorFromResource(context: Context, resId: Int): BitmapDescriptor {
    val drawable: Drawable = context.getDrawable(resId)!!
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    // The bitmap is sized to the drawable's intrinsic size, so a drawable without one, which
    // reports -1, makes createBitmap throw.
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}

fun decodeBase64Bitmap(image: String): Bitmap {
    // Text that is not valid Base64 makes decode throw IllegalArgumentException.
    val imageBytes: ByteArray = Base64.decode(image, Base64.DEFAULT)
    return BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
}

fun File.readFileAsBase64(): String {
    return FileInputStream(this).use { inputStream ->
        ByteArrayOutputStream().use { outputStream ->
            Base64OutputStream(outputStream, Base64.DEFAULT).use { base64OutputStream ->
                inputStream.copyTo(base64OutputStream)
            }
            // The inner Base64 stream must be closed first so its final padded group is flushed
            // before the bytes are read. DEFAULT also inserts line breaks into the output.
            return outputStream.toString()
        }
    }
}

/** A picked file's path: a file: Uri's own, else a copy of the content in the cache; "" when it can't be read. */
fun getFilePath(context: Context, uri: Uri?): String {
    if (uri == null) return ""
    if (uri.scheme == "file") return uri.path ?: ""
    return try {
        // Taking only the name of the last segment keeps the copy inside cacheDir. Picking another
        // file with the same name overwrites the earlier copy.
        val file = File(context.cacheDir, File(uri.lastPathSegment ?: "picked").name)
        val input = context.contentResolver.openInputStream(uri) ?: return ""
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        file.path
    } catch (e: Exception) {
        ""
    }
}

fun isValidRangeCode(temp: String): Boolean{
    var ret = true
    try {
        // The whole-number part before any dot is checked. "98.6" gives 98, which is in 96..106,
        // so it is valid, while "9.5" fails on length.
        val tempList = temp.split(".")
        if(tempList[0].isEmpty()){
            ret = false
        } else if(tempList[0].length == 1){
            ret = false
        } else if(tempList[0].length < 2){
            ret = false
        } else {
            val value = Integer.parseInt(tempList[0])
            ret = value in 96..106
        }
    } catch (e: Exception){
        // Input that does not parse as a number, such as "abc", lands here. toIntOrNull gives
        // null, so the result is false.
        val value = temp.toIntOrNull()
        ret = value != null && value in 96..106
    }
    return  ret
}

fun isValidMobileNumber(target: CharSequence): Boolean{
    var ret = true
    val temp = target
    // Only the length and the first character are checked. The first character must be 6, 7, 8 or
    // 9.
    if(temp.length != 10){
        ret = false
    } else if("6789".indexOf(temp[0]) < 0){
        ret = false
    }
    return  ret
}

fun String?.formatIndianNumber(): String{
    var ret: String
    try {
        // The en-IN grouping turns "1234567" into "12,34,567". Non-numeric text comes back
        // unchanged, and null becomes the string "null".
        ret = NumberFormat.getInstance(Locale("en", "IN")).format(this?.toDouble())
    } catch (e: Exception){
        ret = this.toString()
    }
    return ret
}

fun String?.isTrueFlag(): Boolean{
    // Only the exact string "1" counts. "true", "0" and null are all false.
    return this == "1"
}

fun showToast(message: String, context: Context){
    Toast.makeText(context,message,Toast.LENGTH_SHORT).show()
}

fun showToast(message: String, context: Context, duration: Int){
    Toast.makeText(context,message,duration).show()
}

fun sendEmail(email: String?, context: Context){
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse(email)
    context.startActivity(Intent.createChooser(intent, "Contact"))
}

fun Activity.buildPermissionStatuses(permissions: List<String>): List<PermissionStatus> {
    return permissions.map { permission ->
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            PermissionStatus.Granted(permission)
        } else {
            // Below M, or before the first request, or after the user chose not to be asked again,
            // the result is RequestRequired.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(permission)) {
                PermissionStatus.Denied.ShouldShowRationale(permission)
            } else {
                PermissionStatus.RequestRequired(permission)
            }
        }
    }
}

@JvmField
var sharedState: Any? = null

fun showNotification(context: Context, messageBody: String, title: String, id: Int) {
    val intent = Intent(context, MainActivity::class.java)
    // CLEAR_TOP brings an existing MainActivity to the top instead of stacking another copy.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    val pendingIntent = PendingIntent.getActivity(
        context,
        0 /* Request code */,
        intent,
        PendingIntent.FLAG_ONE_SHOT
    )
    val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // The builder's channel id must match the channel created below, otherwise on Android O and
    // later the notification has no channel to post to. From O on, the channel's settings govern
    // sound, so setSound applies to older versions.
    val notificationBuilder = NotificationCompat.Builder(context, "110202")
        .setSmallIcon(R.drawable.cova_logo)
        .setContentTitle(title)
        .setContentText(messageBody)
        .setAutoCancel(true)
        .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
        .setSound(defaultSoundUri)
        .setContentIntent(pendingIntent)
    val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val channelId = "110202"
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            channelId,
            "COVA",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.enableVibration(true)
        // Creating a channel whose id already exists does not add a second one, so calling this
        // for every notification is allowed.
        notificationManager.createNotificationChannel(channel)
    }
    // Posting again with the same id replaces the earlier notification rather than adding another.
    notificationManager.notify(id, notificationBuilder.build())
}

fun getCurrentDate(): String {
    val c = Calendar.getInstance().time
    // Same pattern and result as getCurrentDateSlash.
    val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    return dateFormat.format(c)
}
