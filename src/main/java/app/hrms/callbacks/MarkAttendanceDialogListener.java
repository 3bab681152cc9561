/*
 * Handles dialog buttons on the mark-attendance screen by kind. Kinds 0 and 1 both open this app's
 * system details settings page, and any other kind discards the taken photograph. Discarding
 * resets the picture, the label and the trash icon and clears the frame's imageFile.
 * MarkAttendanceClickListener reads that state to choose between camera and preview and to refuse
 * submitting without a photo.
 */
package app.hrms.callbacks;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.gov.almerel.cova.Frames.Employee.Hrms.MarkAttendanceFrame;
import in.gov.almerel.cova.R;

public final class MarkAttendanceDialogListener implements DialogInterface.OnClickListener {
    public final MarkAttendanceFrame frame;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        switch (kind) {
            case 0:
                // Any exception from starting the settings screen is printed and swallowed, so
                // this button cannot crash the screen.
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", frame.getPackageName(), null));
                    frame.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 1:
                try {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", frame.getPackageName(), null));
                    frame.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                // Discard the taken photograph and restore the placeholder.
                ((ImageView) frame.findViewById(R.id.imgTakePicture)).setImageResource(R.drawable.ic_avatar_white);
                ((TextView) frame.findViewById(R.id.txtClickPhotograph))
                        .setText(frame.getString(R.string.click_your_photograph));
                ((ImageView) frame.findViewById(R.id.imgTrashMA)).setVisibility(View.GONE);
                // Clearing the file makes a later submit show the "please click photograph" toast
                // instead of sending.
                frame.imageFile = null;
                dialogInterface.dismiss();
                return;
        }
    }

    public MarkAttendanceDialogListener(final MarkAttendanceFrame markAttendanceFrame, final int kind) {
        this.kind = kind;
        frame = markAttendanceFrame;
    }
}
