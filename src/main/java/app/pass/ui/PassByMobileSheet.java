/*
 * Bottom sheet where the user enters a mobile number to look up a pass. Android calls
 * onCreateDialog, onCreateView, onViewCreated and onStart in that order. The dialog gets a shared
 * show listener and the layout is inflated. onViewCreated then creates the loader, opens the
 * preferences, focuses the number field with the keyboard shown and wires the request button to a
 * ViewClickListener that holds this sheet. onStart stretches the sheet's container to full height,
 * and PassByMobileCallback reads the loader field set here.
 */
package app.pass.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.listeners.ViewClickListener;
import app.util.AppUtils;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.gov.almerel.cova.R;

import kotlin.jvm.internal.Intrinsics;

public final class PassByMobileSheet extends BottomSheetDialogFragment {
    public static final int DEFAULT_STYLE;
    public SharedPreferences prefs;
    /**
     * Closed by PassByMobileCallback on a reply or an error; null until onViewCreated runs.
     */
    public Dialog loader;

    static {
        DEFAULT_STYLE = 0;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        loader = AppUtils.createLoaderDialog(view.getContext());

        SharedPreferences sharedPreferences = view.getContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "view.context.getSharedPreferences(Constants.csShared, Context.MODE_PRIVATE)");
        prefs = sharedPreferences;

        View mobileView = getView();
        // The casts below expect the layout to hold an EditText with this id and a LinearLayout
        // for viewRequest; a missing view or another view type throws.
        View findViewById = (mobileView == null ? null : mobileView.findViewById(R.id.edtMobile));
        ((EditText)findViewById).requestFocus();
        AppUtils.toggleKeyboard(requireActivity());

        View view2 = getView();
        View findViewById2 = (view2 == null ? null : view2.findViewById(R.id.viewRequest));
        ((LinearLayout)findViewById2).setOnClickListener(new ViewClickListener(this));

    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        Dialog dialog = new BottomSheetDialog(getContext(), getTheme());
        dialog.setOnShowListener(SheetShowListener.INSTANCE);
        return dialog;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.frame_search_pass_mobile, container, false);
        return inflate;
    }

    @Override
    public void onStart() {
        super.onStart();
        ViewParent parent = requireView().getParent();
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup)parent : null;
        if (group == null) {
            return;
        } else {
            // -1 is MATCH_PARENT, so the sheet's parent takes the full height; when the parent is
            // not a ViewGroup nothing changes.
            group.getLayoutParams().height = -1;
        }
    }



}
