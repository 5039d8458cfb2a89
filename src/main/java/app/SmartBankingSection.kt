/*
 * Reports whether the accounts' SECTION value is smartbanking, ignoring case, and only while a
 * session exists.
 */
package app

import android.content.Context
import java.util.Locale

public object SmartBankingSection {
    @JvmStatic
    public fun isSmartBanking(accounts: List<SerbiaAccountParser>, ctx: Context): Boolean {
        val local1: Context = ctx.applicationContext
        val local2: String?
        if ((local1 as MainApplication).currentSession() != null) {
            val local3: String? = accounts.findValue<SerbiaAccountParser>("SECTION")
            local2 = local3?.lowercase(Locale.ROOT)
        } else {
            local2 = null
        }
        if (local2 == "smartbanking") {
            return true
        } else {
            return false
        }
    }
}
