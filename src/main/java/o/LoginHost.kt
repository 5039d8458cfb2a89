package o

/** A login screen as the end of its login ([LoginFlow.completeLogin]) sees it. */
interface LoginHost {
    /** Whether the login is the banking (online) one rather than the token's. */
    fun isBankingLogin(): Boolean

    /** Closes the login screen. */
    fun finish()
}
