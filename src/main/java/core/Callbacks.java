/*
 * Declares an empty nested Callback interface inside the Callbacks interface.
 */
package core;

public interface Callbacks {
    public interface Callback {
    }
}
