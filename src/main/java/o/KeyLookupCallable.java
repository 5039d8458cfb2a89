/*
 * Callable that loads the value stored under key from the owner's DataManager store and returns it
 * as the task result.
 */
package o;

import java.util.concurrent.Callable;

final class KeyLookupCallable implements Callable {
    final NodeCursorRootCursor owner;
    final String key;

    @Override
    public final Object call() {
        NodeCursorRootCursor.getManager(this.owner).prepare();
        return NodeCursorRootCursor.getManager(this.owner).getStore().load(this.key);
    }

    KeyLookupCallable(NodeCursorRootCursor owner, String str) {
        this.owner = owner;
        this.key = str;
    }
}
