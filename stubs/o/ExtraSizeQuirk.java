// Stand-in for a CameraX device quirk (not served; no camera device runs here), under the name the app
// carried it as (o.ExtraSizeQuirk): devices that can give a larger output size than they report, per
// surface kind. A device has it when its quirk registry holds it.
package o;

import android.util.Size;

import java.util.EnumMap;
import java.util.Map;

public final class ExtraSizeQuirk {
    private final Map<SurfaceFormat.Type, Size> sizes = new EnumMap<>(SurfaceFormat.Type.class);

    public ExtraSizeQuirk(Map<SurfaceFormat.Type, Size> sizes) {
        this.sizes.putAll(sizes);
    }

    /** The extra size of that surface kind on this device, or null. */
    public static Size getExtraSize(SurfaceFormat.Type type) {
        ExtraSizeQuirk quirk = QuirkRegistry.get(ExtraSizeQuirk.class);
        return quirk == null ? null : quirk.sizes.get(type);
    }
}
