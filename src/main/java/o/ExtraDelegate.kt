package o

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Base of the delegates that keep an activity property as an intent extra named after it.
 */
abstract class ExtraDelegate<T> {

    /**
     * Writes [value] as an extra of [thisRef]'s intent under [key].
     */
    fun putArgument(thisRef: Activity, key: String, value: T) {
        Companion.putArgument<Activity, T>(thisRef, key, value)
    }

    /**
     * The extra stored under [key], or null when the bundle or the key is missing.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun Bundle?.getArgument(key: String): T? = this?.get(key) as T?

    companion object {
        fun <A : Activity, T> putArgument(thisRef: A, key: String, value: Any?) {
            thisRef.intent.putExtras(bundleOf(key to value))
        }
    }
}
