/*
 * Runs the handler of each item in the set, once per item, in the set's insertion order, on the
 * calling thread.
 */
package app;

import java.util.LinkedHashSet;

public final class DispatchTask implements Runnable {
    public final LinkedHashSet items;

    public DispatchTask(LinkedHashSet items) {
        this.items = items;
    }

    @Override
    public final void run() {
        for (DispatchItem item : (LinkedHashSet<DispatchItem>) this.items) {
            item.getHandler().handle(item);
        }
    }
}
