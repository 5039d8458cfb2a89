package o

import android.util.Base64
import javax.crypto.Mac

/**
 * Turns a finished MAC into the signature text that goes out as a footer.
 */
open class MacSigner {
    /**
     * Completes the MAC over what was fed to it and returns it Base64-encoded, without line breaks.
     */
    fun encode(mac: Mac): String = Base64.encodeToString(mac.doFinal(), Base64.NO_WRAP)
}
