package o

/** The receipt of a made payment: its reference and the amount paid. */
class Receipt(val reference: String, val amount: Amount)

/** An activity that shows the receipt of a payment made in one of its screens. */
interface ReceiptListener {
    fun onReceipt(receipt: Receipt)
}
