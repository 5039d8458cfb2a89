// Stand-in for a camera library internal (CameraX's DeferrableSurface, not served), under the name
// the app carried it as: a surface that a capture session is opened over; read is the failure of a
// surface that was closed before the session could use it.
package o;

public class onActivityPrePaused {
    /** A surface was closed before use; it names the surface. */
    public static final class read extends Exception {
        private final onActivityPrePaused surface;

        public read(String message, onActivityPrePaused surface) {
            super(message);
            this.surface = surface;
        }

        public onActivityPrePaused getSurface() {
            return surface;
        }
    }
}
