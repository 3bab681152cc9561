/*
 * Request helpers that the CytaTo screens call on themselves. Both builders join the endpoint to
 * the services base, add an Authorization header from the stored "userToken", set high priority
 * and ask for a JSON object reply. replyListener folds success and failure into one callback, so a
 * screen tells a failed request by the null it receives.
 */
package `in`.gov.almerel.cova.Frames.CytaTo

import app.listeners.HeaderHelper
import app.util.logDebug
import base.BaseActivity
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener
import org.json.JSONObject

/** The CytaTo screens' requests: beside the app's other citizen services, with the stored bearer token. */
internal const val CYTATO_SERVICES = "https://api.example/api/cova/citizen/services/v1/"

internal fun BaseActivity.cytaToGet(endpoint: String, listener: JSONObjectRequestListener) {
    val builder = ANRequest.GetRequestBuilder<ANRequest.GetRequestBuilder<*>>(CYTATO_SERVICES + endpoint)
    // The header is built from the "userToken" preference (default "") with the "Bearer " prefix.
    HeaderHelper.addPrefHeader(getPrefs(), "userToken", "", "Bearer ", builder, "Authorization")
    builder.setPriority(Priority.HIGH)
    ANRequest<ANRequest<*>>(builder).getAsJSONObject(listener)
}

internal fun BaseActivity.cytaToPost(endpoint: String, body: JSONObject, listener: JSONObjectRequestListener) {
    val builder = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>(CYTATO_SERVICES + endpoint)
    HeaderHelper.addPrefHeader(getPrefs(), "userToken", "", "Bearer ", builder, "Authorization")
    // The body goes as UTF-8 bytes of the JSONObject's text, with a JSON content type.
    builder.setContentType("application/json")
    builder.addByteBody(body.toString().toByteArray(Charsets.UTF_8))
    builder.setPriority(Priority.HIGH)
    ANRequest<ANRequest<*>>(builder).getAsJSONObject(listener)
}

/** A listener for a reply the screen reads itself: the reply, or null after a failure (logged). */
internal fun replyListener(onReply: (JSONObject?) -> Unit) = object : JSONObjectRequestListener {
    // Every reply is passed on, whatever its "response" value; each screen checks that value
    // itself.
    override fun onResponse(response: JSONObject?) = onReply(response)

    override fun onError(anError: ANError?) {
        // errorDetail is logged when present, otherwise the fixed text; the screen then gets null.
        logDebug(anError?.errorDetail ?: "request failed")
        onReply(null)
    }
}
