package o

/** Told when the Google Pay wallet changes. */
interface GPayServiceListener {
    fun onWalletChanged()
}
