/*
 * Immutable record of a ViewSource with an index, a time and a count, all fixed at construction.
 */
package app;

final class ViewEntry {
    final int count;
    final ViewSource property;
    final int index;
    final long time;

    ViewEntry(final ViewSource property, final int index, final long time, final int count) {
        this.property = property;
        this.index = index;
        this.time = time;
        this.count = count;
    }
}
