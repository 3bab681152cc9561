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
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.api.models.OtpVerifyRequest
import app.callback2.ItemActionListener
import app.model2.RRegisterCitizen
import app.util.AppUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import `in`.gov.almerel.cova.Activities.UspFrame
import `in`.gov.almerel.cova.Frames.DashboardFrameN
import `in`.gov.almerel.cova.R
import `in`.gov.almerel.cova.Utils.AutoReadOtp.OtpARBroadcastReceiver
import kotlinx.android.synthetic.main.frame_otp_verification.*
import org.json.JSONObject

/**
 * A simple [Fragment] subclass.
 */
class OtpVerificationFragment : Fragment(), ItemActionListener {
    private var requestOtpCall = 1
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var loader: Dialog
    /**
     * Seconds left in the countdown. It is kept across onStop/onStart so the timer resumes instead
     * of restarting from 30.
     */
    private var timeRemaining: Long = 30
    private lateinit var timer: CountDownTimer
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.frame_otp_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        loader = AppUtils.createLoaderDialog(requireContext())
        sharedPreferences = requireContext().getSharedPreferences(
                "sharedPrefCova",
                Context.MODE_PRIVATE
        )
        if (arguments != null) {
            requestOtpCall = requireArguments().getInt("requestOtpCall")
        }
        OtpARBroadcastReceiver.setListener(this)

        // If the SMS retriever cannot start, the error is only logged and the code can still be
        // typed by hand.
        try {
            // Get an instance of the SmsRetriever client
            val client = SmsRetriever.getClient(requireContext())
            // Start listening for SMS OTP
            val task = client.startSmsRetriever()

            // Listen for success/failure of the start Task
            task.addOnSuccessListener(SubmitPassCallback)

            task.addOnFailureListener(AttendanceCallback)

        } catch (e: Exception) {
            AppUtils.logDebug(e.toString())
        }

        // set timer...
        timer = object : CountDownTimer(timeRemaining * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds, rounded down; e.g. 29_400 ms shows as 29.
                timeRemaining = millisUntilFinished / 1000
                txtTimer.text = "00:" + timeRemaining
            }

            override fun onFinish() {
                // on timeout....
                txtTimer.text = getString(R.string.resend_otp)
                txtTimer.setTextColor(
                        a0.a_2.b(
                                requireContext(), R.color.colorAccent
                        )
                )
                // Tapping the timer is possible only after the countdown has finished.
                txtTimer.isEnabled = true

            }

        }.start()

        imgBack.setOnClickListener {
            requireActivity().onBackPressed()
        }

        edtOtp.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // count is the number of characters inserted by this one change. Typing digit by
                // digit never triggers this. A six-character paste or the setText in onDelete
                // does.
                if (count == 6) {
                    verifyOtp()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        txtSubmit.setOnClickListener {
            verifyOtp()
        }

        txtTimer.setOnClickListener {
            // Disabled before navigating back so that a second tap cannot fire it again.
            it.isEnabled = false
            requireActivity().onBackPressed()
        }
        edtOtp.requestFocus()
        AppUtils.toggleKeyboard(requireActivity())
    }

    override fun onStart() {
        // A zero count shows the resend option at once. Any other value starts a new timer for the
        // seconds still left.
        if (timeRemaining == 0L) {
            txtTimer.text = getString(R.string.resend_otp)
            txtTimer.setTextColor(
                    a0.a_2.b(
                            requireContext(), R.color.colorAccent
                    )
            )
            txtTimer.isEnabled = true
        } else {
            timer = object : CountDownTimer(timeRemaining * 1000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    timeRemaining = millisUntilFinished / 1000
                    txtTimer.text = "00:" + timeRemaining
                }

                override fun onFinish() {
                    txtTimer.text = getString(R.string.resend_otp)
                    txtTimer.setTextColor(
                            a0.a_2.b(
                                    requireContext(), R.color.colorAccent
                            )
                    )
                    txtTimer.isEnabled = true
                }

            }.start()
        }
        super.onStart()
    }


    override fun onPause() {
        // The timer is cancelled on both pause and stop. Its onTick and onFinish touch views,
        // which must not be updated once the fragment is stopped.
        timer.cancel()
        super.onPause()
    }

    override fun onStop() {
        timer.cancel()
        super.onStop()
    }

    override fun onEdit(message: String) {
        AppUtils.logDebug(message)
    }

    override fun onRefresh() {
        AppUtils.logDebug("Otp Timeout")
    }

    override fun onDelete(message: String) {
        try {
            // Takes characters 3 to 8 as the six-digit code. A shorter message throws, and the
            // exception is only logged.
            val otp = message.substring(3, 9)
            edtOtp.setText(otp)
            AppUtils.hideKeyboard(requireActivity())
        } catch (e: Exception) {
            AppUtils.logDebug(e.toString())
        }
    }

    private fun verifyOtp() {
        loader.show()
        val mOtpVerify = OtpVerifyRequest().apply {
            // The token stored under "otpToken" is used; when none is stored, an empty string is
            // sent.
            loginToken = sharedPreferences.getString("otpToken", "")
            otp = edtOtp.text.toString()
            otpType = "Other"
        }
        val requestBody = Gson().toJson(mOtpVerify)
        // build the POST request with a JSON body
        val requestBuilder = k1.b_2.d_2<Nothing>("https://backend.example/api/citizen/auth/v1/validate-otp")
        requestBuilder.e = requestBody.toByteArray(Charsets.UTF_8)
        requestBuilder.a = k1.e_2.HIGH
        requestBuilder.m = "application/json"
        k1.b_2<Nothing>(requestBuilder)
                .h(object : o1.c_2 {
                    override fun b(response: JSONObject?) {
                        try {
                            loader.dismiss()
                            // Only "response" equal to 1 counts as success. On success the first
                            // object of "data" is read as the registered citizen.
                            if (response != null && response.getInt("response") == 1) {
                                val dataArray = response.getJSONArray("data")
                                val jsonObject = dataArray.getJSONObject(0)
                                val citizenRegistration =
                                        Gson().fromJson(jsonObject.toString(), RRegisterCitizen::class.java)
                                // apply() writes in the background. The token and the login flag
                                // are set together, before navigating away.
                                sharedPreferences.edit().apply {
                                    putString("userToken", citizenRegistration.token)
                                    putBoolean("isLoggedIn", true)
                                    apply()
                                }
                                val inputMethodManager =
                                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)

                                // Until "isUspViewed" is set, login leads to UspFrame instead of
                                // the dashboard. finishAffinity removes the login screens, so Back
                                // cannot return to them.
                                if (!sharedPreferences.getBoolean("isUspViewed", false)) {
                                    startActivity(Intent(requireContext(), UspFrame::class.java))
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
                                    // getString throws when "sys_message" is missing. The catch
                                    // below then logs the error and shows no toast.
                                    val msg = response.getString("sys_message")
                                    if (msg != null) {
                                        AppUtils.showToast(
                                                "$msg from server",
                                                requireContext(),
                                                Toast.LENGTH_LONG
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            l7.d_2.a().b(e.toString())
                        }
                    }

                    override fun a(anError: m1.a_2?) {
                        try {
                            // The loader is dismissed before anything else, so it does not stay up
                            // after a failed request.
                            loader.dismiss()
                            if (anError?.i != null) {
                                val msg = anError.i!!
                                AppUtils.logDebug(msg)
                                AppUtils.showToast(
                                        msg,
                                        requireContext(),
                                        Toast.LENGTH_LONG
                                )
                            }
                        } catch (e: Exception) {
                            l7.d_2.a().b(e.toString())
                        }
                    }

                })

    }

}
