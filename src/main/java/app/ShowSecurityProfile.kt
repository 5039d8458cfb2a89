/*
 * For any non-null event, pops the back stack down to the "SecurityProfileFragment" entry. Flag 0
 * keeps that entry on the stack.
 */
package app

internal class ShowSecurityProfile(
    private val fragment: SecurityPinResetActivity
) : (NavigationEvent?) -> Unit {

    override fun invoke(result: NavigationEvent?) {
        if (result != null) {
            fragment.supportFragmentManager
                .popBackStack("SecurityProfileFragment", 0)
        }
    }
}
