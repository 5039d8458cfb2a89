/*
 * Base callback class whose three methods do nothing; any method a subclass does not override
 * stays a no-op.
 */
package o;

public abstract class setOnApplyWindowInsetsListener {
    public void IconCompatParcelizer(onActivityDestroyed onactivitydestroyed) {
    }

    public void MediaBrowserCompatCustomActionResultReceiver() {
    }

    public void read(DefaultLifecycleObserverAdapter defaultLifecycleObserverAdapter) {
    }
}
