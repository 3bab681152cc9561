/*
 * Keeps a final reference to the UCropActivity it was built with, as an la.a_2 implementation.
 */
package app.crop.controls;

import com.yalantis.ucrop.UCropActivity;

import la.a_2;

public class CropActivityHolder implements a_2 {
	public final UCropActivity activity;

	public CropActivityHolder(UCropActivity activity) {
		this.activity = activity;
	}
}
