/*
 * Declares a cursor with begin, commit and close steps, state checks and merging.
 */
package o;

public interface Cursor {
    void begin();

    void close();

    void commit();

    boolean isDone();

    boolean isOpen();

    boolean isReady();

    boolean merge(Cursor other);
}
