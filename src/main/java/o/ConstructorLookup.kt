/*
 * Produces a new AuthorityNativeSet on each invocation by calling the no-argument constructor of a
 * class that is resolved at runtime.
 */
package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.View

import java.lang.reflect.Constructor

private object ConstructorLookup : () -> AuthorityNativeSet {
    override operator fun invoke(): AuthorityNativeSet = lookup()

    // Instantiates through a reflectively resolved constructor that is cached after the first lookup
    private fun lookup(): AuthorityNativeSet {
        try {
            var constructor = ClassResolver.cache[2052031880]
            if (constructor == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                // ClassResolver finds the class from these three arguments, and
                // getDeclaredConstructor selects its declared no-argument constructor.
                constructor = (ClassResolver.resolveClass(
                    (63434 - elapsedRealtime.compareTo(0L)).toChar(),
                    5643 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    TextUtils.lastIndexOf("", '0', 0) + 31
                ) as Class<*>).getDeclaredConstructor()
                // Because of the cache, later calls skip resolution and go straight to
                // newInstance.
                ClassResolver.cache[2052031880] = constructor
            }
            return (constructor as Constructor<*>).newInstance() as AuthorityNativeSet
        } catch (e: Throwable) {
            // newInstance wraps the constructor's own exception, so the cause is rethrown when
            // present.
            throw e.cause ?: e
        }
    }
}
