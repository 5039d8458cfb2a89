// Stand-in for a camera library internal (CameraX's AsyncFunction, not served), under the name the
// app carried it as: a step that turns the result of an earlier future into the future of its own.
package o;

public interface setStrokeWidth {
    ArrayBuildersFloatBuilder RemoteActionCompatParcelizer(Object input) throws Exception;
}
