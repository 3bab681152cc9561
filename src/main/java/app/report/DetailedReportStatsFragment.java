package app.report;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.o_2;

import in.gov.almerel.cova.R;

import app.listeners.ViewClickListener;
import app.util.AppUtils;
import auth.AuthHeaderApplier;
import h2.d_2;

public final class DetailedReportStatsFragment extends o_2 {
    public static final int DEFAULT_INDEX;

    public Dialog loader;
    public SharedPreferences sharedPreferences;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        d_2.f(inflater, "inflater");
        return inflater.inflate(R.layout.frame_sc_detailed_report_stats, container, false);
    }

    @Override
    public final void Z(View view, Bundle savedInstanceState) {
        d_2.f(view, "view");
        // loader and sharedPreferences must be set before the request starts, since the callback
        // throws on a null loader.
        this.loader = AppUtils.createLoaderDialog(j0());
        // Mode 0 is private access; this file holds the saved userToken.
        SharedPreferences sharedPref = j0().getSharedPreferences("sharedPrefCova", 0);
        d_2.e(sharedPref, "requireContext().getSharedPreferences(Constants.csShared, 0)");
        this.sharedPreferences = sharedPref;
        View view2 = N;
        ((ImageView) (view2 == null ? null : view2.findViewById(R.id.imgBackStats))).setOnClickListener(new ViewClickListener(this));
        Dialog dialog = this.loader;
        if (dialog != null) {
            // Shown before the request goes out and dismissed by PatientStatsCallback on both
            // success and error.
            dialog.show();
            k1.b_2.c_2 apiRequest = new k1.b_2.c_2<>("https://api.example/api/citizen/services/v1/get-district-wise-data");
            SharedPreferences sharedPreferences = this.sharedPreferences;
            if (sharedPreferences == null) {
                d_2.m("sharedPreferences");
                throw null;
            }
            // Passes the userToken key, an empty default, the "Bearer " prefix and the
            // Authorization header name.
            AuthHeaderApplier.apply(sharedPreferences, "userToken", "", "Bearer ", apiRequest, "Authorization");
            apiRequest.a = k1.e_2.HIGH;
            new k1.b_2<>(apiRequest).h(new PatientStatsCallback(this));
            return;
        }
        d_2.m("loader");
        throw null;
    }
}
