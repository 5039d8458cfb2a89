/*
 * Reports whether the device has a default NFC adapter, by asking the system NFC service.
 */
package o

import android.content.Context
import android.nfc.NfcManager

object NfcAvailability {

    @JvmStatic
    fun hasNfcAdapter(context: Context): Boolean {
        val nfcManager = context.getSystemService(Context.NFC_SERVICE) as NfcManager
        return nfcManager.defaultAdapter != null
    }
}
