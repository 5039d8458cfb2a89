/*
 * Callback that takes no arguments and returns nothing; ViewAnimatorWrapper runs it on each
 * animation update.
 */
package common;

public interface ActionCallback {
    void invoke();
}
