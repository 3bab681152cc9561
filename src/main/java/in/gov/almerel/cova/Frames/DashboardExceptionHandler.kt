/*
 * Coroutine exception handler for the dashboard that registers under whatever context key it is
 * given and handles each uncaught exception only by logging it, serialized by Gson, under the
 * frame's log tag.
 */
package `in`.gov.almerel.cova.Frames

import com.google.gson.Gson
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import app.util.logTitledMessage

class DashboardExceptionHandler(key: CoroutineContext.Key<*>,
                                private val frame: DashboardFrameN
) : AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        logTitledMessage(
            frame.logTag , Gson().toJson(exception)
        )
    }
}
