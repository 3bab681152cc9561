/*
 * Counts down the OTP resend wait on a TestStatusFrame, showing the seconds left in txtResendOtp
 * every second. When the wait ends, that label turns back into an enabled resend link in
 * colorAccent.
 */
package app.frames;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.gov.almerel.cova.Frames.HealthStatus.TestStatusFrame;
import in.gov.almerel.cova.R;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OtpCountDownTimer extends CountDownTimer {
	public OtpCountDownTimer(TestStatusFrame frame, long millisInFuture) {
		super(millisInFuture, 1000);
		this.frame = frame;
	}
	@SuppressLint("SetTextI18n")
	@Override
	public void onTick(long millisUntilFinished) {
		TestStatusFrame frame = this.frame;
		// Integer division drops the remainder, so 45,900 ms left shows "00:45". Values under 10
		// are not padded, so 5,000 ms shows "00:5".
		long i = millisUntilFinished / 1000;
		Objects.requireNonNull(frame);
		TextView textView = (TextView)frame.findViewById(R.id.txtResendOtp);
		// A missing label is skipped instead of failing the tick.
		if(textView != null)
			((TextView)this.frame.findViewById(R.id.txtResendOtp)).setText(Intrinsics.stringPlus("00:", Long.valueOf(i)));
	}
	@Override
	public void onFinish() {
		TextView textView = (TextView)this.frame.findViewById(R.id.txtResendOtp);
		if(textView != null){
			((TextView)this.frame.findViewById(R.id.txtResendOtp)).setText(this.frame.getString(R.string.resend_otp));
			((TextView)this.frame.findViewById(R.id.txtResendOtp)).setTextColor(ContextCompat.getColor(this.frame, R.color.colorAccent));
			((TextView)this.frame.findViewById(R.id.txtResendOtp)).setEnabled(true);
		}
	}
	private final TestStatusFrame frame;
}
