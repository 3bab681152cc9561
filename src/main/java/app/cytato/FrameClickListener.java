/*
 * Routes taps on CytaToFrame views to navigation, with the behaviour fixed by the action code
 * given at construction. Each forward route starts a new activity on the frame and then sets a
 * slide transition, which has to come after startActivity to apply to that launch.
 */
package app.cytato;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import in.gov.almerel.cova.Frames.CytaTo.CytaToFrame;
import in.gov.almerel.cova.Frames.CytaTo.CytaToProfileFrame;
import in.gov.almerel.cova.Frames.CytaTo.CytaToQuizFrame;
import in.gov.almerel.cova.Frames.CytaTo.CytaToRegFrame;
import in.gov.almerel.cova.R;

import java.util.Objects;

/**
 * Click handler for CytaToFrame. `action` selects the behaviour: 0 goes back, 1 opens
 * profile or registration, and any other value opens the quiz.
 */
public final class FrameClickListener implements View.OnClickListener {
    public final int action;
    public final CytaToFrame frame;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Going back sets no custom transition, unlike the forward routes below.
                frame.onBackPressed();
                return;
            case 1: {
                // The label on the request button picks the target: when it equals the my_profile
                // string the user goes to CytaToProfileFrame, and any other label leads to
                // CytaToRegFrame.
                TextView registerButtonTextView = (TextView) frame.findViewById(R.id.txtRequest);
                Intent intent = Objects.equals(registerButtonTextView.getText(), frame.getString(R.string.my_profile))
                        ? new Intent(frame, CytaToProfileFrame.class)
                        : new Intent(frame, CytaToRegFrame.class);
                frame.startActivity(intent);
                frame.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
            }
            default:
                frame.startActivity(new Intent(frame, CytaToQuizFrame.class));
                frame.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
                return;
        }
    }

    public FrameClickListener(CytaToFrame frame, int action) {
        this.action = action;
        this.frame = frame;
    }
}
