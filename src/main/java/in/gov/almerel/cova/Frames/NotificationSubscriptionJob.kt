package `in`.gov.almerel.cova.Frames

import android.content.SharedPreferences
import androidx.fragment.app.k0_2
import com.google.firebase.messaging.FirebaseMessaging
import subscription.TopicSubscriptionCompleteListener
import tasks.TopicTaskContinuation
import topics.TopicSubscriptionListener
import app.util.AppUtils

/**
 * Subscribes to the "cova_users" FCM topic unless the preferences already mark it as
 * subscribed, in which case that is only logged.
 */
internal fun DashboardFrameN.notificationSubscriptionJob() {
    val topicSubscriber = k0_2(this@notificationSubscriptionJob)
    val topic = "cova_users"
    // The topic name doubles as the preference key for the subscribed flag; a missing key reads as
    // false, so a first run subscribes.
    val alreadySubscribed = (topicSubscriber.k as SharedPreferences).getBoolean(topic, false)
    if (!alreadySubscribed) {
        // topicSubscriber is handed to every listener in this chain.
        FirebaseMessaging.c().i.r(TopicTaskContinuation(topic, 2))
            .c(TopicSubscriptionCompleteListener(topicSubscriber, topic))
            .a(TopicSubscriptionListener(topicSubscriber, 0))
            .e(TopicSubscriptionListener(topicSubscriber, 1))
    }
    else {
        val message = "Notification Topic Already Subscribed"
        AppUtils.logTitledMessage(topicSubscriber.l as String, message)
    }
}
