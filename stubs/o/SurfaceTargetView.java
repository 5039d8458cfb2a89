// Stand-in for CameraX's surface request a preview view is showing (androidx.camera is not served),
// under the name the app carried it as; only compared by identity.
package o;

public class SurfaceTargetView {
}
