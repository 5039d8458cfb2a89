/*
 * Shows a result screen when an authorization result arrives, without reading the result itself.
 * The screen's title and message are chosen by whether the activity's verification method type
 * equals the phone-number value. The screen replaces the container's content through
 * FragmentNavigation, with "OK" as the third fragment argument.
 */
package app

import hr.telleza.android.jimba.mUCI.sme.rs.R

internal class PinResetActivityAuthorizationHandler(
    private val encoder: PinResetActivity
) : (AuthorizationResult) -> Unit {

    override fun invoke(optionSelected: AuthorizationResult) {
        showResult(optionSelected)
    }

    fun showResult(optionSelected: AuthorizationResult) {
        // The type is read again for each string. Any other type, including the email value, takes
        // the else branches for both title and message.
        val positiveButtonTitle = if (PinResetActivity.getVerificationMethodType(encoder) == "verificationMethodType/phoneNumber") {
            encoder.getString(2131887309)
        } else {
            encoder.getString(2131887303)
        }
        val message = if (PinResetActivity.getVerificationMethodType(encoder) == "verificationMethodType/phoneNumber") {
            encoder.getString(2131887297)
        } else {
            encoder.getString(2131887285)
        }
        FragmentNavigation.replaceFragment(
            encoder,
            R.id.container,
            ResultMessageFragment.newInstance(
                positiveButtonTitle,
                message,
                "OK",
                null
            ),
            true,
            null
        )
    }
}
