package app.dashboard3

import android.app.ActivityManager
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import app.model2.AppVersion
import app.util.AppUtils
import b6.h_2
import b6.i_2
import com.google.gson.Gson
import app.dashboard3.m_2
import o8.c0_2
import o8.z_2
import org.json.JSONObject

class DashboardTask(kind: Int) :
    m_2.b_2<Any?, Any?>, h_2<Any?, Void> {
    var key: String? = null

    // Selects which operation this task performs.
    val kind: Int

    init {
        this.kind = kind
        // Kind 4 defaults key to "#DashboardManager". The secondary constructor runs after init
        // and overwrites key for any kind.
        if (this.kind == 4) {
            key = "#DashboardManager"
        }
    }

    constructor(key: String?, kind: Int) : this(kind) {
        this.key = key
    }

    /**
     * Runs key as a SQL statement, then purges events that have reached 16 or more attempts.
     */
    override fun a(p0: Any?): Any? {
        val message = this.key
        val db = p0 as SQLiteDatabase
        db.compileStatement(message).execute()
        db.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute()
        return null
    }

    override fun b(o: Any?): i_2<Void> {
        // Kind 2 sends "S" with key and every other kind sends "U". g() runs after e() has
        // produced the task.
        return when (this.kind) {
            2 -> {
                val mb = key
                val newName = o as c0_2
                val task = newName.e(z_2("S", mb))
                newName.g()
                task
            }

            else -> {
                val version = key
                val mbs = o as c0_2
                val task = mbs.e(z_2("U", version))
                mbs.g()
                task
            }
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            // Only kind 6 prints its key.
            6 -> key.toString()
            else -> super.toString()
        }
    }

    fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE lists every running service. A match counts only if it runs in the
        // foreground.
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
     * Always returns two entries: [updateRequired, forceUpdate].
     */
    fun isUpdateRequired(response: JSONObject): MutableList<Boolean> {
        // Initialize an empty mutable List to hold Boolean values.
        val booleans = ArrayList<Boolean>()

        // Extract the "data" array from the response.
        val data = response.getJSONArray("data")

        // Check if the "response" field in the JSON is equal to 1, indicating success.
        return if (response.getInt("response") == 1) {
            val version: AppVersion = Gson().fromJson(data.get(0).toString(), AppVersion::class.java)
            var updateRequired = false
            var forceUpdate = false
            // An update is flagged only when the server's version number is above 94. For example,
            // "95" with "Y" gives [true, true]. "94" with a different table version gives [false,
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
            AppUtils.logTitledMessage(key, "Update Server Response Error-> ${response.getString("sys_message")}")
            booleans.add(false)
            booleans.add(false)
            booleans
        }
    }
}
