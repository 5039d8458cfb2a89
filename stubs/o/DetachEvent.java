// Stand-in for a "detached" event of an embedded SDK, under the name the app carried it as
// (o.DetachEvent): o.SafeDetachRunnable hands one to a o.ListenerDispatcher listener; no member is read.
package o;

public class DetachEvent {
    public DetachEvent() {
    }
}
