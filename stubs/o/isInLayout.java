// Stand-in for CameraX's CameraUnavailableException, under the name o.LifecycleCoroutineScopeImpl
// carried it as: a camera of the device cannot be reached.
package o;

public class isInLayout extends Exception {
    public isInLayout(String message) {
        super(message);
    }

    public isInLayout(String message, Throwable cause) {
        super(message, cause);
    }
}
