/*
 * Runs after the user confirms. It marks the application-level App as authenticated for the
 * current user and then resumes through PaymentFragment.onAuthenticated with the two captured
 * flags and no cipher.
 */
package o

import android.content.Context

internal class PaymentFragmentLambda6(
    private val context: Context,
    private val app: App,
    private val fragment: PaymentFragment,
    private val firstOption: Boolean,
    private val secondOption: Boolean
) : () -> Unit {
    fun onConfirmed() {
        val applicationContext = context.applicationContext
        (applicationContext as App).setAuthenticated(true, app.user)
        PaymentFragment.onAuthenticated(fragment, firstOption, secondOption, null)
    }

    override fun invoke() {
        onConfirmed()
    }
}
