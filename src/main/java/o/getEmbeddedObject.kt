package o

import java.util.concurrent.CopyOnWriteArrayList

/**
 * An observable int: the value (MediaBrowserCompatCustomActionResultReceiver) and the callbacks
 * (write_3, made with the first one) told when the holder changes it.
 */
class getEmbeddedObject(@JvmField var MediaBrowserCompatCustomActionResultReceiver: Int) {

    @JvmField
    var write_3: Callbacks? = null

    fun addCallback(callback: (getEmbeddedObject, Int) -> Unit) {
        synchronized(this) {
            val callbacks = write_3 ?: Callbacks().also { write_3 = it }
            callbacks.list.add(callback)
        }
    }

    class Callbacks {
        internal val list = CopyOnWriteArrayList<(getEmbeddedObject, Int) -> Unit>()

        /** Tells every callback that [sender]'s field [fieldId] changed. */
        fun IconCompatParcelizer(sender: getEmbeddedObject, fieldId: Int) {
            list.forEach { it(sender, fieldId) }
        }
    }
}
