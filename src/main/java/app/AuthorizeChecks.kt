/*
 * Reads flags from a list of configuration entries. One flag is whether the SECTION entry names
 * authorize3ds; the other is whether push handling uses the mobile app, which falls back to stored
 * app settings.
 */
package app

import android.content.Context

object AuthorizeChecks {

    /**
     * Only the first SECTION entry counts, matched ignoring case. A missing entry or a null value
     * yields false.
     */
    @JvmStatic
    fun isAuthorize3ds(newEntries: List<ConfigEntry>) =
        newEntries.find { it.key == "SECTION" }?.value?.equals(
            "authorize3ds",
            ignoreCase = true
        ) ?: false

    /**
     * Returns true for "MobileApp" and false for "MToken". Any other value, or no entry, uses the
     * saved setting, or defaultMobileAppPush(true) when nothing is saved.
     */
    fun isPushHandleMobileApp(newEntries: List<ConfigEntry>, context: Context): Boolean {
        return newEntries.find {
            it.key == "PUSHHANDLETYPE"
        }?.value?.let { value ->
            when (value) {
                "MobileApp" -> true
                "MToken" -> false
                else -> null
            }
        } ?: run {
            val preferredPushType = AppSettings.getInstance(context)
            if (preferredPushType.savedPushHandleType() != null) {
                preferredPushType.usesMobileAppPush()
            } else {
                preferredPushType.defaultMobileAppPush(true)
            }
        }
    }
}
