/*
 * Drives the four tappable parts of the employee login screen. LoginFragment creates one instance
 * per target, each with a fixed actionId that selects a branch of onClick. Sign-in validates both
 * fields and connectivity, then encrypts a timestamped JSON of the password with AES-CBC under a
 * key taken from the PASS_ENC_KEY string resource. It builds the authentication body from that and
 * posts it, leaving the reply to AuthResponseHandler. The loader is shown before posting, and only
 * that handler closes it. Every branch looks its views up through fragment.getView() on each tap,
 * so the fragment's view must exist when a click arrives.
 */
package employee.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;


import com.google.gson.Gson;
import com.google.gson.GsonBuilder;


import in.gov.almerel.cova.R;

import java.nio.charset.Charset;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

import org.json.JSONObject;

import app.api.models.AuthenticateCitizen;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

import app.util.AppUtils;

/**
 * Holds no mutable state of its own. Password visibility lives on the fragment, so each tap reads
 * the state left by the previous one.
 */
public final class LoginClickListener implements View.OnClickListener {

    // 0 toggles password visibility, 1 opens citizen login, 2 signs in, anything else shows the forgot-password notice
    public final int actionId;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment loginFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = loginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Anything thrown inside, including checked JSON and cipher exceptions, leaves onClick
        // unchanged through rethrow, so failures here reach the click dispatcher instead of being
        // logged as they are in AuthResponseHandler.
        try {
            boolean visible;
            String message;
            String messageExpression;
            int action = this.actionId;
            LoginFragment fragment = this.fragment;
            switch (action) {
                case 0:
                    int toggleIndex = LoginFragment.initialIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The flag describes the state before this tap. When the password was visible
                    // it is masked again and the icon becomes ic_hide_pass; otherwise
                    // HideReturnsTransformationMethod reveals it and the icon becomes
                    // ic_show_pass.
                    if (fragment.passwordVisible) {
                        View hideToggleRoot = fragment.getView();
                        ((ImageView) (hideToggleRoot == null ? null : hideToggleRoot.findViewById(R.id.imgPassToggle))).setImageResource(R.drawable.ic_hide_pass);
                        View hidePasswordRoot = fragment.getView();
                        ((EditText) (hidePasswordRoot == null ? null : hidePasswordRoot.findViewById(R.id.edtPassword))).setTransformationMethod(PasswordTransformationMethod.getInstance());
                        visible = false;
                    } else {
                        View showToggleRoot = fragment.getView();
                        ((ImageView) (showToggleRoot == null ? null : showToggleRoot.findViewById(R.id.imgPassToggle))).setImageResource(R.drawable.ic_show_pass);
                        View showPasswordRoot = fragment.getView();
                        ((EditText) (showPasswordRoot == null ? null : showPasswordRoot.findViewById(R.id.edtPassword))).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        visible = true;
                    }
                    // The new state is stored back on the fragment so that the next tap takes the
                    // opposite branch.
                    fragment.passwordVisible = visible;
                    View selectionRoot = fragment.getView();
                    EditText editText = (EditText) (selectionRoot == null ? null : selectionRoot.findViewById(R.id.edtPassword));
                    View lengthRoot = fragment.getView();
                    // Puts the cursor after the last character; with a 6-character password the
                    // selection moves to index 6.
                    editText.setSelection(((EditText) (lengthRoot != null ? lengthRoot.findViewById(R.id.edtPassword) : null)).getText().length());
                    return;
                case 1:
                    int switchIndex = LoginFragment.initialIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentManager fragmentManager = fragment.getParentFragmentManager();
                    if (fragmentManager != null) {
                        FragmentTransaction transaction = fragmentManager.beginTransaction();
                        transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                        // Replaces the container content with the LoginFragment from the app.login
                        // package, not with this package's class of the same name, sliding in from
                        // the left.
                        transaction.replace(R.id.frame_container, new app.login.LoginFragment());
                        transaction.commit();
                        return;
                    }
                    return;
                case 2:
                    int signInIndex = LoginFragment.initialIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    View usernameRoot = fragment.getView();
                    // Checks run in this order: username, password, network. Only the first
                    // failing check produces a toast at the end of this case, so an empty username
                    // with no connection reports only the username.
                    if (TextUtils.isEmpty(((EditText) (usernameRoot == null ? null : usernameRoot.findViewById(R.id.edtUsername))).getText().toString())) {
                        message = fragment.getString(R.string.please_enter_your_username);
                        messageExpression = "getString(R.string.please_enter_your_username)";
                    } else {
                        View passwordRoot = fragment.getView();
                        if (TextUtils.isEmpty(((EditText) (passwordRoot == null ? null : passwordRoot.findViewById(R.id.edtPassword))).getText().toString())) {
                            message = fragment.getString(R.string.please_enter_your_password);
                            messageExpression = "getString(R.string.please_enter_your_password)";
                        } else if (!AppUtils.isNetworkAvailable(fragment.requireContext())) {
                            message = fragment.getString(R.string.not_connected_to_internet);
                            messageExpression = "getString(R.string.not_connected_to_internet)";
                        } else {
                            View passwordSourceRoot = fragment.getView();
                            String password = ((EditText) (passwordSourceRoot == null ? null : passwordSourceRoot.findViewById(R.id.edtPassword))).getText().toString();
                            String passwordKey = fragment.getString(R.string.PASS_ENC_KEY);
                            Intrinsics.checkNotNullExpressionValue(passwordKey, "getString(R.string.PASS_ENC_KEY)");
                            Intrinsics.checkNotNullParameter(password, "plainText");
                            Charset plainCharset = Charset.forName("UTF-8");
                            Intrinsics.checkNotNullExpressionValue(plainCharset, "Charset.forName(charsetName)");
                            byte[] plainBytes = password.getBytes(plainCharset);
                            Intrinsics.checkNotNullExpressionValue(plainBytes, "(this as java.lang.String).getBytes(charset)");
                            // The key is the UTF-8 bytes of PASS_ENC_KEY fitted to exactly 16
                            // bytes, which gives AES-128. Longer strings keep their first 16 bytes
                            // and shorter ones are padded with zero bytes: a 20-byte string loses
                            // its last 4 bytes and a 10-byte one gains 6 zeros.
                            byte[] keyBytes = new byte[16];
                            Charset keyCharset = Charset.forName("UTF-8");
                            Intrinsics.checkNotNullExpressionValue(keyCharset, "Charset.forName(charsetName)");
                            byte[] rawKeyBytes = passwordKey.getBytes(keyCharset);
                            Intrinsics.checkNotNullExpressionValue(rawKeyBytes, "(this as java.lang.String).getBytes(charset)");
                            int keyLength = rawKeyBytes.length;
                            if (keyLength > 16) {
                                keyLength = 16;
                            }
                            System.arraycopy(rawKeyBytes, 0, keyBytes, 0, keyLength);
                            Cipher encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                            // Mode 1 is Cipher.ENCRYPT_MODE. The same 16 key bytes are also passed
                            // as the IV.
                            encryptCipher.init(1, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(keyBytes));
                            // Flag 2 is Base64.NO_WRAP, so the encoded text contains no line
                            // breaks.
                            String encryptedPassword = Base64.encodeToString(encryptCipher.doFinal(plainBytes), 2);
                            String encryptedCopy = String.valueOf(encryptedPassword);
                            String decryptKey = fragment.getString(R.string.PASS_ENC_KEY);
                            Intrinsics.checkNotNullExpressionValue(decryptKey, "getString(R.string.PASS_ENC_KEY)");
                            // The text is decoded with flag 0, Base64.DEFAULT, and then decrypted
                            // below with mode 2, Cipher.DECRYPT_MODE, using the same key-fitting
                            // steps. A bad key or padding throws here, before the loader is shown.
                            byte[] decoded = Base64.decode(encryptedCopy, 0);
                            byte[] decryptKeyBytes = new byte[16];
                            Charset decryptKeyCharset = Charset.forName("UTF-8");
                            Intrinsics.checkNotNullExpressionValue(decryptKeyCharset, "Charset.forName(charsetName)");
                            byte[] rawDecryptKeyBytes = decryptKey.getBytes(decryptKeyCharset);
                            Intrinsics.checkNotNullExpressionValue(rawDecryptKeyBytes, "(this as java.lang.String).getBytes(charset)");
                            int decryptKeyLength = rawDecryptKeyBytes.length;
                            if (decryptKeyLength > 16) {
                                decryptKeyLength = 16;
                            }
                            System.arraycopy(rawDecryptKeyBytes, 0, decryptKeyBytes, 0, decryptKeyLength);
                            Cipher decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                            decryptCipher.init(2, new SecretKeySpec(decryptKeyBytes, "AES"), new IvParameterSpec(decryptKeyBytes));
                            byte[] decrypted = decryptCipher.doFinal(decoded);
                            Intrinsics.checkNotNull(decrypted);
                            Charset resultCharset = Charset.forName("UTF-8");
                            Intrinsics.checkNotNullExpressionValue(resultCharset, "forName(\"UTF-8\")");
                            String decryptedPassword = new String(decrypted, resultCharset);
                            // The loader is shown here and dismissed by AuthResponseHandler in
                            // both callbacks. When it is null, the branch ends by throwing
                            // UninitializedPropertyAccessException, which leaves onClick through
                            // rethrow.
                            Dialog dialog = fragment.progressDialog;
                            if (dialog != null) {
                                dialog.show();
                                JSONObject payload = new JSONObject();
                                // Milliseconds since the epoch. Because this changes on every
                                // attempt, the encrypted payload differs between taps even when
                                // the password is the same.
                                payload.put("time", new Date().getTime());
                                View passwordPayloadRoot = fragment.getView();
                                payload.put("password", ((EditText) (passwordPayloadRoot == null ? null : passwordPayloadRoot.findViewById(R.id.edtPassword))).getText().toString());
                                // The payload is serialized with Gson and then encrypted with the
                                // same 16-byte key and IV scheme as above. This ciphertext, not
                                // the earlier one, is what the request sends as the password.
                                String payloadJson = new Gson().toJson(payload);
                                Intrinsics.checkNotNullExpressionValue(payloadJson, "Gson().toJson(response)");
                                String payloadKey = fragment.getString(R.string.PASS_ENC_KEY);
                                Intrinsics.checkNotNullExpressionValue(payloadKey, "getString(R.string.PASS_ENC_KEY)");
                                Intrinsics.checkNotNullParameter(payloadJson, "plainText");
                                Charset payloadCharset = Charset.forName("UTF-8");
                                Intrinsics.checkNotNullExpressionValue(payloadCharset, "Charset.forName(charsetName)");
                                byte[] payloadBytes = payloadJson.getBytes(payloadCharset);
                                Intrinsics.checkNotNullExpressionValue(payloadBytes, "(this as java.lang.String).getBytes(charset)");
                                byte[] payloadKeyBytes = new byte[16];
                                Charset payloadKeyCharset = Charset.forName("UTF-8");
                                Intrinsics.checkNotNullExpressionValue(payloadKeyCharset, "Charset.forName(charsetName)");
                                byte[] rawPayloadKeyBytes = payloadKey.getBytes(payloadKeyCharset);
                                Intrinsics.checkNotNullExpressionValue(rawPayloadKeyBytes, "(this as java.lang.String).getBytes(charset)");
                                int payloadKeyLength = rawPayloadKeyBytes.length;
                                if (payloadKeyLength > 16) {
                                    payloadKeyLength = 16;
                                }
                                System.arraycopy(rawPayloadKeyBytes, 0, payloadKeyBytes, 0, payloadKeyLength);
                                Cipher payloadCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                                payloadCipher.init(1, new SecretKeySpec(payloadKeyBytes, "AES"), new IvParameterSpec(payloadKeyBytes));
                                String encryptedPayload = Base64.encodeToString(payloadCipher.doFinal(payloadBytes), 2);
                                AuthenticateCitizen authenticateCitizen = new AuthenticateCitizen(null, null, null, null, null, null, 63);
                                // deviceId carries whatever fcmIdKey holds at the moment of the
                                // tap; the field starts as "fcmID".
                                authenticateCitizen.setDeviceId(fragment.fcmIdKey);
                                authenticateCitizen.setDeviceName(Build.MODEL);
                                authenticateCitizen.setLoginType("Android");
                                authenticateCitizen.setDeviceType("Mob");
                                View usernameSourceRoot = fragment.getView();
                                // The username is sent exactly as typed, without trimming.
                                authenticateCitizen.setUsername(((EditText) (usernameSourceRoot != null ? usernameSourceRoot.findViewById(R.id.edtUsername) : null)).getText().toString());
                                authenticateCitizen.setPassword(encryptedPayload);
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                // By default Gson escapes characters such as '=' as Unicode
                                // sequences. Base64 padding in the password would then change form
                                // in the body, so escaping is turned off.
                                gsonBuilder.disableHtmlEscaping();
                                String requestJson = gsonBuilder.create().toJson(authenticateCitizen);
                                Intrinsics.checkNotNullExpressionValue(requestJson, "gson.toJson(mAuthenticateCitizen)");
                                ANRequest.PostRequestBuilder apiRequestBuilder = new ANRequest.PostRequestBuilder("https://api.example/api/cova/employee/auth/v1/authenticate-employee");
                                // The body is the UTF-8 JSON bytes with a JSON content type. The
                                // request bypasses the cache for both reading and storing, and its
                                // reply or error goes to a new AuthResponseHandler bound to this
                                // fragment.
                                byte[] requestBytes = requestJson.getBytes(Charsets.UTF_8);
                                Intrinsics.checkNotNullExpressionValue(requestBytes, "(this as java.lang.String).getBytes(charset)");
                                apiRequestBuilder.addByteBody(requestBytes);
                                apiRequestBuilder.setPriority(Priority.HIGH);
                                apiRequestBuilder.getResponseOnlyFromNetwork();
                                apiRequestBuilder.doNotCacheResponse();
                                apiRequestBuilder.setContentType("application/json");
                                new ANRequest(apiRequestBuilder).getAsJSONObject(new AuthResponseHandler(fragment));
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("loader");
                            throw null;
                        }
                    }
                    // messageExpression only labels the null check; message holds the text chosen
                    // by the first check that failed.
                    Intrinsics.checkNotNullExpressionValue(message, messageExpression);
                    AppUtils.showToast(message, fragment.requireContext());
                    return;
                default:
                    int forgotIndex = LoginFragment.initialIndex;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The dialog has a single OK button with no listener, so tapping it just
                    // closes the dialog and nothing is sent.
                    new AlertDialog.Builder(fragment.requireContext(), R.style.MyAlertDialogTheme).setMessage(fragment.getString(R.string.please_contact_admin_for_request)).setPositiveButton(fragment.getString(R.string.ok_), null).create().show();
                    return;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable leaves as it was. The
        // RuntimeException return type exists only so that callers can write throw rethrow(...)
        // and satisfy the compiler.
        throw (T) thrown;
    }
}
