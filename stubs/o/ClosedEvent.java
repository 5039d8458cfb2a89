// Stand-in for a "closed" event of an embedded SDK, under the name the app carried it as
// (o.ClosedEvent): o.ClosedRunnable hands one to a o.ListenerDispatcher listener; no member is read.
package o;

public class ClosedEvent {
    public ClosedEvent() {
    }
}
