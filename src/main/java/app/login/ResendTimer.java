/*
 * Counts down the wait before an OTP can be resent, ticking once per second. Each tick stores the
 * whole seconds left in the fragment's timeRemaining and shows them in txtTimer. On finish the
 * same view switches to the resend prompt in the accent colour and is enabled again.
 */
package app.login;

import android.os.CountDownTimer;
import android.widget.TextView;

import in.gov.almerel.cova.R;

public final class ResendTimer extends CountDownTimer {

    public final OtpVerificationFragment fragment;

    @Override
    public void onFinish() {

        // The timer runs independently of the view, so the view or txtTimer may be absent when it
        // fires, and the update is then skipped.
        if (fragment.getView() != null && fragment.getView().findViewById(R.id.txtTimer) != null) {

            ((TextView) fragment.getView().findViewById(R.id.txtTimer)).setText(fragment.getString(R.string.resend_otp));
            ((TextView) fragment.getView().findViewById(R.id.txtTimer)).setTextColor(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), R.color.colorAccent));
            ((TextView) fragment.getView().findViewById(R.id.txtTimer)).setEnabled(true);

        }
    }

    @Override
    public void onTick(long millisUntilFinished) {

        // Integer division truncates, so 42900 ms left gives 42, shown as "00:42".
        fragment.timeRemaining = millisUntilFinished / 1000;

        if (fragment.getView() != null && fragment.getView().findViewById(R.id.txtTimer) != null) {

            ((TextView) fragment.getView().findViewById(R.id.txtTimer)).setText(String.valueOf("00:").concat(String.valueOf(fragment.timeRemaining)));

        }
    }

    public ResendTimer(OtpVerificationFragment mFragment, long millisInFuture) {
        // The interval is fixed at 1000 ms, and counting starts only once start() is called on the
        // instance.
        super(millisInFuture, 1000);
        this.fragment = mFragment;
    }
}
