/*
 * Takes a string and gets a TextProcessor by calling a static method found by reflection, passing
 * the captured owner. It then formats the string with the captured text action's format. A
 * non-null result is copied to the clipboard, and if the action has a toast message, that message
 * is shown as a short toast. The resolved Method is cached under a fixed key in a shared cache.
 */
package o

import android.content.Context
import android.graphics.Color
import android.view.ViewConfiguration
import android.widget.Toast
import app.Action
import java.lang.reflect.Method

class ReportMessageLambda(private val `$context`: Any?,
                          private val `$inputSettingModel`: Action,
                          private val `$builder`: ActionScreen) : Function1<String, Unit> {
    fun reportMessage(p0: String) {
        val owner = `$context`
        val processor: TextProcessor
        try {
            // The single owner argument must match the one-parameter signature given to getMethod.
            val args = arrayOf(owner)
            // Resolve the target method reflectively and cache it
            var method = ClassResolver.methodCache.get(1516174475)
            if (method == null) {
                method = (ClassResolver.resolve((29315 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 6882,
                        (ViewConfiguration.getTapTimeout() shr 16) + 11) as Class<*>)
                        .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                ClassResolver.resolve((29315 - Color.argb(0, 0, 0, 0)).toChar(),
                                        (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 6882,
                                        android.os.Process.getGidForName("") + 12) as Class<*>)
                ClassResolver.methodCache.put(1516174475, method)
            }
            processor = (method as Method).invoke(null, *args) as TextProcessor
        } catch (e: Throwable) {
            // The target's exception is unwrapped from the reflection wrapper so callers see the
            // original. The processor is used only if this call returned normally.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val format = (`$inputSettingModel` as TextAction).format
        val result = processor.process(p0, format)
        // A null result skips both the clipboard copy and the toast.
        if (result != null) {
            val context = `$builder` as Context
            ContextUtils.copyToClipboard(context, result)
            val message = (`$inputSettingModel` as TextAction).toastMessage
            if (message != null) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override operator fun invoke(p0: String) {
        reportMessage(p0)
    }
}
