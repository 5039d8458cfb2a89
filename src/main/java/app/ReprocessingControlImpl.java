/*
 * Sets up private-format camera reprocessing. Each read call tears down the previous reader
 * surface, image writer and queued images. When the capability and formats allow, it then adds a
 * new reader surface, capture callback and input configuration to the session builder. Once the
 * session is configured, an ImageWriter on its input surface lets enqueueImage send images back.
 * Set-up is skipped when the enabled flag is true or the skip quirk is registered.
 */
package app;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageWriter;
import android.os.Build;
import android.util.Size;
import android.view.Surface;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;

final class ReprocessingControlImpl implements ReprocessingControl {
    private final CharacteristicsWrapper characteristics;
    private boolean enabled = false;
    private boolean attached = false;
    private boolean hasCapability = false;
    private boolean skipSetup = false;
    private DeferredSurface session;
    private CaptureCallbackAdapter imageReaderOutput;
    private ImageReaderWrapper surfaceProvider;
    ImageWriter imageWriter;
    final BoundedImageQueue pending;

    /**
     * For each input format, keeps the size that sorts first under the area comparator built with
     * true. An empty map means no reprocessing input is available.
     */
    private static Map<Integer, Size> getSupportedInputSizes(CharacteristicsWrapper characteristicsWrapper) {
        StreamConfigurationMap streamConfigurationMap;
        try {
            streamConfigurationMap = characteristicsWrapper.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        } catch (AssertionError e) {
            e.getMessage();
            streamConfigurationMap = null;
        }
        if (streamConfigurationMap == null || streamConfigurationMap.getInputFormats() == null) {
            return new HashMap<>();
        }
        HashMap<Integer, Size> hashMap = new HashMap<>();
        for (int i : streamConfigurationMap.getInputFormats()) {
            Size[] inputSizes = streamConfigurationMap.getInputSizes(i);
            if (inputSizes != null) {
                Arrays.sort(inputSizes, new SizeAreaComparator(true));
                // Formats that report no sizes are left out of the map.
                hashMap.put(i, inputSizes[0]);
            }
        }
        return hashMap;
    }

    ReprocessingControlImpl(CharacteristicsWrapper characteristicsWrapper) {
        this.characteristics = characteristicsWrapper;
        int[] iArr = characteristicsWrapper.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean z = false;
        // A null capability list leaves hasCapability false.
        if (iArr != null) {
            z = false;
            for (int i : iArr) {
                // 4 is the private reprocessing capability
                if (i == 4) {
                    z = true;
                }
            }
        }
        this.hasCapability = z;
        // A registered quirk makes read return right after teardown, without building a new
        // set-up.
        this.skipSetup = QuirkRegistry.get(SkipReprocessingQuirk.class) != null;
        // The queue is given CapturedImage::close as its release callback.
        this.pending = new BoundedImageQueue(CapturedImage::close);
    }

    @Override // app.ReprocessingControl
    public final void setEnabled(boolean z) {
        this.enabled = z;
    }

    @Override // app.ReprocessingControl
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // app.ReprocessingControl
    public final void write(boolean z) {
        this.attached = z;
    }

    @Override // app.ReprocessingControl
    public final boolean isAttached() {
        return this.attached;
    }

    @Override // app.ReprocessingControl
    public final void read(SessionSettings.Builder builder) {
        // Closes images still queued from the previous set-up before the reader that produced them
        // is released.
        while (!this.pending.isEmpty()) {
            ((CapturedImage) this.pending.dequeue()).close();
        }
        DeferredSurface deferredSurface = this.session;
        if (deferredSurface != null) {
            ImageReaderWrapper readerWrapper = this.surfaceProvider;
            if (readerWrapper != null) {
                // The reader is closed only after the old surface terminates, so it is not closed
                // while the camera may still use it.
                FutureChains.from(deferredSurface.terminationFuture).addListener(readerWrapper::safeClose, ExecutorProvider.defaultExecutor());
                this.surfaceProvider = null;
            }
            deferredSurface.close();
            this.session = null;
        }
        ImageWriter imageWriter = this.imageWriter;
        if (imageWriter != null) {
            imageWriter.close();
            this.imageWriter = null;
        }
        if (this.enabled || this.skipSetup) {
            return;
        }
        // Set-up needs the capability, a format 34 input size, and format 256 among the valid
        // outputs for that input. If any is missing, the builder is left without reprocessing.
        Map<Integer, Size> supportedSizes = getSupportedInputSizes(this.characteristics);
        // 34 is ImageFormat.PRIVATE, 256 is ImageFormat.JPEG
        if (!this.hasCapability || supportedSizes.isEmpty() || !supportedSizes.containsKey(34)) {
            return;
        }
        StreamConfigurationMap streamConfigurationMap = this.characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        if (streamConfigurationMap == null) {
            return;
        }
        int[] validOutputFormats = streamConfigurationMap.getValidOutputFormatsForInput(34);
        if (validOutputFormats == null) {
            return;
        }
        boolean z = false;
        for (int i : validOutputFormats) {
            if (i == 256) {
                z = true;
                break;
            }
        }
        if (!z) {
            return;
        }
        Size size = supportedSizes.get(34);
        ImageReaderHolder readerHolder = new ImageReaderHolder(size.getWidth(), size.getHeight(), 34, 9);
        this.imageReaderOutput = readerHolder.captureCallback;
        this.surfaceProvider = new ImageReaderWrapper(readerHolder);
        readerHolder.setListener(new PendingImageListener(this), ListenerExecutors.get());
        this.session = new FixedSurface(this.surfaceProvider.getSurface(), new Size(this.surfaceProvider.getWidth(), this.surfaceProvider.getHeight()), 34);
        ImageReaderWrapper currentWrapper = this.surfaceProvider;
        // Uses the same deferred close as in teardown, so the reader is released when this surface
        // terminates even if read is never called again.
        FutureChains.from(this.session.terminationFuture).addListener(currentWrapper::safeClose, ExecutorProvider.defaultExecutor());
        builder.addSurface(this.session, SurfaceRanges.DEFAULT);
        builder.addCaptureCallback(this.imageReaderOutput);
        // The writer can be created only once the session exists and exposes an input surface. It
        // stays null if configuration fails or no input surface is given, and enqueueImage then
        // returns false.
        final CameraCaptureSession.StateCallback stateCallback = new CameraCaptureSession.StateCallback() {
            @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
            public final void onConfigured(CameraCaptureSession cameraCaptureSession) {
                Surface inputSurface = cameraCaptureSession.getInputSurface();
                if (inputSurface != null) {
                    ReprocessingControlImpl.this.imageWriter = ImageWriters.newInstance(inputSurface, 1);
                }
            }

            @Override // android.hardware.camera2.CameraCaptureSession.StateCallback
            public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
            }
        };
        if (!builder.stateCallbacks.contains(stateCallback)) {
            builder.stateCallbacks.add(stateCallback);
        }
        InputConfigurations.checkSupported();
        // The input configuration copies the reader's width, height and format, so the session's
        // input matches the images the reader produces.
        builder.inputConfiguration = InputConfigurations.create(this.surfaceProvider.getWidth(), this.surfaceProvider.getHeight(), this.surfaceProvider.getImageFormat());
    }

    @Override // app.ReprocessingControl
    public final CapturedImage dequeueImage() {
        try {
            // An empty queue throws NoSuchElementException, which is turned into null for callers.
            return (CapturedImage) this.pending.dequeue();
        } catch (NoSuchElementException unused) {
            return null;
        }
    }

    @Override // app.ReprocessingControl
    public final boolean enqueueImage(CapturedImage capturedImage) {
        Image image = capturedImage.getImage();
        ImageWriter imageWriter;
        // Queuing needs API 23, a non-null image and a writer created in onConfigured; otherwise
        // it returns false without writing.
        if (Build.VERSION.SDK_INT < 23 || image == null || (imageWriter = this.imageWriter) == null) {
            return false;
        }
        try {
            ImageWriters.queueInputImage(imageWriter, image);
            return true;
        } catch (IllegalStateException e) {
            e.getMessage();
            return false;
        }
    }
}
