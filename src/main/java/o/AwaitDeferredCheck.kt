/*
 * Calls a static method found through reflection, passing the content description and the module
 * scope's lookup result, then suspends until the Deferred it returns has completed.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

internal suspend fun awaitDeferredCheck(
    description: ContentDescription<out ItemPointer<*>, out ProcessorSettings, out ProcessorDeclaration, out RawHitLogger>,
    moduleScope: ModuleScope,
    b: Boolean,
) {
    // Only the string form of the lookup result is used, as the second argument.
    val s = moduleScope.findAsync(b).toString()
    val deferred: Deferred<*>
    try {
        // The arguments follow the target's parameter order: the description, the string, a null
        // coroutine scope, the int 2 and a null final value.
        val args = arrayOfNulls<Any>(5)
        args[4] = null
        args[3] = 2
        args[2] = null
        args[1] = s
        args[0] = description
        // The target method is resolved reflectively and cached after the first lookup
        var method = ClassResolver.cache[817126920]
        if (method == null) {
            // These values are computed only on the first call, when nothing is cached yet, and
            // serve only as arguments to ClassResolver.resolveClass.
            val c = (63241 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar()
            val i1 = TextUtils.lastIndexOf("", '0') + 3656
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            method = (ClassResolver.resolveClass(c, i1, 37 - packedPositionForGroup.compareTo(0L)) as Class<*>)
                .getMethod(
                    "IconCompatParcelizer",
                    ContentDescription::class.java,
                    String::class.java,
                    CoroutineScope::class.java,
                    Int::class.javaPrimitiveType,
                    Any::class.java
                )
            ClassResolver.cache[817126920] = method
        }
        // A null receiver invokes the method as static.
        deferred = (method as Method).invoke(null, *args) as Deferred<*>
    } catch (e: Throwable) {
        // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so the
        // underlying cause is rethrown when there is one.
        throw e.cause ?: e
    }
    // Suspends the caller until the Deferred finishes, and rethrows here if it completed with an
    // exception.
    deferred.await()
}
