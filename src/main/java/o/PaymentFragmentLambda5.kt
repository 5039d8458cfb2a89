/*
 * Receives the result of a receipt request. A non-null receipt goes to the activity if that
 * activity is a ReceiptListener. In every case the fragment's access$1900 is called afterwards
 * with the captured flag and fixed values.
 */
package o

internal class PaymentFragmentLambda5(private val fragment: PaymentFragment, private val firstOption: Boolean) : (Receipt?) -> Unit {
    fun onReceipt(receipt: Receipt?) {
        // A null receipt skips the listener, but the fragment call below still runs, so the flow
        // continues either way.
        if (receipt != null) {
            val activity: isScalarValue? = fragment.activity
            val listener = activity as? ReceiptListener
            listener?.onReceipt(receipt)
        }
        PaymentFragment.`access$1900`(fragment, firstOption, true, false, 28)
    }

    override fun invoke(receipt: Receipt?) {
        onReceipt(receipt)
    }
}
