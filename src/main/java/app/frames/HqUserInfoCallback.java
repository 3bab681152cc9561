/*
 * Handles the reply to the home-quarantine form submission and, on success, chains the symptom
 * upload. A successful reply reopens the screen's progress dialog, copies the eleven symptom
 * answers from the screen's symptoms object into a CheckoutCorona, and posts it with
 * CoronaSymptomsCallback as its listener. Without waiting for that reply, it shows a
 * non-cancelable dialog whose OK button runs FormSelectionListener's default case, which closes
 * the screen and opens FluCentersFrame. A failed reply shows its "sys_message" as a toast, and a
 * network error only dismisses the dialog and logs the body.
 */
package app.frames;

import android.app.AlertDialog;

import android.widget.Toast;
import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.HealthStatus.FormHomeQuarantinedFrame;
import in.gov.almerel.cova.R;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.model2.CoronaSymptom;
import app.api.models.CheckoutCorona;
import app.util.AppUtils;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

public final class HqUserInfoCallback implements JSONObjectRequestListener {
    /**
     * The screen whose progress dialog, preferences and symptoms these callbacks use.
     */
    public final FormHomeQuarantinedFrame activity;

    @Override
    public void onError(ANError error) {
        // The dialog shown by FormSelectionListener case 2 is dismissed first, so a network error
        // does not leave it up.
        this.activity.getProgressDialog().dismiss();
        if (error != null) {
            String str = error.getErrorBody();
            if (str != null) {
                AppUtils.logDebug(str);
            }
        }
    }

    public HqUserInfoCallback(FormHomeQuarantinedFrame formHomeQuarantinedFrame) {
        this.activity = formHomeQuarantinedFrame;
    }

    @Override
    public void onResponse(JSONObject response) {
        try {
            // It is dismissed before parsing, so a reply that then throws leaves no dialog behind.
            this.activity.getProgressDialog().dismiss();
            AppUtils.logDebug(String.valueOf(response));
            // A reply without a "response" key throws JSONException, which the catch passes on
            // unchanged.
            if (response != null && response.getInt("response") == 1) {
                FormHomeQuarantinedFrame frame = this.activity;
                // The dialog is shown again for the second request; CoronaSymptomsCallback
                // dismisses it when that reply or error arrives.
                frame.getProgressDialog().show();
                CheckoutCorona checkout = new CheckoutCorona(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
                // symptoms must be non-null; if it is null, the first check throws
                // UninitializedPropertyAccessException and nothing is posted.
                CoronaSymptom coronaSymptom = frame.symptoms;
                if (coronaSymptom != null) {
                    // Every later step re-reads frame.symptoms, so all eleven values come from
                    // whatever object the field holds at each read.
                    checkout.setHasInteracted(coronaSymptom.getHasInteracted());
                    CoronaSymptom coronaSymptom2 = frame.symptoms;
                    if (coronaSymptom2 != null) {
                        checkout.setHasTravelled(coronaSymptom2.getHasTravelled());
                        CoronaSymptom coronaSymptom3 = frame.symptoms;
                        if (coronaSymptom3 != null) {
                            checkout.setIsDifficultyBreathing(coronaSymptom3.getIsDifficultyBreathing());
                            CoronaSymptom coronaSymptom4 = frame.symptoms;
                            if (coronaSymptom4 != null) {
                                checkout.setIsSufferingCough(coronaSymptom4.getIsSufferingCough());
                                CoronaSymptom coronaSymptom5 = frame.symptoms;
                                if (coronaSymptom5 != null) {
                                    checkout.setIsSufferingFever(coronaSymptom5.getIsSufferingFever());
                                    CoronaSymptom coronaSymptom6 = frame.symptoms;
                                    if (coronaSymptom6 != null) {
                                        checkout.setIsLossOfTaste(coronaSymptom6.getIsLossOfTaste());
                                        CoronaSymptom coronaSymptom7 = frame.symptoms;
                                        if (coronaSymptom7 != null) {
                                            checkout.setIsLossOfSmell(coronaSymptom7.getIsLossOfSmell());
                                            CoronaSymptom coronaSymptom8 = frame.symptoms;
                                            if (coronaSymptom8 != null) {
                                                checkout.setIsDiarrhoea(coronaSymptom8.getIsDiarrhoea());
                                                CoronaSymptom coronaSymptom9 = frame.symptoms;
                                                if (coronaSymptom9 != null) {
                                                    checkout.setIsContactDetected(coronaSymptom9.getIsContactDetected());
                                                    CoronaSymptom coronaSymptom10 = frame.symptoms;
                                                    if (coronaSymptom10 != null) {
                                                        checkout.setIsFurtherContactCovid(coronaSymptom10.getIsFurtherContactCovid());
                                                        CoronaSymptom coronaSymptom11 = frame.symptoms;
                                                        if (coronaSymptom11 != null) {
                                                            checkout.setIsSoarThroat(coronaSymptom11.getIsSoarThroat());
                                                            // The JSON body is built only after all eleven
                                                            // fields are copied.
                                                            String json = new Gson().toJson(checkout);
                                                            Intrinsics.checkNotNullExpressionValue(json, "Gson().toJson(mCheckoutCorona)");
                                                            AppUtils.logDebug(json);
                                                            ANRequest.PostRequestBuilder builder = new ANRequest.PostRequestBuilder<>("https://api.example/api/cova/citizen/services/v1/insert-COVA-Symptoms");
                                                            byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
                                                            Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
                                                            builder.addByteBody(bytes);
                                                            builder.setPriority(Priority.HIGH);
                                                            // The token is read from the "userToken" preference,
                                                            // as in FormSelectionListener.
                                                            builder.addHeaders("Authorization", Intrinsics.stringPlus("Bearer ", frame.getPrefs().getString("userToken", "")));
                                                            builder.setContentType("application/json");
                                                            // The upload is asynchronous; the dialog below
                                                            // appears at once, so the user may leave the screen
                                                            // before the symptom reply arrives.
                                                            new ANRequest<>(builder).getAsJSONObject(new CoronaSymptomsCallback(frame));
                                                            AlertDialog.Builder builder11 = new AlertDialog.Builder(this.activity);
                                                            builder11.setMessage(this.activity.getString(R.string.after_quarantine));
                                                            // The dialog is made not cancelable on both the
                                                            // builder and the created dialog, so OK is the only
                                                            // way out; Back and outside taps do nothing.
                                                            builder11.setCancelable(false);
                                                            // Case 3 reaches FormSelectionListener's default
                                                            // branch, which finishes the screen and opens
                                                            // FluCentersFrame with districtId.
                                                            builder11.setPositiveButton(this.activity.getString(R.string.ok_), new FormSelectionListener(this.activity, 3));
                                                            AlertDialog alert11 = builder11.create();
                                                            Intrinsics.checkNotNullExpressionValue(alert11, "builder.create()");
                                                            alert11.setCancelable(false);
                                                            // The dialog is shown after the request is queued,
                                                            // so the symptom upload has started even if the user
                                                            // taps OK at once.
                                                            alert11.show();
                                                            return;
                                                        }
                                                        Intrinsics.throwUninitializedPropertyAccessException("rUserCoronaSymptom");
                                                        throw null;
                                                    }
                                                    Intrinsics.throwUninitializedPropertyAccessException("rUserCoronaSymptom");
                                                    throw null;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("rUserCoronaSymptom");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("rUserCoronaSymptom");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("rUserCoronaSymptom");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("rUserCoronaSymptom");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("rUserCoronaSymptom");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("rUserCoronaSymptom");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("rUserCoronaSymptom");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("rUserCoronaSymptom");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("rUserCoronaSymptom");
                throw null;
            } else if (response != null) {
                // A failure reply must carry "sys_message"; without it, getString throws and the
                // catch rethrows.
                String string = response.getString("sys_message");
                if (string != null) {
                    AppUtils.showToast(string, this.activity, Toast.LENGTH_LONG);
                }
            }
        } catch (Throwable thrown) {
            // Exceptions of any kind, checked ones included, leave onResponse unchanged.
            throw rethrow(thrown);
        }
    }

    // Throws checked exceptions as they are, without wrapping them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
