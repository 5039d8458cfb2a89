package o

/**
 * The login screen under the name its handlers (LoginResultHandler, StartingScreenLauncher, the
 * error forwarders) and the logout dialog (app.ConfirmClickListener) give it: the PIN login.
 */
typealias LoginActivity = PinLoginActivity
