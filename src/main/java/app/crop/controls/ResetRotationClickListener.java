/*
 * On click, passes the negated current angle of the activity's u view to m, then calls
 * setImageToWrapCropBounds(true); when getCurrentAngle returns 30, it passes -30.
 */
package app.crop.controls;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class ResetRotationClickListener implements View.OnClickListener {
	public final UCropActivity activity;

	@Override
	public void onClick(View v) {
		activity.u.m(-activity.u.getCurrentAngle());
		activity.u.setImageToWrapCropBounds(true);
	}

	public ResetRotationClickListener(UCropActivity activity) {
		this.activity = activity;
	}
}
