/*
 * Resolves a ThreadEncoder from the callbacks' scope on each invocation, passing null for both
 * remaining arguments.
 */
package o

import android.content.ComponentCallbacks

class EncoderResolver(private val callbacks: ComponentCallbacks) : () -> ThreadEncoder {
    override fun invoke(): ThreadEncoder =
        callbacks.scopeOf.resolve(ThreadEncoder::class, null, null)
}
