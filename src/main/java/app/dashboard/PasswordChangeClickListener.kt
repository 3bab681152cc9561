/*
 * Handles taps on the employee change-password screen, with the constructor action code selecting
 * back navigation, submission or one of three show/hide toggles. Submission trims the three fields
 * and checks them in a fixed order, so the user sees only the first problem. It then encrypts each
 * password inside a small JSON payload with AES/CBC and sends the three ciphertexts, plus empId
 * and roleId from preferences, as one JSON POST whose response goes to ChangePasswordCallback. The
 * toggles flip a visibility flag kept on the activity, so the icon and masking of each field
 * follow that flag.
 */
package app.dashboard

import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import app.api.models.PasswordChange
import app.util.isNetworkAvailable
import app.util.logDebug
import app.util.showToast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import `in`.gov.almerel.cova.Frames.Employee.BLO.EmployeeChangePasswordActivity
import `in`.gov.almerel.cova.R
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import com.androidnetworking.common.ANRequest
import com.androidnetworking.common.Priority

// action: 0 = back, 1 = submit, 2/3/other = toggle old/new/confirm password visibility
class PasswordChangeClickListener(val activity: EmployeeChangePasswordActivity, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.onBackPressed()
            1 -> {
                // Trimming means leading or trailing spaces are neither validated nor sent, so "
                // abc123 " is handled as "abc123".
                val oldPass = activity.findViewById<EditText>(R.id.etOldPassword).text.toString().trim()
                val newPass = activity.findViewById<EditText>(R.id.etNewPassword).text.toString().trim()
                val confirmPass = activity.findViewById<EditText>(R.id.etConfirmPassword).text.toString().trim()

                // Both patterns come from the activity and are applied with matches(), so each
                // must describe the whole password, not just a part of it.
                val passwordPattern = Pattern.compile(activity.letterPattern)
                val numericPattern = Pattern.compile(activity.digitPattern)
                val containsAlphabet = passwordPattern.matcher(newPass).matches()
                val containsNumeric = numericPattern.matcher(newPass).matches()

                // The order decides which message appears: a new password failing the digit
                // pattern reports that before its length, and the equal-to-old check runs before
                // the confirm field is looked at.
                val msg = when {
                    oldPass.isEmpty() -> activity.getString(R.string.please_enter_old_password)
                    newPass.isEmpty() -> activity.getString(R.string.please_enter_new_password_2)
                    !containsNumeric -> activity.getString(R.string.password_digit_value)
                    newPass.length < 6 -> activity.getString(R.string.password_min_length)
                    !containsAlphabet -> activity.getString(R.string.password_alpha_value)
                    newPass == oldPass -> activity.getString(R.string.old_new_not_matched)
                    TextUtils.isEmpty(confirmPass) -> activity.getString(R.string.please_enter_confirm_password)
                    newPass != confirmPass -> activity.getString(R.string.new_confirm_not_matched)
                    else -> {
                        // Without a network nothing is encrypted or sent, and only the offline
                        // message is shown.
                        if (isNetworkAvailable(activity)) {
                            activity.getProgressDialog().show()
                            val passwordRequest = PasswordChange()

                            // The key is the first 16 bytes of PASS_ENC_KEY (zero-padded) and also serves as the IV

                            // Encrypting old password
                            val oldPayload = JSONObject()
                            // Each payload carries the current time in milliseconds beside the
                            // password, so the same password gives different ciphertext on submits
                            // made at different milliseconds.
                            oldPayload.put("time", Date().time)
                            oldPayload.put("password", oldPass)
                            val oldPlainText = Gson().toJson(oldPayload)
                            // The array is always 16 bytes long whatever the string's length, so
                            // AES with a 128-bit key is selected.
                            val keyBytesOld = ByteArray(16).apply {
                                val keyBytes = activity.getString(R.string.PASS_ENC_KEY).toByteArray(StandardCharsets.UTF_8)
                                System.arraycopy(keyBytes, 0, this, 0, minOf(keyBytes.size, 16))
                            }
                            val oldCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                            oldCipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytesOld, "AES"), IvParameterSpec(keyBytesOld))
                            // PKCS5 padding rounds the plaintext up to the next multiple of 16
                            // bytes and always adds at least one, so 40 bytes become 48, whose
                            // Base64 is 64 characters. NO_WRAP keeps that on one line with no
                            // newline inside the JSON string.
                            val oldCipherText = Base64.encodeToString(oldCipher.doFinal(oldPlainText.toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)

                            // Encrypting new password
                            val newPayload = JSONObject()
                            // The new and confirm payloads each read Date().time again, so their
                            // timestamps can differ from the old one by a few milliseconds.
                            newPayload.put("time", Date().time)
                            newPayload.put("password", newPass)
                            val newPlainText = Gson().toJson(newPayload)
                            val keyBytesNew = ByteArray(16).apply {
                                val keyBytes = activity.getString(R.string.PASS_ENC_KEY).toByteArray(StandardCharsets.UTF_8)
                                System.arraycopy(keyBytes, 0, this, 0, minOf(keyBytes.size, 16))
                            }
                            val newCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                            newCipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytesNew, "AES"), IvParameterSpec(keyBytesNew))
                            val newCipherText = Base64.encodeToString(newCipher.doFinal(newPlainText.toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)

                            // Encrypting confirm password
                            val confirmPayload = JSONObject()
                            confirmPayload.put("time", Date().time)
                            // newPass equals confirmPass at this point, because a mismatch
                            // returned a message above.
                            confirmPayload.put("password", newPass) // Using newPass for confirm
                            val confirmPlainText = Gson().toJson(confirmPayload)
                            val keyBytesConfirm = ByteArray(16).apply {
                                val keyBytes = activity.getString(R.string.PASS_ENC_KEY).toByteArray(StandardCharsets.UTF_8)
                                System.arraycopy(keyBytes, 0, this, 0, minOf(keyBytes.size, 16))
                            }
                            val confirmCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                            confirmCipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyBytesConfirm, "AES"), IvParameterSpec(keyBytesConfirm))
                            val confirmCipherText = Base64.encodeToString(confirmCipher.doFinal(confirmPlainText.toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)

                            passwordRequest.setOldPassword(oldCipherText)
                            passwordRequest.setNewPassword(newCipherText)
                            passwordRequest.setConfirmNewPassword(confirmCipherText)
                            passwordRequest.setUserId(activity.getPrefs().getString("empId", ""))
                            passwordRequest.setRoleId(activity.getPrefs().getString("roleId", ""))

                            val gsonBuilder = GsonBuilder()
                            gsonBuilder.disableHtmlEscaping()
                            val gsonLocal = gsonBuilder.create()
                            val jsonDataConf = gsonLocal.toJson(passwordRequest)
                            logDebug(jsonDataConf)
                            val requestBuilder = ANRequest.PostRequestBuilder<ANRequest.PostRequestBuilder<*>>("https://backend.example/api/cova/employee/auth/v1/change-pwd-User")
                            requestBuilder.addHeaders("Authorization", "Bearer ${activity.getPrefs().getString("userToken", "")}")
                            requestBuilder.addByteBody(jsonDataConf.toByteArray())
                            requestBuilder.setContentType("application/json")
                            requestBuilder.setPriority(Priority.HIGH)
                            // The call is asynchronous, so the branch yields null straight away
                            // and ChangePasswordCallback handles the JSON response.
                            ANRequest<ANRequest<*>>(requestBuilder).getAsJSONObject(ChangePasswordCallback(activity))
                            null // Request sent, nothing to show
                        } else {
                            activity.getString(R.string.not_connected_to_internet)
                        }
                    }
                }
                // Only validation failures and the offline case produce a toast.
                msg?.let { showToast(it, activity) }
            }
            2 -> {
                // A field that is currently shown is masked again with the hide icon; otherwise it
                // is revealed with the show icon. Either way the flag records the new state for
                // the next tap.
                if (activity.oldPassVisible) {
                    activity.findViewById<ImageView>(R.id.oldPassToggle).setImageResource(R.drawable.ic_hide_pass)
                    activity.findViewById<EditText>(R.id.etOldPassword).transformationMethod = PasswordTransformationMethod.getInstance()
                    activity.oldPassVisible = false
                } else {
                    activity.findViewById<ImageView>(R.id.oldPassToggle).setImageResource(R.drawable.ic_show_pass)
                    activity.findViewById<EditText>(R.id.etOldPassword).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    activity.oldPassVisible = true
                }
                // Keeps the cursor at the end of the text after the transformation method changes.
                activity.findViewById<EditText>(R.id.etOldPassword).setSelection(activity.findViewById<EditText>(R.id.etOldPassword).text.length)
            }
            3 -> {
                // Same toggle as action 2, for the new-password field and its own flag.
                if (activity.newPassVisible) {
                    activity.findViewById<ImageView>(R.id.newPassToggle).setImageResource(R.drawable.ic_hide_pass)
                    activity.findViewById<EditText>(R.id.etNewPassword).transformationMethod = PasswordTransformationMethod.getInstance()
                    activity.newPassVisible = false
                } else {
                    activity.findViewById<ImageView>(R.id.newPassToggle).setImageResource(R.drawable.ic_show_pass)
                    activity.findViewById<EditText>(R.id.etNewPassword).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    activity.newPassVisible = true
                }
                activity.findViewById<EditText>(R.id.etNewPassword).setSelection(activity.findViewById<EditText>(R.id.etNewPassword).text.length)
            }
            else -> {
                // Every action code other than 0 to 3 toggles the confirm field, so any unexpected
                // code acts as this toggle.
                if (activity.confirmPassVisible) {
                    activity.findViewById<ImageView>(R.id.confirmPassToggle).setImageResource(R.drawable.ic_hide_pass)
                    activity.findViewById<EditText>(R.id.etConfirmPassword).transformationMethod = PasswordTransformationMethod.getInstance()
                    activity.confirmPassVisible = false
                } else {
                    activity.findViewById<ImageView>(R.id.confirmPassToggle).setImageResource(R.drawable.ic_show_pass)
                    activity.findViewById<EditText>(R.id.etConfirmPassword).transformationMethod = HideReturnsTransformationMethod.getInstance()
                    activity.confirmPassVisible = true
                }
                activity.findViewById<EditText>(R.id.etConfirmPassword).setSelection(activity.findViewById<EditText>(R.id.etConfirmPassword).text.length)
            }
        }
    }
}
