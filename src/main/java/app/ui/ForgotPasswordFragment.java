/*
 * Inflates the forgot-password layout and then, in onViewCreated, builds a loader dialog and opens
 * the private preferences file. Both are stored in public fields before the click listeners are
 * attached. The listeners receive this fragment, so they can reach the loader and preferences
 * through it.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.AppUtils;

/**
 * Forgot-password screen. The back image gets SendOtpClickListener mode 0 and the verify
 * text gets mode 1.
 */
public final class ForgotPasswordFragment extends Fragment {
   /**
    * Left public and constant, so other classes can read it as a starting value without an
    * instance.
    */
   public static final int DEFAULT_STATE = 0;
   public Dialog loader;
   public SharedPreferences sharedPreferences;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      return inflater.inflate(in.gov.almerel.cova.R.layout.frame_forgot_password, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
      // The loader and preferences are assigned before any listener is attached, so no click can
      // reach this fragment while these fields are still unset.
      this.loader = AppUtils.createLoaderDialog(this.requireContext());
      SharedPreferences preferences = this.requireContext().getSharedPreferences("sharedPrefCova", Context.MODE_PRIVATE);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "requireContext().getSharedPreferences(Constants.csShared, Context.MODE_PRIVATE)");
      this.sharedPreferences = preferences;
      View rootView = this.getView();
      // getView here returns the view that onCreateView inflated, because onViewCreated runs only
      // after that view exists.
      ImageView backBtn = (ImageView) (rootView == null ? null : rootView.findViewById(in.gov.almerel.cova.R.id.imgBack));
      backBtn.setOnClickListener(new SendOtpClickListener(this, 0));
      rootView = this.getView();
      TextView verify = (TextView) (rootView != null ? rootView.findViewById(in.gov.almerel.cova.R.id.txtVerify) : null);
      verify.setOnClickListener(new SendOtpClickListener(this, 1));
   }
}
