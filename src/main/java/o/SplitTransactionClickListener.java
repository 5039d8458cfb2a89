/*
 * Forwards each click to the split view holder given at construction by calling its
 * onSplitClicked, and never uses the clicked View itself.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;

public final class SplitTransactionClickListener implements View.OnClickListener {
    private AESplitTransactionPresenter.SplitAdapter.SplitViewHolder holder;

    public SplitTransactionClickListener(AESplitTransactionPresenter.SplitAdapter.SplitViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        this.holder.onSplitClicked();
    }
}
