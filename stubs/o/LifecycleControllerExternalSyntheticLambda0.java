// Stand-in for CameraX's CameraFactory, under the name o.LifecycleCoroutineScopeImpl (the camera
// repository) carried it as: lists the ids of the device's cameras and makes the camera of one id.
package o;

import java.util.Set;

public interface LifecycleControllerExternalSyntheticLambda0 {
    /** The ids of the available cameras. */
    Set<String> MediaBrowserCompatCustomActionResultReceiver();

    /** The camera of the given id; throws when it cannot be opened. */
    ProcessLifecycleInitializer IconCompatParcelizer(String cameraId) throws isInLayout;
}
