// Stand-in for a camera library internal (CameraX's synchronized capture session state callback,
// not served): told when a session has closed (MediaDescriptionCompat) and when it has finished
// (IconCompatParcelizer); each does nothing unless a subclass acts on it.
package o;

public abstract class SessionStateCallback {
    public void MediaDescriptionCompat(setLogoDescription session) {
    }

    public void IconCompatParcelizer(setLogoDescription session) {
    }
}
