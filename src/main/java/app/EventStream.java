/*
 * Holds one mutable event source and exposes that same object again, typed as read-only LiveData,
 * for observers.
 */
package app;

import androidx.lifecycle.LiveData;

public final class EventStream<T> {
    public final MutableEventData<Event<T>> mutableData = new MutableEventData<>();
    public final LiveData<Event<T>> data = this.mutableData;
}
