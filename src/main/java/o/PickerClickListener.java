/*
 * A click listener that holds a callback and a bank card item and hands both to a view holder's
 * onItemClick when clicked.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter;
import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter.BankCardItem;

import kotlin.jvm.functions.Function1;

public final class PickerClickListener implements View.OnClickListener {
    private BankCardItem item;
    private Function1 callback;

    public PickerClickListener(Function1 callback, BankCardItem item) {
        this.callback = callback;
        this.item = item;
    }

    /**
     * The clicked view is ignored; only the stored callback and item are passed on.
     */
    @Override
    public final void onClick(View it) {
        ((AEBankCardPickerPresenter.Adapter.ViewHolder) null).onItemClick(this.callback, this.item);
    }
}
