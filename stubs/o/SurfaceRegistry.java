// Stand-in for CameraX's default surface processor (androidx.camera is not served), under the name the
// app carried it as: the output surfaces it draws to, by output, and its GL renderer.
package o;

import android.view.Surface;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceRegistry {
    public final Map<Releasable, Surface> surfaces = new LinkedHashMap<>();
    public final GlRenderer renderer;

    public SurfaceRegistry(GlRenderer renderer) {
        this.renderer = renderer;
    }
}
