/*
 * Supplies fixed colon-separated analytics action strings through open methods, so a subclass can
 * override any single one; each method returns a constant literal.
 */
package app

import android.content.Context

open class AnalyticsNames(context: Context) {

    private val builder: AppContextStore = AppContextStore
        .Companion
        .getInstance(context)

    open fun activateWithPassword(): String = "prelogin:activation:app:activate+with+password"
    open fun scanAndPay(): String = "online:payments:scan+pay:scan+qr+code"
    open fun activateWithPasswordFallback(): String = "prelogin:activation:app:popup+fallback+three:cta+activate+with+password"
    open fun reactivateWithPassword(): String = "prelogin:login+pin:popup+fallback:cta+reactivate+with+password"

}
