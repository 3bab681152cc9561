// Stand-in for budiyev Code Scanner (com.budiyev.android:code-scanner): SINGLE stops the preview after the first
// decoded code, CONTINUOUS keeps decoding, PREVIEW only shows the camera.
package com.budiyev.android.codescanner;

public enum ScanMode {
    SINGLE, CONTINUOUS, PREVIEW
}
