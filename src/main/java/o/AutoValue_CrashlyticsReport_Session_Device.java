/*
 * Click listener holding a Function1 callback and a shouldAllowAlphaCharacters item; each click
 * hands both, callback first, to AEBankCardPickerPresenter.Adapter.ItemHandler.onItemClick and
 * ignores the view.
 */
package o;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AEBankCardPickerPresenter;

import kotlin.jvm.functions.Function1;

public final class AutoValue_CrashlyticsReport_Session_Device implements View.OnClickListener{
    private shouldAllowAlphaCharacters target;
    private Function1 callback;

    public AutoValue_CrashlyticsReport_Session_Device(Function1 callback, shouldAllowAlphaCharacters target) {
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        ((AEBankCardPickerPresenter.Adapter.ItemHandler) null).onItemClick(this.callback, this.target);
    }
}
