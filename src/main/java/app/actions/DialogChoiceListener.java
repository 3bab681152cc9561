/*
 * Handles a tap on an item of a list dialog and acts for whichever screen built the dialog. Each
 * constructor stores an item array and the owning screen in two untyped fields and fixes
 * choiceType. onClick switches on choiceType and casts the fields back. It handles photo source
 * picking for the travel report and CytaTo registration screens, age selection for the plasma
 * volunteer form, search type selection for the test status screen, and camera, gallery or PDF
 * selection for the web fragment. The index the dialog passes is used directly on the stored
 * array, so that array must be in the same order as the items the dialog shows.
 */
package app.actions;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.Editable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;

import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xw.repo.VectorCompatTextView;

import app.ui.GovWebFragment;
import in.gov.almerel.cova.Activities.ReportInterStateTravel;
import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.Frames.HealthStatus.TestStatusFrame;
import in.gov.almerel.cova.Frames.CytaTo.CytaToRegFrame;
import in.gov.almerel.cova.R;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {

    /**
     * Holds the item labels for every type except 1, where it holds the plasma volunteer frame. It
     * is typed Object so one field serves all five constructors.
     */
    public final Object choices;
    /**
     * Holds the screen the handler acts on, except for type 1, where it holds the list of age
     * labels.
     */
    public final Object owner;
    /**
     * Set only by the constructors and read only by onClick: 0 travel report, 1 plasma form, 2
     * test status, 3 CytaTo registration and 4 web fragment.
     */
    public final int choiceType;

    /**
     * Type 4 has no case label of its own; onClick reaches it through the default branch.
     */
    public DialogChoiceListener(String[] strArr, GovWebFragment govWebFragment) {
        this.choiceType = 4;
        this.choices = strArr;
        this.owner = govWebFragment;
    }

    public DialogChoiceListener(String[] strArr, ReportInterStateTravel reportInterStateTravel) {
        this.choiceType = 0;
        this.choices = strArr;
        this.owner = reportInterStateTravel;
    }

    public DialogChoiceListener(String[] strArr, CytaToRegFrame cytaToRegFrame) {
        this.choiceType = 3;
        this.choices = strArr;
        this.owner = cytaToRegFrame;
    }

    public DialogChoiceListener(TestStatusFrame testStatusFrame, String[] strArr) {
        this.choiceType = 2;
        this.owner = testStatusFrame;
        this.choices = strArr;
    }

    /**
     * Argument order and field roles are reversed here compared with the other constructors. Case
     * 1 of onClick casts choices to the frame and owner to the list to match.
     */
    public DialogChoiceListener(FormVolunteerPlasmaFrame formVolunteerPlasmaFrame, ArrayList arrayList) {
        this.choiceType = 1;
        this.choices = formVolunteerPlasmaFrame;
        this.owner = arrayList;
    }

    /**
     * Receives the index of the tapped item. The casts in each case rely on the pairing the
     * constructors set up, so a mismatched pair would throw ClassCastException. The Kotlin null
     * checks throw NullPointerException if a stored value is null.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.choiceType) {
            case 0:
                String[] choice = (String[]) choices;
                final ReportInterStateTravel reportInterStateTravel = (ReportInterStateTravel) owner;
                Intrinsics.checkNotNullParameter(choice, "$chooser");
                Intrinsics.checkNotNullParameter(reportInterStateTravel, "this$0");
                // The tapped label is compared with the localized camera and gallery strings
                // rather than with the index, so the outcome does not depend on item order.
                if (Intrinsics.areEqual(choice[which], reportInterStateTravel.getString(R.string.camera_))) {
                    ImagePicker.Builder cameraOnly = ImagePicker.Companion.with(reportInterStateTravel).crop().cameraOnly();
                    // Both branches start a square-cropped pick with the same compress value and
                    // the same code 1202, so the screen's result handling cannot tell camera from
                    // gallery by that code.
                    int d = 600;

                    cameraOnly.cropSquare().compress(d).start(1202);
                    return;
                } else if (Intrinsics.areEqual(choice[which], reportInterStateTravel.getString(R.string.gallery_))) {
                    ImagePicker.Builder galleryOnly = ImagePicker.Companion.with(reportInterStateTravel).crop().galleryOnly();
                    int d = 600;

                    galleryOnly.cropSquare().compress(d).start(1202);
                    return;
                } else {
                    // Any label other than camera or gallery does nothing here.
                    return;
                }
            case 1:
                // Case 1 writes the chosen age label into txtSelectAge. An index past the end of
                // the list would throw IndexOutOfBoundsException.
                FormVolunteerPlasmaFrame formVolunteerPlasmaFrame = (FormVolunteerPlasmaFrame) choices;
                ArrayList arrayList = (ArrayList) owner;
                Intrinsics.checkNotNullParameter(formVolunteerPlasmaFrame, "this$0");
                Intrinsics.checkNotNullParameter(arrayList, "$nList");
                ((VectorCompatTextView) formVolunteerPlasmaFrame.findViewById(R.id.txtSelectAge)).setText((CharSequence) arrayList.get(which));

                dialog.dismiss();
                return;
            case 2:

                TestStatusFrame testStatusFrame = (TestStatusFrame) owner;
                String[] strArr = (String[]) choices;
                Intrinsics.checkNotNullParameter(testStatusFrame, "this$0");
                Intrinsics.checkNotNullParameter(strArr, "$searchTypeList");
                ((TextView) testStatusFrame.findViewById(R.id.txtSearchBy)).setText(strArr[which]);
                // Sets the hint of the single id field to the chosen label, which must be one of
                // four known strings, so one input serves every search type. An unmatched label
                // keeps the previous hint.
                if (Intrinsics.areEqual(strArr[which], testStatusFrame.getString(R.string.srf_id_test))) {
                    ((TextInputLayout) testStatusFrame.findViewById(R.id.viewSrfId)).setHint(testStatusFrame.getString(R.string.srf_id_test));
                } else if (Intrinsics.areEqual(strArr[which], testStatusFrame.getString(R.string.icmr_id_test))) {

                    ((TextInputLayout) testStatusFrame.findViewById(R.id.viewSrfId)).setHint(testStatusFrame.getString(R.string.icmr_id_test));
                } else if (Intrinsics.areEqual(strArr[which], testStatusFrame.getString(R.string.icmr_id_test_icmr_new))) {

                    ((TextInputLayout) testStatusFrame.findViewById(R.id.viewSrfId)).setHint(testStatusFrame.getString(R.string.icmr_id_test_icmr_new));
                } else if (Intrinsics.areEqual(strArr[which], testStatusFrame.getString(R.string.cova_patient_id))) {

                    ((TextInputLayout) testStatusFrame.findViewById(R.id.viewSrfId)).setHint(testStatusFrame.getString(R.string.cova_patient_id));
                }
                // Choosing a new search type resets the form. It clears the id and mobile text,
                // hides the OTP, verify and resend views, empties the OTP text, cancels any
                // running OTP timer and hides the last result card. This stops a check started
                // under the old type from carrying over.
                dialog.dismiss();
                Editable text = ((TextInputEditText) testStatusFrame.findViewById(R.id.edtSrfId)).getText();
                // getText on a TextInputEditText may return null, hence the check before clear.
                if (text != null) {
                    text.clear();
                }
                Editable text2 = ((TextInputEditText) testStatusFrame.findViewById(R.id.edtMobile)).getText();
                if (text2 != null) {
                    text2.clear();
                }
                ((TextInputLayout) testStatusFrame.findViewById(R.id.viewOtp)).setVisibility(View.GONE);
                ((LinearLayout) testStatusFrame.findViewById(R.id.viewVerify)).setVisibility(View.GONE);
                ((TextView) testStatusFrame.findViewById(R.id.txtResendOtp)).setVisibility(View.GONE);

                ((TextInputEditText) testStatusFrame.findViewById(R.id.edtOtp)).setText((CharSequence) null);
                // otpTimer may be null, so cancel runs only when a timer exists.
                CountDownTimer obj2 = testStatusFrame.otpTimer;
                if (obj2 != null) {
                    obj2.cancel();
                }
                ((LinearLayout) testStatusFrame.findViewById(R.id.cardTestResult)).setVisibility(View.GONE);
                return;
            case 3:

                String[] strArr2 = (String[]) choices;
                final CytaToRegFrame cytaToRegFrame = (CytaToRegFrame) owner;
                Intrinsics.checkNotNullParameter(strArr2, "$chooser");
                Intrinsics.checkNotNullParameter(cytaToRegFrame, "this$0");
                // Same camera and gallery handling as case 0, for the CytaTo registration
                // frame.
                if (Intrinsics.areEqual(strArr2[which], cytaToRegFrame.getString(R.string.camera_))) {
                    ImagePicker.Builder cameraOnly2 = ImagePicker.Companion.with(cytaToRegFrame).crop().cameraOnly();
                    int d = 600;

                    cameraOnly2.cropSquare().compress(d).start(1202);
                    return;
                } else if (!Intrinsics.areEqual(strArr2[which], cytaToRegFrame.getString(R.string.gallery_))) {
                    return;
                } else {
                    ImagePicker.Builder galleryOnly2 = ImagePicker.Companion.with(cytaToRegFrame).crop().galleryOnly();
                    int d = 600;

                    galleryOnly2.cropSquare().compress(d).start(1202);
                    return;
                }
            default:
                String[] strArr3 = (String[]) choices;
                // The web fragment's items are matched by value against the first three entries in
                // turn. The array must list camera, image gallery and PDF in that order. A label
                // equal to an earlier entry is treated as that earlier choice.
                final GovWebFragment govWebFragment = (GovWebFragment) owner;
                Intrinsics.checkNotNullParameter(strArr3, "$items");
                Intrinsics.checkNotNullParameter(govWebFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                Intent intent;
                ActivityResultLauncher<Intent> launcher;
                if (Intrinsics.areEqual(strArr3[which], strArr3[0])) {
                    Uri uriForFile;
                    try {
                        Activity activity = govWebFragment.getActivity();
                        // getActivity returns null when the fragment is detached. The directory is
                        // then null, and new File(null, name) resolves the bare name against the
                        // working directory.
                        File externalFilesDir = activity == null ? null : activity.getExternalFilesDir(null);
                        if (externalFilesDir != null && !externalFilesDir.exists()) {
                            externalFilesDir.mkdirs();
                        }
                        // One fixed file name is reused for every capture. Any earlier file is
                        // deleted and an empty one created, so the camera writes into a fresh file
                        // at the same path.
                        File file2 = new File(externalFilesDir, "Image_Tmp1.jpg");
                        if (file2.exists()) {
                            file2.delete();
                        }
                        try {
                            // A failed create is only logged, and getUriForFile still runs for the
                            // path.
                            file2.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Activity activity2 = govWebFragment.getActivity();
                        // The authority is the package name followed by .myFileProvider; for a
                        // package a.b it is a.b.myFileProvider. It has to match a FileProvider
                        // declared for the app, or getUriForFile throws IllegalArgumentException,
                        // which the outer catch turns into a null URI.
                        uriForFile = FileProvider.getUriForFile(govWebFragment.requireContext(), Intrinsics.stringPlus(activity2 == null ? null : activity2.getPackageName(), ".myFileProvider"), file2);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        uriForFile = null;
                    }
                    // The URI is kept on the fragment so the camera result can be read back from
                    // that file. When preparation failed it is null, and the capture intent is
                    // still launched with a null output extra.
                    govWebFragment.cameraImageUri = uriForFile;
                    // The action and extra strings equal MediaStore.ACTION_IMAGE_CAPTURE and
                    // MediaStore.EXTRA_OUTPUT.
                    intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra("output", govWebFragment.cameraImageUri);
                    launcher = govWebFragment.cameraLauncher;
                } else if (Intrinsics.areEqual(strArr3[which], strArr3[1])) {
                    intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Image picking is launched through cameraLauncher and PDF picking through
                    // documentLauncher. Each result returns to the launcher used here.
                    launcher = govWebFragment.cameraLauncher;
                } else if (Intrinsics.areEqual(strArr3[which], strArr3[2])) {
                    // GET_CONTENT with the OPENABLE category and the application/pdf type asks for
                    // one PDF that can be opened as a stream.
                    intent = new Intent("android.intent.action.GET_CONTENT");
                    intent.addCategory("android.intent.category.OPENABLE");
                    intent.setType("application/pdf");
                    launcher = govWebFragment.documentLauncher;
                } else {
                    // A label matching none of the three entries launches nothing.
                    return;
                }
                // The intent is launched with null options through whichever launcher the branch
                // chose.
                launcher.launch(intent, null);
                return;
        }
    }
}
