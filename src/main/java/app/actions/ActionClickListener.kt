/*
 * Routes one click handler over ten screen actions. Each constructor stores a mode number and two
 * objects, and onClick casts those objects back to the types that mode expects before it acts. The
 * actions open a map location, dial a center's number, show a notification in a dialog, open a
 * link, relaunch MainActivity for a district, return a search pick, open a detailed e-pass, show a
 * full-screen image and copy a referral code. Mode 3 leads into mode 4, because the notification
 * dialog's link view gets a new listener built by the Notification constructor. The obj and obj2
 * pair must match the mode the constructor set, since a mismatch only shows up as a cast failure
 * at click time.
 */
package app.actions

import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.adapter.FluCenterAdapter
import app.adapter.FluCenterLabAdapter
import app.adapter.NotificationAdapter
import app.adapter.PassAdapter
import app.adapter.PatientStatsAdapter
import app.adapter.SearchHqAdapter
import entities.Headquarters
import app.model.flu.DataItem
import app.model.flu.DataItemLab
import app.model2.GeneratedEPass
import app.model2.Notification
import app.model2.PatientStats
import app.model4.ProfileData
import app.util.openLocationInMaps
import app.util.showToast
import com.bumptech.glide.Glide
import com.google.gson.Gson
import `in`.gov.almerel.cova.Activities.NearbyPHFrame
import `in`.gov.almerel.cova.Frames.EPass.ViewDetailedEPassFrame
import `in`.gov.almerel.cova.Frames.CytaTo.CytaToProfileFrame
import `in`.gov.almerel.cova.MainActivity
import `in`.gov.almerel.cova.R
import org.json.JSONObject

class ActionClickListener : View.OnClickListener {
    // Selects which click action runs; set by the constructor used.
    val mode: Int
    /**
     * First payload, usually the adapter or screen that supplies the Context. Its real type
     * depends on mode, and onClick casts it back.
     */
    val obj: Any?
    val obj2: Any?

    override fun onClick(view: View) {
        val mode = this.mode
        // Every branch returns right after acting. Mode 9, set only by the ProfileData
        // constructor, is handled by the else branch.
        when (mode) {
            0 -> {
                val nearbyPHFrame = this.obj as NearbyPHFrame
                // With a null object, both coordinates passed to openLocationInMaps are null.
                // Otherwise JSONObject.getString reads the two keys and throws if either key is
                // absent.
                val jsonObject = this.obj2 as JSONObject?
                openLocationInMaps(
                    nearbyPHFrame,
                    jsonObject?.getString("latutude"),
                    jsonObject?.getString("longitude")
                )
                return
            }
            1 -> {
                val fluCenterAdapter = this.obj as FluCenterAdapter
                // A VIEW intent on a tel: URI hands the number to whatever handles dialing instead
                // of placing the call. For example, mobile number 12345 becomes tel:12345.
                fluCenterAdapter.context.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("tel:" + (this.obj2 as DataItem).mobileNumber)
                    )
                )
                return
            }
            2 -> {
                val fluCenterLabAdapter = this.obj as FluCenterLabAdapter
                // Works like mode 1, but the lab adapter's context is nullable and forced with !!,
                // so a null context throws here.
                fluCenterLabAdapter.context!!.startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("tel:" + (this.obj2 as DataItemLab).getMobileNumber())
                    )
                )
                return
            }
            3 -> {
                val notificationAdapter = this.obj as NotificationAdapter
                val notification = this.obj2 as Notification
                val context = notificationAdapter.context
                // Shows the notification in a light min-width dialog. Any part that is null or
                // empty is hidden instead of filled.
                val dialog = Dialog(
                    context,
                    android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth
                )
                dialog.setContentView(R.layout.dialog_notification_full)
                val textView2 =
                    dialog.findViewById<View>(R.id.txtNotificationTitle) as TextView
                val textView = dialog.findViewById<View>(R.id.txtNotificationSubText) as TextView
                val textView3 = dialog.findViewById<View>(R.id.txtNotificationLink) as TextView
                val imageView = dialog.findViewById<View>(R.id.imgNotification) as ImageView
                if (notification.getTittle() == null || notification.getTittle().isEmpty()) {
                    textView2.visibility = View.GONE
                } else {
                    textView2.text = notification.getTittle()
                }
                if (notification.getImageUrl() == null || notification.getImageUrl().isEmpty()) {
                    imageView.visibility = View.GONE
                } else {
                    Glide.with(context).load(notification.getImageUrl()).into(imageView)
                }
                if (notification.getBody() == null || notification.getBody().isEmpty()) {
                    textView.visibility = View.GONE
                } else {
                    textView.text = notification.getBody()
                }
                // The link also counts as missing when it is the literal text "null", so such a
                // value is never offered as a clickable URI.
                if (notification.getExtLink() == null || notification.getExtLink() == "null" || notification.getExtLink() == "") {
                    textView3.visibility = View.GONE
                } else {
                    // Tapping the link row runs a mode 4 listener, which opens the link through
                    // the adapter's context.
                    textView3.setOnClickListener(
                        ActionClickListener(
                            notification,
                            context
                        )
                    )
                }
                dialog.show()
                return
            }
            4 -> {
                val notification = this.obj as Notification
                val context = this.obj2 as Context
                // Opens the external link with a VIEW intent, using the Context that the
                // notification dialog passed into the mode 4 constructor.
                context.startActivity(
                    Intent("android.intent.action.VIEW",
                        Uri.parse(notification.getExtLink())
                    )
                )
                return
            }
            5 -> {
                val patientStatsAdapter = this.obj as PatientStatsAdapter
                // Starts MainActivity with the extras requestFrom = 10 and the tapped row's
                // district id.
                patientStatsAdapter.context.startActivity(
                    Intent(
                        patientStatsAdapter.context,
                        MainActivity::class.java
                    )
                        .putExtra("requestFrom", 10)
                        .putExtra("districtId", (this.obj2 as PatientStats).getDistrictId())
                )
                return
            }
            6 -> {
                val searchHqAdapter = this.obj as SearchHqAdapter
                // The chosen headquarters goes to the adapter's callback first, and the adapter's
                // dialog is dismissed after that.
                searchHqAdapter.searchCallback.onResult(this.obj2 as Headquarters)
                searchHqAdapter.dialog.dismiss()
                return
            }
            7 -> {
                val passAdapter = this.obj as PassAdapter
                // Location must be on first, then Bluetooth. The e-pass opens only when both are
                // on; otherwise a toast names the first one that is off. For example, GPS on and
                // Bluetooth off shows the Bluetooth message.
                if ((passAdapter.context.getSystemService(
                        Context.LOCATION_SERVICE
                    ) as LocationManager).isProviderEnabled(LocationManager.GPS_PROVIDER)
                ) {
                    if (BluetoothAdapter.getDefaultAdapter()
                            .state == BluetoothAdapter.STATE_ON
                    ) {
                        // The e-pass is serialized to JSON with Gson and passed in the "data"
                        // extra.
                        passAdapter.context.startActivity(
                            Intent(
                                passAdapter.context,
                                ViewDetailedEPassFrame::class.java
                            )
                                .putExtra("data", Gson().toJson(this.obj2 as GeneratedEPass))
                        )
                        return
                    }
                    showToast(
                        passAdapter.context.getString(R.string.please_enable_ble_epass),
                        passAdapter.context
                    )
                    return
                }
                showToast(
                    passAdapter.context.getString(R.string.enable_location_info),
                    passAdapter.context
                )
                return
            }
            8 -> {
                val fullScreen = this.obj as ViewDetailedEPassFrame
                val imageUrl = (this.obj2 as GeneratedEPass).getUserCountProofImagePath()
                // Shows the pass's proof image full-screen. Glide is bound to the frame, so image
                // loading follows that activity's lifecycle.
                val dialog = Dialog(
                    fullScreen,
                    android.R.style.Theme_DeviceDefault_NoActionBar
                )
                dialog.setContentView(R.layout.item_fullscreen_image)
                val imageView = dialog.findViewById<View>(R.id.imgFullImage) as ImageView
                Glide.with(fullScreen).load(imageUrl).into(imageView)
                // A tap on the image goes to DialogDismissListener, together with this dialog and
                // code 8.
                imageView.setOnClickListener(
                    DialogDismissListener(
                        dialog,
                        8
                    )
                )
                dialog.show()
                return
            }
            else -> {
                val profileData = this.obj as ProfileData
                val cytaToProfileFrame = this.obj2 as CytaToProfileFrame
                val referralCode = profileData.getReferralCode()
                // Puts the referral code on the clipboard as plain text labelled "Referral Code",
                // then shows a toast to confirm the copy.
                val systemService: Any = cytaToProfileFrame.getSystemService(Context.CLIPBOARD_SERVICE)
                val clipboardManager = systemService as ClipboardManager
                clipboardManager.setPrimaryClip(
                    ClipData.newPlainText(
                        "Referral Code",
                        referralCode
                    )
                )
                showToast(
                    cytaToProfileFrame.getString(R.string.copied_clipboard),
                    cytaToProfileFrame
                )
                return
            }
        }
    }

    /**
     * The constructors differ only in argument types, and each one fixes a single mode. This one,
     * mode 4, is the one the notification dialog builds for its link.
     */
    constructor(notification: Notification, context: Context?) {
        mode = 4
        obj = notification
        obj2 = context
    }

    /**
     * Mode 7 takes the pass adapter for its Context, plus the pass that is serialized when GPS and
     * Bluetooth are both on.
     */
    constructor(passAdapter: PassAdapter, generatedEPass: GeneratedEPass?) {
        mode = 7
        obj = passAdapter
        obj2 = generatedEPass
    }

    constructor(fluCenterAdapter: FluCenterAdapter?, dataItem: DataItem?) {
        mode = 1
        obj = fluCenterAdapter
        obj2 = dataItem
    }

    constructor(fluCenterLabAdapter: FluCenterLabAdapter?, dataItemLab: DataItemLab?) {
        mode = 2
        obj = fluCenterLabAdapter
        obj2 = dataItemLab
    }

    constructor(
        notificationAdapter: NotificationAdapter?,
        notification: Notification?
    ) {
        mode = 3
        obj = notificationAdapter
        obj2 = notification
    }

    constructor(nearbyPHFrame: NearbyPHFrame?, jsonObject: JSONObject?) {
        mode = 0
        obj = nearbyPHFrame
        obj2 = jsonObject
    }

    /**
     * Mode 8 shows the proof image of the given pass in a dialog owned by the frame.
     */
    constructor(fullScreen: ViewDetailedEPassFrame?, str: GeneratedEPass?) {
        mode = 8
        obj = fullScreen
        obj2 = str
    }

    constructor(patientStatsAdapter: PatientStatsAdapter?, patientStats: PatientStats?) {
        mode = 5
        obj = patientStatsAdapter
        obj2 = patientStats
    }

    /**
     * This is the only constructor that sets mode 9, which onClick handles in its else branch.
     */
    constructor(profileData: ProfileData?, cytaToProfileFrame: CytaToProfileFrame?) {
        mode = 9
        obj = profileData
        obj2 = cytaToProfileFrame
    }

    constructor(searchHqAdapter: SearchHqAdapter?, headquarters: Headquarters?) {
        mode = 6
        obj = searchHqAdapter
        obj2 = headquarters
    }
}
