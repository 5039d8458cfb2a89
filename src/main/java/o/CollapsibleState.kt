package o

/**
 * Whether a collapsible group is expanded; its listeners are told by the group when it toggles.
 */
class CollapsibleState(@JvmField var expanded: Boolean) : ElementToken {

    /** Null until the first listener is added. */
    @JvmField
    var listeners: TokenListeners? = null

    /** The state under the name the payment and exposed groups read it by. */
    val isExpanded: Boolean get() = expanded

    override fun addListener(listener: ElementToken.OnTokenListener) {
        synchronized(this) {
            (listeners ?: TokenListeners().also { listeners = it }).add(listener)
        }
    }
}
