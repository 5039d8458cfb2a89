/*
 * Forwards end-of-list scroll events to the dialog's adapter, which then requests the next page of
 * results.
 */
package app

import androidx.recyclerview.widget.LinearLayoutManager
import hr.telleza.android.muci.ui.adaptive.elements.list.AEListPresenter

class ScanResultsScrollListener(manager: LinearLayoutManager, private val dialog: ScanResultsDialog) : AEListPresenter.EndlessScrollListener(manager) {
    override fun onLoadMore() {
        dialog.listAdapter.loadMore()
    }
}
