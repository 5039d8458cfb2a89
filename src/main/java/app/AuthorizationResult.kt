package app

/**
 * The back end's answer to a request the user authorised: whether it was carried out, and the
 * back end's message when it was not.
 */
class AuthorizationResult(val isAuthorized: Boolean, val message: String?)
