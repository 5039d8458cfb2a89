package app

/**
 * Platform support checks of the deep-link screen.
 */
object AppSupport {
    /**
     * Lookup of hidden values by key; no decoding table is built into the app, so nothing is found.
     */
    @JvmStatic
    fun dispatch(args: Array<Any?>, key1: Int, key2: Int, key3: Int): Any? = null

    /**
     * True when the platform has the NFC classes.
     */
    @JvmStatic
    fun isNfcAvailable(): Boolean = try {
        Class.forName("android.nfc.NfcAdapter")
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
