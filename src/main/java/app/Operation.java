/*
 * A cloneable action that can be run with perform and that reports its OperationSpec; Marker is an
 * empty nested interface.
 */
package app;

public interface Operation extends Cloneable {

    void perform();

    OperationSpec spec();

    interface Marker {
    }
}
