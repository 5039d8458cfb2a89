/*
 * Data-binding base for a promo message view that holds the presenter its layout binds to, and
 * passes zero observable local fields to ViewDataBinding.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoMessagePresenter;

public abstract class MessageBinding extends ViewDataBinding {
    protected AEPromoMessagePresenter presenter;

    protected MessageBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
