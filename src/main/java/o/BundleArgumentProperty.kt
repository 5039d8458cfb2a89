package o

import android.app.Activity
import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Base of the bundle-backed property delegates: values are kept in a [Bundle] under the property's
 * name, in whatever bundle type the value has.
 */
abstract class BundleArgumentProperty<T> {

    /**
     * Reads the value stored under [key], or null when there is no bundle or no such key.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun getArgument(bundle: Bundle?, key: String): T? = bundle?.get(key) as T?

    companion object {
        /**
         * Stores [value] under [key]; a type a bundle cannot hold throws IllegalArgumentException.
         */
        @JvmStatic
        fun <T> putBundleArgument(bundle: Bundle?, key: String, value: T?) {
            bundle?.putAll(bundleOf(key to value))
        }

        /**
         * Stores [value] as an extra of the activity's intent under [key].
         */
        @JvmStatic
        fun <T> putActivityArgument(activity: Activity, key: String, value: T?) {
            activity.intent.putExtras(bundleOf(key to value))
        }
    }
}
