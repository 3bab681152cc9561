/*
 * About screen fragment. onCreateView inflates frame_about, and onViewCreated then wires its views
 * once that layout exists. The back image gets AboutClickListener action 0 and the privacy policy
 * text gets action 1. The version label is filled from a fixed string.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.gov.almerel.cova.R;

import java.util.regex.Pattern;

public final class AboutFrame extends Fragment {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      // The root is fetched again before each lookup; if getView returned null, the cast gives
      // null and the following setter call throws NullPointerException.
      View rootView = this.getView();
      ((ImageView)(rootView == null ? null : rootView.findViewById(R.id.imgBack))).setOnClickListener(new AboutClickListener(this, 0));
      // A host containing a digit marks a staging build
      String versionText = Pattern.matches(".*\\d.*", "https://backend.example") ? "1.3.65 stg" : "1.3.65";
      rootView = this.getView();
      ((TextView)(rootView == null ? null : rootView.findViewById(R.id.txtAppVersion))).setText(versionText);
      rootView = this.getView();
      ((TextView)(rootView != null ? rootView.findViewById(R.id.txtPrivacyPolicy) : null)).setOnClickListener(new AboutClickListener(this, 1));
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.frame_about, container, false);
   }
}
