/*
 * Runs a Bluetooth LE advertisement for as long as the service lives. onCreate gets the advertiser
 * and starts advertising a fixed service UUID and the device name, in low-power mode with no
 * timeout. onDestroy stops advertising with the same callback object. If advertising fails to
 * start, the error code is stored in failureCode and ActionRunnable is run with this service.
 */
package `in`.gov.almerel.cova.Utils.CovaTracker

import android.app.Service
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.BluetoothLeAdvertiser
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.ParcelUuid
import app.actions.ActionRunnable
import app.util.logDebug
import java.util.concurrent.TimeUnit

class AdvertiserService : Service() {

    companion object {
        const val INITIAL_VALUE = 0
    }

    var advertiser: BluetoothLeAdvertiser? = null
    var advertiseCallback: AdvertiseCallback? = null

    /**
     * Ten minutes converted to milliseconds, so 600000.
     */
    private val retryInterval: Long = TimeUnit.MILLISECONDS.convert(10, TimeUnit.MINUTES)
    val retryLimit = 6
    var handler: Handler? = null
    var stopRunnable: Runnable? = null
    /** The error code of a failed advertising start, which ActionRunnable broadcasts. */
    @JvmField var failureCode = 0

    inner class AdvertiserCallback : AdvertiseCallback() {
        /**
         * A failure is logged and broadcast, and the service stops. Nothing here retries advertising.
         */
        override fun onStartFailure(errorCode: Int) {
            super.onStartFailure(errorCode)
            logDebug("Service Error Received $errorCode")
            // Stored before ActionRunnable runs, so the runnable can read the code through this
            // service.
            failureCode = errorCode
            ActionRunnable(this@AdvertiserService).run()
        }

        override fun onStartSuccess(settingsInEffect: AdvertiseSettings?) {
            super.onStartSuccess(settingsInEffect)
        }
    }

    override fun onCreate() {
        // The null checks reuse an existing advertiser or callback rather than replacing it.
        if (advertiser == null) {
            val bluetoothManager =
                this.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
            // bluetoothLeAdvertiser is null when Bluetooth is off or LE advertising is
            // unsupported, so the safe call below then starts nothing.
            advertiser = bluetoothManager.adapter.bluetoothLeAdvertiser
        }
        if (advertiseCallback == null) {
            val settings = AdvertiseSettings.Builder()
                .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_POWER)
                .setTimeout(INITIAL_VALUE)
                .build()
            val data = AdvertiseData.Builder()
                .addServiceUuid(ParcelUuid.fromString("0000b81d-0000-1000-8000-00805f9b34fb"))
                .setIncludeDeviceName(true)
                .build()
            advertiseCallback = AdvertiserCallback()
            advertiser?.startAdvertising(settings, data, advertiseCallback)
        }

        // With no Looper given, the Handler binds to the current thread's looper, which is the
        // main thread in onCreate.
        handler = Handler()
        stopRunnable = Runnable {
            stopSelf()
        }
        logDebug("OnCreate BLE")
        super.onCreate()

    }

    override fun onBind(intent: Intent?): IBinder? =
        null


    override fun onDestroy() {
        logDebug("Ble OnDestroy")
        if (advertiser != null) {
            // Stopping needs the same callback instance that startAdvertising received, so the
            // field is cleared only after this call.
            advertiser!!.stopAdvertising(advertiseCallback)
            advertiseCallback = null
        }

        if (stopRunnable != null) {
            // Drops any pending stop request so stopSelf cannot run after the service is
            // destroyed.
            handler!!.removeCallbacks(stopRunnable!!)
        }
        stopForeground(true)
        super.onDestroy()
    }
}
