/*
 * Citizen login screen. onViewCreated builds the loader, requests a Firebase messaging token,
 * opens the preferences and wires the buttons. onResume then posts an app-version check, and its
 * reply is handled by VersionCheckCallback, which may call showUpdateDialog. Since onResume
 * follows onViewCreated in the fragment lifecycle, both fields are ready when the check starts.
 * ClickHandler and VerifyOtpCallback read loader, fcmKey and sharedPreferences straight from this
 * fragment.
 */
package app.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.Objects;

import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import app.api.models.AppVersion;
import app.listeners.HeaderHelper;
import app.spinner.DialogClickHandler;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

/**
 * loader and sharedPreferences are set in onViewCreated(). Handlers that find either one null end in a throw.
 */
public final class LoginFragment extends androidx.fragment.app.Fragment {
    public static final int DEFAULT_TYPE;
    public Dialog loader;
    public SharedPreferences sharedPreferences;
    /**
     * Keeps this initial text until DashboardCallback stores the token. ClickHandler sends
     * whatever value is here when the request view is tapped.
     */
    public String fcmKey = "fcmID";

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * With z true the dialog cannot be cancelled and offers only the update button. With z false
     * it can be cancelled and adds a cancel button that just dismisses it. DialogClickHandler
     * receives this fragment for the update button.
     */
    public static final void showUpdateDialog(LoginFragment loginFragment, boolean z) {
        Objects.requireNonNull(loginFragment);
        AlertDialog.Builder builder = new AlertDialog.Builder(loginFragment.requireContext());
        builder.setTitle(loginFragment.getString(R.string.new_version_available));
        builder.setPositiveButton(loginFragment.getString(R.string.update), new DialogClickHandler(loginFragment));
        if (z) {
            builder.setCancelable(false);
            builder.setMessage(loginFragment.getString(R.string.please_update_continue_using_app));
        } else {
            builder.setCancelable(true);
            builder.setNegativeButton(loginFragment.getString(R.string.cancel), DismissListener.DISMISS_CANCEL);
        }
        builder.create();
        builder.show();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the version check repeats whenever the screen returns. Each run
        // shows the loader, and VersionCheckCallback dismisses it.
        super.onResume();
        Dialog dialog = this.loader;
        if (dialog != null) {
            dialog.show();
            // Starts with both fields null and then sets them to the fixed version string and
            // device type shown.
            AppVersion mAppVersion = new AppVersion(null, null, 3);
            mAppVersion.setAppVersion("1.3.65");
            mAppVersion.setDeviceType("A");
            String appVersionJson = new Gson().toJson(mAppVersion);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appVersionJson, "Gson().toJson(mAppVersion)");
            ANRequest.PostRequestBuilder requestBuilder = new ANRequest.PostRequestBuilder<>("https://api.portal.example/api/cova/citizen/auth/v1/get-app-version");
            SharedPreferences sharedPreferences = this.sharedPreferences;
            if (sharedPreferences != null) {
                HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", requestBuilder, "Authorization");
                requestBuilder.setContentType("application/json");
                byte[] bytes = appVersionJson.getBytes(kotlin.text.Charsets.UTF_8);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                requestBuilder.addByteBody(bytes);
                requestBuilder.setPriority(Priority.HIGH);
                new ANRequest<>(requestBuilder).getAsJSONObject(new VersionCheckCallback(this));
                return;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("loader");
        throw null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // The loader has to exist before onResume and before any tap, because both show it and the
        // callbacks dismiss it.
        this.loader = AppUtils.createLoaderDialog(requireContext());
        // The token arrives asynchronously, and until DashboardCallback stores it, fcmKey keeps
        // its initial value.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new DashboardCallback(this));
        // The "otpToken" written later goes to this same preferences object.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireContext().getSharedPreferences(Constants.csShared, Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPreferences;
        View view2 = this.getView();
        ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.viewEmployeeLogin))).setOnClickListener(new ClickHandler(this, 0));
        View view3 = this.getView();
        ((LinearLayout) (view3 == null ? null : view3.findViewById(R.id.viewSignUp))).setOnClickListener(new ClickHandler(this, 1));
        View view4 = this.getView();
        ((LinearLayout) (view4 != null ? view4.findViewById(R.id.viewRequest) : null)).setOnClickListener(new ClickHandler(this, 2));
        // A registered number signs in through MainActivity's verify-and-resend-OTP screen (requestFrom 6).
        view.findViewById(R.id.txtForgotPassword).setOnClickListener(v -> startActivity(new Intent(requireContext(), MainActivity.class).putExtra("requestFrom", 6)));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.frame_login, viewGroup, false);
    }
}
