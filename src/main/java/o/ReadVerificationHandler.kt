/*
 * Once a verification code is read, opens the next PIN reset step: the email info screen for the
 * email method, and two-step verification for any other method.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

internal class ReadVerificationHandler(
    private val verificationMethod: String,
    private val encoder: SecurityPinResetActivity
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        handle(p1)
    }

    fun handle(verificationCode: String) {
        if (verificationMethod == "verificationMethodType/email") {
            encoder.startNewFragmentForResult(
                containerId = R.id.container,
                fragment = SetSecurityPinVerificationInfoFragment(),
                shouldAddToBackstack = true,
                resultFragmentTag = "EmailVerificationInfoFragment"
            )
        } else {
            // Unlike the success path of PinResetParserHandler, this two-step screen is built
            // without a page code, category or info.
            encoder.startNewFragmentForResult(
                containerId = R.id.container,
                fragment = TwoStepVerificationFragment.newInstance(false, true),
                shouldAddToBackstack = true,
                resultFragmentTag = null
            )
        }
    }
}
