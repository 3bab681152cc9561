/*
 * Handles taps on CytaToQuizFrame. Codes 0 and 1 both close the screen with a slide transition,
 * and any other code asks the user to confirm submitting the quiz.
 */
package app.cytato;

import android.app.AlertDialog;
import android.view.View;

import com.google.gson.Gson;

import in.gov.almerel.cova.Frames.CytaTo.CytaToQuizFrame;
import in.gov.almerel.cova.R;

import app.dashboard2.DialogButtonListener;
import app.spinner.DialogClickHandler;
import app.util.AppUtils;

public final class QuizClickListener implements View.OnClickListener {
    public final int action;
    public final CytaToQuizFrame quizFrame;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                quizFrame.onBackPressed();
                quizFrame.overridePendingTransition(
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                );
                return;
            case 1:
                quizFrame.onBackPressed();
                quizFrame.overridePendingTransition(
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                );
                return;
            default: {
                // The current answers in listResponse are logged as JSON at tap time, before the
                // confirmation dialog opens.
                String json = new Gson().toJson(quizFrame.listResponse);
                AppUtils.logDebug(json);

                AlertDialog.Builder builder = new AlertDialog.Builder(quizFrame);
                builder.setTitle(quizFrame.getString(R.string.are_you_sure_submit_quiz));
                builder.setCancelable(true);
                builder.setIcon(R.drawable.ic_about);
                // Confirming passes control to DialogClickHandler, built with the quiz frame.
                // Cancelling uses the shared DialogButtonListener.OK, so this listener submits
                // nothing itself.
                builder.setPositiveButton(
                        quizFrame.getString(R.string.confirm),
                        new DialogClickHandler(quizFrame)
                );
                builder.setNegativeButton(
                        quizFrame.getString(R.string.cancel),
                        DialogButtonListener.OK
                );
                AlertDialog dialog = builder.create();
                // Cancelable is set on both the builder and the dialog, which lets the back key
                // close the prompt without an answer.
                dialog.setCancelable(true);
                dialog.show();
                return;
            }
        }
    }

    public QuizClickListener(CytaToQuizFrame quizFrame, int action) {
        this.action = action;
        this.quizFrame = quizFrame;
    }
}
