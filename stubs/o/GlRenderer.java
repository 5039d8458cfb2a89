// Stand-in for CameraX's OpenGL renderer (androidx.camera is not served), under the name the app carried
// it as: its GL thread, its initialized state, and the output surfaces it draws to.
package o;

import android.view.Surface;

import java.util.HashSet;
import java.util.Set;

public class GlRenderer {
    public Thread glThread;
    private boolean initialized;
    private final Set<Surface> outputSurfaces = new HashSet<>();

    /** Initializes the renderer on the calling thread, which becomes its GL thread. */
    public void init() {
        glThread = Thread.currentThread();
        initialized = true;
    }

    /** Throws unless the renderer's initialized state is the one expected. */
    public void checkInitialized(boolean expected) {
        if (initialized != expected) {
            throw new IllegalStateException(expected ? "OpenGlRenderer is not initialized" : "OpenGlRenderer is already initialized");
        }
    }

    public void addSurface(Surface surface) {
        outputSurfaces.add(surface);
    }

    /** Stops drawing to the surface, and releases it when asked. */
    public void releaseSurface(Surface surface, boolean release) {
        outputSurfaces.remove(surface);
        if (release) {
            surface.release();
        }
    }
}
