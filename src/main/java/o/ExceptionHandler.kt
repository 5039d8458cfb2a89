/*
 * Reacts to an exception by sending Cancel first, then an error action whose OK callback closes
 * the screen through ExceptionHandlerCallback.
 */
package o

class ExceptionHandler(
    private val report: SmsCodeViewModel
) : Function1<Exception, Unit> {

    override fun invoke(error: Exception) {
        SmsCodeViewModel.actionsOf(report).send(SmsCodeViewModel.Actions.Cancel)
        SmsCodeViewModel.actionsOf(report).send(
            ScreenAction.ShowError(
                throwable = error,
                onOk = ExceptionHandlerCallback(report)
            )
        )
    }
}
