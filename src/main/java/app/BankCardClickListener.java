/*
 * Click listener for a bank card row that keeps a selection callback and the row's card item, and
 * on each click hands both to the card view holder's onCardClick.
 */
package app;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter;

import kotlin.jvm.functions.Function1;

public final class BankCardClickListener implements View.OnClickListener {
    private BankCardItem card;
    private Function1 onSelected;

    public BankCardClickListener(Function1 onSelected, BankCardItem card) {
        this.onSelected = onSelected;
        this.card = card;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((AEBankCardPickerPresenter.CardAdapter.CardViewHolder) null).onCardClick(this.onSelected, this.card);
    }
}
