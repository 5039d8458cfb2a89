// Stand-in for Play services' deferred lifecycle operation (not served), under the name the app
// carried it as (o.DeferredOperation): work that runs on the delegate once it is there, with the
// lifecycle state it brings the delegate to.
package o;

public interface DeferredOperation {
    void run(ViewDelegate delegate);

    int getState();
}
