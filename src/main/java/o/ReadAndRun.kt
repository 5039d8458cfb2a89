/*
 * Fetches from the view model's repository using the SessionArgs id and the view model's coroutine
 * scope.
 */
package o

class ReadAndRun(
    private val report: SmsCodeViewModel
) {

    suspend fun execute(): Any? {
        return SmsCodeViewModel.encoderOf(report).fetch(
            SmsCodeViewModel.scannerOf(report).id,
            ViewModelScopes.scopeOf(report)
        )
    }
}
