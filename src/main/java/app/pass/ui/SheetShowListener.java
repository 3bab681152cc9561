/*
 * A single shared instance expands whichever BottomSheetDialog it is attached to, once that dialog
 * is shown.
 */
package app.pass.ui;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Show listener of the pass-by-mobile sheet: opens the sheet fully expanded, so the mobile field and
 * its button are above the keyboard.
 */
public final class SheetShowListener implements DialogInterface.OnShowListener {
    /**
     * It holds no state, so one instance serves every sheet.
     */
    public static final SheetShowListener INSTANCE = new SheetShowListener();

    @Override
    public void onShow(DialogInterface dialogInterface) {
        // The sheet view is looked up only once the dialog is shown; if the lookup gives null, the
        // sheet keeps its default state.
        FrameLayout sheet = ((BottomSheetDialog) dialogInterface).findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (sheet != null) {
            BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }
}
