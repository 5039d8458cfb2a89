/*
 * Wraps each observer so a value is forwarded once. Setting a value raises the pending flag on
 * every wrapper already registered, then the base class dispatches, and each wrapper forwards only
 * after clearing its own flag. Any further delivery of the same value is dropped, as is a value
 * set before the observer registered.
 */
package o

import androidx.fragment.app.Fragment as setItemTextColor
import androidx.lifecycle.LifecycleOwner as convertNumberToBigDecimal
import androidx.lifecycle.Observer as getTokenLineNr
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands each new value at most once to every observer that was registered when it was set.
 */
class ObserverSetLiveData<T> : reportInvalidBase64Char<T>() {
    private val observers = CopyOnWriteArraySet<ObserverWrapper<T>>()
    override fun observe(owner: convertNumberToBigDecimal, observer: getTokenLineNr<in T>) {
        ObserverWrapper(observer).also {
            observers.add(it)
            super.observe(owner, it)
        }
    }

    override fun removeObservers(owner: convertNumberToBigDecimal) {
        observers.clear()
        super.removeObservers(owner)
    }

    override fun removeObserver(observer: getTokenLineNr<in T>) {
        observers.remove(observer as Any)
        super.removeObserver(observer)
    }

    override fun IconCompatParcelizer(value: T) {
        // Flags must be raised before the base dispatch, or the wrappers would discard the new
        // value.
        observers.forEach { it.pending.set(true) }
        super.IconCompatParcelizer(value)
    }

    /**
     * Observes through the fragment's view lifecycle owner, so delivery follows the view rather
     * than the fragment.
     */
    fun observe(fragment: setItemTextColor, function: (T) -> Unit): getTokenLineNr<in T> {
        val observer = getTokenLineNr<T> { function(it) }
        observe(fragment.viewLifecycleOwner, observer)
        return observer
    }

    internal class ObserverWrapper<T>(private val delegate: getTokenLineNr<in T>) :
            getTokenLineNr<T> {

        val pending = AtomicBoolean(false)

        override fun onChanged(value: T) {
            // The atomic check-and-clear lets only the first delivery after a set through.
            if (pending.compareAndSet(true, false)) {
                delegate.onChanged(value)
            }
        }
    }
}
