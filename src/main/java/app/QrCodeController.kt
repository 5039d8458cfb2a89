package app

import android.content.Context

/** A request of the user's that waits while a payment code is shown; its text says what it is. */
class PendingAction(val text: CharSequence?)

/** The screen that shows a payment code and opens the request still pending when the user asks. */
fun interface PendingActionListener {
    fun onPendingAction(action: PendingAction)
}

/**
 * What the QR code view of an instant payment's "show code" screen works with: the context, the
 * screen that shows it and the request still pending (none until one is set).
 */
class QrCodeController(val context: Context?, val fragment: PendingActionListener?) {
    var pendingAction: PendingAction? = null
}
