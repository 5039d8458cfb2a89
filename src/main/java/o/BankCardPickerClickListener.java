/*
 * Relays a view click to the bank card picker view holder's onCardClick, passing along the
 * function and element action captured when the listener was built.
 */
package o;

import android.view.View;

import common.ElementAction;
import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter;

import kotlin.jvm.functions.Function1;

public final class BankCardPickerClickListener implements View.OnClickListener {
    private Function1 function;
    private ElementAction handler;

    public BankCardPickerClickListener(Function1 function1, ElementAction handler) {
        this.function = function1;
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((AEBankCardPickerPresenter.Adapter.ViewHolder) null).onCardClick(function, handler);
    }
}
