/*
 * Chooses the next verification screen using only the verification method fixed at construction.
 * The string passed to the callback is ignored.
 */
package app

import o.FragmentNavigator
import kotlin.jvm.functions.Function1

internal class ActivationRouter(
    private val emailMethod: String,
    private val host: ActivationActivity
) : Function1<String, Unit> {

    override fun invoke(p1: String) {
        handle(p1)
    }

    fun handle(s: String) {
        // Only an exact match with verificationMethodType/email shows the email info fragment
        // under its own tag. Any other value opens the code-entry fragment with 120 as its last
        // argument and no tag.
        if (emailMethod == "verificationMethodType/email") {
            FragmentNavigator.showFragment(
                host,
                hr.telleza.android.jimba.mUCI.sme.rs.R.id.container,
                EmailVerificationInfoFragment(), true, "EmailVerificationInfoFragment"
            )
        } else {
            FragmentNavigator.showFragment(
                host,
                hr.telleza.android.jimba.mUCI.sme.rs.R.id.container,
                VerificationCodeFragment.newInstance(
                    false, false, true, false, null, null, null, 120
                ),
                true,
                null
            )
        }
    }

}
