package `in`.gov.almerel.cova.Frames

import android.content.SharedPreferences
import com.google.firebase.messaging.FirebaseMessaging
import app.bluetooth.TopicSubscribeListener
import app.dashboard2.NavigationItemListener
import app.util.logTitledMessage

/**
 * Subscribes to the "cova_users" FCM topic unless the preferences already mark it as
 * subscribed, in which case that is only logged.
 */
internal fun DashboardFrameN.notificationSubscriptionJob() {
    val topicSubscriber = TopicSubscriber(this@notificationSubscriptionJob)
    val topic = "cova_users"
    // The topic name doubles as the preference key for the subscribed flag; a missing key reads as
    // false, so a first run subscribes.
    val alreadySubscribed = (topicSubscriber.preferences as SharedPreferences).getBoolean(topic, false)
    if (!alreadySubscribed) {
        // topicSubscriber is handed to every listener in this chain.
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener(NavigationItemListener(topicSubscriber, topic))
            .addOnCanceledListener(TopicSubscribeListener(topicSubscriber, 0))
            .addOnFailureListener(TopicSubscribeListener(topicSubscriber, 1))
    }
    else {
        val message = "Notification Topic Already Subscribed"
        logTitledMessage(topicSubscriber.logTag as String, message)
    }
}
