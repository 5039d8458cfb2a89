// Stand-in for Google Play services' queued API call (a call that waits for its client to
// connect): the kind of call it is. Called members only.
package o;

public abstract class QueuedCall {
    public final int kind;

    public QueuedCall(int kind) {
        this.kind = kind;
    }
}
