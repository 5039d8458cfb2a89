package app

import android.content.Context
import androidx.core.content.ContextCompat

object ColorHelper {
    /** The colour resource [id] in the context's theme. */
    @JvmStatic
    fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
