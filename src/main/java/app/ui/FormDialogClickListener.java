/*
 * Dialog button handler for the plasma volunteer form, with behaviour chosen by the action code
 * given at construction. Code 0 backs out of the form. Code 1 swaps the form for
 * PlasmaKendraFrame. Any other code refreshes the existing-disease label from the frame's
 * listOfExistingDisease. The frame serves as both Context and activity, so it must be alive when
 * the button is pressed. The which argument is ignored.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.xw.repo.VectorCompatTextView;

import app.util.AppUtils;
import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.Frames.PlasmaKendraFrame;
import in.gov.almerel.cova.R;

import java.util.List;

public final class FormDialogClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final FormVolunteerPlasmaFrame frame;

   public FormDialogClickListener(FormVolunteerPlasmaFrame frame, int action) {
      this.action = action;
      this.frame = frame;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (action) {
         case 0:
            {
               frame.onBackPressed();
               return;
            }
         case 1:
            {
               frame.startActivity(new Intent(frame, PlasmaKendraFrame.class));
               // Finishing after starting the next screen takes the form off the back stack, so
               // back from PlasmaKendraFrame does not return to it.
               frame.finish();
               AppUtils.overrideSlideTransition(frame);
               return;
            }
         default:
            {
               StringBuilder builder = new StringBuilder();
               List<String> listOfExistingDisease = frame.listOfExistingDisease;
               // Only the count is shown, not the names; for example, a list of three entries
               // gives the label 3 Selected.
               String selectedText = builder.append(listOfExistingDisease.size()).append(" Selected").toString();
               ((VectorCompatTextView) frame.findViewById(R.id.txtExistingDisease)).setText(selectedText);
               List<String> diseases = frame.listOfExistingDisease;
               AppUtils.logDebug(diseases.toString());
               return;
            }
      }
   }
}
