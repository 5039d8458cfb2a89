package o

import app.VerificationInfoViewModel

/** The call button of the request-code dialog: the view model asks for the contact screen. */
class RequestCodePrimaryAction(private val viewModel: VerificationInfoViewModel) : () -> Unit {
    override fun invoke() = VerificationInfoViewModel.onCallClicked(viewModel)
}
