// Stand-in for CameraX's future of a surface's release (androidx.camera is not served), under the name
// the app carried it as; only compared by identity.
package o;

public class SurfaceReleaseFence {
}
