package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEAccountPickerPresenter;

/**
 * Click listener that keeps the account item and view holder handed to onAccountClick.
 */
public final class OnClickHandler implements View.OnClickListener {
    private AEAccountPickerPresenter.AccountViewHolder reader;
    private AccountItem autofocus;

    public OnClickHandler(AccountItem autofocus2, AEAccountPickerPresenter.AccountViewHolder reader2) {
        this.autofocus = autofocus2;
        this.reader = reader2;
    }

    public final void onClick(View view) {
        ((AEAccountPickerPresenter.AccountViewHolder) null).onAccountClick(this.autofocus, this.reader);
    }
}
