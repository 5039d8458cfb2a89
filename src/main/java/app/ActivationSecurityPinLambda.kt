/*
 * Handles an action response by finding the masked phone number parameter and passing its value to
 * the host when present. It then opens the security PIN fragment in every case.
 */
package app

import o.FragmentNavigator
import kotlin.jvm.functions.Function1

internal class ActivationSecurityPinLambda(
    private val host: ActivationActivity
) : Function1<ActionResponse, Unit> {

    override fun invoke(p1: ActionResponse) {
        handle(p1)
    }

    fun handle(response: ActionResponse) {
        var obj: Any? = null
        val parameters = response.parameters
        val iterator = parameters.iterator()
        // Linear search for the first parameter keyed securityPinReset/maskedPhoneNumber, casting
        // each element to Parameter. If nothing matches, obj ends as null.
        while (true) {
            if (iterator.hasNext()) {
                obj = iterator.next()
                val key = (obj as Parameter).key
                if (key == "securityPinReset/maskedPhoneNumber") {
                    break // exit the loop
                }
            } else {
                obj = null
                break
            }
        }
        // A missing parameter or a null value skips showMaskedPhoneNumber without stopping the
        // navigation below.
        val parameter = obj as Parameter?
        parameter?.value?.let {
            host.showMaskedPhoneNumber(it)
        }
        val string = host.getString(2131887309)
        val string1 = host.getString(2131887297)
        // The fragment receives two string resources, the label OK and ActivateOnboardingFragment
        // as its last argument.
        FragmentNavigator.showFragment(
            host,
            hr.telleza.android.jimba.mUCI.sme.rs.R.id.container,
            SecurityPinFragment.newInstance(
                string,
                string1,
                "OK",
                "ActivateOnboardingFragment"
            ), true, null
        )
    }

}
