package o

import android.content.Context

/**
 * checks if push tan is used
 **/
object PushTanChecker {
    /**
     * returns true if the SECTION entry of the list names push tan
     */
    @JvmStatic
    fun isPushTan(source: List<AccountEntry>): Boolean {
        // Only the first SECTION entry counts; no such entry yields false.
        val section = source.findSectionValue()
        return section?.equals("pushtan", ignoreCase = true) == true || section?.equals("pushtannologin", ignoreCase = true) == true
    }

    /**
     * returns true if push tan is set up and active in the settings
     */
    @JvmStatic
    fun isPushTanEnabled(context:Context): Boolean {
        val settings = BankSettings.from(context)
        // Requires both a push tan config and the active flag.
        return settings.pushTanConfig() != null && settings.isPushTanActive()
    }

    private fun List<AccountEntry>.findSectionValue() = find { it.type == "SECTION" }?.value
}
