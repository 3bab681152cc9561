// Stand-in for budiyev Code Scanner (com.budiyev.android:code-scanner). The camera is a device, so this keeps the
// settings the app makes and the preview state; decode(...) stands for the camera's decode step: a frame (or an
// already decoded ZXing Result) goes to the decode callback as the camera would send it. Only what the app calls;
// not served by a registry.
package com.budiyev.android.codescanner;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class CodeScanner {
    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));
    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    private int camera = CAMERA_BACK;
    private List<BarcodeFormat> formats = ALL_FORMATS;
    private AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
    private ScanMode scanMode = ScanMode.SINGLE;
    private boolean autoFocusEnabled = true;
    private boolean flashEnabled;
    @Nullable
    private DecodeCallback decodeCallback;
    @Nullable
    private ErrorCallback errorCallback;
    private boolean previewActive;

    /** A scanner showing its preview in the view; the camera opens with startPreview(). */
    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView view) {
    }

    public void setCamera(int cameraId) {
        camera = cameraId;
    }

    public int getCamera() {
        return camera;
    }

    public void setFormats(@NonNull List<BarcodeFormat> formats) {
        this.formats = formats;
    }

    @NonNull
    public List<BarcodeFormat> getFormats() {
        return formats;
    }

    public void setAutoFocusMode(@NonNull AutoFocusMode autoFocusMode) {
        this.autoFocusMode = autoFocusMode;
    }

    @NonNull
    public AutoFocusMode getAutoFocusMode() {
        return autoFocusMode;
    }

    public void setScanMode(@NonNull ScanMode scanMode) {
        this.scanMode = scanMode;
    }

    @NonNull
    public ScanMode getScanMode() {
        return scanMode;
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        this.autoFocusEnabled = autoFocusEnabled;
    }

    public boolean isAutoFocusEnabled() {
        return autoFocusEnabled;
    }

    public void setFlashEnabled(boolean flashEnabled) {
        this.flashEnabled = flashEnabled;
    }

    public boolean isFlashEnabled() {
        return flashEnabled;
    }

    public void setDecodeCallback(@Nullable DecodeCallback decodeCallback) {
        this.decodeCallback = decodeCallback;
    }

    public void setErrorCallback(@Nullable ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    /** Starts the camera preview; while it runs, decoded frames reach the decode callback. */
    public void startPreview() {
        previewActive = true;
    }

    /** Stops the preview and lets the camera go. */
    public void releaseResources() {
        previewActive = false;
    }

    public boolean isPreviewActive() {
        return previewActive;
    }

    /**
     * The camera's decode step for one frame: the luminance plane (one byte a pixel, row after row) goes through
     * ZXing with the formats set; a code found goes on as {@link #decode(Result)}. Returns whether one was found.
     */
    public boolean decode(@NonNull byte[] luminance, int width, int height) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false);
        try {
            return decode(reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))));
        } catch (NotFoundException e) {
            return false;
        } catch (RuntimeException e) {
            ErrorCallback callback = errorCallback;
            if (callback != null) {
                callback.onError(e);
            }
            return false;
        }
    }

    /**
     * The end of the camera's decode step: a decoded code reaches the decode callback, while the preview runs and
     * the scan mode decodes; in {@link ScanMode#SINGLE} the preview stops after it. Returns whether it was passed on.
     */
    public boolean decode(@NonNull Result result) {
        DecodeCallback callback = decodeCallback;
        if (!previewActive || scanMode == ScanMode.PREVIEW || callback == null) {
            return false;
        }
        if (scanMode == ScanMode.SINGLE) {
            previewActive = false;
        }
        callback.onDecoded(result);
        return true;
    }
}
