// Stand-in for a camera library internal (CameraX's take-picture callback, not served), under the
// name the app carried it as: a request keeps it to report its progress; the callers only hand it on.
package o;

public interface TransitionCallback {
}
