/*
 * Resolves an ExitInfoProvider from the callbacks' scope on each invocation, passing null for both
 * remaining arguments.
 */
package o

import android.content.ComponentCallbacks

class ExitInfoResolver(private val callbacks: ComponentCallbacks) : () -> ExitInfoProvider {
    override fun invoke(): ExitInfoProvider =
        callbacks.scopeOf.resolve(ExitInfoProvider::class, null, null)
}
