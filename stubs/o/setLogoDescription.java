// Stand-in for a camera library internal (CameraX's synchronized capture session, not served), under
// the name the app carried it as: a capture session, as its state callbacks are told of it.
package o;

public interface setLogoDescription {
}
