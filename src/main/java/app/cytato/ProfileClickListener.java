/*
 * Dispatches taps on CytaToProfileFrame views by a fixed action code: going back, sharing the
 * referral code, opening the quiz, choosing an image source, or downloading a medal certificate.
 * Certificate taps read the score texts that ScoreFetchCallback writes, and a text of "0" means
 * there is nothing to download.
 */
package app.cytato;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import in.gov.almerel.cova.Frames.CytaTo.CytaToProfileFrame;
import in.gov.almerel.cova.Frames.CytaTo.CytaToQuizFrame;
import in.gov.almerel.cova.R;

import java.util.Objects;

public final class ProfileClickListener implements View.OnClickListener {
    public final int action;
    public final CytaToProfileFrame profileFrame;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                profileFrame.onBackPressed();
                // The slide transition is set right after onBackPressed so that it applies to this
                // screen closing.
                profileFrame.overridePendingTransition(
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                );
                return;
            case 1:
                // An empty referral code leaves nothing to share, so the tap is ignored; otherwise
                // a plain-text message with the code and user name goes to the system share
                // chooser.
                if (!Objects.equals(profileFrame.referralCode, "")) {
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            "Fight COVID-19 and become a Mission Fateh Warrior. Download COVA Punjab App and register using my referral code as: " + profileFrame.referralCode + " and referrer name as: " + profileFrame.userName
                                    + ". Click here to install now: https://bit.ly/cova-app"
                    );
                    sendIntent.setType("text/plain");
                    profileFrame.startActivity(Intent.createChooser(sendIntent, "Send Via"));
                }
                return;
            case 2:
                profileFrame.startActivity(new Intent(profileFrame, CytaToQuizFrame.class));
                profileFrame.overridePendingTransition(
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                );
                return;
            case 3:
                // Actions 3 and 4 open the same image-source dialog and differ only in the request
                // code handed to it, 1201 or 1202.
                profileFrame.showImageSourceDialog(1201);
                return;
            case 4:
                profileFrame.showImageSourceDialog(1202);
                return;
            case 5:
                // Actions 5 to 7 and the default map gold, silver, bronze and diamond to
                // certificate types 1 to 4. For example, a gold text of "0" skips the download,
                // while "2" requests type 1.
                if (!Objects.equals(((TextView) profileFrame.findViewById(R.id.txtGoldScore)).getText().toString(), "0"))
                    profileFrame.downloadCertificate(1);
                return;
            case 6:
                if (!Objects.equals(((TextView) profileFrame.findViewById(R.id.txtSilverScore)).getText().toString(), "0"))
                    profileFrame.downloadCertificate(2);
                return;
            case 7:
                if (!Objects.equals(((TextView) profileFrame.findViewById(R.id.txtBronzeScore)).getText().toString(), "0"))
                    profileFrame.downloadCertificate(3);
                return;
            default:
                if (!Objects.equals(((TextView) profileFrame.findViewById(R.id.txtDiamondScore)).getText().toString(), "0"))
                    profileFrame.downloadCertificate(4);
                return;
        }
    }

    public ProfileClickListener(CytaToProfileFrame profileFrame, int action) {
        this.action = action;
        this.profileFrame = profileFrame;
    }
}
