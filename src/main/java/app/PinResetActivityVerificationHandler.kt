/*
 * Decides the next screen once an OTP step reports a code. For the email method type it shows an
 * OTP code fragment for the stored method value, tagged "OTPCodeFragment". For any other type it
 * completes verification on the activity and then shows the PIN setup fragment.
 */
package app

import hr.telleza.android.jimba.mUCI.sme.rs.R

internal class PinResetActivityVerificationHandler(
    private val verificationMethodType: String,
    private val activity: PinResetActivity,
    private val verificationMethodValue: String
) : (String) -> Unit {

    override fun invoke(otpCode: String) {
        handleVerification(otpCode)
    }

    fun handleVerification(otpCode: String) {
        if (verificationMethodType == "verificationMethodType/email") {
            FragmentNavigation.replaceFragment(
                activity,
                R.id.container,
                OtpCodeFragment.newInstance(
                    false,
                    verificationMethodValue
                ),
                true,
                "OTPCodeFragment"
            )
        } else {
            // Verification is completed on the activity before the PIN setup fragment replaces the
            // container.
            PinResetActivity.completeVerification(activity)
            FragmentNavigation.replaceFragment(
                activity,
                R.id.container,
                PinSetupFragment.newInstance(false, false, true, true),
                true,
                null
            )
        }
    }
}
