package o

/**
 * The login screen under the name its handlers (LoginResultHandler, StartingScreenLauncher, the
 * error forwarders) give it: the PIN login.
 */
typealias LoginActivity = PinLoginActivity
