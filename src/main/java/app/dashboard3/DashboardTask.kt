/*
 * Holds a task kind and an optional key, and offers two checks: whether a given service class runs
 * in the foreground, and whether a server version reply calls for an update. The key is fixed for
 * kind 4 or passed in, and titles the update error log.
 */
package app.dashboard3

import android.app.ActivityManager
import android.content.Context
import app.model2.AppVersion
import app.util.logTitledMessage
import com.google.gson.Gson
import org.json.JSONObject

class DashboardTask(kind: Int) {
    var key: String? = null

    // Selects which operation this task performs.
    val kind: Int

    init {
        this.kind = kind
        // The secondary constructor runs this block first, so a key passed there replaces the
        // fixed one.
        if (this.kind == 4) {
            key = "#DashboardManager"
        }
    }

    constructor(key: String?, kind: Int) : this(kind) {
        this.key = key
    }

    override fun toString(): String {
        return when (this.kind) {
            // Only kind 6 prints its key, giving "null" when unset; other kinds use the default
            // object string.
            6 -> key.toString()
            else -> super.toString()
        }
    }

    fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE asks for every running service; a class-name match counts only if that
        // service is in the foreground.
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                if (service.foreground) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns two flags, [update required, forced update]; a reply whose response is not 1 yields
     * [false, false] after logging sys_message under key.
     */
    fun isUpdateRequired(response: JSONObject): MutableList<Boolean> {
        // Initialize an empty mutable List to hold Boolean values.
        val booleans = ArrayList<Boolean>()

        // Extract the "data" array from the response; an error reply may carry none.
        val data = response.optJSONArray("data")

        // Check if the "response" field in the JSON is equal to 1, indicating success.
        return if (response.getInt("response") == 1) {
            val version: AppVersion = Gson().fromJson(data.get(0).toString(), AppVersion::class.java)
            var updateRequired = false
            var forceUpdate = false
            // Example: version "95" with update type "Y" gives [true, true]; version "94" with
            // another table version passes this test but fails the > 94 check, giving [false,
            // false].
            if (version.getVersionNumber() != "94" || version.getTblVersion() != "1.3.65") {
                if (version.getVersionNumber()!!.toInt() > 94) {
                    updateRequired = true
                    forceUpdate = version.getUpdateType() == "Y"
                }
            }
            booleans.add(updateRequired)
            booleans.add(forceUpdate)
            booleans
        } else {
            logTitledMessage(key, "Update Server Response Error-> ${response.getString("sys_message")}")
            booleans.add(false)
            booleans.add(false)
            booleans
        }
    }
}
