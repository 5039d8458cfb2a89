/*
 * Handles a PIN reset response. It saves the session id from the response parameters in the view
 * model. It then refreshes the mobile code fragment with the response's code length, destination
 * and channel, if that fragment is shown in the container.
 */
package app

internal class SecurityPinSessionHandler(
    private val fragment: SecurityPinResetActivity
) : (PinResetResponse) -> Unit {

    override fun invoke(result: PinResetResponse) {
        val viewModel = SecurityPinResetActivity.getViewModel(fragment)
        // The first parameter with the session id key wins. A null list or a missing key stores
        // null.
        val sessionId = result.parameters
            ?.firstOrNull { it.key == "securityPinReset/sessionId" }
            ?.value
        viewModel.setSessionId(sessionId)
        val findFragmentById = fragment.supportFragmentManager
            .findFragmentById(hr.telleza.android.jimba.mUCI.sme.rs.R.id.container)
        val securityPinMobileCodeFragment = findFragmentById as? SecurityPinMobileCodeFragment
        if (securityPinMobileCodeFragment != null) {
            securityPinMobileCodeFragment.update(result.codeLength, result.destination, result.channel)
        }
    }
}
