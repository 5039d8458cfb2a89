// Stand-in for CameraX's ImageOutputConfig options (androidx.camera is not served), under the name the app
// carried it as: the preview's maximum size and the target rotation.
package o;

import android.util.Size;

public final class SizeOptions {
    public static final ConfigOptions.Option<Size> PREVIEW_SIZE = new ConfigOptions.Option<>("camerax.core.imageOutput.maxResolution", Size.class);
    public static final ConfigOptions.Option<Integer> TARGET_ROTATION = new ConfigOptions.Option<>("camerax.core.imageOutput.targetRotation", Integer.class);

    private SizeOptions() {
    }
}
