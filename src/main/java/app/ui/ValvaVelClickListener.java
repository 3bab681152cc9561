/*
 * Click handler for ValvaVelFrame, with behaviour chosen by the action code given at construction.
 * Code 0 goes back. Code 1 opens ValvaVelListFrame on top of the current screen. Any other code
 * shows a cancelable dialog listing the frame's pass type names, with a DialogClickHandler for the
 * frame handling the tapped entry.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.spinner.DialogClickHandler;
import in.gov.almerel.cova.Frames.ValvaVelFrame;
import in.gov.almerel.cova.Frames.ValvaVelListFrame;
import in.gov.almerel.cova.R;

public final class ValvaVelClickListener implements View.OnClickListener {
   public final int action;
   public final ValvaVelFrame frame;

   public ValvaVelClickListener(ValvaVelFrame frame, int action) {
      this.action = action;
      this.frame = frame;
   }

   @Override
   public final void onClick(View v) {
      switch (action) {
         case 0:
            {
               frame.onBackPressed();
               return;
            }
         case 1:
            {
               frame.startActivity(new Intent(frame, ValvaVelListFrame.class));
               return;
            }
         default:
            {
               AlertDialog.Builder builder = new AlertDialog.Builder(frame);
               builder.setTitle(frame.getString(R.string.select_pass_type));
               builder.setCancelable(true);
               // The names are copied into an array at click time, so later changes to
               // passTypeNames only show the next time the dialog opens, and an empty list gives a
               // dialog with no entries.
               builder.setItems(frame.passTypeNames.toArray(new String[0]), new DialogClickHandler(frame));
               builder.create();
               AlertDialog dialog = builder.create();
               dialog.setCancelable(true);
               dialog.show();
               return;
            }
      }
   }
}
