/*
 * Abstract data-binding class exposing a content view and an icon, with a checkbox presenter
 * variable.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputCheckboxPresenter;

public abstract class parseReport extends ViewDataBinding {
    public final setSupportProgressBarVisibility content;
    public final ImageView icon;
    protected AEInputCheckboxPresenter checkbox;

    protected parseReport(Object obj, View view, setSupportProgressBarVisibility checkedTextView, ImageView imageView) {
        // Zero observable local fields are passed to ViewDataBinding.
        super(obj, view, 0);
        this.content = checkedTextView;
        this.icon = imageView;
    }
}
