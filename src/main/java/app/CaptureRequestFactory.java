/*
 * Turns a capture configuration into a camera2 CaptureRequest. The full path resolves each surface
 * handle to a live Surface and picks either a reprocess builder or a fresh template builder. It
 * then copies every option under the capture-request prefix onto the builder and adds frame-rate
 * range, JPEG rotation and JPEG quality from the configuration's own keys. Last it adds the
 * targets and the tag. The preview path skips surfaces and those extra keys and applies only the
 * prefixed options; both paths return null when no camera device is given.
 */
package app;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Range;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

final class CaptureRequestFactory {
    /**
     * Keeps the reprocess call apart; it is reached only on SDK 23 or higher, where
     * createReprocessCaptureRequest exists.
     */
    static class ReprocessHelper {
        static CaptureRequest.Builder createReprocessRequest(CameraDevice cameraDevice, TotalCaptureResult totalCaptureResult) throws CameraAccessException {
            return cameraDevice.createReprocessCaptureRequest(totalCaptureResult);
        }
    }

    /**
     * Gathers every option whose name starts with the capture-request prefix into a snapshot, then
     * sets each one using the option's token as the CaptureRequest key; a key or value the builder
     * refuses with IllegalArgumentException is dropped while the others still apply.
     */
    private static void applyOptions(CaptureRequest.Builder builder, OptionsConfig optionsConfig) {
        OptionsSnapshot.Builder snapshotBuilder = new OptionsSnapshot.Builder();
        optionsConfig.findOptions("camera2.captureRequest.option.", new OptionCopier(snapshotBuilder, optionsConfig));
        OptionsSnapshot optionsSnapshot = new OptionsSnapshot(OptionBundles.copyOf(snapshotBuilder.options));
        for (OptionsConfig.Option option : (Set<OptionsConfig.Option>) optionsSnapshot.listOptions()) {
            CaptureRequest.Key key = (CaptureRequest.Key) option.token();
            try {
                builder.set(key, optionsSnapshot.valueFor(option));
            } catch (IllegalArgumentException unused) {
                // Keys rejected by the builder are skipped
            }
        }
    }

    public static CaptureRequest buildCaptureRequest(CaptureConfig captureConfig, CameraDevice cameraDevice, Map<SurfaceHandle, Surface> map) throws CameraAccessException {
        if (cameraDevice == null) {
            return null;
        }
        // Every handle must be in the map: a single missing handle fails the whole call instead of
        // being skipped.
        List<SurfaceHandle> unmodifiableList = Collections.unmodifiableList(captureConfig.surfaces);
        ArrayList<Surface> arrayList = new ArrayList<>();
        for (SurfaceHandle surfaceHandle : unmodifiableList) {
            Surface surface = map.get(surfaceHandle);
            if (surface != null) {
                arrayList.add(surface);
            } else {
                throw new IllegalArgumentException("DeferrableSurface not in configuredSurfaceMap");
            }
        }
        // An empty surface list yields null rather than a request with no targets.
        if (arrayList.isEmpty()) {
            return null;
        }
        CaptureResultHolder resultHolder = captureConfig.resultHolder;
        // Reprocessing is chosen only when all of these hold: SDK 23 or above, template type 5, a
        // result holder present, and its result being a TotalCaptureResult. For example, template
        // 5 with a partial result falls through to an ordinary template builder below.
        CaptureRequest.Builder builder = (Build.VERSION.SDK_INT < 23 || captureConfig.templateType != 5 || resultHolder == null || !(resultHolder.getCaptureResult() instanceof TotalCaptureResult)) ? null : ReprocessHelper.createReprocessRequest(cameraDevice, (TotalCaptureResult) resultHolder.getCaptureResult());
        if (builder == null) {
            builder = cameraDevice.createCaptureRequest(captureConfig.templateType);
        }
        applyOptions(builder, captureConfig.options);
        OptionsConfig optionsConfig = captureConfig.options;
        // A second snapshot of the prefixed options is built only to check whether an explicit AE
        // target FPS range was already supplied.
        OptionsSnapshot.Builder snapshotBuilder = new OptionsSnapshot.Builder();
        optionsConfig.findOptions("camera2.captureRequest.option.", new OptionCopier(snapshotBuilder, optionsConfig));
        OptionsSnapshot optionsSnapshot = new OptionsSnapshot(OptionBundles.copyOf(snapshotBuilder.options));
        // The configuration's own FPS range is set only when no prefixed option set the AE target
        // range and the range differs from the unspecified default, so a prefixed option always
        // wins.
        if (!optionsSnapshot.hasOption(RequestOptions.createOption(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE)) && !Objects.requireNonNull(captureConfig.options.retrieveOptionOrDefault(CaptureConfig.FPS_RANGE, FrameRateDefaults.UNSPECIFIED)).equals(FrameRateDefaults.UNSPECIFIED)) {
            builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, (Range) Objects.requireNonNull(captureConfig.options.retrieveOptionOrDefault(CaptureConfig.FPS_RANGE, FrameRateDefaults.UNSPECIFIED)));
        }
        if (captureConfig.options.containsOption(CaptureConfig.JPEG_ROTATION)) {
            builder.set(CaptureRequest.JPEG_ORIENTATION, (Integer) captureConfig.options.retrieveOption(CaptureConfig.JPEG_ROTATION));
        }
        if (captureConfig.options.containsOption(CaptureConfig.JPEG_QUALITY)) {
            // Quality may be stored as any Number and is narrowed to a Byte, the type the camera2
            // JPEG_QUALITY key takes.
            builder.set(CaptureRequest.JPEG_QUALITY, Byte.valueOf(((Number) captureConfig.options.retrieveOption(CaptureConfig.JPEG_QUALITY)).byteValue()));
        }
        for (Surface target : arrayList) {
            builder.addTarget(target);
        }
        // The tag travels with the request and can be read back from capture results through
        // CaptureRequest.getTag.
        builder.setTag(captureConfig.tag);
        return builder.build();
    }

    /**
     * Uses only the template type and the prefixed options; surfaces, FPS range, JPEG keys and the
     * tag are not applied on this path.
     */
    public static CaptureRequest buildPreviewRequest(CaptureConfig captureConfig, CameraDevice cameraDevice) throws CameraAccessException {
        if (cameraDevice == null) {
            return null;
        }
        CaptureRequest.Builder createCaptureRequest = cameraDevice.createCaptureRequest(captureConfig.templateType);
        applyOptions(createCaptureRequest, captureConfig.options);
        return createCaptureRequest.build();
    }
}
