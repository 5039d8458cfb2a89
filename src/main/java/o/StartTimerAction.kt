/*
 * Ignores the text and sends StartTimer with its default duration on the view model's channel.
 */
package o

class StartTimerAction(
    private val report: SmsCodeViewModel
) : Function1<String, Unit> {

    override fun invoke(text: String) {
        SmsCodeViewModel.actionsOf(report).send(
            SmsCodeViewModel.Actions.StartTimer()
        )
    }
}
