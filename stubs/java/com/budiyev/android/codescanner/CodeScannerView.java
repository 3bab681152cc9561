// Stand-in for budiyev Code Scanner (com.budiyev.android:code-scanner): the view the camera preview is shown in,
// usable in layouts. This host has no camera, so it stays an empty frame.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
