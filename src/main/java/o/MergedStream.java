/*
 * Callback for insert, move, change and remove events, each taking two ints; change also carries
 * an Object.
 */
package o;

public interface MergedStream {
    void onInsert(int i, int i2);

    void onMove(int i, int i2);

    void onChange(int i, int i2, Object obj);

    void onRemove(int i, int i2);
}
