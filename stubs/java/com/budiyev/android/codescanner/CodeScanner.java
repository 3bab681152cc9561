// Stand-in for budiyev Code Scanner (com.budiyev.android:code-scanner). The camera is a device, so the camera, format,
// focus, flash and error settings have nothing to act on; the scan mode and the preview state are kept, and
// decode(Result) stands for the camera's decode step: a decoded ZXing Result goes to the decode callback as the
// camera would send it. Only what the app calls; not served by a registry.
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CodeScanner {
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));
    public static final int CAMERA_BACK = -1;

    private ScanMode scanMode = ScanMode.SINGLE;
    @Nullable
    private DecodeCallback decodeCallback;
    private boolean previewActive;

    /** A scanner showing its preview in the view; the camera opens with startPreview(). */
    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
    }

    public void setCamera(int cameraId) {
    }

    public void setFormats(@NonNull List<BarcodeFormat> formats) {
    }

    public void setAutoFocusMode(@NonNull AutoFocusMode autoFocusMode) {
    }

    public void setScanMode(@NonNull ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
    }

    public void setFlashEnabled(boolean flashEnabled) {
    }

    public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setErrorCallback(@Nullable ErrorCallback errorCallback) {
    }

    /** Starts the camera preview; while it runs, decoded frames reach the decode callback. */
    public void startPreview() {
        previewActive = true;
    }

    /** Stops the preview and lets the camera go. */
    public void releaseResources() {
        previewActive = false;
    }

    /**
     * The end of the camera's decode step: a decoded code reaches the decode callback, while the preview runs and
     * the scan mode decodes; in {@link ScanMode#SINGLE} the preview stops after it.
     */
    public void decode(@NonNull Result result) {
        DecodeCallback callback = decodeCallback;
        if (!previewActive || scanMode == ScanMode.PREVIEW || callback == null) {
            return;
        }
        if (scanMode == ScanMode.SINGLE) {
            previewActive = false;
        }
        // The callback runs on whichever thread called decode. The library calls its decode
        // callback from its own background decoder thread, so UI work there has to be moved to the
        // main thread.
        callback.onDecoded(result);
    }
}
