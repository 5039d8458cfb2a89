/*
 * Abstract data binding that holds two ImageViews and an ErrorTextView, each set once in the
 * constructor, plus a protected AEInputItemListSelectorPresenter presenter field that the
 * constructor does not set.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputItemListSelectorPresenter;

public abstract class FileBinding extends ViewDataBinding {
    public final ImageView leftImage;
    protected AEInputItemListSelectorPresenter presenter;
    public final ImageView rightImage;
    public final ErrorTextView transition;

    protected FileBinding(Object obj, View view, ImageView imageView, ImageView imageView2, ErrorTextView errorText) {
        super(obj, view, 0);
        this.leftImage = imageView;
        this.rightImage = imageView2;
        this.transition = errorText;
    }
}
