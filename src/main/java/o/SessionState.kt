/*
 * Holds a session with a nullable list of integers and an index starting at zero.
 */
package o

class SessionState(session: Session) : BaseModel() {
    var values: List<Int>? = null
    var index = 0
    val session: Session = session
}
