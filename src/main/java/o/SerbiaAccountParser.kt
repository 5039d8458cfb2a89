package o

/**
 * A key and its value as the back end sends them (e.g. "login/externalDeeplink" to "/wallet"): the
 * app's KeyValuePair under the name the code of this package gives it.
 */
typealias SerbiaAccountParser = app.KeyValuePair
