/*
 * Handles the server's reply to a feedback submission sent from FeedbackDialog. Both callbacks
 * first dismiss the dialog's loader; if the loader is still null, they throw
 * UninitializedPropertyAccessException instead. A reply with response code 1 toasts a success
 * message and closes the dialog, and any other code toasts the server's sys_message. A network
 * error is logged and then starts MainActivity with requestFrom set to 1.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;

import android.widget.Toast;
import in.gov.almerel.cova.MainActivity;
import in.gov.almerel.cova.R;

import app.util.AppUtils;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FeedbackSubmitHandler implements JSONObjectRequestListener {
   public final FeedbackDialog owner;

   @Override
   public void onError(ANError apiError) {
      Dialog loader = this.owner.loader;
      if (loader != null) {
         loader.dismiss();
         if (apiError != null) {
            String message = apiError.getMessage();
            if (message != null) {
               AppUtils.logDebug(message);
            }
         }

         // The error path never closes the dialog or shows a toast; it moves straight to
         // MainActivity, even when apiError is null.
         this.owner.startActivity((new Intent(this.owner.requireContext(), MainActivity.class)).putExtra("requestFrom", 1));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("loader");
         throw null;
      }
   }

   @Override
   public void onResponse(JSONObject response) {
      try {
         Dialog loader = this.owner.loader;
         if (loader != null) {
            loader.dismiss();
            AppUtils.logDebug(String.valueOf(response));
            boolean success = false;
            // A reply without a "response" key makes getInt throw JSONException, which the outer
            // catch rethrows unchecked rather than treating as a failure.
            if (response != null && response.getInt("response") == 1) {
               success = true;
            }

            String message;
            if (success) {
               message = this.owner.getString(R.string.feedback_submitted_successfully);
               Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.feedback_submitted_successfully)");
               AppUtils.showToast(message, this.owner.requireContext());
               // dismissAllowingStateLoss lets the dialog close even after its state has been
               // saved, for example when the reply arrives while the app is in the background.
               this.owner.dismissAllowingStateLoss();
            } else if (response != null) {
               // getString throws JSONException when sys_message is absent. A null response skips
               // both branches, so only the loader is dismissed.
               message = response.getString("sys_message");
               if (message != null) {
                  AppUtils.showToast(message, this.owner.requireContext(), Toast.LENGTH_LONG);
               }
            }

            return;
         }

         Intrinsics.throwUninitializedPropertyAccessException("loader");
         throw null;
      } catch (Throwable e) {
         // The original throwable, JSONException included, is rethrown without wrapping, so it
         // escapes onResponse to whoever invoked the listener.
         throw sneakyThrow(e);
      }
   }

   public FeedbackSubmitHandler(FeedbackDialog owner) {
      this.owner = owner;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
