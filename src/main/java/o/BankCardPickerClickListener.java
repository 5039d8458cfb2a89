package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter;

import kotlin.jvm.functions.Function1;

public final class BankCardPickerClickListener implements View.OnClickListener {
    private Function1 function;
    private BankCardOption handler;

    public BankCardPickerClickListener(Function1 function1, BankCardOption handler) {
        this.function = function1;
        this.handler = handler;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((AEBankCardPickerPresenter.Adapter.ViewHolder) null).onCardClick(function, handler);
    }
}
