package o

import app.VerificationInfoViewModel

/** The cancel button of the request-code dialog: only the tap is tracked. */
class RequestCodeSecondaryAction(private val viewModel: VerificationInfoViewModel) : () -> Unit {
    override fun invoke() = VerificationInfoViewModel.onCancelClicked(viewModel)
}
