/*
 * Picks between a requested size and ExtraSizeQuirk's PRIV size, and uses the registry's quirk
 * when built with no arguments.
 */
package o;

import android.util.Size;

public final class LargerSizePicker {
    private final ExtraSizeQuirk provider;

    public LargerSizePicker() {
        this(QuirkRegistry.get(ExtraSizeQuirk.class));
    }

    private LargerSizePicker(ExtraSizeQuirk provider) {
        this.provider = provider;
    }

    // Returns the quirk's PRIV size when its area is larger than the given size.
    public final Size pickLargerSize(Size size) {
        // Without a registered quirk the given size is returned unchanged.
        if (this.provider == null) {
            return size;
        }
        Size extraSize = ExtraSizeQuirk.getExtraSize(SurfaceFormat.Type.PRIV);
        if (extraSize == null) {
            return size;
        }
        // Areas are compared: 4000x3000 (12000000) beats 1920x1080 (2073600), and equal areas keep
        // the given size.
        return extraSize.getWidth() * extraSize.getHeight() > size.getWidth() * size.getHeight() ? extraSize : size;
    }
}
