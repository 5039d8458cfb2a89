/*
 * Adapts a Kotlin function to ValueListener by forwarding each value to it.
 */
package o

class FunctionAdapter(private val callback: (t: Any?) -> Unit) : ValueListener {
    override fun onValue(value: Any?) {
        callback.invoke(value)
    }
}
