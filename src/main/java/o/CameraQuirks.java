/*
 * Builds the list of camera quirks that apply to one camera on the current device. create runs a
 * fixed series of static predicates, most given the camera characteristics and some given nothing,
 * and adds a new quirk object for every predicate that holds, in the order the checks appear. The
 * collected list is handed to a new StaggeredGridLayoutManager, which is returned. hasQuirk is a
 * separate check that combines a device-model match with the lens direction.
 */
package o;

import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Provides quirks for cameras.
 */
public final class CameraQuirks implements Quirk {
    /**
     * Model lists are matched against Build.MODEL lowercased with Locale.US, so entries must be
     * stored in lowercase to match.
     */
    private static final List<String> CAMERA_QUIRK_MODELS = Arrays.asList(new String[]{""});
    private static final List<String> LENS_FACING_QUIRK_MODELS = Arrays.asList(new String[]{"", ""});

    static boolean hasQuirk(CachedCameraCharacteristics characteristicsProvider) {
        // The && short-circuits, so LENS_FACING is read only when the model is listed; a value of
        // 0 is CameraCharacteristics.LENS_FACING_FRONT.
        boolean lensFacingQuirk = LENS_FACING_QUIRK_MODELS.contains(Build.MODEL.toLowerCase(Locale.US)) && characteristicsProvider.get(CameraCharacteristics.LENS_FACING).intValue() == 0;
        boolean modelQuirk = CAMERA_QUIRK_MODELS.contains(Build.MODEL.toLowerCase(Locale.US));
        return lensFacingQuirk || modelQuirk;
    }

    /**
     * Retrieves quirks for a given camera.
     *
     * @param cameraCharacteristics The camera's characteristics.
     * @return Quirks for the given camera.
     */
    public static StaggeredGridLayoutManager create(setOptimizationLevel cameraCharacteristics) {
        // The list keeps the order of the checks below, so moving a check changes where its quirk
        // sits in the result.
        List<suppressLayout> quirks = new ArrayList<>();
        if (getStableInsets.RemoteActionCompatParcelizer(cameraCharacteristics)) quirks.add(
                new getStableInsets(cameraCharacteristics));
        if (getInsetsIgnoringVisibility.write(cameraCharacteristics)) {
            quirks.add(new getInsetsIgnoringVisibility());
        }

        // This predicate and the one for instantiate are called without the characteristics, so
        // the camera being examined plays no part in whether these quirks are added.
        if (setOnScrollChangeListener.write()) {
            quirks.add(new setOnScrollChangeListener());
        }

        if (isConsumed.write(cameraCharacteristics)) {
            quirks.add(new isConsumed(cameraCharacteristics));
        }

        if (WindowInsetsCompatImpl21.MediaBrowserCompatCustomActionResultReceiver(cameraCharacteristics)) {
            quirks.add(new WindowInsetsCompatImpl21());
        }

        if (hashCode.IconCompatParcelizer(cameraCharacteristics)) {
            quirks.add(new hashCode());
        }

        if (instantiate.write()) {
            quirks.add(new instantiate());
        }

        if (setStableInsets.RemoteActionCompatParcelizer(cameraCharacteristics)) {
            quirks.add(new setStableInsets());
        }

        if (getInsets.read(cameraCharacteristics)) {
            quirks.add(new getInsets());
        }

        if (setRootWindowInsets.read(cameraCharacteristics)) {
            quirks.add(new setRootWindowInsets());
        }

        if (setFillViewport.MediaBrowserCompatCustomActionResultReceiver(cameraCharacteristics)) {
            quirks.add(new setFillViewport());
        }

        if (LegacyHardwareLevelQuirk.isLegacy(cameraCharacteristics)) {
            quirks.add(new LegacyHardwareLevelQuirk());
        }

        if (isTypeVisible.write(cameraCharacteristics)) {
            quirks.add(new isTypeVisible());
        }

        if (getInsetsForType.MediaBrowserCompatCustomActionResultReceiver(cameraCharacteristics)) {
            quirks.add(new getInsetsForType());
        }

        if (WindowInsetsCompatImpl20.read(cameraCharacteristics)) {
            quirks.add(new WindowInsetsCompatImpl20());
        }

        return new StaggeredGridLayoutManager(quirks);
    }
}
