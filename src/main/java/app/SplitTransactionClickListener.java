/*
 * Click listener for a split-transaction row, built with the presenter, the row's view holder and
 * its adapter; each click is delegated to the holder's onSplitClicked, so the click's behavior
 * lives in the holder.
 */
package app;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;

public final class SplitTransactionClickListener implements View.OnClickListener {
    private AESplitTransactionPresenter presenter;
    private AESplitTransactionPresenter.SplitAdapter.SplitViewHolder holder;
    private AESplitTransactionPresenter.SplitAdapter adapter;

    public SplitTransactionClickListener(AESplitTransactionPresenter presenter, AESplitTransactionPresenter.SplitAdapter.SplitViewHolder holder, AESplitTransactionPresenter.SplitAdapter adapter) {
        this.presenter = presenter;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The row's item click (the running presenter's holder asks for the row's category).
        this.holder.onSplitClicked();
    }
}
