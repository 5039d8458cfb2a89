/*
 * Submits the given text, which may be null, to the repository within the view model's scope.
 */
package o

class ReadAndRunWithText(
    private val report: SmsCodeViewModel,
    private val text: String?
) {

    suspend fun execute(): Any? {
        return SmsCodeViewModel.encoderOf(report).submit(text, ViewModelScopes.scopeOf(report))
    }
}
