package o

import android.util.Log

/**
 * Debug log of the scanning views, one logger per tag.
 */
class ScanLogger private constructor(private val tag: String) {

    fun log(message: String) {
        Log.d(tag, message)
    }

    companion object {
        @JvmStatic
        fun forTag(tag: String): ScanLogger = ScanLogger(tag)
    }
}
