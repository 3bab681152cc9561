/*
 * Dispatches clicks on the mark-attendance screen by action code, reading and writing state kept
 * on the MarkAttendanceFrame it holds: the location flag and coordinates, the photo file and the
 * attendance check. Code 0 asks for a GPS fix, codes 3 and 4 take or preview the photograph, code
 * 5 asks before deleting it, and the default code submits. Submitting builds an AttendanceMark
 * from the photo, coordinates, mark type and employee code, posts it as JSON with the stored
 * bearer token, and hands the reply to MarkAttendanceResultCallback. The photo and a location must
 * be in place before the submit click.
 */
package app.hrms.callbacks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import app.actions.DialogDismissListener;
import app.attendance.AttendanceCheck;
import app.dashboard2.DialogButtonListener;
import employee.EmployeeData;
import app.model.AttendanceMark;
import app.util.AppUtils;

import in.gov.almerel.cova.Frames.Employee.Hrms.MarkAttendanceFrame;
import in.gov.almerel.cova.Frames.Employee.Hrms.ViewAttendanceFrame;
import in.gov.almerel.cova.R;

import java.io.File;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;

public final class MarkAttendanceClickListener implements View.OnClickListener {
    public final MarkAttendanceFrame frame;
    public final int action;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                LocationManager locationManager = frame.locationManager;
                // Only the GPS provider is checked; when it is off the user goes to the system
                // location settings and no updates are started.
                if (locationManager.isProviderEnabled("gps")) {
                    // locationPending is set before the updates begin, marking that a fix has been
                    // asked for.
                    frame.locationPending = true;
                    frame.startLocationUpdates();
                } else {
                    AppUtils.showToast("Please enable location service.", frame);
                    frame.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                }
                return;
            }
            case 1:
                frame.onBackPressed();
                return;
            case 2:
                frame.startActivity(new Intent(frame, ViewAttendanceFrame.class));
                return;
            case 3: {
                // The label equal to the click_your_photograph string is the no-photo state, which
                // the delete dialog restores. That state opens the camera; any other label text
                // shows the photo full screen.
                if (kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame.findViewById(R.id.txtClickPhotograph)).getText(),
                        frame.getString(R.string.click_your_photograph))) {
                    frame.openCamera();
                } else {
                    Dialog dialog = new Dialog(frame, android.R.style.Theme_DeviceDefault_NoActionBar);
                    dialog.setContentView(R.layout.item_fullscreen_image);
                    ImageView fullImage = (ImageView) dialog.findViewById(R.id.imgFullImage);
                    ImageView backButton = (ImageView) dialog.findViewById(R.id.imgBack);
                    // Glide loads only when imageFile is set; otherwise the dialog opens with an
                    // empty image view.
                    if (frame.imageFile != null) {
                        Glide.with(frame).load(frame.imageFile).into(fullImage);
                    }
                    // The back icon and the image each get a DialogDismissListener on this dialog,
                    // each with its own code.
                    backButton.setOnClickListener(new DialogDismissListener(dialog, 13));
                    fullImage.setOnClickListener(new DialogDismissListener(dialog, 14));
                    dialog.show();
                }
                return;
            }
            case 4: {
                // Same as code 3 with the test inverted; only the dismiss listener codes differ
                // (11 and 12 instead of 13 and 14).
                if (!kotlin.jvm.internal.Intrinsics.areEqual(((TextView) frame.findViewById(R.id.txtClickPhotograph)).getText(),
                        frame.getString(R.string.click_your_photograph))) {
                    Dialog dialog = new Dialog(frame, android.R.style.Theme_DeviceDefault_NoActionBar);
                    dialog.setContentView(R.layout.item_fullscreen_image);
                    ImageView fullImage = (ImageView) dialog.findViewById(R.id.imgFullImage);
                    ImageView backButton = (ImageView) dialog.findViewById(R.id.imgBack);
                    if (frame.imageFile != null) {
                        Glide.with(frame).load(frame.imageFile).into(fullImage);
                    }
                    backButton.setOnClickListener(new DialogDismissListener(dialog, 11));
                    fullImage.setOnClickListener(new DialogDismissListener(dialog, 12));
                    dialog.show();
                } else {
                    frame.openCamera();
                }
                return;
            }
            case 5: {
                // Deleting asks first. OK runs MarkAttendanceDialogListener kind 2, which resets
                // the photo views and clears imageFile, and Cancel uses
                // DialogButtonListener.CANCEL.
                AlertDialog.Builder builder = new AlertDialog.Builder(frame);
                builder.setTitle(frame.getString(R.string.image_delete_msg));
                builder.setPositiveButton(frame.getString(R.string.ok_), new MarkAttendanceDialogListener(frame, 2));
                builder.setNegativeButton(frame.getString(R.string.cancel), DialogButtonListener.CANCEL).show();
                return;
            }
            default: {
                ((ProgressBar) frame.findViewById(R.id.progressLocation)).setVisibility(View.GONE);
                String message;
                if (frame.imageFile == null) {
                    message = frame.getString(R.string.please_click_ur_photograph);
                } else {
                    // No usable position yet: ask for the location again.
                    if (frame.latitude < 1.0 || frame.longitude < 1.0) {
                        frame.startLocationUpdates();
                        return;
                    }
                    // requestManager holds the AttendanceCheck; when it is null the server-details
                    // toast below is shown instead of sending.
                    if (frame.requestManager != null) {
                        // The progress dialog is shown before the request is built. The result
                        // goes to MarkAttendanceResultCallback.
                        frame.getProgressDialog().show();
                        AttendanceMark attendanceMark = new AttendanceMark(null, null, null, null, null, null, null, 127);
                        File imageFile = frame.imageFile;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(imageFile);
                        // The photograph travels inside the JSON body through setBase64Data, not as a
                        // separate part.
                        attendanceMark.setBase64Data(AppUtils.readFileAsBase64(imageFile));
                        AttendanceCheck attendanceCheck = frame.requestManager;
                        // Type "I" records the in-time, any other type the out-time.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(attendanceCheck == null ? null : attendanceCheck.getMarkType(), "I")) {
                            attendanceMark.setCheckInDatetime(AppUtils.getCurrentDateTime());
                        } else {
                            attendanceMark.setCheckOutDatetime(AppUtils.getCurrentDateTime());
                        }
                        // Coordinates go as Java double strings, so 28.6 becomes "28.6".
                        attendanceMark.setLatitude(String.valueOf(frame.latitude));
                        attendanceMark.setLongitude(String.valueOf(frame.longitude));
                        AttendanceCheck currentCheck = frame.requestManager;
                        // type carries the same mark type that chose the in or out field above.
                        attendanceMark.setType(currentCheck == null ? null : currentCheck.getMarkType());
                        EmployeeData employee = frame.rVerifyEmployee;
                        // rVerifyEmployee is used without a null check, so it must be set before
                        // submit or this throws NullPointerException.
                        attendanceMark.setEmpCode(employee.getEmpCode());
                        ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://api.example/api/app/citizen/services/v1/insert-emp-attendance");
                        // The token is read from the frame's preferences under "userToken" and
                        // prefixed with "Bearer ".
                        builder.addHeaders("Authorization", kotlin.jvm.internal.Intrinsics.stringPlus("Bearer ", frame.getPrefs().getString("userToken", "")));
                        String json = new Gson().toJson(attendanceMark);
                        // The JSON text is encoded as UTF-8 bytes and sent as the raw body,
                        // labelled application/json.
                        byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
                        builder.addByteBody(bytes);
                        builder.setContentType("application/json");
                        builder.setPriority(Priority.HIGH);
                        // getAsJSONObject sends the request and returns at once; the response or
                        // error goes to MarkAttendanceResultCallback with this frame.
                        new ANRequest<>(builder).getAsJSONObject(new MarkAttendanceResultCallback(frame));
                        return;
                    }
                    message = frame.getString(R.string.unable_to_fetch_details_server_ma);
                }
                // Reached when no photo was taken or the attendance check is missing; both cases
                // end in a toast.
                AppUtils.showToast(message, frame);
                return;
            }
        }
    }

    /**
     * action picks the branch: 0 location, 1 back, 2 view list, 3 and 4 photo, 5 delete, any other
     * value submit.
     */
    public MarkAttendanceClickListener(final MarkAttendanceFrame markAttendanceFrame, final int action) {
        this.action = action;
        frame = markAttendanceFrame;
    }
}
