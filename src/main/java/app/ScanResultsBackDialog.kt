/*
 * Hands the back press to the owning scan results dialog's clearSelectionAndDismiss instead of the
 * default back handling.
 */
package app

import android.app.Dialog
import android.content.Context

class ScanResultsBackDialog(private val owner: ScanResultsDialog, context: Context, theme: Int) : Dialog(context, theme) {

    override fun onBackPressed() {
        owner.clearSelectionAndDismiss()
    }
}
