package o

/**
 * A value object whose listeners hear which of its fields changed (0: all of them).
 */
interface ElementToken {

    fun addListener(listener: OnTokenListener)

    interface OnTokenListener {
        fun onTokenChanged(token: ElementToken, fields: Int)
    }
}

/** The listeners of one token; each hears every change in the order it was added. */
class TokenListeners {

    private val listeners = mutableListOf<ElementToken.OnTokenListener>()

    fun add(listener: ElementToken.OnTokenListener) {
        listeners.add(listener)
    }

    fun notifyChange(token: ElementToken, fields: Int) {
        listeners.toList().forEach { it.onTokenChanged(token, fields) }
    }
}
