/*
 * Runnable that, when run, calls prepare on the captured cursor's delegate and then loads the
 * captured provider and key through it. All three values are fixed at construction.
 */
package o;

final class MissingNode implements Runnable {
    final NodeCursorRootCursor cursor;
    final ProviderHandle provider;
    final String key;

    MissingNode(NodeCursorRootCursor nodeCursorRootCursor, ProviderHandle providerHandle, String str) {
        this.cursor = nodeCursorRootCursor;
        this.provider = providerHandle;
        this.key = str;
    }

    @Override
    public final void run() {
        // delegateOf is called once per step, so prepare and load each use the delegate the cursor
        // returns at that moment.
        NodeCursorRootCursor.delegateOf(this.cursor).prepare();
        NodeCursorRootCursor.delegateOf(this.cursor).load(this.provider, this.key);
    }
}
