/*
 * Defines an always-enabled field template tagged "otp". It formats a field value by passing it to
 * a static method found by reflection, then returns the characters that method produces as a
 * String.
 */
package app

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.ViewConfiguration
import o.ClassResolver
import java.lang.reflect.Method

class OtpTemplate(context: Context) :
    FieldTemplate(context, 2131887601, 2131887588, "otp") {

    override fun isEnabled(): Boolean {
        return true
    }

    override fun formatValue(text: FieldValue<*>): String {
        // The converter is looked up reflectively once and cached by key.
        val textChars = try {
            // The four arguments match the resolved method's parameter list in order: the field
            // value, a null String, the int 1 and a null Object.
            val args = arrayOfNulls<Any>(4)
            args[3] = null
            args[2] = 1
            args[1] = null
            args[0] = text
            // A cache hit skips class resolution and method lookup. On a miss, the method found by
            // name and signature is stored under the same key for later calls.
            var method: Any? = ClassResolver.cache[-124740531]
            if (method == null) {
                val key = ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 58867).toChar()
                val offset = Drawable.resolveOpacity(0, 0) + 3730
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (ClassResolver.resolve(key, offset, 27 - currentThreadTimeMillis.compareTo(-1L)) as Class<*>)
                    .getMethod(
                        "MediaBrowserCompatCustomActionResultReceiver", FieldValue::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Any::class.java
                    )
                ClassResolver.cache[-124740531] = method
            }
            (method as Method).invoke(null, *args) as TextChars
        } catch (e: Throwable) {
            // Method.invoke wraps anything the target throws in an exception whose cause is the
            // original, so the cause is rethrown when present and the exception itself otherwise.
            throw e.cause ?: e
        }
        return String(textChars.chars)
    }
}
