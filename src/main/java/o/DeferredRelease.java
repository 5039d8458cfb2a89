/*
 * Deferred step that releases the given id in the controller's entry store, then clears the
 * controller's current value.
 */
package o;

final class DeferredRelease implements Runnable {
    final long id;
    final EntryController owner;

    DeferredRelease(EntryController owner, long id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public final void run() {
        this.owner.services.getEntryStore()
                .release(this.id);
        this.owner.current = null;
    }
}
