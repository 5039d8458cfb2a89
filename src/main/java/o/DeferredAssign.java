/*
 * Deferred step that, when run, replaces the controller's current value with
 * EntryController.load(controller).
 */
package o;

final class DeferredAssign implements Runnable {
    final EntryController owner;

    DeferredAssign(EntryController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        EntryController controller = this.owner;
        controller.current = EntryController.load(controller);
    }
}
