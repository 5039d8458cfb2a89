package o;

import android.util.Size;
import android.view.Surface;

/**
 * Describes an output surface together with its mode and size.
 */
public abstract class SurfaceInfo {
    public abstract Surface getSurface();

    public abstract int getMode();

    public abstract Size getSize();
}
