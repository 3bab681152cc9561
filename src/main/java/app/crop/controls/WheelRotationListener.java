/*
 * Forwards wheel callbacks to the activity's u view. Callback a passes delta divided by 42 to m,
 * so a delta of 84 becomes 2.0; b requests wrapping to crop bounds, and c calls k.
 */
package app.crop.controls;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.HorizontalProgressWheelView;

public class WheelRotationListener implements HorizontalProgressWheelView.a_2 {
	public final UCropActivity activity;

	@Override
	public void a(float delta, float totalDistance) {
		activity.u.m(delta / 42.0F);
	}

	@Override
	public void b() {
		activity.u.setImageToWrapCropBounds(true);
	}

	@Override
	public void c() {
		activity.u.k();
	}

	public WheelRotationListener(UCropActivity activity) {
		this.activity = activity;
	}
}
