/*
 * Handles a verification result: success stores the request id and opens the new-contact-data
 * screen for the activity's contact type, while failure shows an error message.
 */
package o

internal class ContactDataHandler(private val encoder: SecurityPinResetActivity) :
    Function1<VerificationResult, Unit> {

    override fun invoke(p1: VerificationResult) =
        handle(p1)

    fun handle(received: VerificationResult) {
        if (received.isSuccessful) {
            encoder.setRequestId(received.requestId)
            encoder.startNewFragmentForResult(
                encoder.getBinding().fragmentContainer.id,
                EnterNewContactDataFragment.newInstance(encoder.getContactType()),
                shouldAddToBackstack = true,
                resultFragmentTag = "EnterNewContactDataFragment"
            )
        } else {
            // Error code 0 gets its own message flagged success=true, and every other code takes
            // the branch with success=false.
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
