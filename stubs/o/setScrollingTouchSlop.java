// Stand-in for CameraX's OutputSurface (CameraX is not served), under the name the app carried it
// as: a camera output surface with its size and image format (app.OutputSurfaceImpl is the value).
package o;

import android.util.Size;
import android.view.Surface;

public abstract class setScrollingTouchSlop {
    /** The surface. */
    public abstract Surface sm_();

    /** Its size. */
    public abstract Size sl_();

    /** Its image format. */
    public abstract int read();
}
