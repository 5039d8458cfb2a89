package o

/**
 * Runnable that commits the transaction and executes pending transactions,
 * or commits allowing state loss once the state is saved
 */
class CommitRunnable(private val fragmentManager: treeAsTokens, private val transaction: asQuotedUTF8) : Runnable {

    override fun run() {
        // The flags are checked again at run time because state may have been saved during the 100
        // ms delay.
        if (!fragmentManager.addOnConfigurationChangedListener && !fragmentManager.addContentView) {
            transaction.IconCompatParcelizer()
            fragmentManager.PlaybackStateCompat()
        } else {
            transaction.read()
        }
    }

}
