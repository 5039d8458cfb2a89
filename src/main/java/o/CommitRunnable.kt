package o

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

/**
 * Runnable that commits the transaction and executes pending transactions,
 * or commits allowing state loss once the state is saved
 */
class CommitRunnable(private val fragmentManager: FragmentManager, private val transaction: FragmentTransaction) : Runnable {

    override fun run() {
        // The flags are checked again at run time because state may have been saved during the 100
        // ms delay.
        if (!fragmentManager.isStateSaved) {
            transaction.commit()
            fragmentManager.executePendingTransactions()
        } else {
            transaction.commitAllowingStateLoss()
        }
    }

}
