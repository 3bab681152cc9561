/*
 * Receives SMS Retriever broadcasts and passes each result to one static listener kept in the
 * companion object. The listener must be registered through setListener before a broadcast
 * arrives, or the result is read and then dropped. A successful retrieval passes the full SMS text
 * to onDelete, a timeout calls onRefresh, and an error passes the status message to onEdit. Any
 * exception, such as a missing or mistyped extra, is only logged.
 */
package `in`.gov.almerel.cova.Utils.AutoReadOtp

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.callback2.ItemActionListener
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.util.logDebug

class OtpARBroadcastReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Shared by every receiver instance and kept until replaced; while it is null, nothing is
         * forwarded.
         */
        var otpListener: ItemActionListener? = null

        /** The OTP screen registers itself here to receive the SMS text. */
        fun setListener(listener: ItemActionListener) {
            otpListener = listener
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        try {
            if (null != intent) {
                if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                    val extras = intent.extras
                    // Missing extras fail the cast below and are logged by the catch block
                    val smsRetrieverStatus =
                        extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                    otpListener?.let {
                        // Status codes other than these three are ignored.
                        when (smsRetrieverStatus.statusCode) {
                            CommonStatusCodes.SUCCESS -> {
                                // Get SMS message contents
                                val fullMessage =
                                    extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                                // The whole SMS body is passed on unparsed.
                                otpListener!!.onDelete(fullMessage)
                            }

                            CommonStatusCodes.TIMEOUT -> {
                                it.onRefresh()
                            }

                            CommonStatusCodes.ERROR -> {
                                it.onEdit(smsRetrieverStatus.statusMessage.toString())
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            logDebug(e.toString())
        }
    }

}
