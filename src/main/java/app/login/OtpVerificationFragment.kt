/*
 * Runs the OTP step of login: it starts the SMS Retriever, counts down before a resend is allowed,
 * and sends the entered code to the server. Verification can start from three places: the submit
 * button, a six-character insertion into the OTP field, and onDelete. onDelete copies a slice of
 * an incoming message into the field, which fires the watcher. verifyOtp posts the token saved
 * under otpToken together with the code. On success it stores userToken and isLoggedIn, then
 * replaces the task with the next screen; the countdown is rebuilt in onStart and cancelled on
 * pause and stop.
 */
package app.login

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.api.models.OtpVerifyRequest
import app.callback2.ItemActionListener
import app.model2.CitizenRegistration
import app.util.createLoaderDialog
import app.util.hideKeyboard
import app.util.logDebug
import app.util.showToast
import app.util.toggleKeyboard
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import `in`.gov.almerel.cova.Activities.UspFrame
import `in`.gov.almerel.cova.Frames.DashboardFrameN
import `in`.gov.almerel.cova.R
import `in`.gov.almerel.cova.Utils.AutoReadOtp.OtpARBroadcastReceiver
import org.json.JSONObject
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.JSONObjectRequestListener

/**
 * A simple [Fragment] subclass.
 */
class OtpVerificationFragment : Fragment(), ItemActionListener {
    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Exposed to Java as a plain field; starts at 1 but is replaced in onViewCreated whenever
     * arguments exist.
     */
    @JvmField
    var requestOtpCall = 1
    lateinit var sharedPreferences: SharedPreferences
    lateinit var loader: Dialog
    /**
     * Counted in seconds: it is multiplied by 1000 before reaching ResendTimer, so the default 30
     * starts a 30000 ms countdown.
     */
    @JvmField
    var timeRemaining: Long = 30
    /**
     * Assigned in onViewCreated, which always runs before onStart, onPause and onStop read it.
     */
    private lateinit var timer: CountDownTimer
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.frame_otp_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loader = createLoaderDialog(requireContext())
        // verifyOtp reads the login token from this file, and a successful login writes its
        // session flags back here.
        sharedPreferences = requireContext().getSharedPreferences(
                "sharedPrefCova",
                Context.MODE_PRIVATE
        )
        if (arguments != null) {
            // Bundle.getInt returns 0 when the key is absent, so arguments without this key set
            // the field to 0 rather than leaving it at 1.
            requestOtpCall = requireArguments().getInt("requestOtpCall")
        }
        OtpARBroadcastReceiver.setListener(this)

        // Failures to reach the SMS Retriever client are only logged, so the screen still works
        // with manual entry.
        try {
            // Get an instance of the SmsRetriever client
            val client = SmsRetriever.getClient(requireContext())
            // Start listening for SMS OTP
            val task = client.startSmsRetriever()

            // Listen for success/failure of the start Task
            task.addOnSuccessListener(SuccessLogger.INSTANCE)

            task.addOnFailureListener(ErrorLogger.INSTANCE)

        } catch (e: Exception) {
            logDebug(e.toString())
        }

        // set timer...
        timer = ResendTimer(this, timeRemaining * 1000).start()

        requireView().findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The watcher is what makes onDelete submit automatically, because setText there reports
        // the new six characters as one insertion.
        requireView().findViewById<EditText>(R.id.edtOtp).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by this single change, not the field
                // length. Typing digits one by one gives count 1 each time, so only a paste or
                // setText of exactly six characters verifies here.
                if (count == 6) {
                    verifyOtp()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        requireView().findViewById<TextView>(R.id.txtSubmit).setOnClickListener {
            verifyOtp()
        }

        // Once the countdown shows the resend text, a tap asks the server for a new OTP.
        requireView().findViewById<TextView>(R.id.txtTimer).setOnClickListener(OtpClickListener(this, 2))
        // The field gets focus first so that the keyboard opened next types into it.
        requireView().findViewById<EditText>(R.id.edtOtp).requestFocus()
        toggleKeyboard(requireActivity())
    }

    /**
     * Runs after onViewCreated, so the timer started there is cancelled and rebuilt from whatever
     * timeRemaining now holds.
     */
    override fun onStart() {
        timer.cancel()
        // A value of 0 means no countdown is left, so the timer is skipped and the resend text is
        // shown enabled straight away.
        if (timeRemaining == 0L) {
            requireView().findViewById<TextView>(R.id.txtTimer).text = getString(R.string.resend_otp)
            requireView().findViewById<TextView>(R.id.txtTimer).setTextColor(
                    androidx.core.content.ContextCompat.getColor(
                            requireContext(), R.color.colorAccent
                    )
            )
            requireView().findViewById<TextView>(R.id.txtTimer).isEnabled = true
        } else {
            // Resumes with the remaining time: if timeRemaining were 12, the new countdown would
            // be 12000 ms.
            timer = ResendTimer(this, timeRemaining * 1000).start()
        }
        super.onStart()
    }


    /**
     * Cancelled on both pause and stop so no countdown keeps running while the screen is hidden;
     * onStart starts it again.
     */
    override fun onPause() {
        timer.cancel()
        super.onPause()
    }

    override fun onStop() {
        timer.cancel()
        super.onStop()
    }

    override fun onEdit(message: String) {
        logDebug(message)
    }

    override fun onRefresh() {
        logDebug("Otp Timeout")
    }

    /**
     * The message is treated as text holding the code, not as a deletion.
     */
    override fun onDelete(message: String) {
        try {
            // Takes characters at indexes 3 through 8, six in all. A message shorter than nine
            // characters throws StringIndexOutOfBoundsException, which the catch below logs.
            val otp = message.substring(3, 9)
            // Replacing the text inserts six characters, so the watcher calls verifyOtp without a
            // tap on submit.
            requireView().findViewById<EditText>(R.id.edtOtp).setText(otp)
            hideKeyboard(requireActivity())
        } catch (e: Exception) {
            logDebug(e.toString())
        }
    }

    /**
     * The loader shown here is dismissed first in both network callbacks. A later parsing failure
     * therefore still clears it.
     */
    fun verifyOtp() {
        loader.show()
        val mOtpVerify = OtpVerifyRequest().apply {
            // Uses the token stored under otpToken, or an empty string when none was saved.
            loginToken = sharedPreferences.getString("otpToken", "")
            otp = requireView().findViewById<EditText>(R.id.edtOtp).text.toString()
            otpType = "Other"
        }
        val requestBody = Gson().toJson(mOtpVerify)
        // build the POST request with a JSON body
        val requestBuilder = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>("https://backend.example/api/citizen/auth/v1/validate-otp")
        // The Gson JSON string is sent as UTF-8 bytes, matching the application/json content type
        // set below.
        requestBuilder.addByteBody(requestBody.toByteArray(Charsets.UTF_8))
        requestBuilder.setPriority(Priority.HIGH)
        requestBuilder.setContentType("application/json")
        // getAsJSONObject sends the request asynchronously and reports back through exactly one of
        // the two callbacks.
        ANRequest<ANRequest<*>>(requestBuilder)
                .getAsJSONObject(object : JSONObjectRequestListener {
                    override fun onResponse(response: JSONObject?) {
                        try {
                            loader.dismiss()
                            // Success means the response field equals 1. A null response or any
                            // other value goes to the error-message branch, and a missing field
                            // throws into the catch.
                            if (response != null && response.getInt("response") == 1) {
                                val dataArray = response.getJSONArray("data")
                                // Only the first element of data is read; an empty array throws
                                // JSONException, which the catch logs to Crashlytics.
                                val jsonObject = dataArray.getJSONObject(0)
                                val citizenRegistration =
                                        Gson().fromJson(jsonObject.toString(), CitizenRegistration::class.java)
                                sharedPreferences.edit().apply {
                                    putString("userToken", citizenRegistration.token)
                                    putBoolean("isLoggedIn", true)
                                    apply()
                                }
                                val inputMethodManager =
                                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)

                                // isUspViewed defaults to false, so a first login opens UspFrame
                                // and later ones go to DashboardFrameN.
                                if (!sharedPreferences.getBoolean("isUspViewed", false)) {
                                    startActivity(Intent(requireContext(), UspFrame::class.java))
                                    // finishAffinity closes this activity and those below it in
                                    // the task, so back does not return to the login screens.
                                    requireActivity().finishAffinity()
                                } else {
                                    startActivity(Intent(requireContext(), DashboardFrameN::class.java))
                                    requireActivity().finishAffinity()
                                }
                                requireActivity().overridePendingTransition(
                                        android.R.anim.slide_in_left,
                                        android.R.anim.slide_out_right
                                )
                            } else {
                                if (response != null) {
                                    // getString throws when sys_message is absent, and the outer
                                    // catch handles that case.
                                    val msg = response.getString("sys_message")
                                    if (msg != null) {
                                        showToast(
                                                "$msg from server",
                                                requireContext(),
                                                Toast.LENGTH_LONG
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString())
                        }
                    }

                    override fun onError(anError: ANError?) {
                        try {
                            loader.dismiss()
                            // Without an error body the loader is dismissed and the user sees no
                            // message.
                            if (anError?.errorBody != null) {
                                val msg = anError.errorBody!!
                                logDebug(msg)
                                showToast(
                                        msg,
                                        requireContext(),
                                        Toast.LENGTH_LONG
                                )
                            }
                        } catch (e: Exception) {
                            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(e.toString())
                        }
                    }

                })

    }

}
