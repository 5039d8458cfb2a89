// Stand-in for CameraX's TextureView preview implementation (androidx.camera is not served), under the
// name the app carried it as: what it still holds of a surface being released.
package o;

public class SurfaceOwner {
    public SurfaceLock.Handle pendingHandle;
    public SurfaceReleaseFence releaseFence;
    public SurfaceTargetView targetView;
}
