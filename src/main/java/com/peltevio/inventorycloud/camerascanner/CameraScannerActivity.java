/*
 * Full-screen activity that scans a barcode with the back camera and returns the result to its
 * caller. onCreate hides the system bars, builds an ML Kit barcode scanner and starts the camera.
 * Once the CameraX provider is ready, bindCameraUseCases binds a preview to the view finder and an
 * image analysis whose CodeAnalyzer passes each frame to the scanner. The first detected value
 * goes back through setData as RESULT_OK under SCAN_RESULT. Camera or detection failures go
 * through cancelRequest as RESULT_CANCELED under ERROR_INFO, and both paths finish the activity.
 */
package com.peltevio.inventorycloud.camerascanner;

import android.app.Activity;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.common.InputImage;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraScannerActivity extends AppCompatActivity {

    private static final String TAG = CameraScannerActivity.class.getSimpleName();

    private ProcessCameraProvider cameraProvider;
    // Single thread on which image analysis runs
    private ExecutorService cameraExecutor;
    // Barcode detector reused for every analyzed frame
    private BarcodeScanner scanner;
    PreviewView viewFinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, because window features cannot be requested once content
        // is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        final WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // With the bars hidden on the next line, a swipe shows them only briefly over the content
        // instead of restoring them for good.
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars());
        setContentView(R.layout.activity_camera_scanner);
        viewFinder = findViewById(R.id.viewFinder);
        scanner = BarcodeScanning.getClient(
                new BarcodeScannerOptions.Builder()
                        .setBarcodeFormats(0) // all barcode formats
                        .build());
        // Camera start-up is asynchronous, so onCreate returns before any frame is analyzed.
        startCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cameraExecutor is created unconditionally in startCamera, which onCreate always calls,
        // so it is non-null here.
        cameraExecutor.shutdown();
        scanner.close();
    }

    /**
     * Start camera and listener for success/failure
     */
    private void startCamera() {
        // Analyzer callbacks run one at a time on this single thread.
        cameraExecutor = Executors.newSingleThreadExecutor();
        if (cameraExecutor != null) {
            ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(this);
            if (viewFinder != null) {
                // Posting defers the work to the UI thread's queue, after the view has been
                // attached, so its surface provider is available when binding.
                viewFinder.post(() -> {
                    cameraProviderFuture.addListener(() -> {
                        try {
                            cameraProvider = cameraProviderFuture.get();
                            bindCameraUseCases();
                        } catch (ExecutionException | InterruptedException e) {
                            // On failure nothing is bound, so the scan ends with RESULT_CANCELED.
                            e.printStackTrace();
                            cancelRequest("Camera initialization failed.");
                        }
                    }, ContextCompat.getMainExecutor(this));
                });
            }
        }
    }

    /**
     * Bind camera deatils
     */
    private void bindCameraUseCases() {
        try {
            if (cameraProvider == null) {
                Log.e(TAG, "Camera initialization failed.");
                cancelRequest("Camera initialization failed.");
                return;
            }
            // The Configuration of camera preview
            CameraSelector cameraSelector = new CameraSelector.Builder()
                    .requireLensFacing(CameraSelector.LENS_FACING_BACK) // For back camera
                    .build();
            Preview previewRule = new Preview.Builder()
                    .build();
            // The analyzer can then be assigned to the instance
            ImageAnalysis imageAnalysis = new ImageAnalysis.Builder().build();
            // analyze runs on cameraExecutor, not the main thread.
            imageAnalysis.setAnalyzer(cameraExecutor, new CodeAnalyzer());
            // Releases any use cases left from an earlier bind before binding the new ones.
            cameraProvider.unbindAll();
            // Binding to this activity makes CameraX open and close the camera as the activity
            // starts and stops.
            try {
                //  Binding the camera with Application lifecycle
                cameraProvider.bindToLifecycle(
                        this,
                        cameraSelector,
                        previewRule, imageAnalysis);
                // Attach the preview to preview view, aka View Finder
                previewRule.setSurfaceProvider(viewFinder.getSurfaceProvider());
            } catch (Exception exc) {
                // A failed bind ends the scan with RESULT_CANCELED and this message in ERROR_INFO.
                Log.e("", "Use case binding failed", exc);
                cancelRequest("Use case binding failed");
            }
        } catch (Exception e) {
            // Other exceptions are only logged, and the activity stays open.
            Log.e(TAG, e.getMessage());
        }

    }

    /**
     * @param message Error info returned to the caller when scanning is cancelled
     */
    public void cancelRequest(String message) {
        // Null when the provider future failed in startCamera, since cancelRequest is then reached
        // before cameraProvider is assigned.
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        Intent data = new Intent();
        data.putExtra(ScannerConstants.ERROR_INFO, message);
        setResult(Activity.RESULT_CANCELED, data);
        finish();
    }

    /**
     * @param result Get the scanned code if a code is scanned successfully
     */
    private void setData(String result) {
        // cameraProvider is set here because frames only arrive after binding; unbinding stops
        // further frames before the activity finishes.
        cameraProvider.unbindAll();
        Intent data = new Intent();
        data.putExtra(ScannerConstants.SCAN_RESULT, result);
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private class CodeAnalyzer implements ImageAnalysis.Analyzer {
        @Override
        public void analyze(ImageProxy imageProxy) {
            // Only plane 0's buffer is passed, read as NV21, together with the frame's rotation so
            // the detector can treat the image as upright.
            InputImage inputImage = InputImage.fromByteBuffer(
                    imageProxy.getPlanes()[0].getBuffer(),
                    imageProxy.getWidth(),
                    imageProxy.getHeight(),
                    imageProxy.getImageInfo().getRotationDegrees(),
                    ImageFormat.NV21
            );
            // Detection is asynchronous, so the listeners below run after analyze has returned.
            scanner.process(inputImage)
                    .addOnSuccessListener(barcodes -> {
                        // With no barcode the frame is just released and analysis goes on; with
                        // several, only the first is used.
                        if (barcodes.size() > 0) {
                            String result = barcodes.get(0).getDisplayValue();
                            Log.d("CodeAnalyzer.onSuccess", result);
                            setData(result);
                        }
                        // Closing the proxy in both listeners lets ImageAnalysis deliver the next
                        // frame, since by default it holds new frames until the current one is
                        // closed.
                        imageProxy.close();
                    })
                    .addOnFailureListener(e -> {
                        // Any detection error ends the scan with RESULT_CANCELED.
                        cancelRequest("Failure in image analysis");
                        imageProxy.close();
                    });
        }
    }
}
