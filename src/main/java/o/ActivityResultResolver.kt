/*
 * Returns the module scope's activity result handle each time it is invoked.
 */
package o

internal class ActivityResultResolver(private val moduleScope: ModuleScope) : () -> ActivityResultHandle {
    override operator fun invoke(): ActivityResultHandle = moduleScope.getActivityResultHandle()
}
