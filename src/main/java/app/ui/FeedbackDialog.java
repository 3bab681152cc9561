/*
 * Shows the frame_feedback layout as a dialog fragment. onCreateView inflates the layout, and
 * onStart stretches the dialog window to full width. onViewCreated creates a loader dialog, opens
 * the sharedPrefCova preferences and hands clicks on viewSubmit to a ViewClickListener built with
 * this fragment. The public loader and sharedPreferences fields stay null until onViewCreated has
 * run.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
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

public final class FeedbackDialog extends DialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public Dialog loader;
    public SharedPreferences sharedPreferences;

    @Override
    public void onStart() {
        super.onStart();
        // checkNotNull throws a NullPointerException if the fragment has no dialog, or the dialog
        // has no window, so setLayout below never runs on null.
        Dialog dialog = this.getDialog();
        kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        kotlin.jvm.internal.Intrinsics.checkNotNull(window);
        // full width, height wraps the content
        window.setLayout(-1, -2);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        this.loader = AppUtils.createLoaderDialog(requireContext());
        // requireContext throws IllegalStateException if the fragment is not attached;
        // MODE_PRIVATE keeps the file to this app.
        SharedPreferences sharedPreferences = requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sharedPreferences, "requireContext().getSharedPreferences(Constants.csShared, Context.MODE_PRIVATE)");
        // The field is assigned only after the null check above, so any reader that runs after
        // onViewCreated sees a non-null value.
        this.sharedPreferences = sharedPreferences;

        ((LinearLayout) (getView() == null ? null : getView().findViewById(R.id.viewSubmit))).setOnClickListener(new ViewClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.frame_feedback, viewGroup, false);
    }
}
