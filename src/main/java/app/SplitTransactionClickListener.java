package app;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;

/**
 * Keeps the presenter, holder and adapter so a click can be handed to the static item-click
 * handler with all three.
 */
public final class SplitTransactionClickListener implements View.OnClickListener {
    private AESplitTransactionPresenter presenter;
    private AESplitTransactionPresenter.Adapter.ViewHolder holder;
    private AESplitTransactionPresenter.Adapter adapter;

    public SplitTransactionClickListener(AESplitTransactionPresenter presenter, AESplitTransactionPresenter.Adapter.ViewHolder holder, AESplitTransactionPresenter.Adapter adapter) {
        this.presenter = presenter;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AESplitTransactionPresenter.Adapter.ViewHolder.onItemClick(this.presenter, this.holder, this.adapter);
    }
}
