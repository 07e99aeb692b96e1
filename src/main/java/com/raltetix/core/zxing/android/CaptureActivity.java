package com.raltetix.core.zxing.android;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.raltetix.core.R;
import com.raltetix.core.zxing.decode.QRCodeDecoder;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The QR code scan screen. With the camera permission and a camera it shows the back camera's
 * preview and reads its frames one at a time off the main thread until a code is found; frames
 * can also be given to decodeFrame. The first code read ends the screen with RESULT_OK and its
 * text under "codedContent"; back ends it with RESULT_CANCELED. Needs the CAMERA permission
 * (asked here when missing; refused, the screen closes).
 */
public class CaptureActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    public static final String EXTRA_CODED_CONTENT = "codedContent";

    private static final int REQUEST_CAMERA_PERMISSION = 1;
    /** Pause before the next frame after one without a code. */
    private static final long FRAME_INTERVAL_MS = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final Runnable requestFrame = this::requestFrame;
    private SurfaceHolder surfaceHolder;
    private boolean surfaceReady = false;
    private Camera camera;
    private int frameWidth;
    private int frameHeight;
    private boolean finished = false;
    private TextView hintView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_capture);
        hintView = findViewById(R.id.capture_hint);
        findViewById(R.id.capture_back).setOnClickListener(v -> finish());
        SurfaceView preview = findViewById(R.id.capture_preview);
        surfaceHolder = preview.getHolder();
        surfaceHolder.addCallback(this);
        if (!hasCameraPermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        decoder.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) {
            return;
        }
        if (hasCameraPermission()) {
            openCamera();
        } else {
            Toast.makeText(this, "需要相机权限才能扫码", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private boolean hasCameraPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceReady = true;
        openCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceReady = false;
        closeCamera();
    }

    /** Opens the back camera into the preview once the surface, the permission and a camera are there. */
    private void openCamera() {
        if (camera != null || finished || !surfaceReady || !hasCameraPermission()) {
            return;
        }
        if (Camera.getNumberOfCameras() == 0) {
            hintView.setText("未检测到相机");
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                hintView.setText("未检测到相机");
                return;
            }
            Camera.Parameters parameters = camera.getParameters();
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            Camera.Size size = camera.getParameters().getPreviewSize();
            frameWidth = size.width;
            frameHeight = size.height;
            camera.setDisplayOrientation(displayOrientation());
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
            requestFrame();
        } catch (IOException | RuntimeException e) {
            closeCamera();
            hintView.setText("无法打开相机");
        }
    }

    private void closeCamera() {
        handler.removeCallbacks(requestFrame);
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Turns the preview upright for the way the screen is held. */
    private int displayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int degrees;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        return (info.orientation - degrees + 360) % 360;
    }

    private void requestFrame() {
        if (camera != null && !finished) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        int width = frameWidth;
        int height = frameHeight;
        decoder.execute(() -> {
            String text = QRCodeDecoder.decode(data, width, height);
            handler.post(() -> {
                if (text != null) {
                    onDecoded(text);
                } else {
                    handler.postDelayed(requestFrame, FRAME_INTERVAL_MS);
                }
            });
        });
    }

    /**
     * Reads a frame (NV21, or any buffer whose first width*height bytes are the luminance); a
     * code found ends the screen with its text.
     *
     * @return true when a code was found
     */
    public boolean decodeFrame(byte[] yuv, int width, int height) {
        String text = QRCodeDecoder.decode(yuv, width, height);
        if (text == null) {
            return false;
        }
        onDecoded(text);
        return true;
    }

    private void onDecoded(String text) {
        if (finished) {
            return;
        }
        finished = true;
        closeCamera();
        Intent result = new Intent();
        result.putExtra(EXTRA_CODED_CONTENT, text);
        setResult(RESULT_OK, result);
        finish();
    }
}
