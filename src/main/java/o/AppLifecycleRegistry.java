/*
 * Holds a current lifecycle state, starting at INITIALIZED, and pushes each change to its
 * registered observers. Observers sit in a copy-on-write list, so setState can iterate over a
 * snapshot while observers are added or removed. The owner is held through a weak reference.
 */
package o;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AppLifecycleRegistry extends BottomSheetBehavior {
    private final WeakReference<AppLifecycleOwner> owner;
    private final List<StateObserver> observers = new CopyOnWriteArrayList<>();
    private LifecycleState state;

    AppLifecycleRegistry(AppLifecycleOwner appLifecycleOwner) {
        this.owner = new WeakReference<>(appLifecycleOwner);
        this.state = LifecycleState.INITIALIZED;
    }

    public final void setState(LifecycleState lifecycleState) {
        // Setting the same state again does nothing. Observers are told before the field changes,
        // so a call to RemoteActionCompatParcelizer from inside onStateChanged still returns the
        // old state.
        if (this.state != lifecycleState) {
            for (StateObserver observer : this.observers) {
                observer.onStateChanged(lifecycleState);
            }
            this.state = lifecycleState;
        }
    }

    public final LifecycleState RemoteActionCompatParcelizer() {
        return this.state;
    }

    public final void write(StateObserver stateObserver) {
        // Observers are only accepted while the owner is still alive
        if (this.owner.get() != null) {
            // The list accepts duplicates, so adding one observer twice makes it notified twice
            // per change.
            this.observers.add(stateObserver);
        }
    }

    public final void read(StateObserver stateObserver) {
        this.observers.remove(stateObserver);
    }
}
