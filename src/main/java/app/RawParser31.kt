package app

internal class RawParser31(
    private val serviceProvider: ApiService,
    private val retryPolicyAccount: List<Account>,
    private val retryPolicy: RetryPolicy,
) {
    // Repeats the call for as long as the retry policy asks for another attempt
    fun invoke() = generateSequence {
        try {
            Attempt(serviceProvider.saveAccounts(retryPolicyAccount))
        } catch (e: Exception) {
            // Exceptions become failed attempts too, so the retry policy judges errors as well as
            // results.
            Attempt(exception = e)
        }
    }.first { !retryPolicy.shouldRetry(it) }
}
