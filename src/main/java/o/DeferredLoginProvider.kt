/*
 * Builds the deferred read of login data from the setter's request data and identifier. With
 * fingerprint set, it calls DeferredFactory.read with the cipher. Otherwise it calls a static read
 * method found by reflection, which gets the pin as a ParserTemplate in place of the cipher.
 */
package o

import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import javax.crypto.Cipher
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class DeferredLoginProvider(
    private val fingerprint: Boolean,
    private val setter: TextColorSetter,
    private val cipher: Cipher,
    private val pin: String?,
) : Function0<Deferred<Outcome<TextColor<*>>>?> {
    override fun invoke(): Deferred<Outcome<TextColor<*>>>? {
        return if (fingerprint) {
            DeferredFactory.read(
                setter.requestData(), setter.identifier(),
                null, cipher, 2
            )
        } else {
            val description = setter.requestData()
            val identifier = setter.identifier()
            // A null pin becomes ParserTemplate.EMPTY rather than a null template.
            val template: ParserTemplate = if (pin != null) ParserTemplate.valueOf(pin) else ParserTemplate.EMPTY
            try {
                // The order must match the getMethod parameter types: the CoroutineScope and
                // trailing Any slots get null, and the int slot gets 4.
                val args = arrayOf<Any?>(description, identifier, template, null, 4, null)
                // The target method is resolved by reflection once and cached under a fixed key
                var method: Any? = ReflectionCache.methods.get(1546754148)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        (MotionEvent.axisFromString("") + 63242).toChar(),
                        3655 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                        37 - ExpandableListView.getPackedPositionType(0L)
                    ) as Class<*>).getMethod(
                        "read", RequestData::class.java, String::class.java,
                        ParserTemplate::class.java, CoroutineScope::class.java,
                        Int::class.javaPrimitiveType, Any::class.java
                    )
                    ReflectionCache.methods.put(1546754148, method)
                }
                (method as Method).invoke(null, *args) as Deferred<Outcome<TextColor<*>>>?
            } catch (e: Throwable) {
                // Method.invoke wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown to surface the real error; a throwable with no cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }
        }
    }
}
