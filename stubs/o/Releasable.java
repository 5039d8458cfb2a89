// Stand-in for CameraX's SurfaceOutput (androidx.camera is not served), under the name the app carried
// it as: an output that is closed once its consumer is done with it.
package o;

public interface Releasable {
    void close();
}
