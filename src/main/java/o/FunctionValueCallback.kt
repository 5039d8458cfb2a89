/*
 * Wraps a function as a ValueCallback, discarding whatever it returns.
 */
package o

public class FunctionValueCallback(
    private val function : (model : Any?) -> Any?
) : ValueCallback<Any?> {
    override fun onValue(model : Any?) {
        function(model)
    }
}
