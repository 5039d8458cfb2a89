/*
 * Handles an API error on the payment screen, but only when the fragment's activity is an
 * onBackPressed. It reads a numeric error code from the exception. For codes that
 * PaymentHelper.isBlockingError accepts, it turns the action bar off through
 * RemoteActionCompatParcelizer(false) and clears the fragment's homeEnabled. The error is then
 * always shown through PaymentHelper.
 */
package o

internal class PaymentFragmentLambda10(private val fragment: PaymentFragment) : (ApiErrors.ApiException) -> Unit {
    fun onError(exception: ApiErrors.ApiException) {
        val activity: isScalarValue? = fragment.activity
        val compatActivity = activity as? onBackPressed
        if (compatActivity != null) {
            val owner = fragment
            // The code comes from the static ApiException.call, given the exception in a
            // one-element array, two fixed ints and the exception's identity hash; the result is
            // cast to Int.
            val errorCode = ApiErrors.ApiException.call(arrayOf<Any?>(exception), -1577205495, 1577205495,
                    System.identityHashCode(exception)) as Int
            if (PaymentHelper.isBlockingError(errorCode)) {
                val actionBar: invalidateMenu? = compatActivity.supportActionBar
                actionBar?.RemoteActionCompatParcelizer(false)
                // Both changes are made together, so the fragment's homeEnabled flag matches the
                // hidden action bar control.
                owner.homeEnabled = false
            }
            PaymentHelper.showError(PaymentHelper.INSTANCE, compatActivity, exception)
        }
    }

    override fun invoke(exception: ApiErrors.ApiException) {
        onError(exception)
    }
}
