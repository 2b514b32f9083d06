/*
 * Replaces CameraX and ML Kit barcode scanning under Robolectric, so a test decides what a scan
 * finds by setting the static scene string. setAnalyzer on an ImageAnalysis records its executor
 * and analyzer. bindToLifecycle then builds one frame per ImageAnalysis from scene and runs that
 * analyzer on it, so the analyzer must be set and scene assigned before binding. frame writes the
 * code's bytes at the start of a zero-filled NV21 buffer. The scanner returned by getClient reads
 * bytes from the image's buffer up to the first zero and answers with one barcode, or with an
 * empty list when the first byte is zero.
 */
package com.peltevio.inventorycloud.jobs;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.lifecycle.LifecycleCameraProviderImpl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in of the device's camera and of the ML Kit barcode scanner, a device and a native detector this host
 * lacks (Robolectric shadows). The camera delivers one frame to the bound ImageAnalysis analyzer: an NV21 buffer
 * whose first bytes hold the code in front of the lens ({@link #scene}, zero-ended); the scanner reads a code
 * back out of such a frame and finds none in a blank one.
 */
public final class ShadowCameraScanner {
    /** What the camera sees: the code printed in front of it, or empty for no code. */
    public static String scene = "";

    /**
     * Width and height of every frame; an NV21 buffer of 32 by 32 takes 32*32*3/2 = 1536 bytes, so
     * scene may be at most 1536 ISO-8859-1 bytes, and a longer one makes put throw
     * BufferOverflowException.
     */
    private static final int SIZE = 32;

    /**
     * Not instantiable; only the nested shadows and the static scene are used.
     */
    private ShadowCameraScanner() {
    }

    /**
     * Shadow of ProcessCameraProvider: no camera hardware is involved, and binding delivers the
     * frame directly.
     */
    @Implements(ProcessCameraProvider.class)
    public static class ShadowProcessCameraProvider {
        @Implementation
        protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            // Completed future, so a listener added by the caller runs as soon as its executor
            // does; the provider is constructed directly around a new LifecycleCameraProviderImpl.
            return Futures.immediateFuture(ReflectionHelpers.callConstructor(ProcessCameraProvider.class,
                    ClassParameter.from(LifecycleCameraProviderImpl.class, new LifecycleCameraProviderImpl())));
        }

        /** Opens the back camera: each analysis use case gets one frame on its executor. */
        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            // Use cases other than ImageAnalysis, such as a preview, are ignored.
            for (UseCase useCase : useCases) {
                if (useCase instanceof ImageAnalysis) {
                    // The shadow holds what setAnalyzer stored; if setAnalyzer was never called,
                    // executor is null and execute throws NullPointerException.
                    ShadowImageAnalysis analysis = Shadow.extract(useCase);
                    // The frame is built from scene at bind time, so a later change to scene
                    // reaches only the next bind.
                    ImageProxy frame = frame(scene);
                    // One frame per bind; a second scan needs a second bindToLifecycle.
                    analysis.executor.execute(() -> analysis.analyzer.analyze(frame));
                }
            }
            // No Camera object exists, so callers receive null.
            return null;
        }

        /**
         * Nothing is held per binding, so unbinding has nothing to release.
         */
        @Implementation
        protected void unbindAll() {
        }
    }

    @Implements(ImageAnalysis.class)
    public static class ShadowImageAnalysis {
        /**
         * Set only by setAnalyzer and read by bindToLifecycle; null until then.
         */
        Executor executor;
        ImageAnalysis.Analyzer analyzer;

        @Implementation
        protected void setAnalyzer(Executor executor, ImageAnalysis.Analyzer analyzer) {
            this.executor = executor;
            this.analyzer = analyzer;
        }
    }

    @Implements(BarcodeScanning.class)
    public static class ShadowBarcodeScanning {
        @Implementation
        protected static BarcodeScanner getClient(BarcodeScannerOptions options) {
            // Dynamic proxy that ignores the options: process decodes its first argument, and
            // every other method, close included, returns null.
            return (BarcodeScanner) Proxy.newProxyInstance(BarcodeScanner.class.getClassLoader(),
                    new Class<?>[] {BarcodeScanner.class}, (proxy, method, args) ->
                            "process".equals(method.getName()) ? decode((InputImage) args[0]) : null);
        }
    }

    /** The codes found in the frame: the zero-ended text at the start of its buffer. */
    private static Task<List<Barcode>> decode(InputImage image) {
        // A duplicate has its own position, so rewinding it reads from index 0 without moving the
        // image's buffer.
        ByteBuffer buffer = image.getByteBuffer().duplicate();
        buffer.rewind();
        StringBuilder text = new StringBuilder();
        // Each byte is taken as b & 0xff, which undoes the ISO-8859-1 encoding in frame, so scene
        // "ABC-1" comes back as "ABC-1"; reading stops at a zero byte or at the end of the buffer.
        byte b;
        while (buffer.hasRemaining() && (b = buffer.get()) != 0) text.append((char) (b & 0xff));
        List<Barcode> found = new ArrayList<>();
        // A blank frame yields an empty list, not null.
        if (text.length() > 0) {
            String value = text.toString();
            // The barcode wraps a proxied BarcodeSource: display and raw value are both the text,
            // format CODE_128, type TEXT, no corner points, and null for any other getter.
            found.add(new Barcode((BarcodeSource) Proxy.newProxyInstance(BarcodeSource.class.getClassLoader(),
                    new Class<?>[] {BarcodeSource.class}, (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "getDisplayValue":
                            case "getRawValue":
                                return value;
                            case "getFormat":
                                return Barcode.FORMAT_CODE_128;
                            case "getValueType":
                                return Barcode.TYPE_TEXT;
                            case "getCornerPoints":
                                return new Point[0];
                            default:
                                return null;
                        }
                    })));
        }
        // Already-completed task, so success listeners need no waiting.
        return Tasks.forResult(found);
    }

    private static ImageProxy frame(String code) {
        ByteBuffer nv21 = ByteBuffer.allocateDirect(SIZE * SIZE * 3 / 2);
        // Bytes land from index 0; the rest stays zero, and the first zero ends the code in
        // decode, while an empty scene leaves the whole buffer zero.
        nv21.put(code.getBytes(StandardCharsets.ISO_8859_1));
        // put advanced the position; rewinding lets the reader see the buffer from its start.
        nv21.rewind();
        // getBuffer returns the shared buffer; any other plane method returns the integer 1, so
        // row and pixel stride both read as 1.
        ImageProxy.PlaneProxy plane = (ImageProxy.PlaneProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(),
                new Class<?>[] {ImageProxy.PlaneProxy.class}, (proxy, method, args) ->
                        "getBuffer".equals(method.getName()) ? nv21 : (Object) 1);
        // Rotation 0 and timestamp 0; other ImageInfo methods return null.
        ImageInfo info = (ImageInfo) Proxy.newProxyInstance(ImageInfo.class.getClassLoader(),
                new Class<?>[] {ImageInfo.class}, (proxy, method, args) ->
                        "getRotationDegrees".equals(method.getName()) ? (Object) 0
                                : "getTimestamp".equals(method.getName()) ? (Object) 0L : null);
        // A single plane, 32 by 32, format NV21, cropped to the whole frame; close and every other
        // method return null.
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[] {ImageProxy.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getPlanes":
                            return new ImageProxy.PlaneProxy[] {plane};
                        case "getWidth":
                        case "getHeight":
                            return SIZE;
                        case "getFormat":
                            return ImageFormat.NV21;
                        case "getImageInfo":
                            return info;
                        case "getCropRect":
                            return new Rect(0, 0, SIZE, SIZE);
                        default:
                            return null;
                    }
                });
    }
}
