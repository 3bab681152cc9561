/*
 * Handles the server's reply after SelfInspectionFrame submits a self-inspection report. Both
 * callbacks dismiss the frame's progress dialog. A reply with response 1 toasts success, clears
 * the form, resets the selected family member and reloads the home isolation data through
 * fetchHomeIsolation. Any other code toasts the server's sys_message and leaves the form as
 * filled. Network errors are only logged.
 */
package app.ui;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import android.widget.Toast;
import in.gov.almerel.cova.Frames.SelfInspectionFrame;
import in.gov.almerel.cova.R;

import app.util.AppUtils;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.error.ANError;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class SelfInspectionResponseHandler implements JSONObjectRequestListener {
   public final SelfInspectionFrame frame;

   @Override
   public void onError(ANError apiError) {
      // No try block surrounds this callback, and it shows no toast, so the user sees only the
      // dialog closing when a network error occurs.
      this.frame.getProgressDialog().dismiss();
      if (apiError != null) {
         String message = apiError.getMessage();
         if (message != null) {
            AppUtils.logDebug(message);
         }
      }

   }

   @Override
   public void onResponse(JSONObject response) {
      try {
         this.frame.getProgressDialog().dismiss();
         AppUtils.logDebug(String.valueOf(response));
         boolean success = false;
         // A reply without a response key makes getInt throw JSONException, which is rethrown
         // unchecked below, so the form reset is skipped.
         if (response != null && response.getInt("response") == 1) {
            success = true;
         }

         String message;
         SelfInspectionFrame inspectionFrame;
         if (success) {
            message = this.frame.getString(R.string.report_submitted_successfully);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.report_submitted_successfully)");
            AppUtils.showToast(message, this.frame);
            // The reset covers three number fields, five checkboxes, the remarks box and the
            // member label, which returns to its prompt text.
            inspectionFrame = this.frame;
            ((EditText)inspectionFrame.findViewById(R.id.edtCurrentTemp)).getText().clear();
            ((EditText)inspectionFrame.findViewById(R.id.edtSpo2)).getText().clear();
            ((EditText)inspectionFrame.findViewById(R.id.edtPulseRate)).getText().clear();
            ((CheckBox)inspectionFrame.findViewById(R.id.checkDoctorCall)).setChecked(false);
            ((CheckBox)inspectionFrame.findViewById(R.id.checkLossOfSmellTaste)).setChecked(false);
            ((CheckBox)inspectionFrame.findViewById(R.id.checkFlu)).setChecked(false);
            ((CheckBox)inspectionFrame.findViewById(R.id.checkRespiratory)).setChecked(false);
            ((CheckBox)inspectionFrame.findViewById(R.id.checkComorbidities)).setChecked(false);
            ((EditText)inspectionFrame.findViewById(R.id.edtRemarks)).getText().clear();
            ((TextView)inspectionFrame.findViewById(R.id.txtMember)).setText(inspectionFrame.getString(R.string.select_family_member));
            inspectionFrame.selectedMember = "";
            // The member id returns to "0" rather than empty, while the member name returns to an
            // empty string.
            inspectionFrame.selectedMemberId = "0";
            // This runs last, after the toast and the reset; an exception here is rethrown
            // unchecked by the catch below.
            this.frame.fetchHomeIsolation();
         } else if (response != null) {
            // getString throws JSONException when sys_message is absent, and a null response skips
            // both branches.
            message = response.getString("sys_message");
            if (message != null) {
               AppUtils.showToast(message, this.frame, Toast.LENGTH_LONG);
               return;
            }
         }
      } catch (Throwable e) {
         // The original throwable is rethrown without wrapping, so it escapes onResponse to
         // whoever invoked the listener.
         throw sneakyThrow(e);
      }

   }

   public SelfInspectionResponseHandler(SelfInspectionFrame frame) {
      this.frame = frame;
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
