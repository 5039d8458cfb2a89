/*
 * Handler that keeps its owner and a mode fixed at 1; it declares no methods.
 */
package o;

public final class UserInputHandler implements ViewEvents.Handler {
    private final ViewEventOwner changed;
    private final int mode;

    public UserInputHandler(ViewEventOwner owner) {
        this.changed = owner;
        this.mode = 1;
    }
}
