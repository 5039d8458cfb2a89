/*
 * Passes a license key string, together with the stored context, to MicroblinkSDK.
 */
package app

import android.content.Context
import com.microblink.MicroblinkSDK

class LicenseKeySetter(private val context: Context) : LicenseKeyHandler {

    override fun setLicenseKey(value: String) {
        MicroblinkSDK.setLicenseKey(value, context)
    }
}
