/*
 * Shows the detailed stats screen: the layout is inflated first, then onViewCreated builds a
 * loader dialog, reads the saved token from private preferences and fires one high-priority GET
 * whose JSON reply PatientStatsCallback renders into the stats list. The loader and
 * sharedPreferences fields are public so that callback can reach the dialog. Both are set before
 * the request starts, because the callback reads loader as soon as a response or an error arrives.
 */
package app.report;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import in.gov.almerel.cova.R;

import app.listeners.ViewClickListener;
import app.util.AppUtils;
import app.listeners.HeaderHelper;
import kotlin.jvm.internal.Intrinsics;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class DetailedReportStatsFragment extends Fragment {
    public static final int ZERO;

    public Dialog loader;
    public SharedPreferences sharedPreferences;

    static {
        ZERO = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.frame_sc_detailed_report_stats, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Created before the request is sent so PatientStatsCallback has a dialog to dismiss.
        this.loader = AppUtils.createLoaderDialog(requireContext());
        // This file holds the saved userToken.
        SharedPreferences sharedPref = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPref, "requireContext().getSharedPreferences(Constants.csShared, Context.MODE_PRIVATE)");
        this.sharedPreferences = sharedPref;
        View view2 = getView();
        ((ImageView) (view2 == null ? null : view2.findViewById(R.id.imgBackStats))).setOnClickListener(new ViewClickListener(this));
        Dialog dialog = this.loader;
        if (dialog != null) {
            dialog.show();
            ANRequest.GetRequestBuilder apiRequest = new ANRequest.GetRequestBuilder<>("https://api.example/api/citizen/services/v1/get-district-wise-data");
            SharedPreferences sharedPreferences = this.sharedPreferences;
            if (sharedPreferences == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                throw null;
            }
            // HeaderHelper receives the preferences, the userToken key, an empty fallback, the
            // Bearer prefix, the builder and the Authorization header name.
            HeaderHelper.addPrefHeader(sharedPreferences, "userToken", "", "Bearer ", apiRequest, "Authorization");
            apiRequest.setPriority(Priority.HIGH);
            new ANRequest<>(apiRequest).getAsJSONObject(new PatientStatsCallback(this));
            return;
        }
        // Reached only if createLoaderDialog returned null; the request is then never sent.
        Intrinsics.throwUninitializedPropertyAccessException("loader");
        throw null;
    }
}
