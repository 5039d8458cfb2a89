/*
 * Routes an authentication result in the PIN reset flow. On success it opens the next step for the
 * activity's selected verification method: the email info screen, or two-step verification with a
 * tracking page code. On failure it shows a tracked error message whose page code follows the
 * method passed in at construction.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

internal class PinResetParserHandler(
    private val encoder: SecurityPinResetActivity,
    private val verificationMethod: String
) : Function1<AuthResult, Unit> {
    override fun invoke(p1: AuthResult) {
        handle(p1)
    }

    fun handle(authResult: AuthResult) {
        if (authResult.isSuccessful)
            onAuthentication()
        else
            onAuthenticationFailed(authResult.errorCode)
    }

    private fun onAuthentication() {
        // Success branches on the activity's selected method, while the failure path uses the
        // constructor's verificationMethod, so the two can differ unless they are kept in step.
        if (encoder.getSelectedVerificationMethod() == "verificationMethodType/email") {
            encoder.startNewFragmentForResult(
                containerId = R.id.container,
                fragment = SetSecurityPinVerificationInfoFragment(),
                shouldAddToBackstack = true,
                resultFragmentTag = "EmailVerificationInfoFragment"
            )
        } else {
            encoder.startNewFragmentForResult(
                containerId = R.id.container,
                fragment = TwoStepVerificationFragment.newInstance(
                    false,
                    true,
                    pageCode = "prelogin:reset+pin:code+request",
                    pageCategory = "activation",
                    info = null
                ),
                shouldAddToBackstack = true,
                resultFragmentTag = null
            )
        }
    }

    private fun onAuthenticationFailed(position: Int?) {
        val pageCode = when (verificationMethod) {
            "verificationMethodType/email" -> "prelogin:reset+pin:email:activation+code:error+invalid+email+code"
            else -> "prelogin:reset+pin:insert+phone+information:error+invalid+phone"
        }

        // An error code of 0 shows one message flagged success=true, and any other value shows
        // another with success=false, both under the same page code.
        when (position) {
            0 -> encoder.showTrackedErrorMessage(
                message = encoder.getString(2131887291),
                success = true,
                pageCode = pageCode,
                pageCategory = "activation"
            )
            else -> encoder.showTrackedErrorMessage(
                message = encoder.getString(2131887292),
                success = false,
                pageCode = pageCode,
                pageCategory = "activation"
            )
        }
    }
}
