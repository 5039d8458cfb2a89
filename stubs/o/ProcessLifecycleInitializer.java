// Stand-in for CameraX's CameraInternal, under the name the camera code of o carried it as: one camera
// of the device, kept by id in o.LifecycleCoroutineScopeImpl (the camera repository). Called members only.
package o;

public interface ProcessLifecycleInitializer {
    /** The camera's state observable (getCameraState()). */
    CameraStateObservable MediaMetadataCompat();
}
