package app

import android.content.Context
import o.TokenKey

/**
 * What the application gives the token screen: its templates, the key of the unlocked token, and
 * the value a scanned QR code carries for that key.
 */
interface App {
    fun templateProvider(): TokenTemplateProvider

    /** The key of the token unlocked in this process, or null while it is locked. */
    fun currentTokenKey(): TokenKey?

    /** The value the QR content (args[0]) carries after [prefix], for [key]; null when there is none. */
    fun resolveQrValue(key: TokenKey, prefix: String, args: Array<Any?>): String?

    /** The user the login named, or null before one is known. */
    fun currentUser(): o.CurrentUser?

    /** The factory of the ciphers that guard the biometric secrets. */
    fun cryptoComponent(): SecurityStore

    /** The flows that the action host (ActionActivity) runs. */
    fun navigator(): FlowNavigator = flowNavigator

    /** Whether a flow is running in the action host. */
    fun flowState(): FlowState = runningFlow

    /**
     * Whether the user is in the banking part rather than the token's: the kind of PIN login that
     * opened the session (the online login, which the login and the router call public, against
     * the token's offline one). Logout keeps the last kind, so the login reopens in the same part;
     * before any login it is banking.
     */
    fun isBanking(): Boolean = SessionStore.current?.isPublic ?: lastSessionBanking

    /** Logs the user out: the session closes; its kind stays for [isBanking]. */
    fun logout() {
        SessionStore.current?.let { lastSessionBanking = it.isPublic }
        SessionStore.current = null
    }

    companion object {
        internal val flowNavigator = FlowNavigator()
        internal val runningFlow = FlowState()

        /** The kind of the session that logout closed last (see [isBanking]). */
        @Volatile
        internal var lastSessionBanking = true

        /** The application of the context. */
        @JvmStatic
        fun from(context: Context): App = context.applicationContext as App

        /** The user's biometric login and signing choices. */
        @JvmStatic
        fun preferences(context: Context): BiometricPreferences =
            BiometricPreferences(context.getSharedPreferences("secure_preferences", Context.MODE_PRIVATE))

        /**
         * Calls the application member that the keys name; the table of members is not in the
         * sources, so every key gives null.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, key1: Int, key2: Int, id: Int): Any? = null
    }
}
