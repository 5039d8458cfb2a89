/*
 * Base data-binding class for a separator view that holds its presenter; it passes zero as the
 * binding's local field count.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AESeparatorPresenter;

public abstract class SeparatorBinding extends ViewDataBinding {
    protected AESeparatorPresenter presenter;

    protected SeparatorBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
