/*
 * Makes a blocking authorized GET and branches on the reply's "response" code: 1 stores the first
 * "data" element, any other code hides the employee menu item and logs the server message, and
 * transport failures are only logged.
 */
package `in`.gov.almerel.cova.Frames

import com.androidnetworking.AndroidNetworking
import com.androidnetworking.common.Priority
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import `in`.gov.almerel.cova.R
import employee.EmployeeData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.util.logTitledMessage

/**
 * Validates the currently logged-in user against the HRMS-backed employee
 * directory. On success it stores the [EmployeeData] payload in
 * [DashboardFrameN.appSettings]; when the server does not confirm the user, it
 * hides the "employee" menu item.
 */
internal suspend fun DashboardFrameN.employeeSection(scope: CoroutineScope) {
    val shPref = getPrefs()

    val anrequest = AndroidNetworking.get("https://api.example/api/emp/v1/validate-emp-hrms")
        .addHeaders("Authorization", "Bearer " + shPref.getString("userToken", ""))
        .setTag("employeeVerification")
        .setPriority(Priority.HIGH)
        .build()

    // The request runs synchronously, blocking the current thread until a response or error
    // returns.
    val response = anrequest.executeForJSONObject()
    logTitledMessage(logTag, Gson().toJson(response))
    if (response.isSuccess) {
        val responseJson = response.result as JSONObject
        if (responseJson.getInt("response") == 1) {
            val jsonArray = responseJson.getJSONArray("data")
            // Only index 0 is parsed and extra entries are ignored; an empty array makes
            // jsonArray[0] throw a JSONException.
            appSettings = Gson().fromJson(
                jsonArray[0].toString(),
                EmployeeData::class.java
            )
        } else {
            // View access has to happen on the main thread, so the menu change is launched there,
            // and the log line below may run before it.
            scope.launch(Dispatchers.Main) {
                val menu = findViewById<NavigationView>(R.id.navigationView).menu
                menu.findItem(R.id.nav_employee).isVisible = false
            }
            logTitledMessage(logTag, responseJson.getString("sys_message"))
        }
    } else if (!response.isSuccess) {
        logTitledMessage(logTag, Gson().toJson(response.error))
    }
}
