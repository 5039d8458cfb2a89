/*
 * Closes the screen by sending ScreenAction.Close on the view model's action channel.
 */
package o

internal class ExceptionHandlerCallback(
    private val report: SmsCodeViewModel
) : Function0<Unit> {

    override fun invoke() {
        SmsCodeViewModel.actionsOf(report).send(
            ScreenAction.Close()
        )
    }
}
