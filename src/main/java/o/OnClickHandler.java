/*
 * Click listener for a tap on an account entry. It keeps the account item and its presenter, both
 * captured at construction.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEAccountPickerPresenter;
import shared.AccountItem;

public final class OnClickHandler implements View.OnClickListener {
    private AEAccountPickerPresenter.AccountItemPresenter reader;
    private AccountItem autofocus;

    /**
     * Stores both references exactly as given, without any null checks.
     */
    public OnClickHandler(AccountItem autofocus2, AEAccountPickerPresenter.AccountItemPresenter reader2) {
        this.autofocus = autofocus2;
        this.reader = reader2;
    }

    public final void onClick(View view) {
        ((AEAccountPickerPresenter.AccountItemPresenter) null).onAccountClick(this.autofocus, this.reader);
    }
}
