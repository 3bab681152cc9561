/*
 * Handles every click on the registration screen, with one instance per control, told apart by the
 * action code that RegisterFragment passes in. The sign-in and back actions swap the screen in
 * R.id.frame_container for LoginFragment. The register action validates the form, shows the
 * fragment's loader and posts a JSON body, and RegisterResponseListener later dismisses that
 * loader and handles the reply. Any other code opens MainActivity. The listener reads the
 * fragment's loader and fcmIdKey, so it relies on RegisterFragment.onViewCreated having run; that
 * holds because the listeners are attached there.
 */
package app.login;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import app.api.models.RegisterCitizenBody;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class RegisterClickListener implements View.OnClickListener {

    // 0: sign-in link, 1: back button, 2: register button, otherwise: privacy policy link
    public final int action;
    public final RegisterFragment fragment;

    public RegisterClickListener(RegisterFragment mFragment, int mAction) {
        this.action = mAction;
        this.fragment = mFragment;
    }

    @Override
    public final void onClick(View view) {

        switch (action) {

            // Actions 0 and 1 both replace this screen with LoginFragment.
            case 0:

                // getFragmentManager returns null when the fragment is not attached to a manager,
                // and in that case the click does nothing at all.
                FragmentManager fragmentManager = fragment.getFragmentManager();

                if(fragmentManager!=null){
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.frame_container,new LoginFragment());
                    fragmentTransaction.commit();
                }

                break;
            case 1:

                FragmentManager fragmentManagerLogin = fragment.getFragmentManager();

                if(fragmentManagerLogin!=null){

                    FragmentTransaction fragmentTransaction = fragmentManagerLogin.beginTransaction();
                    fragmentTransaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                    fragmentTransaction.replace(R.id.frame_container,new LoginFragment());
                    fragmentTransaction.commit();
                }

                break;

            case 2:

                String message;

                // Checks run in order and only the first failure is toasted. For example, a name
                // of "A" passes the empty check but fails the length check (1 < 2), so the mobile
                // number is never examined. Network availability is tested only after both fields
                // pass, and the privacy checkbox is tested last.
                if (TextUtils.isEmpty(((EditText)fragment.getView().findViewById(R.id.edtFullName)).getText().toString())) {
                    message = fragment.getString(R.string.please_enter_your_name);
                    AppUtils.showToast(message, fragment.requireContext());
                } else if (((EditText)fragment.getView().findViewById(R.id.edtFullName)).getText().toString().length() < 2) {
                    message = fragment.getString(R.string.please_enter_a_valid_name);
                    AppUtils.showToast(message, fragment.requireContext());
                } else if (TextUtils.isEmpty(((EditText)fragment.getView().findViewById(R.id.edtMobile)).getText().toString())) {
                    message = fragment.getString(R.string.please_enter_your_mobile_number);
                    AppUtils.showToast(message, fragment.requireContext());
                } else if (!AppUtils.isValidMobileNumber(((EditText)fragment.getView().findViewById(R.id.edtMobile)).getText().toString())) {
                    message = fragment.getString(R.string.please_enter_a_valid_mobile_number);
                    AppUtils.showToast(message, fragment.requireContext());
                } else if (!AppUtils.isNetworkAvailable(fragment.requireContext())) {
                    message = fragment.getString(R.string.not_connected_to_internet);
                    AppUtils.showToast(message, fragment.requireContext());
                } else if (((CheckBox)fragment.getView().findViewById(R.id.checkBoxAgreePrivacyPolicy)).isChecked()) {
                    // The loader stays up until RegisterResponseListener dismisses it in either
                    // its success or its error callback.
                    fragment.loader.show();
                    // The setters below supply the values actually sent. Address, email and device
                    // ID are set to empty strings, so Gson writes them out; by default Gson omits
                    // fields that are null.
                    RegisterCitizenBody mRegisterCitizen = new RegisterCitizenBody(null, null, null, null, null, null, null,
                            null, 255);
                    // Uses whatever string fcmIdKey holds at the moment of the click.
                    mRegisterCitizen.setFcmToken(fragment.fcmIdKey);
                    mRegisterCitizen.setDeviceModel(Build.MODEL);
                    mRegisterCitizen.setDeviceOs("Android");
                    mRegisterCitizen.setFullName(((EditText)fragment.getView().findViewById(R.id.edtFullName)).getText().toString());
                    mRegisterCitizen.setMobileNumber(((EditText)fragment.getView().findViewById(R.id.edtMobile)).getText().toString());
                    mRegisterCitizen.setAddress("");
                    mRegisterCitizen.setEmail("");
                    mRegisterCitizen.setDeviceId("");
                    String body = (new Gson()).toJson(mRegisterCitizen);

                    ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder("https://backend.example/api/citizen/auth/v1/register-citizen");
                    // The JSON goes out as raw UTF-8 bytes with an explicit application/json
                    // content type rather than as form fields, and the reply is parsed as a
                    // JSONObject.
                    byte[] bytes = body.getBytes(kotlin.text.Charsets.UTF_8);
                    requestBuilder.addByteBody(bytes);
                    requestBuilder.setPriority(Priority.HIGH);
                    requestBuilder.setContentType("application/json");
                    (new ANRequest(requestBuilder)).getAsJSONObject(new RegisterResponseListener(fragment));
                } else {
                    message = fragment.getString(R.string.please_agree_to_privacy_policy);
                    AppUtils.showToast(message, fragment.requireContext());
                }
                break;
            default:
                // Reached for any action other than 0, 1 or 2; RegisterFragment uses 3 for the
                // privacy policy text. The intent carries two fixed integer extras.
                Intent intent = new Intent(fragment.requireContext(), MainActivity.class)
                        .putExtra("requestFrom", 3).putExtra("requestWeb", 5);
                fragment.startActivity(intent);
                break;
        }
    }
}
