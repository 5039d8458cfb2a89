/*
 * When invoked, it calls the given fragment's onErrorDialogClosed.
 */
package o

internal class RetryAction(private val fragment: ActionProductDetailsFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.onErrorDialogClosed()
    }
}
