/*
 * Runnable that, when run, applies the stored property set through PropertyWriter.applyProperties
 * and then calls refresh on the same writer, in that order.
 */
package o;

final class WriterRunnable implements Runnable {
    final PropertySet properties;
    final PropertyWriter writer;

    WriterRunnable(PropertyWriter writer, PropertySet properties) {
        this.writer = writer;
        this.properties = properties;
    }

    @Override
    public final void run() {
        PropertyWriter.applyProperties(this.writer, this.properties);
        this.writer.refresh();
    }
}
