/*
 * View model holding session arguments and an SMS repository; its companion exposes them and the
 * action channel to the separate callback classes, and defines the screen actions they send.
 */
package o

class SmsCodeViewModel(
    val scanner: SessionArgs,
    private val encoder: SmsRepository
) : BaseViewModel() {

    var enabled: Boolean = false

    companion object Actions {

        // Accessors used by the view model's callbacks.
        @JvmStatic
        fun scannerOf(report: SmsCodeViewModel): SessionArgs = report.scanner

        @JvmStatic
        fun encoderOf(report: SmsCodeViewModel): SmsRepository = report.encoder

        @JvmStatic
        fun actionsOf(report: SmsCodeViewModel): ActionChannel = report.actions

        object Idle : ScreenAction()
        object Cancel : ScreenAction()
        /**
         * StartTimerAction sends this with the default of 20000.
         */
        data class StartTimer(val millis: Long = 20000) : ScreenAction()
    }
}
