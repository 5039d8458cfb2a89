/*
 * Carries a manager and a boolean; when run, it passes that boolean to the listener that
 * UpdateManager.getListener returns for the manager.
 */
package o;

final class UpdateRunnable implements Runnable {

    final boolean value;

    final UpdateManager manager;

    @Override // java.lang.Runnable
    public final void run() {
        UpdateManager.getListener(this.manager).onUpdate(this.value);
    }

    UpdateRunnable(UpdateManager manager, boolean value) {
        this.manager = manager;
        this.value = value;
    }
}
