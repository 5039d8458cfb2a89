/*
 * Picks the next screen once a mobile code arrives. The email method gets the email OTP screen,
 * added under the "OTPCodeFragment" tag. Any other method gets PIN setup with no tag. The code
 * itself is never used.
 */
package app

internal class EmailOtpNavigator(
    private val verificationMethod: String?,
    private val fragment: SecurityPinResetActivity
) : (String) -> Unit {

    override fun invoke(mobileCode: String) {
        // Exact string match, so a null or any other method falls through to PIN setup.
        if (verificationMethod == "verificationMethodType/email") {
            FragmentNavigation.replaceFragment(
                fragment,
                hr.telleza.android.jimba.mUCI.sme.rs.R.id.container,
                OTPCodeFragment.newInstance(false, "verificationMethodType/email"),
                true,
                "OTPCodeFragment"
            )
            return
        }
        FragmentNavigation.replaceFragment(
            fragment,
            hr.telleza.android.jimba.mUCI.sme.rs.R.id.container,
            PinSetupFragment.newInstance(false, false, true, false),
            true,
            null
        )
    }
}
