/*
 * Passes each exception and the module scope to ModuleScope.dispatch, along with the scope's
 * identity hash code.
 */
package o

private class ErrorReporter(private val moduleScope: ModuleScope) : (Exception) -> Unit {

    override operator fun invoke(s: Exception) {
        ModuleScope.dispatch(arrayOf(moduleScope, s), -73652810, 73652814, System.identityHashCode(moduleScope))
    }
}
