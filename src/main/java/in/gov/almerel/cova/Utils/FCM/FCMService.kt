/*
 * Turns Firebase data messages into local notifications and stores refreshed FCM tokens.
 * onMessageReceived reads Title, Body, Image and click_action from the data map. It builds a
 * notification only when Body is non-empty, and it uses the app name as the default title. Without
 * an image it calls sendNotification directly. With an image, sendImageNotification downloads it
 * as a bitmap and shows a big-picture notification, or falls back to sendNotification if the
 * download fails. Both paths use channel "110202" and post under the same NOTIFICATION_ID, so each
 * new notification replaces the previous one.
 */
package `in`.gov.almerel.cova.Utils.FCM

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import `in`.gov.almerel.cova.Activities.NotificationActivity
import `in`.gov.almerel.cova.Frames.SelfInspectionFrame
import `in`.gov.almerel.cova.R
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import org.json.JSONObject
import app.util.logDebug
import androidx.core.app.NotificationCompat
import com.androidnetworking.interfaces.BitmapRequestListener

class FCMService : FirebaseMessagingService() {
    /**
     * Called when message is received.
     * @params RemoteMessage Object
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Exceptions thrown here are caught and ignored, so a failed message shows nothing; the
        // image download callback runs later and lies outside this try.
        try {
            if (remoteMessage.data.isNotEmpty()) {
                Log.d(
                    TAG,
                    JSONObject(remoteMessage.data as Map<*, *>).toString()
                )
                Log.d(
                    TAG,
                    "Message data payload: " + remoteMessage.data
                )
                // The app name stays as the title unless Title is present and non-empty; for
                // example, data holding only Body "x" yields a notification titled with app_name.
                var NotiTitle = getString(R.string.app_name)
                if (remoteMessage.data.containsKey("Title")) {
                    if (!remoteMessage.data["Title"].isNullOrEmpty()) {
                        NotiTitle = remoteMessage.data["Title"].toString()
                    }
                }
                var NotiBody: String
                var NotiImage: String? = null
                var NotiClickAction: String? = null
                // A message without a non-empty Body is dropped without a log entry, and Image and
                // click_action are only read inside this branch.
                if (remoteMessage.data.containsKey("Body")) {
                    if (!remoteMessage.data["Body"].isNullOrEmpty()) {
                        if (remoteMessage.data.containsKey("Image")) {
                            if (!remoteMessage.data["Image"].isNullOrEmpty()) {
                                NotiImage = remoteMessage.data["Image"].toString()
                            }
                        }
                        if (remoteMessage.data.containsKey("click_action")) {
                            if (!remoteMessage.data["click_action"].isNullOrEmpty()) {
                                NotiClickAction = remoteMessage.data["click_action"].toString()
                            }
                        }
                        NotiBody = remoteMessage.data["Body"].toString()
                        // At this point NotiImage is either null or non-empty, so this only checks
                        // whether a usable Image value arrived.
                        if (NotiImage.isNullOrEmpty()) {
                            sendNotification(NotiBody, NotiTitle, NotiClickAction)
                            Log.d(
                                TAG,
                                "sendNotificationWithoutImage: $NotiBody $NotiTitle $NotiClickAction}"
                            )
                        } else {
                            Log.d(
                                TAG,
                                "sendNotificationWithImage: $NotiBody $NotiTitle $NotiImage $NotiClickAction}"
                            )
                            sendImageNotification(NotiBody, NotiTitle, NotiImage, NotiClickAction)
                        }
                    }
                }
            } else logDebug("Remote Data is Empty (REF-FCM->onMessageReceived)")
        } catch (e: Exception) {
        }
    }

    /**
     * Called if InstanceID token is updated.
     * @params Token
     */
    override fun onNewToken(s: String) {
        // The token is written under key fcmID in the private sharedPrefCova file, and it
        // overwrites any earlier token; apply saves it to disk in the background.
        val prefs: SharedPreferences =
            this.getSharedPreferences("sharedPrefCova", MODE_PRIVATE)
        val editable: SharedPreferences.Editor = prefs.edit()
        editable.putString("fcmID", s)
        editable.apply()
    }

    /**
     * Create and show a push notification.
     * @params Title
     * @params Body
     * @params ClickAction
     */
    fun sendNotification(
        body: String,
        title: String?,
        clickAction: String?
    ) {
        // This is an exact, case-sensitive match; any other value, including null, opens
        // NotificationActivity.
        val intent = if ((clickAction == "self-inspection")) {
            Intent(
                this,
                SelfInspectionFrame::class.java
            )
        } else {
            Intent(
                this,
                NotificationActivity::class.java
            )
        }
        // CLEAR_TOP clears the activities above the target if it is already in the task, and
        // brings the target to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // FLAG_ONE_SHOT lets this pending intent be sent only once; both notification paths use
        // request code 0.
        val pendingIntent =
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // On Android 8.0 and later this channel id must match the channel created below, while
        // older versions ignore it.
        val notificationBuilder =
            NotificationCompat.Builder(this, "110202")
        notificationBuilder.setSmallIcon(
            R.drawable.cova_favicon)
        notificationBuilder.setContentTitle(title)
        notificationBuilder.setContentText(body)
        notificationBuilder.setAutoCancel(true)
        val bigTextStyle = NotificationCompat.BigTextStyle()
        // BigTextStyle lets a long body expand past the single collapsed line.
        bigTextStyle.bigText(body)
        notificationBuilder.setStyle(bigTextStyle)
        notificationBuilder.setSound(defaultSoundUri)
        notificationBuilder.setContentIntent(pendingIntent)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "110202",
                "COVA",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableVibration(true)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(
            NOTIFICATION_ID,
            notificationBuilder.build()
        )
    }

    /**
     * Create and show a push notification with image extended.
     * @params Title
     * @params Body
     * @params ClickAction
     */
    fun sendImageNotification(
        body: String,
        title: String,
        image_url: String,
        clickAction: String?
    ) {
        // Builds a GET request for the image URL that decodes the response into an ARGB_8888
        // bitmap and carries a tag for identifying the request.
        val requestBuilder = ANRequest.GetRequestBuilder<ANRequest.GetRequestBuilder<*>>(image_url)
        requestBuilder.setTag("imageToBitmapRequest")
        requestBuilder.setPriority(Priority.MEDIUM)
        requestBuilder.setBitmapConfig(Bitmap.Config.ARGB_8888)
        val mApiRequest = ANRequest<ANRequest<*>>(requestBuilder)
        // getAsBitmap is asynchronous: this method returns at once, and one of the two callbacks
        // below finishes the work later.
        mApiRequest.getAsBitmap(object : BitmapRequestListener {
            override fun onError(anError: ANError) {
                // After a download or decode error the message still appears, as a plain text
                // notification.
                sendNotification(body, title, clickAction)
                Log.e(
                    TAG,
                    "sendNotificationWithoutImage: $body $title $clickAction}"
                )
                logDebug("Error at Converting Image to Bitmap (REF-FCM->sendNotificationWithImage): " + anError.errorBody)
            }

            override fun onResponse(response: Bitmap) {
                Log.d(
                    TAG,
                    "sendNotificationWithImageExtend:$response $body $title $clickAction}"
                )
                // Inside the listener object, this refers to the listener, so the enclosing
                // service is named explicitly as the Context.
                val context: Service = this@FCMService
                val intent =
                    if ((clickAction == "self-inspection")) {
                        Intent(
                            context,
                            SelfInspectionFrame::class.java
                        )
                    } else {
                        Intent(
                            context,
                            NotificationActivity::class.java
                        )
                    }
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                val pendingIntent =
                    PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT
                    )
                val bigPictureStyle =
                    NotificationCompat.BigPictureStyle()
                bigPictureStyle.bigPicture(response)
                // Passing null hides the large icon while the notification is expanded.
                bigPictureStyle.bigLargeIcon(null)
                bigPictureStyle.setBigContentTitle(title)
                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder =
                    NotificationCompat.Builder(context, "110202")
                notificationBuilder.setSmallIcon(
                    R.drawable.cova_favicon)
                notificationBuilder.setContentTitle(title)
                notificationBuilder.setContentText(body)
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setStyle(bigPictureStyle)
                notificationBuilder.setSound(defaultSoundUri)
                notificationBuilder.setContentIntent(pendingIntent)
                val notificationManager =
                    context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel =
                        NotificationChannel(
                            "110202",
                            "COVA",
                            NotificationManager.IMPORTANCE_HIGH
                        )
                    channel.enableVibration(true)
                    notificationManager.createNotificationChannel(channel)
                }
                notificationManager.notify(
                    NOTIFICATION_ID,
                    notificationBuilder.build()
                )
            }
        })
    }

    companion object {
        const val NOTIFICATION_ID = 0
        private const val TAG = "MyFirebaseMsgService"
    }
}
