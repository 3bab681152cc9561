// Stand-in for budiyev Code Scanner (com.budiyev.android:code-scanner): how the camera focuses.
package com.budiyev.android.codescanner;

public enum AutoFocusMode {
    SAFE, CONTINUOUS
}
