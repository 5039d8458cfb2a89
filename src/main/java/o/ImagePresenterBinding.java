/*
 * Abstract data binding with no view fields, only a protected AEImagePresenter presenter that the
 * constructor leaves null.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEImagePresenter;

public abstract class ImagePresenterBinding extends ViewDataBinding {
    protected AEImagePresenter presenter;

    protected ImagePresenterBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
