/*
 * A single click listener class serves several controls of PlasmaKendraFrame, told apart by mode.
 * Mode 0 goes back with a slide transition. Modes 1 and 2, and every other mode, read the number
 * shown in txtNumber1, txtNumber2 or txtNumber3 and hand it to ACTION_VIEW as a tel: URI, which
 * opens a dialer with the number filled in rather than placing the call. The clicked view itself
 * is not used.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import in.gov.almerel.cova.Frames.PlasmaKendraFrame;
import in.gov.almerel.cova.R;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PlasmaKendraClickListener implements View.OnClickListener {
    public final PlasmaKendraFrame frame;
    /**
     * This is fixed at construction; 0 to 2 pick the first three cases, and every other value,
     * negative ones too, dials the third number.
     */
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ComponentActivity frame = this.frame;
                int kendraType = PlasmaKendraFrame.DEFAULT_KENDRA_TYPE;
                // A listener built with a null frame fails here on click, not at construction.
                Intrinsics.checkNotNullParameter(frame, "this$0");
                frame.onBackPressed();
                AppUtils.overrideSlideTransition(frame);
                return;
            }
            case 1: {
                PlasmaKendraFrame frame = this.frame;
                int kendraType = PlasmaKendraFrame.DEFAULT_KENDRA_TYPE;
                Intrinsics.checkNotNullParameter(frame, "this$0");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CharSequence text = ((TextView) frame.findViewById(R.id.txtNumber1)).getText();
                Intrinsics.checkNotNullExpressionValue(text, "txtNumber1.text");
                // For example, label text "1800 123" gives the URI "tel:1800 123". The text is
                // used as shown, spaces included, and an empty label gives just "tel:".
                // startActivity throws ActivityNotFoundException if no app handles tel: links.
                frame.startActivity(intent.setData(Uri.parse(Intrinsics.stringPlus("tel:", text))));
                return;
            }
            case 2: {
                PlasmaKendraFrame frame = this.frame;
                int kendraType = PlasmaKendraFrame.DEFAULT_KENDRA_TYPE;
                Intrinsics.checkNotNullParameter(frame, "this$0");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CharSequence text = ((TextView) frame.findViewById(R.id.txtNumber2)).getText();
                Intrinsics.checkNotNullExpressionValue(text, "txtNumber2.text");
                frame.startActivity(intent.setData(Uri.parse(Intrinsics.stringPlus("tel:", text))));
                return;
            }
            // This is the catch-all case, so every mode above 2 dials the third number.
            default: {
                PlasmaKendraFrame frame = this.frame;
                int kendraType = PlasmaKendraFrame.DEFAULT_KENDRA_TYPE;
                Intrinsics.checkNotNullParameter(frame, "this$0");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                CharSequence text = ((TextView) frame.findViewById(R.id.txtNumber3)).getText();
                Intrinsics.checkNotNullExpressionValue(text, "txtNumber3.text");
                frame.startActivity(intent.setData(Uri.parse(Intrinsics.stringPlus("tel:", text))));
                return;
            }
        }
    }

    public PlasmaKendraClickListener(PlasmaKendraFrame frame, int mode) {
        this.mode = mode;
        this.frame = frame;
    }
}
