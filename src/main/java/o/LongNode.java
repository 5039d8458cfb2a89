/*
 * Runnable that, when run, looks up a setObjectIdWriter through NodeCursorRootCursor for the held
 * cursor and drives it with the held constructFilteredBeanWriter.
 */
package o;

final class LongNode implements Runnable {
    final constructFilteredBeanWriter MediaBrowserCompatCustomActionResultReceiver;
    final NodeCursorRootCursor write;

    LongNode(NodeCursorRootCursor nodeCursorRootCursor, constructFilteredBeanWriter constructfilteredbeanwriter) {
        this.write = nodeCursorRootCursor;
        this.MediaBrowserCompatCustomActionResultReceiver = constructfilteredbeanwriter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Calls write() on the first lookup result; the lookup is then repeated, and the second
        // result is the one used for the remaining steps.
        NodeCursorRootCursor.MediaBrowserCompatCustomActionResultReceiver(this.write).write();
        setObjectIdWriter writer = NodeCursorRootCursor.MediaBrowserCompatCustomActionResultReceiver(this.write);
        constructFilteredBeanWriter constructfilteredbeanwriter = this.MediaBrowserCompatCustomActionResultReceiver;
        // The steps run in this order: update the writer's target, call the writer's
        // IconCompatParcelizer, pass the argument's IconCompatParcelizer field to build, then hand
        // the whole argument to the writer's read.
        writer.target().update();
        writer.IconCompatParcelizer();
        build.IconCompatParcelizer(constructfilteredbeanwriter.IconCompatParcelizer);
        writer.read(constructfilteredbeanwriter);
    }
}
