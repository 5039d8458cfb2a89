/*
 * Abstract base for an action whose single perform method subclasses implement.
 */
package app;

public abstract class LifecycleAction {
    public abstract void perform();
}
