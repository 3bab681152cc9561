// Stand-in for budiyev Code Scanner (com.budiyev.android:code-scanner): receives camera or decoder failures.
package com.budiyev.android.codescanner;

import androidx.annotation.NonNull;

public interface ErrorCallback {
    void onError(@NonNull Throwable thrown);
}
