package o

import android.content.Context
import android.content.Intent

/**
 * The context helpers of common/AndroidUtils.kt under the name that the lambdas of this package
 * call them by.
 */
object ContextUtils {
    /** Starts the activity when some app resolves the intent; shows a toast otherwise. */
    @JvmStatic
    fun startActivitySafely(context: Context, intent: Intent) = common.startActivitySafely(context, intent)

    /** Copies the text to the clipboard, marked sensitive. */
    @JvmStatic
    fun copyToClipboard(context: Context?, text: String) = common.copyToClipboard(context, text)
}
