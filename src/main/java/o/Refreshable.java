/*
 * Adds a single refresh operation to ViewContract.
 */
package o;

public interface Refreshable extends ViewContract {
    void refresh();
}
