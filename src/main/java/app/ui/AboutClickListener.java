/*
 * Click handler for the about screen, where the action code given at construction picks the
 * behaviour. Code 0 sends a back press to the host activity. Any other code opens MainActivity
 * with two integer extras, requestFrom 3 and requestWeb 5.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import in.gov.almerel.cova.MainActivity;

public final class AboutClickListener implements View.OnClickListener {
   public final int action;
   public final AboutFrame fragment;

   public AboutClickListener(AboutFrame fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      switch (action) {
         case 0:
            {
               fragment.requireActivity().onBackPressed();
               return;
            }
         default:
            {
               // The fragment is used only as a source of a Context and as the starter, so it must
               // still be attached when the click arrives, or requireContext throws.
               fragment.startActivity(new Intent(fragment.requireContext(), MainActivity.class).putExtra("requestFrom", 3).putExtra("requestWeb", 5));
               return;
            }
      }
   }
}
