/*
 * Shows the registration form and prepares the shared state that its click and response listeners
 * use. onCreateView inflates the layout. onViewCreated then creates the loader dialog, opens the
 * private preferences file, starts a Firebase instance-ID request handled by DashboardCallback,
 * and attaches a RegisterClickListener with its own action code to each control. It also pre-ticks
 * the privacy checkbox, so registration can proceed unless the user clears it.
 */
package app.login;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.iid.FirebaseInstanceId;

import in.gov.almerel.cova.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.AppUtils;

public final class RegisterFragment extends Fragment {

    public static final int DEFAULT_CODE = 0;
    /**
     * Points to the private "sharedPrefCova" file; RegisterResponseListener writes the OTP token
     * here after a successful registration.
     */
    public SharedPreferences sharedPreferences;
    @NotNull
    public Dialog loader;
    @NotNull
    public String fcmIdKey="fcmID";

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        loader = AppUtils.createLoaderDialog(requireContext());
        SharedPreferences sharedPref = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        sharedPreferences = sharedPref;
        // The task completes asynchronously, so DashboardCallback runs after this method has
        // returned.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new DashboardCallback(this));
        ((LinearLayout)getView().findViewById(R.id.viewSignIn)).setOnClickListener(new RegisterClickListener(RegisterFragment.this, 0));
        ((ImageView)getView().findViewById(R.id.imgBack)).setOnClickListener(new RegisterClickListener(RegisterFragment.this, 1));
        ((LinearLayout)getView().findViewById(R.id.viewRequest)).setOnClickListener(new RegisterClickListener(RegisterFragment.this, 2));

        ((CheckBox)getView().findViewById(R.id.checkBoxAgreePrivacyPolicy)).setChecked(true);

        ((TextView) getView().findViewById(R.id.txtPrivacyPolicy)).setOnClickListener(new RegisterClickListener(RegisterFragment.this, 3));

    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frame_register, container, false);
    }
}
