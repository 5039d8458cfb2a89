package app

/**
 * The routing screen's settings: which checks run before login, and the hidden action names of the
 * outside (wallet) callers.
 */
object RouteStore {

    /**
     * Lookup of hidden values by key; no decoding table is built into the app, so nothing is found.
     */
    @JvmStatic
    fun dispatch(args: Array<Any>, key1: Int, key2: Int, key3: Int): Any? = null

    /** The device check (notice and warning) runs before login. */
    @JvmStatic
    var deviceCheckEnabled: Boolean = false

    /** Biometric keys require strong authentication. */
    @JvmStatic
    var strongAuthRequired: Boolean = true

    /**
     * Enabled accessibility services are checked against the trusted list before login. Off here:
     * the trusted list is a string array under a fixed id that this resource table can't hold.
     */
    @JvmStatic
    var accessibilityCheckEnabled: Boolean = false

    @JvmStatic
    fun isDeviceCheckEnabled(): Boolean = deviceCheckEnabled

    @JvmStatic
    fun isStrongAuthRequired(): Boolean = strongAuthRequired

    @JvmStatic
    fun isAccessibilityCheckEnabled(): Boolean = accessibilityCheckEnabled
}
