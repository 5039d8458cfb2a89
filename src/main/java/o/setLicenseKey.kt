package o

import android.content.Context

/**
 * A step bound to one path (see populateSessionData, "wallet/cards"): answers its path and runs
 * its work for a context.
 */
interface setLicenseKey {
    fun RemoteActionCompatParcelizer(): String

    fun IconCompatParcelizer(context: Context)
}
