/*
 * Runnable that captures an owner and a serializer and, when run, passes both to
 * ObjectIdOwner.access$1900 on whichever thread executes it.
 */
package o;

final class ObjectIdRunnable implements Runnable {
    final ObjectIdOwner owner;
    final PendingSerializer serializer;

    @Override
    public final void run() {
        ObjectIdOwner.access$1900(this.owner, this.serializer);
    }

    ObjectIdRunnable(ObjectIdOwner owner, PendingSerializer serializer) {
        this.owner = owner;
        this.serializer = serializer;
    }
}
