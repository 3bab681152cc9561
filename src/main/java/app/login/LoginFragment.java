package app.login;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import java.util.Objects;

import in.gov.almerel.cova.R;

import app.api.models.AppVersion;
import app.listeners.HeaderHelper;
import app.spinner.DialogClickHandler;
import app.util.AppUtils;

/**
 * loader and sharedPreferences are set in Z(). Handlers that find either one null end in a throw.
 */
public final class LoginFragment extends androidx.fragment.app.o_2 {
    public static final int DEFAULT_TYPE;
    public Dialog loader;
    public SharedPreferences sharedPreferences;
    /**
     * fcmKey keeps this text until the token result arrives through DashboardCallback type 0.
     */
    public String fcmKey = "fcmID";

    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * When z is true the dialog cannot be cancelled, has no cancel button, and says an update is
     * required. When false it can be cancelled, and cancel only dismisses.
     */
    public static final void showUpdateDialog(LoginFragment loginFragment, boolean z) {
        Objects.requireNonNull(loginFragment);
        AlertDialog.Builder builder = new AlertDialog.Builder(loginFragment.j0());
        builder.setTitle(loginFragment.F(R.string.new_version_available));
        builder.setPositiveButton(loginFragment.F(R.string.update), new DialogClickHandler(loginFragment));
        if (z) {
            builder.setCancelable(false);
            builder.setMessage(loginFragment.F(R.string.please_update_continue_using_app));
        } else {
            builder.setCancelable(true);
            builder.setNegativeButton(loginFragment.F(R.string.cancel), DismissListener.DISMISS_CANCEL);
        }
        builder.create();
        builder.show();
    }

    @Override
    public void V() {
        this.L = true;
        Dialog dialog = this.loader;
        if (dialog != null) {
            dialog.show();
            AppVersion mAppVersion = new AppVersion(null, null, 3);
            // This version name is separate from the build number 94 that VersionCheckCallback
            // compares, so changing one leaves the other as is.
            mAppVersion.setAppVersion("1.3.65");
            mAppVersion.setDeviceType("A");
            String appVersionJson = new Gson().g(mAppVersion);
            h2.d_2.e(appVersionJson, "Gson().toJson(mAppVersion)");
            k1.b_2.d_2 requestBuilder = new k1.b_2.d_2<>("https://api.portal.example/api/cova/citizen/auth/v1/get-app-version");
            SharedPreferences sharedPreferences = this.sharedPreferences;
            if (sharedPreferences != null) {
                HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", requestBuilder, "Authorization");
                requestBuilder.m = "application/json";
                byte[] bytes = appVersionJson.getBytes(ad.a_2.a);
                h2.d_2.e(bytes, "(this as java.lang.String).getBytes(charset)");
                requestBuilder.e = bytes;
                requestBuilder.a = k1.e_2.HIGH;
                new k1.b_2<>(requestBuilder).h(new VersionCheckCallback(this));
                return;
            }
            h2.d_2.m("sharedPreferences");
            throw null;
        }
        h2.d_2.m("loader");
        throw null;
    }

    @Override
    public void Z(View view, Bundle bundle) {
        h2.d_2.f(view, "view");
        // The loader is created before the click listeners, since the request paths show it.
        this.loader = AppUtils.createLoaderDialog(j0());
        FirebaseMessaging messaging = FirebaseMessaging.c();
        h8.a_2 instanceId = messaging.b;
        b6.i_2 tokenTask;
        // use the instance id when present, otherwise fetch the token on the messaging executor
        if (instanceId != null) {
            tokenTask = instanceId.b();
        } else {
            b6.j_2 taskSource = new b6.j_2<>();
            messaging.h.execute(new h4.c_2(messaging, taskSource));
            tokenTask = taskSource.a;
        }
        tokenTask.c(new DashboardCallback(this));
        // Mode 0 is private to the app. The "otpToken" written later goes to this same preferences
        // object.
        SharedPreferences sharedPreferences = j0().getSharedPreferences("sharedPrefCova", 0);
        h2.d_2.e(sharedPreferences, "requireContext().getSharedPreferences(Constants.csShared, 0)");
        this.sharedPreferences = sharedPreferences;
        View view2 = this.N;
        ((LinearLayout) (view2 == null ? null : view2.findViewById(R.id.viewEmployeeLogin))).setOnClickListener(new ClickHandler(this, 0));
        View view3 = this.N;
        ((LinearLayout) (view3 == null ? null : view3.findViewById(R.id.viewSignUp))).setOnClickListener(new ClickHandler(this, 1));
        View view4 = this.N;
        ((LinearLayout) (view4 != null ? view4.findViewById(R.id.viewRequest) : null)).setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public View N(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        h2.d_2.f(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.frame_login, viewGroup, false);
    }
}
