/*
 * Takes the parameters returned when contact data loads and stores the masked phone number and
 * masked email address on the activity. It then signals that loading is done and opens the
 * verify-contact-data screen, whose title and subtitle depend on whether the contact type is phone
 * number.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

internal class MaskedContactDataHandler(private val encoder: SecurityPinResetActivity) :
    Function1<ParametrizedData, Unit> {

    override fun invoke(p1: ParametrizedData) =
        onContactDataReceived(p1)

    fun onContactDataReceived(parametrizedData: ParametrizedData) {
        // find returns the first parameter with a matching key, or null, so a missing key stores
        // null on the activity.
        val maskedPhoneNumber =
            parametrizedData.parameters
                .find { it.key == PARAM_MASKED_PHONE_NUMBER }
        encoder.setMaskedPhoneNumber(maskedPhoneNumber?.value)
        val maskedEmailAddress =
            parametrizedData.parameters
                .find { it.key == PARAM_MASKED_EMAIL_ADDRESS }
        encoder.setMaskedEmailAddress(maskedEmailAddress?.value)
        encoder.onContactDataLoaded()
        // Any contact type other than the phone number one, not only email, gets the second title
        // and subtitle.
        encoder.startNewFragmentForResult(
            R.id.container,
            VerifyContactDataFragment.newInstance(
                title = if (encoder.getContactType() == "verificationMethodType/phoneNumber")
                    encoder.getString(2131887309)
                else
                    encoder.getString(2131887303),
                subTitle = if (encoder.getContactType() == "verificationMethodType/phoneNumber")
                    encoder.getString(2131887297)
                else
                    encoder.getString(2131887285),
                actionButtonText = "OK",
                successResultFragmentTag = "VerifyContactDataFragment"
            ),
            shouldAddToBackstack = true,
            resultFragmentTag = null
        )
    }

    private companion object {
        private const val PARAM_MASKED_EMAIL_ADDRESS = "securityPinReset/maskedEmailAddress"
        private const val PARAM_MASKED_PHONE_NUMBER = "securityPinReset/maskedPhoneNumber"
    }
}
