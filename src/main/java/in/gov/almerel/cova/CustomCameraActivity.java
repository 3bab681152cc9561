/*
 * Full-screen photo capture built on the legacy android.hardware.Camera API that hands one JPEG
 * back to its caller. The caller's extras give the output path ("file") and the camera index
 * ("camera-facing"). onResume opens that camera and onPause releases it, so the camera is held
 * only while the screen is in front. A preview size is applied once per opened camera, either in
 * onResume or in surfaceChanged through configurePreview, and isPreviewSizeSet stops the two from
 * choosing twice. The shutter saves through pictureCallback, which sets RESULT_OK and finishes,
 * and the switch button toggles between camera indices 0 and 1.
 */
package in.gov.almerel.cova;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CustomCameraActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView installs the window decor, because
        // calling it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.custom_camera_activity);

        // Read once here, this decides which of the two reopen paths the switch button takes.
        hasPermanentMenuKey = ViewConfiguration.get(getApplicationContext()).hasPermanentMenuKey();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // Without a "file" extra, outputFilePath stays null, and pictureCallback builds its
            // File from it, so callers must pass one. Without "camera-facing", cameraFacing keeps
            // its default of 0.
            if (bundle.containsKey("file"))
                outputFilePath = bundle.getString("file");
            if (bundle.containsKey("camera-facing"))
                cameraFacing = bundle.getInt("camera-facing");
        }

        previewHolder = ((SurfaceView) findViewById(R.id.preview)).getHolder();
        previewHolder.addCallback(surfaceCallback);
        previewHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        getDisplayOrientation();

    }

    public String logTag = "CustomCamera.class";

    @Override
    public void onResume() {
        super.onResume();

        try {
            // The camera is opened on every resume because onPause releases it. If open throws
            // (camera busy, bad index), the catch at the end only prints the error, leaving camera
            // null and no preview.
            camera = Camera.open(cameraFacing);
            getDisplayOrientation();

            ((ImageView) findViewById(R.id.shutter_button)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    // No capture happens while no camera is open, for example after a failed open.
                    if (camera == null) {
                        return;
                    }
                    Camera.Parameters p = camera.getParameters();
                    camera.setParameters(p);
                    try {
                        // Only the JPEG callback is passed. A RuntimeException from takePicture is
                        // printed, and the screen stays open for another try.
                        camera.takePicture(null, null, pictureCallback);
                    } catch (RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            });

            ((ImageView) findViewById(R.id.switch_button)).setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    Log.d(logTag, "switch called");
                    try {
                        // Without a permanent menu key, the new camera also gets a preview size
                        // chosen for the screen. With one, it only gets the orientation and the
                        // holder, so it keeps its default preview size.
                        if (!hasPermanentMenuKey) {
                            if (isPreviewing) {
                                camera.stopPreview();
                            }
                            camera.release();
                            camera = null;
                            // (cameraFacing + 1) % 2 alternates the index: 0 becomes 1, and 1
                            // becomes 2 % 2 = 0, so only indices 0 and 1 are ever used.
                            cameraFacing = (cameraFacing + 1) % 2;
                            camera = Camera.open(cameraFacing);

                            if (camera != null && previewHolder.getSurface() != null) {
                                camera.setPreviewDisplay(previewHolder);
                                Camera.Parameters parameters = camera.getParameters();
                                // display is first assigned later in onResume, but a click can
                                // only arrive after onResume has returned, so it is set by then.
                                Camera.Size size = chooseOptimalPreviewSize(parameters.getSupportedPreviewSizes(), display.getWidth(), display.getHeight());
                                if (size != null) {
                                    parameters.setPreviewSize(size.width, size.height);
                                    camera.setParameters(parameters);
                                    camera.setDisplayOrientation(getDisplayOrientation());
                                    isPreviewSizeSet = true;
                                }
                            }

                            if (camera != null) {
                                camera.startPreview();
                            }

                        } else {
                            if (isPreviewing) {
                                camera.stopPreview();
                            }
                            camera.release();
                            camera = null;
                            cameraFacing = (cameraFacing + 1) % 2;
                            camera = Camera.open(cameraFacing);
                            camera.setDisplayOrientation(getDisplayOrientation());
                            try {
                                camera.setPreviewDisplay(previewHolder);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            camera.startPreview();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // The switch handler and surfaceChanged both read the screen size from this display.
            display = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();

            // If the surface does not exist yet, size selection and the preview start wait for
            // surfaceChanged.
            if (camera != null && previewHolder.getSurface() != null) {
                camera.setPreviewDisplay(previewHolder);
                // onPause clears isPreviewSizeSet, so each newly opened camera gets its size
                // chosen again.
                if (!isPreviewSizeSet) {
                    Camera.Parameters parameters = camera.getParameters();
                    Camera.Size size = chooseOptimalPreviewSize(parameters.getSupportedPreviewSizes(), display.getWidth(), display.getHeight());
                    if (size != null) {
                        parameters.setPreviewSize(size.width, size.height);
                        camera.setParameters(parameters);
                        camera.setDisplayOrientation(getDisplayOrientation());
                        isPreviewSizeSet = true;
                    }
                }
            }

            // The preview starts only after a size is applied; otherwise surfaceChanged starts it
            // once configurePreview succeeds.
            if (isPreviewSizeSet && camera != null) {
                camera.startPreview();
                isPreviewing = true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is the camera index passed to Camera.open and Camera.getCameraInfo. It is 0 unless the
     * "camera-facing" extra or the switch button changes it.
     */
    public int cameraFacing;

    /**
     * Returns the clockwise degrees to pass to Camera.setDisplayOrientation so the preview matches
     * the current screen rotation. A front camera with sensor orientation 270 on a display rotated
     * 90 gives (270 + 90) % 360 = 0, then (360 - 0) % 360 = 0. A back camera with orientation 90
     * at rotation 0 gives (90 - 0 + 360) % 360 = 90.
     */
    public int getDisplayOrientation() {
        // See android.hardware.Camera.setDisplayOrientation for
        // documentation.
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraFacing, info);
        int rotation = getWindowManager().getDefaultDisplay()
                .getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        int result;
        // check the facing mode
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            // Front images are mirrored, so the rotation is taken the other way round; for
            // example, 90 becomes 270.
            result = (360 - result) % 360; // compensate the mirror
        } else { // back-facing
            // Adding 360 keeps the left operand non-negative, since Java's % keeps the sign.
            // Orientation 0 at rotation 270 gives (0 - 270 + 360) % 360 = 90 rather than -270.
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    @Override
    public void onPause() {

        // stopPreview runs only when the preview was started, and then the camera is released so
        // other apps can open it. Both flags are cleared so the next onResume chooses a size and
        // starts the preview again.
        if (camera != null) {
            if (isPreviewing) {
                camera.stopPreview();
            }
            camera.release();
        }
        camera = null;
        isPreviewing = false;
        isPreviewSizeSet = false;

        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * This is the path of the JPEG written by pictureCallback, and it is null unless the "file"
     * extra was given.
     */
    public String outputFilePath;

    public boolean hasPermanentMenuKey = false;

    public Display display;
    public SurfaceHolder previewHolder = null;
    public Camera camera = null;
    /**
     * This is true only after startPreview in onResume or surfaceChanged. It is checked before
     * each stopPreview and cleared in onPause.
     */
    public boolean isPreviewing = false;
    /**
     * This is true once a preview size has been applied to the currently open camera, which stops
     * configurePreview and onResume from choosing again.
     */
    public boolean isPreviewSizeSet = false;

    /**
     * Setup a surface for camera preview
     */
    public SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceCreated(SurfaceHolder holder) {
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
        }

        // This runs after the surface is created and on each size or format change. The width and
        // height arguments are ignored in favour of the display's size. Any failure in
        // configurePreview is printed, and the preview then starts only if a size was already set.
        public void surfaceChanged(SurfaceHolder holder, int format, int width,
                                   int height) {
            try {
                configurePreview(CustomCameraActivity.this, display.getWidth(), display.getHeight());
            } catch (Throwable t) {
                t.printStackTrace();
            }
            if (isPreviewSizeSet && camera != null) {
                camera.startPreview();
                isPreviewing = true;
            }
        }
    };

    /**
     * Configure preview to suite your needs
     */
    public static void configurePreview(CustomCameraActivity cca, int width, int height) throws IOException {

        // Picks the supported preview size with the largest area that fits within width by height
        // and applies it with the display orientation. With sizes 1920x1080, 1280x720 and 640x480
        // and a 1280x800 limit, 1920x1080 is too wide, and 1280x720 (area 921600) beats 640x480
        // (307200). If none fits, nothing is set, isPreviewSizeSet stays false, and surfaceChanged
        // does not start the preview.
        if (cca.camera != null && cca.previewHolder.getSurface() != null) {
            cca.camera.setPreviewDisplay(cca.previewHolder);

            Camera.Size bestSize = null;

            // If isPreviewSizeSet == true, there will be no need to search for the bestSize again
            if (!cca.isPreviewSizeSet) {
                Camera.Parameters parameters = cca.camera.getParameters();
                List<Camera.Size> sizeList = parameters.getSupportedPreviewSizes();
                for (Camera.Size s : sizeList) {
                    if (s.width <= width && s.height <= height) {
                        if (bestSize == null) {
                            bestSize = s;
                        } else {
                            int bestArea = bestSize.width * bestSize.height;
                            int newArea = s.width * s.height;
                            if (newArea > bestArea)
                                bestSize = s;
                        }
                    }
                }

                if (bestSize != null) {
                    parameters.setPreviewSize(bestSize.width, bestSize.height);
                    cca.camera.setParameters(parameters);
                    cca.camera.setDisplayOrientation(cca.getDisplayOrientation());
                    cca.isPreviewSizeSet = true;
                }
            }
        }
    }

    /**
     * Setup a picture when taking it
     */
    public Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {

        // Decodes the captured JPEG, rotates it by the sensor orientation, writes it to
        // outputFilePath at JPEG quality 100, and returns to the caller.
        public void onPictureTaken(byte[] imageData, Camera c) {

            File pictureFile = new File(outputFilePath);

            try {
                Bitmap bitmap = BitmapFactory.decodeByteArray(
                        imageData, 0, imageData.length);
                Camera.CameraInfo camInfo =
                        new Camera.CameraInfo();
                Camera.getCameraInfo(cameraFacing, camInfo);
                // Only the sensor orientation is used, not the display rotation. A sensor mounted
                // at 90 turns the bitmap 90 degrees clockwise however the device is held.
                int rotation = camInfo.orientation;
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();

                // Getting the rotation of the camera and rotating it in that
                // orientation

                Matrix mat = new Matrix();
                mat.setRotate(rotation);
                // A 90 or 270 degree matrix swaps width and height, so a 4000x3000 capture becomes
                // 3000x4000. Passing true filters the resampling.
                Bitmap mybitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h,
                        mat, true);

                // Saving the image in the file
                FileOutputStream fos = new FileOutputStream(pictureFile);
                // Writing the image in Bitmap.Compress.JPEG format
                mybitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.close();
                Intent backIntent = new Intent();
                // cameraFacing is compared with the facing constants (back is 0, front is 1), so
                // index 1 reports camera_face 1 and index 0 reports 0.
                if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT)
                    backIntent.putExtra("camera_face", 1);
                else if (cameraFacing == Camera.CameraInfo.CAMERA_FACING_BACK)
                    backIntent.putExtra("camera_face", 0);

                // This is always the string "0", because the sensor rotation is already applied to
                // the saved pixels.
                backIntent.putExtra("rotationInDegree", "0");
                setResult(Activity.RESULT_OK, backIntent);
                finish();
            } catch (FileNotFoundException e) {
                Log.d("Info", "File not found: " + e.getMessage());
            } catch (IOException e) {
                Log.d("TAG", "Error accessing file: " + e.getMessage());
            }
        }
    };

    /**
     * Picks a preview size whose width/height ratio is within 0.1 of the screen's height/width
     * ratio, preferring the height closest to screenHeight. If no size matches the ratio, the
     * closest height alone decides. For a 1080x1920 screen the target is 1920/1080 ≈ 1.78.
     * 1920x1080 (ratio 1.78, height gap 840) beats 1280x720 (ratio 1.78, gap 1200), and 640x480
     * (ratio 1.33) is skipped. Returns null for a null or empty list.
     */
    public final Camera.Size chooseOptimalPreviewSize(List<Camera.Size> sizes, int screenWidth, int screenHeight) {
        final double ASPECT_TOLERANCE = 0.1;
        double targetRatio = (double) screenHeight / screenWidth;

        if (sizes == null)
            return null;

        Camera.Size optimalSize = null;
        // Starting at Double.MAX_VALUE lets the first size that passes the ratio test win. The
        // strict < keeps the earlier of two sizes with equal gaps.
        double minDiff = Double.MAX_VALUE;

        for (Camera.Size size : sizes) {
            double aspectRatio = (double) size.width / size.height;
            if (Math.abs(aspectRatio - targetRatio) > ASPECT_TOLERANCE) continue;
            if (Math.abs(size.height - screenHeight) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - screenHeight);
            }
        }

        if (optimalSize == null) {
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - screenHeight) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - screenHeight);
                }
            }
        }
        return optimalSize;
    }

}
