/*
 * Static wrappers that store a nullable Size or SizeF in a Bundle under the given key.
 */
package app

import android.os.Bundle
import android.util.Size
import android.util.SizeF

internal object BundleSizeHelper {

    @JvmStatic
    fun putSize(b: Bundle, key: String, value: Size?) {
        b.putSize(key, value)
    }

    @JvmStatic
    fun putSizeF(b: Bundle, key: String, value: SizeF?) {
        b.putSizeF(key, value)
    }
}
