// Stand-in for the camera library's configuration of a detached session, under the name the app
// carried it as (o.DetachedConfig): only named by o.OperationCallback.onDetached.
package o;

public final class DetachedConfig {
}
