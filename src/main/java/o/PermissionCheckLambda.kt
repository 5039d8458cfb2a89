/*
 * Reports on each call whether AppearanceProvider is currently enabled.
 */
package o

private object PermissionCheckLambda : () -> Boolean {
    override operator fun invoke(): Boolean = AppearanceProvider.isEnabled()
}
