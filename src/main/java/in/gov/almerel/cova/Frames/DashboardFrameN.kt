package `in`.gov.almerel.cova.Frames

import android.os.RemoteException
import android.view.View
import android.widget.TextView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import com.xw.repo.VectorCompatTextView
import app.listeners.HeaderHelper
import `in`.gov.almerel.cova.R
import `in`.gov.almerel.cova.Utils.CustomMapView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import app.model2.DashboardStats
import org.json.JSONObject
import reporting.ErrorReporter
import request.RefreshTokenRequest
import app.ui.DashboardCallbacks
import app.ui.DashboardViewUtils.setTextAndFindView
import app.util.AppUtils

class DashboardFrameN {

    /**
     * Callback pair: a receives failures and b receives JSON responses. Neither lets an exception
     * escape.
     */
    class ApiCallbackHandler : o1.c_2 {
        override fun a(error: m1.a_2?) {
            try {
                // A null error or a null message is skipped without logging.
                val errmsg = error?.i
                if (errmsg != null) {
                    AppUtils.logDebug(errmsg)
                }
            } catch (e: Exception) {
                AppUtils.logDebug(e.toString())
            }
        }

        override fun b(response: JSONObject?) {
            try {
                // Logs "null" when response is null.
                AppUtils.logDebug(response.toString())
                if (response != null) {
                    // The value is discarded. getInt still throws when "response" is missing or
                    // not an int, and that is reported through ErrorReporter.
                    response.getInt("response")
                }
            } catch (e: Exception) {
                ErrorReporter.getInstance().log(e.toString())
            }
        }

    }

    class ErrorLogHandler(key: CoroutineContext.Key<*>, private val dashboard: DashboardFrameN) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        /**
         * The whole throwable is serialized with Gson and logged under the dashboard's log tag.
         * The context is ignored.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppUtils.logTitledMessage(
                dashboard.logTag,
                com.google.gson.Gson().toJson(exception)
            )
        }
    }

    class ExceptionLogHandler(key: CoroutineContext.Key<*>, private val dashboard: DashboardFrameN) :
        AbstractCoroutineContextElement(key),
        CoroutineExceptionHandler {
        /**
         * Same behavior as ErrorLogHandler; it differs only in the key it is registered under.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            AppUtils.logTitledMessage(
                dashboard.logTag,
                com.google.gson.Gson().toJson(exception)
            )
        }
    }

    // Captures the generic List<DashboardStats> type at runtime
    class ListTypeToken : s8.a_2<List<DashboardStats>>() {
    }

    /**
     * Passes only the second flag of the list to showUpdateDialog.
     */
    class UpdateMasterCoroutine(
        private val dashboard: DashboardFrameN,
        private val currentTime: List<Boolean>
    ) {
        suspend fun invokeSuspend() {
            // Needs at least two flags, or this throws IndexOutOfBoundsException; only the second
            // is used.
            showUpdateDialog(dashboard, currentTime[1])
        }
    }

    class ShowDialogCoroutine(private val dashboard: DashboardFrameN) {
        suspend fun invokeSuspend() {
            val progressDialog = dashboard.createProgressDialog()
            // Calls show() only when the dialog is not already visible, so repeated runs reuse it.
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    /**
     * Turns off K and the UI settings flags are all set to true before n(1) is applied. The map is
     * then limited to and fitted to the fixed box.
     */
    class MapsInitCoroutine(private val dashboard: DashboardFrameN) {
        suspend fun invokeSuspend() {
            val googleMap = dashboard.mGoogleMap
            // Width and height are pixel sizes of the map view as laid out now; both are 0 if this
            // runs before layout.
            val width = (dashboard.findViewById<View>(R.id.mapView) as CustomMapView).width
            val height = (dashboard.findViewById<View>(R.id.mapView) as CustomMapView).height
            // Must run before the camera update factory is read below; without it the null check
            // on the factory fails with "CameraUpdateFactory is not initialized".
            MapsInitializer.initialize(dashboard)
            // Each remote map call rethrows RemoteException as the unchecked v5.g_2
            try {
                googleMap.a.K(false)
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
            val uiSettings = googleMap.b()
            try {
                (uiSettings.a as u5.d_2).g0(true)
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
            try {
                (uiSettings.a as u5.d_2).M(true)
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
            try {
                (uiSettings.a as u5.d_2).U(true)
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
            try {
                (uiSettings.a as u5.d_2).O(true)
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
            try {
                (uiSettings.a as u5.d_2).e0(true)
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
            try {
                (uiSettings.a as u5.d_2).P(true)
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
            try {
                googleMap.a.n(1)
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
            // South-west and north-east corners of a fixed box, latitude first; a builder needs
            // both corners before build() succeeds.
            val southWest = LatLng(29.8000000, 73.8798336)
            val northEast = LatLng(32.5111793, 76.9390583)
            val builder = LatLngBounds.Builder()
            builder.include(southWest)
            builder.include(northEast)
            builder.build()
            val bounds = builder.build()
            try {
                googleMap.a.Q(bounds)
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
            Preconditions.checkNotNull(bounds, "bounds must not be null")
            val cameraUpdate = try {
                val factory = t5.b_2.a
                Preconditions.checkNotNull(factory, "CameraUpdateFactory is not initialized")
                // Padding 0 lets the bounds reach the view's edges; the width and height read
                // above set the area the box is fitted into.
                t5.a_2(
                    factory.y(
                        bounds,
                        width,
                        height,
                        0
                    )
                )
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
            googleMap.c(cameraUpdate)
            // Must come after the camera move so the position reflects the fitted bounds.
            val position: CameraPosition = try {
                googleMap.a.t()
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
            // The zoom reached by fitting the box is passed on to k0, so it depends on the view
            // size measured above.
            val zoom = position.j
            try {
                googleMap.a.k0(zoom)
            } catch (e: RemoteException) {
                throw v5.g_2(e)
            }
        }
    }

    /**
     * Rebuilds the drawer's menu and header, then sets every dashboard label from string
     * resources.
     */
    class NavigationUpdateCoroutine(private val dashboard: DashboardFrameN) {
        suspend fun invokeSuspend() {
            val isLocationEnabled =
                DashboardFrameN.pendingTrackingPrompt
            (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).menu.clear()
            // Every cast here throws ClassCastException if the layout declares a different view
            // type for that id.
            val navigationView = dashboard.findViewById<View>(R.id.navigationView) as NavigationView
            val view = (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).c(0)

            // The header at index 0 is removed before the new header layout is applied. When no
            // header child is left, the top padding of i is set from z and its bottom padding is
            // kept.
            val `object` = navigationView.o_3
            `object`.j.removeView(view)
            if (`object`.j.childCount == 0) {
                val linearLayout = `object`.i
                linearLayout.setPadding(0, `object`.z, 0, linearLayout.paddingBottom)
            }
            (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).e(R.menu.menu_dashboard)
            (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).d(R.layout.nav_header_dashboard)
            (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).invalidate()
            (dashboard.findViewById<View>(R.id.navigationView) as NavigationView).setNavigationItemSelectedListener(
                DashboardCallbacks(
                    dashboard,
                    3
                )
            )
            (dashboard.findViewById<View>(R.id.txt1) as VectorCompatTextView).text = dashboard.getString(
                R.string.join_mission_fateh
            )
            (setTextAndFindView(
                dashboard,
                R.string.active_cases,
                setTextAndFindView(
                    dashboard,
                    R.string.home_isolated,
                    setTextAndFindView(
                        dashboard,
                        R.string.deaths,
                        setTextAndFindView(
                            dashboard,
                            R.string.recovered,
                            setTextAndFindView(
                                dashboard,
                                R.string.confirmed,
                                setTextAndFindView(
                                    dashboard,
                                    R.string.tested,
                                    setTextAndFindView(
                                        dashboard,
                                        R.string.punjab_realtime_counter_,
                                        dashboard.findViewById<View>(R.id.txt2) as TextView,
                                        R.id.txt3
                                    ) as TextView,
                                    R.id.txt4
                                ) as TextView,
                                R.id.txt5
                            ) as TextView,
                            R.id.txt6
                        ) as TextView,
                        R.id.txt7
                    ) as TextView,
                    R.id.txt8
                ) as TextView,
                R.id.txt9
            ) as VectorCompatTextView).text = dashboard.getString(R.string.check_health_status)
            (dashboard.findViewById<View>(R.id.txt10) as VectorCompatTextView).text = dashboard.getString(
                R.string.donate_to_cm_relief_fund
            )
            (dashboard.findViewById<View>(R.id.txt11) as VectorCompatTextView).text = dashboard.getString(
                R.string.stats_state_covid_control_room
            )
            (dashboard.findViewById<View>(R.id.txt12) as VectorCompatTextView).text = dashboard.getString(
                R.string.find_nearest_covid_19_patient
            )
            (setTextAndFindView(
                dashboard,
                R.string.cova_punjab_cp,
                setTextAndFindView(
                    dashboard,
                    R.string.designed_and_developed_by_government_of_punjab,
                    setTextAndFindView(
                        dashboard,
                        R.string.deaths,
                        setTextAndFindView(
                            dashboard,
                            R.string.confirmed,
                            setTextAndFindView(
                                dashboard,
                                R.string.corona_stats_for_world,
                                setTextAndFindView(
                                    dashboard,
                                    R.string.deaths,
                                    setTextAndFindView(
                                        dashboard,
                                        R.string.confirmed,
                                        setTextAndFindView(
                                            dashboard,
                                            R.string.corona_stats_for_india,
                                            setTextAndFindView(
                                                dashboard,
                                                R.string.hotspot_containment_zone,
                                                setTextAndFindView(
                                                    dashboard,
                                                    R.string.home_quarantined,
                                                    setTextAndFindView(
                                                        dashboard,
                                                        R.string.confirmed,
                                                        dashboard.findViewById<View>(R.id.txt13) as TextView,
                                                        R.id.txt14
                                                    ) as TextView,
                                                    R.id.txt15
                                                ) as TextView,
                                                R.id.txt16
                                            ) as TextView,
                                            R.id.txt17
                                        ) as TextView,
                                        R.id.txt18
                                    ) as TextView,
                                    R.id.txt19
                                ) as TextView,
                                R.id.txt20
                            ) as TextView,
                            R.id.txt21
                        ) as TextView,
                        R.id.txt22
                    ) as TextView,
                    R.id.txt23
                ) as TextView,
                R.id.txt24
            ) as VectorCompatTextView).text = dashboard.getString(
                R.string.contribute_towards_covid_19_relief_measures
            )
            (setTextAndFindView(
                dashboard,
                R.string.vials_of_remdesivir_in_stock,
                setTextAndFindView(
                    dashboard,
                    R.string.fateh_kits_distributed,
                    setTextAndFindView(
                        dashboard,
                        R.string.oxygen_available_mt,
                        dashboard.findViewById<View>(R.id.txtOxyAvailableLbl) as TextView,
                        R.id.txtFatehKitsDisLbl
                    ) as TextView,
                    R.id.txtVialsRemStockLbl
                ) as TextView,
                R.id.txtFoodRtnKitsDisLbl
            ) as TextView).text = dashboard.getString(R.string.food_ration_kits_distributed)
        }
    }

    /**
     * Sends the stored token to the refresh endpoint and, when the reply succeeds, replaces the
     * stored token with the new one.
     */
    class RefreshTokenCoroutine(private val dashboard: DashboardFrameN) {
        suspend fun invokeSuspend() {
            val sharedPreferences = dashboard.sharedPrefs()
            val refreshTokenRequest = RefreshTokenRequest()
            refreshTokenRequest.setType("C")
            // The Authorization header is "Bearer " followed by the stored userToken preference.
            val builder = k1.b_2.d_2<Nothing>(
                "https://api.example/api/cova/employee/auth/v1/refresh-token"
            )
            HeaderHelper.addPrefHeader(
                sharedPreferences,
                "userToken",
                "",
                "Bearer ",
                builder,
                "Authorization"
            )
            builder.d = "refreshTokenCitizen"
            builder.m = "application/json"
            val jsonString = Gson().toJson(refreshTokenRequest)
            // The body is the Gson JSON of the request. Its type "C" is set above, and it is sent
            // as bytes matching the application/json content type.
            builder.e = jsonString.toByteArray()
            builder.a = k1.e_2.HIGH
            val apiResponse = k1.b_2<Nothing>(builder).f()
            AppUtils.logTitledMessage(
                dashboard.logTag,
                com.google.gson.Gson().toJson(apiResponse)
            )
            // When M() holds, j is read as a JSONObject. When response is 1, sys_message carries
            // the new token, otherwise it carries a message that is only logged.
            if (apiResponse.M()) {
                val string = apiResponse.j as JSONObject
                // getInt and getString throw JSONException when a key is missing or has the wrong
                // type, and nothing in this method catches it.
                if (string.getInt("response") == 1) {
                    val edit = dashboard.sharedPrefs().edit()
                    edit.putString("userToken", string.getString("sys_message"))
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    edit.apply()
                } else {
                    AppUtils.logTitledMessage(
                        dashboard.logTag,
                        string.getString("sys_message")
                    )
                }
            } else if (!apiResponse.M()) {
                // On failure the error object k is logged as Gson JSON under the dashboard's log
                // tag.
                AppUtils.logTitledMessage(
                    dashboard.logTag,
                    com.google.gson.Gson().toJson(apiResponse.k as Any?)
                )
            }
        }
    }

}
