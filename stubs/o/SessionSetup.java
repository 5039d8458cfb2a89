// Stand-in for CameraX's SessionConfig (a capture session's setup, with its error callback and
// error kinds), under the name the app carried it as. Called members only.
package o;

public class SessionSetup {
    public enum SessionError {
        SESSION_ERROR_SURFACE_NEEDS_RESET
    }

    public interface ErrorCallback {
        void onError();
    }
}
