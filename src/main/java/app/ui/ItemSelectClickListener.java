/*
 * Single-choice dialog handler for the plasma form. The picked entry of items is copied into a
 * label: the blood group label for action 0 and the gender label for any other action. The dialog
 * is then closed.
 */
package app.ui;

import android.content.DialogInterface;

import com.xw.repo.VectorCompatTextView;

import in.gov.almerel.cova.Frames.FormVolunteerPlasmaFrame;
import in.gov.almerel.cova.R;

public final class ItemSelectClickListener implements DialogInterface.OnClickListener {
   public final int action;
   public final FormVolunteerPlasmaFrame frame;
   public final CharSequence[] items;

   public ItemSelectClickListener(FormVolunteerPlasmaFrame frame, CharSequence[] items, int action) {
      this.action = action;
      this.frame = frame;
      this.items = items;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (action) {
         case 0:
            {
               ((VectorCompatTextView) frame.findViewById(R.id.txtBloodGroup)).setText(items[which]);
               dialog.dismiss();
               return;
            }
         default:
            {
               ((VectorCompatTextView) frame.findViewById(R.id.txtSelectGender)).setText(items[which]);
               dialog.dismiss();
               return;
            }
      }
   }
}
