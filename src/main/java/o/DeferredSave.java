/*
 * Deferred step that forwards two entries, an id and a flag to EntryController.access$2200 when
 * run, always passing null as the last argument.
 */
package o;

final class DeferredSave implements Runnable {
    final long id;
    final ValueEntry second;
    final ValueEntry first;
    final boolean flag;
    final EntryController owner;

    /**
     * The argument order is second, first, id, flag, which is also the order handed to
     * access$2200.
     */
    DeferredSave(EntryController owner, ValueEntry second, ValueEntry first,
                 long id, boolean flag) {
        this.owner = owner;
        this.second = second;
        this.first = first;
        this.id = id;
        this.flag = flag;
    }

    @Override
    public final void run() {
        EntryController.access$2200(this.owner, this.second, this.first, this.id,
                this.flag, null);
    }
}
