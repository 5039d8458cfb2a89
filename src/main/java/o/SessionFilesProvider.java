/*
 * Abstract data-binding base with title, subtitle and footer texts plus icon and arrow images;
 * subclasses supply the ItemPresenter held in the presenter field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class SessionFilesProvider extends ViewDataBinding {
    public final TextField footerText;
    public final ImageView arrowView;
    public final TextField subtitleText;
    public final TextField titleText;
    public final ImageView iconView;
    protected ItemPresenter presenter;

    protected SessionFilesProvider(final Object o, final View view, final TextField titleText, final ImageView iconView, final TextField subtitleText, final ImageView arrowView, final TextField footerText) {
        super(o, view, 0);
        this.titleText = titleText;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.arrowView = arrowView;
        this.footerText = footerText;
    }

    public static SessionFilesProvider inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {
        // Runs BindingInitializer.init before inflating, so its setup is done before the binding
        // is created.
        BindingInitializer.init();
        // attachToParent is true, so the inflated view is added to viewGroup; the null argument
        // means no binding component is passed.
        return (SessionFilesProvider)inflateInternal(layoutInflater, 2131558799, viewGroup, true, null);
    }

    public abstract void setPresenter(final ItemPresenter p0);
}
