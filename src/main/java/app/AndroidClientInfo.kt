/*
 * Supplies client identity data for an Android app: the id comes from the owning context, the
 * version from the package manager, and the user agent from Build fields joined by slashes.
 * Attaching a network callback is handed to a static write method found by reflection and cached
 * after the first lookup.
 */
package app

import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method

open class AndroidClientInfo(
    internal val owner: ClientContext
) : ClientInfo {

    /**
     * Read once on first use; a null versionName becomes an empty string.
     */
    private val versionName: String by lazy {
        val packageName = owner.applicationContext.packageName
        owner.packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
    }
    private val platformName = "android"
    private val sdkName = "android"
    private val defaultName = "Android"

    override fun attach(networkCallback: NetworkCallback) {
        try {
            val args = arrayOf<Any?>(this, networkCallback)
            // The target method is resolved reflectively once and then cached under its key.
            var method = DynamicLoader.methodCache.get(1392093830)
            if (method == null) {
                method = (DynamicLoader.loadClass(
                    (14968 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                    1952 - Color.alpha(0),
                    59 - TextUtils.getCapsMode("", 0, 0)
                ) as Class<*>).getMethod("write", ClientInfo::class.java, NetworkCallback::class.java)
                DynamicLoader.methodCache.put(1392093830, method)
            }
            (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // Rethrows the target method's own failure instead of the wrapper exception that
            // reflection adds.
            throw e.cause ?: e
        }
    }

    final override fun clientId() = owner.clientId()

    override fun appVersion() = versionName

    final override fun platform() = platformName

    final override fun sdk() = sdkName

    /**
     * For example, this gives Android/MAKER/MODEL/DEVICE/BRAND/Android 34/14/1, and the final
     * field is 1 only when owner.isEnabled() is true.
     */
    final override fun userAgent() =
    "${baseName()}/${Build.MANUFACTURER}/${Build.MODEL}" +
            "/${Build.DEVICE}/${Build.BRAND}" +
            "/Android ${Build.VERSION.SDK_INT}/${Build.VERSION.RELEASE}" +
            "/${if (owner.isEnabled()) 1 else 0}"

    /**
     * Subclasses override this to change only the first user-agent field.
     */
    protected open fun baseName() = defaultName

}
