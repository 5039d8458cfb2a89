package app

/** The QR scan screen's view model: its element and the account the scanned payment goes from. */
class QrScanViewModel(val element: QrScanElement) : ElementViewModel() {
    var selectedAccount: String? = null
}
