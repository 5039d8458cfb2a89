/*
 * Forwards a card tap to the static CardViewHolder.onCardClick handler, together with the callback
 * and card item captured at construction.
 */
package app;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter;

import kotlin.jvm.functions.Function1;

public final class CardClickListener
        implements View.OnClickListener {
    private CardItem cardItem;
    /**
     * Not invoked here; it is handed on to onCardClick.
     */
    private Function1 callback;


    public CardClickListener(Function1 function1,
                             CardItem cardItem) {
        callback = function1;
        this.cardItem = cardItem;
    }

    @Override
    public final void onClick(View view) {
        // Static call written through a typed null reference.
        ((AEBankCardPickerPresenter.CardAdapter.CardViewHolder) null).onCardClick(callback, cardItem);
    }
}
