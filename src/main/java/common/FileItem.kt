package common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Something whose callbacks go to a host it names: [findCallbackTarget] gives the host that
 * handles the callbacks under the key (null: its default host).
 */
interface CallbackSource {
    fun findCallbackTarget(key: String?): Any?
}

/**
 * A file shown in a list, with its primary and secondary actions; the taps on them go to the
 * [Actions] of the host it was made for.
 */
class FileItem(private val host: Any?) : CallbackSource {

    /** What a host does on the file's buttons. */
    interface Actions {
        fun onPrimaryAction()
        fun onSecondaryAction()
    }

    override fun findCallbackTarget(key: String?): Any? = host
}

/** A text view of the app's bound layouts (file items). */
open class BindingTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs)

/** The root layout of a bound file item. */
open class BindingLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)

/** The screen that captures documents (files) and hands them to its items' callbacks. */
open class DocumentCaptureActivity : AppCompatActivity() {

    companion object {
        /**
         * The callback of the type that the source's host under the key gives, or null when that
         * host has none of that type.
         */
        @JvmStatic
        fun <T> findCallback(source: CallbackSource, key: String?, type: Class<T>): T? {
            val target = source.findCallbackTarget(key)
            return if (type.isInstance(target)) type.cast(target) else null
        }
    }
}
