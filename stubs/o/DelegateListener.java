// Stand-in for Play services' listener told when a deferred lifecycle delegate has been created
// (o.PendingActionsListener is one).
package o;

interface DelegateListener {
    void onDelegateReady(PropertyHolder delegate);
}
