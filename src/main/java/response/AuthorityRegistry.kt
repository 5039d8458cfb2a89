/*
 * Stores Authority values and answers membership queries while holding a lock on the registry.
 */
package response

class AuthorityRegistry {
    internal val authorities = mutableSetOf<Authority>()

    fun hasAuthority(authority : Authority) : Boolean {
        synchronized(this) {
            return authorities.contains(authority)
        }
    }
}
