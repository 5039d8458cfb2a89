/*
 * Applies a PIN reset response. It copies the code length, destination and channel into the
 * activity's view model. If the mobile code fragment is the one shown in the container, it also
 * pushes the same three values to that fragment.
 */
package app

internal class EncoderUpdater(
    private val fragment: SecurityPinResetActivity
) : (PinResetResponse) -> Unit {

    override fun invoke(result: PinResetResponse) {
        SecurityPinResetActivity.getViewModel(fragment).setCodeLength(result.codeLength)
        SecurityPinResetActivity.getViewModel(fragment).setDestination(result.destination)
        SecurityPinResetActivity.getViewModel(fragment).setChannel(result.channel)
        val findFragmentById = fragment.supportFragmentManager
            .findFragmentById(hr.telleza.android.jimba.mUCI.sme.rs.R.id.container)
        // The safe cast yields null when the container is empty or holds another fragment, and
        // then the fragment update is skipped.
        val securityPinMobileCodeFragment = findFragmentById as? SecurityPinMobileCodeFragment
        if (securityPinMobileCodeFragment != null) {
            securityPinMobileCodeFragment.update(result.codeLength, result.destination, result.channel)
        }
    }
}
