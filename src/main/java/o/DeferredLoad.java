package o;

import android.os.Bundle;

/**
 * Deferred step that forwards a bundle, two entries and an id to EntryController.access$1900 when
 * run.
 */
final class DeferredLoad implements Runnable {
    final ValueEntry second;
    final EntryController owner;
    final ValueEntry first;
    final Bundle bundle;
    final long id;

    /**
     * The entries are taken and passed on as second, then first, so that order must match
     * access$1900's parameters.
     */
    DeferredLoad(EntryController owner, Bundle bundle, ValueEntry second,
                 ValueEntry first, long id) {
        this.owner = owner;
        this.bundle = bundle;
        this.second = second;
        this.first = first;
        this.id = id;
    }

    @Override
    public final void run() {
        EntryController.access$1900(this.owner, this.bundle, this.second, this.first, this.id);
    }
}
