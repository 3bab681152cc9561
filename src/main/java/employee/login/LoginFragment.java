/*
 * Hosts the employee login screen. It inflates the layout, prepares the loader and the shared
 * preferences that LoginClickListener and AuthResponseHandler read from its public fields, and
 * wires four click targets to listeners with action ids 0 to 3. Those fields are assigned in
 * onViewCreated before any listener is attached, so no click can find them unassigned.
 */
package employee.login;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.login.DashboardCallback;

import com.google.firebase.iid.FirebaseInstanceId;

import in.gov.almerel.cova.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class LoginFragment extends Fragment {
    public static final int initialIndex;
    /**
     * Flipped by the toggle listener on each tap. It starts false, so the first tap takes the
     * reveal branch.
     */
    public boolean passwordVisible;
    public Dialog progressDialog;
    public SharedPreferences sharedPreferences;
    public String fcmIdKey = "fcmID";

    static {
        initialIndex = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        try {
            // A failure to register the instance-id callback is only logged, so the rest of the
            // screen is still set up. The callback receives this fragment.
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new DashboardCallback(this));
        } catch (Exception e) {
            AppUtils.logDebug(e.toString());
        }
        this.progressDialog = AppUtils.createLoaderDialog(requireContext());
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireContext().getSharedPreferences(Constants.csShared, Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The language preference is reset to "en" every time this view is created, overwriting
        // any earlier choice.
        edit.putString("selectedLanguage", "en");
        edit.apply();
        View toggleRoot = this.getView();
        ((ImageView) (toggleRoot == null ? null : toggleRoot.findViewById(R.id.imgPassToggle))).setOnClickListener(new LoginClickListener(this, 0));
        View citizenLoginRoot = this.getView();
        ((LinearLayout) (citizenLoginRoot == null ? null : citizenLoginRoot.findViewById(R.id.viewCitizenLogin))).setOnClickListener(new LoginClickListener(this, 1));
        View signInRoot = this.getView();
        ((TextView) (signInRoot == null ? null : signInRoot.findViewById(R.id.txtSignIn))).setOnClickListener(new LoginClickListener(this, 2));
        View forgotPasswordRoot = this.getView();
        ((TextView) (forgotPasswordRoot != null ? forgotPasswordRoot.findViewById(R.id.btnForgotPwd) : null)).setOnClickListener(new LoginClickListener(this, 3));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.frame_login_employee, viewGroup, false);
    }
}
