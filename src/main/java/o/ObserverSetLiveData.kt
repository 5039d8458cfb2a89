package o

import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hands each new value at most once to every observer that was registered when it was set.
 */
class ObserverSetLiveData<T> : reportInvalidBase64Char<T>() {
    /**
     * Copy-on-write lets a value be set while another thread registers or removes observers.
     */
    private val observers = CopyOnWriteArraySet<ObserverWrapper<T>>()
    override fun read(owner: convertNumberToBigDecimal, observer: getTokenLineNr<in T>) {
        ObserverWrapper(observer).also {
            observers.add(it)
            super.read(owner, it)
        }
    }

    override fun IconCompatParcelizer(owner: convertNumberToBigDecimal) {
        observers.clear()
        super.IconCompatParcelizer(owner)
    }

    override fun IconCompatParcelizer(observer: getTokenLineNr<in T>) {
        observers.remove(observer)
        super.IconCompatParcelizer(observer)
    }

    override fun IconCompatParcelizer(value: T) {
        // Only wrappers present now are flagged, so an observer added later gets no earlier value.
        observers.forEach { it.pending.set(true) }
        super.IconCompatParcelizer(value)
    }

    fun observe(fragment: setItemTextColor, function: (T) -> Unit): getTokenLineNr<in T> {
        val observer = getTokenLineNr<T> { function(it) }
        read(fragment.viewLifecycleOwner, observer)
        return observer
    }

    internal class ObserverWrapper<T>(private val delegate: getTokenLineNr<in T>) :
            getTokenLineNr<T> {

        val pending = AtomicBoolean(false)

        override fun read(value: T) {
            // compareAndSet clears the flag as it delivers, so a repeated read for the same value
            // is dropped.
            if (pending.compareAndSet(true, false)) {
                delegate.read(value)
            }
        }
    }
}
