/*
 * Immutable holder pairing a RegisterAction, an UnregisterAction and a Runnable, each set once in
 * the constructor and read through public fields.
 */
package app;

public final class ExternalTypeIdBinding {
    public final Runnable task;
    public final RegisterAction factory;
    public final UnregisterAction handler;

    public ExternalTypeIdBinding(final RegisterAction factory, final UnregisterAction handler, final Runnable task) {
        this.factory = factory;
        this.handler = handler;
        this.task = task;
    }
}
