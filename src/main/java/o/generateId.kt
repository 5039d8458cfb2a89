package o

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/**
 * Reads themed drawables and colours of a context by resource id.
 */
object generateId {

    /** The drawable [resId] of [context]; a missing resource throws Resources.NotFoundException. */
    @JvmStatic
    fun ws_(context: Context, resId: Int): Drawable? = ContextCompat.getDrawable(context, resId)

    /** The executor that runs on [context]'s main thread (where the biometric prompt reports). */
    @JvmStatic
    fun write(context: Context): java.util.concurrent.Executor = app.ExecutorProvider.mainExecutor(context)

    /** The colour [resId] of [context], resolved against its theme. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)
}
