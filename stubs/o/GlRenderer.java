// Stand-in for CameraX's OpenGL renderer (androidx.camera is not served), under the name the app carried
// it as: its GL thread, and its initialized state.
package o;

import android.view.Surface;

public class GlRenderer {
    public Thread glThread;
    private boolean initialized;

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

    /** Releases an output surface it drew to, when asked. */
    public void releaseSurface(Surface surface, boolean release) {
        if (release) {
            surface.release();
        }
    }
}
