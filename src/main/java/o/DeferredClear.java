/*
 * Deferred step for one entry and id: it calls access$2000 with false, then clears the
 * controller's current value and its registered listener, in that order.
 */
package o;

final class DeferredClear implements Runnable {
    final long id;
    final ValueEntry entry;
    final EntryController owner;

    DeferredClear(EntryController owner, ValueEntry entry, long id) {
        this.owner = owner;
        this.entry = entry;
        this.id = id;
    }

    @Override
    public final void run() {
        EntryController.access$2000(this.owner, this.entry, false, this.id);
        this.owner.current = null;
        this.owner.services.getListenerRegistry().setListener(null);
    }
}
