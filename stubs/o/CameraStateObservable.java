// Stand-in for CameraX's camera state observable (CameraInternal.getCameraState()), as o.getFieldVisibility
// reaches it through o.ProcessLifecycleInitializer: stream state observers are added to it and taken off.
package o;

public interface CameraStateObservable {
    /** Takes the observer off (removeObserver). */
    void MediaBrowserCompatCustomActionResultReceiver(JsonAutoDetect observer);
}
