/*
 * Holds the views of a one-field form layout, handed in once through the constructor, and the view
 * model they show. A subclass decides how a new view model reaches the views, and the getter
 * returns whatever was last stored in mBrowserItem.
 */
package app;

import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import o.AppTextView;
import o.AppToolbar;
import o.RootContainer;

/**
 * Base of the binding of a one-field form screen: toolbar, title, message, text input, the
 * action button and a link, and the view model behind them.
 */
public abstract class FormBinding extends ViewDataBinding {
    public final AppTextView linkView;
    public final AppCompatButton actionView;
    public final RootContainer rootView;
    public final Space spacer;
    public final TextInputLayout textInputLayout;
    public final AppTextView messageView;
    public final AppToolbar toolbar;
    /**
     * Set only by a subclass's setBrowserItem; null until then, so getBrowserItem returns null
     * before the first call.
     */
    protected FormViewModel mBrowserItem;

    protected FormBinding(Object bindingComponent, View root, AppTextView linkView, AppCompatButton actionView,
            RootContainer rootView, Space spacer, TextInputLayout textInputLayout, AppTextView messageView,
            AppToolbar toolbar) {
        // The last argument is the count of observable local fields, so this binding watches no
        // observable fields itself.
        super(bindingComponent, root, 0);
        this.linkView = linkView;
        this.actionView = actionView;
        this.rootView = rootView;
        this.spacer = spacer;
        this.textInputLayout = textInputLayout;
        this.messageView = messageView;
        this.toolbar = toolbar;
    }

    /**
     * Subclasses store the model in mBrowserItem here; otherwise getBrowserItem keeps returning
     * the old value.
     */
    public abstract void setBrowserItem(FormViewModel viewModel);

    public FormViewModel getBrowserItem() {
        return mBrowserItem;
    }
}
