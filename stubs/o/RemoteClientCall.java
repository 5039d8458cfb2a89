// Stand-in for Play services' remote call (RemoteCall<client, TaskCompletionSource>), under the name
// the app carried it as: it is run with the connected client and the sink the result goes to. No
// Play services run here.
package o;

public interface RemoteClientCall {
    void accept(Object client, Object result);
}
