/*
 * Handles the verification result that carries PIN data. Success stores the PIN data and request
 * id, then either finishes the reset directly or opens the create-new-PIN screen. Failure shows an
 * error message chosen by the error code.
 */
package o

import hr.telleza.android.jimba.mUCI.sme.rs.R

internal class SecurityPinHandler(private val encoder: SecurityPinResetActivity) :
    Function1<VerificationResult, Unit> {

    override fun invoke(p1: VerificationResult) =
        handle(p1)

    fun handle(received: VerificationResult) {
        if (received.isSuccessful) {
            // Both values are stored before shouldSkipPinCreation is checked, so they are set on
            // either path.
            encoder.setPinData(received.pinData)
            encoder.setRequestId(received.requestId)

            if (encoder.shouldSkipPinCreation())
                encoder.completePinReset()
            else {
                encoder.startNewFragmentForResult(
                    R.id.container,
                    CreateNewSecurityPinFragment.newInstance(),
                    shouldAddToBackstack = true,
                    resultFragmentTag = "CreateNewSecurityPinFragment"
                )
            }
        } else {
            when (received.errorCode) {
                0 -> encoder.showErrorMessage(
                    message = encoder.getString(2131887291),
                    success = true
                )
                else -> encoder.showErrorMessage(
                    message = encoder.getString(2131887294),
                    success = false
                )
            }
        }
    }
}
