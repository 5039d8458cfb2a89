/*
 * Returns whatever Registry.getInstance() yields, on every invocation, as a no-argument function.
 */
package o

internal object HintSupplier : () -> Registry {

    override fun invoke(): Registry = Registry.getInstance()
}
