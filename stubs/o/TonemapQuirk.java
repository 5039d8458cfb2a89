// Stand-in for CameraX's PreviewPixelHDRnetQuirk (androidx.camera is not served), under the name the app
// carried it as: Pixel 4a/4a 5G/5/5a stretch previews that are not 16:9 unless the tonemap is high quality.
package o;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class TonemapQuirk implements Quirk {
    private static final List<String> DEVICES = Arrays.asList("sunfish", "bramble", "redfin", "barbet");

    static boolean load() {
        return "Google".equals(Build.MANUFACTURER) && DEVICES.contains(Build.DEVICE.toLowerCase(Locale.US));
    }
}
