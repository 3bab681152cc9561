/*
 * On click, calls m(90) on the activity's u view and then setImageToWrapCropBounds(true), in that
 * order.
 */
package app.crop.controls;

import android.view.View;

import com.yalantis.ucrop.UCropActivity;

public class Rotate90ClickListener implements View.OnClickListener {
	public final UCropActivity activity;

	@Override
	public void onClick(View v) {
		activity.u.m(90);
		activity.u.setImageToWrapCropBounds(true);
	}

	public Rotate90ClickListener(UCropActivity activity) {
		this.activity = activity;
	}
}
