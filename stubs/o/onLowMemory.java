// Stand-in for CameraX's InitializationException, under the name o.LifecycleCoroutineScopeImpl carried
// it as: the camera repository could not be set up.
package o;

public class onLowMemory extends Exception {
    public onLowMemory(Throwable cause) {
        super(cause);
    }
}
