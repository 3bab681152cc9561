/*
 * Maps wheel callbacks onto the activity's u view, scaling around the centre of its z rectangle,
 * with b and c handled as in the rotation listener.
 */
package app.crop.controls;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class WheelScaleListener implements HorizontalProgressWheelView.a_2 {
	public final UCropActivity activity;

	@Override
	public void a(float delta, float totalDistance) {
		if (delta > 0) {
			// The step per unit of delta is (max - min) / 15000; with max 10, min 1, delta 1500
			// and current scale 2, the target passed to n is 2.9.
			activity.u.n(
				activity.u.getCurrentScale() + delta * ((activity.u.getMaxScale() - activity.u.getMinScale()) / 15000),
				activity.u.z.centerX(),
				activity.u.z.centerY());
		} else {
			float scale = activity.u.getCurrentScale() + delta
			* ((activity.u.getMaxScale() - activity.u.getMinScale()) / 15000);
			// Zoom out only while the target scale stays within the minimum
			if (scale >= activity.u.getMinScale()) {
				// Here h gets a ratio rather than a target: current scale 2 and delta -1500 give
				// 1.1, so 0.55 is passed. A zero delta also lands in this branch and gives a ratio
				// of 1.
				activity.u.h(scale / activity.u.getCurrentScale(), activity.u.z.centerX(), activity.u.z.centerY());
			}
		}
	}

	@Override
	public void b() {
		activity.u.setImageToWrapCropBounds(true);
	}

	@Override
	public void c() {
		activity.u.k();
	}

	public WheelScaleListener(UCropActivity activity) {
		this.activity = activity;
	}
}
