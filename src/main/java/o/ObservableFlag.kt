package o

/**
 * A boolean a binding observes: setting a different value tells every registered listener
 * (field id 0).
 */
class ObservableFlag(initial: Boolean = false) {

    /** Told the flag and the field id when the value changes. */
    fun interface Listener {
        fun onFlagChanged(flag: ObservableFlag, fieldId: Int)
    }

    private val listeners = mutableListOf<Listener>()

    var value: Boolean = initial
        set(value) {
            if (field != value) {
                field = value
                val current = synchronized(listeners) { listeners.toList() }
                current.forEach { it.onFlagChanged(this, 0) }
            }
        }

    fun addListener(listener: Listener) {
        synchronized(listeners) {
            if (listener !in listeners) listeners.add(listener)
        }
    }

    fun removeListener(listener: Listener) {
        synchronized(listeners) { listeners.remove(listener) }
    }
}
