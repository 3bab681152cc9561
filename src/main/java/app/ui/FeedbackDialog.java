package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import app.util.AppUtils;
import in.gov.almerel.cova.R;
import app.listeners.ViewClickListener;

/**
 * Feedback dialog. The loader and sharedPreferences are only set in onViewCreated, so they are
 * unset before the view exists.
 */
public final class FeedbackDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public Dialog loader;
    public SharedPreferences sharedPreferences;

    @Override
    public void X() {
        super.X();
        Dialog dialog = this.n0;
        h2.d_2.c(dialog);
        Window window = dialog.getWindow();
        h2.d_2.c(window);
        // full width, height wraps the content
        window.setLayout(-1, -2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        h2.d_2.f(view, "view");
        this.loader = AppUtils.createLoader(j0());
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = j0().getSharedPreferences("sharedPrefCova", 0);
        h2.d_2.e(sharedPreferences, "requireContext().getSharedPreferences(Constants.csShared, 0)");
        this.sharedPreferences = sharedPreferences;

        ((LinearLayout) (N == null ? null : N.findViewById(R.IdResources.viewSubmit))).setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        h2.d_2.f(inflater, "inflater");
        return inflater.inflate(R.layout.frame_feedback, viewGroup, false);
    }
}
