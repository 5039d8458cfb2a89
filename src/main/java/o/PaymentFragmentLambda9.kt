/*
 * Handles a biometric authentication error by showing BiometricFallback. Only when that fallback
 * completes does it call PaymentApi.call with the App's apiService and the account number for the
 * fragment's reference. It then resumes the payment through onAuthenticated with the captured
 * flags and no cipher.
 */
package o

import android.content.Context

internal class PaymentFragmentLambda9(
    private val fragment: PaymentFragment,
    private val app: App,
    private val firstOption: Boolean,
    private val secondOption: Boolean
) : (Int, CharSequence) -> Unit {
    fun onAuthenticationError(code: Int, message: CharSequence) {
        val context: Context = fragment.requireContext()
        // The lambda is deferred to BiometricFallback, so nothing reaches the API unless the
        // fallback calls it back.
        BiometricFallback.show(context) {
            // The arguments go in a single Object array, the account number is converted to a
            // String, and the current time in milliseconds, cut to an Int, is the last argument.
            PaymentApi.call(arrayOf<Any?>(app.apiService,
                    app.getAccountNumber(PaymentFragment.getReference(fragment)).toString()),
                    -845781778, 845781778, System.currentTimeMillis().toInt())
            // A null cipher is passed because this path does not produce one.
            PaymentFragment.onAuthenticated(fragment, firstOption, secondOption, null)
        }
    }

    override fun invoke(code: Int, message: CharSequence) {
        onAuthenticationError(code, message)
    }
}
