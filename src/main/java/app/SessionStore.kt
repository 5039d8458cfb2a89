package app

/**
 * The session of the logged-in user, held for the life of the process: set by a successful login,
 * cleared at logout or when the session ends.
 */
class Session(val token: String, val isPublic: Boolean)

object SessionStore {
    @Volatile
    @JvmStatic
    var current: Session? = null

    @Volatile
    @JvmStatic
    var loginInProgress: Boolean = false
}
