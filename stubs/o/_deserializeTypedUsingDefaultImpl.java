// Stand-in for Firebase measurement's flag supplier interface, under the name the app carried it as.
package o;

public interface _deserializeTypedUsingDefaultImpl {
    Object MediaBrowserCompatCustomActionResultReceiver();
}
