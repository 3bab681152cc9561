/*
 * Handles a click on an aspect ratio container: it reads the ratio from the container's first
 * child, applies it to the activity's u view, and makes the container the only selected one in C.
 */
package app.crop.controls;

import android.view.View;
import android.view.ViewGroup;

import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.widget.AspectRatioTextView;

import pa.a_2;

public class AspectRatioClickListener implements View.OnClickListener {
	public final UCropActivity activity;

	@Override
	public void onClick(View v) {
		final a_2 gestureCropImageView = activity.u;
		// Requires v to be a ViewGroup whose first child is an AspectRatioTextView; otherwise the
		// casts throw a ClassCastException.
		final AspectRatioTextView ratioTextView = (AspectRatioTextView) ((ViewGroup) v).getChildAt(0);

		// Only a click on a container that is already selected enters here; with r 4 and s 3 the
		// swap leaves r 3, s 4 and p 0.75.
		if (v.isSelected()) {
			// Swap the two sides of a non-zero ratio
			if (ratioTextView.p != 0) {
				float ratioX = ratioTextView.r;
				ratioTextView.r = ratioTextView.s;
				ratioTextView.s = ratioX;
				ratioTextView.p = (ratioTextView.r / ratioTextView.s);
			}
			ratioTextView.e();
		}

		gestureCropImageView.setTargetAspectRatio(ratioTextView.p);
		activity.u.setImageToWrapCropBounds(true);

		// Selection changes only on a first click, which is what lets the next click on the same
		// container reach the swap branch.
		if (!v.isSelected()) {
			for (ViewGroup cont : activity.C) {
				cont.setSelected(cont == v);
			}
		}
	}

	public AspectRatioClickListener(UCropActivity activity) {
		this.activity = activity;
	}
}
