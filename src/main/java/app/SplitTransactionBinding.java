/*
 * Holds the views of a split-transaction layout (title, subtitle, caption, action text, toggle,
 * list, separator and footer) together with its presenter and listener. The listener is assigned
 * through the abstract setListener that a subclass implements, and inflate() creates the binding
 * from a layout inflater.
 */
package app;

import o.AppTextView;
import o.BindingSetup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hr.telleza.android.muci.ui.adaptive.elements.AESplitTransactionPresenter;

public abstract class SplitTransactionBinding extends ViewDataBinding {
    protected AESplitTransactionPresenter.Listener listener;
    protected AESplitTransactionPresenter presenter;
    public final AppTextView actionText;
    public final AppTextView caption;
    public final AppTextView subtitle;
    public final RecyclerView recyclerView;
    public final ToggleView toggle;
    private View footer;
    private View separator;
    public final AppTextView title;

    public abstract void setListener(AESplitTransactionPresenter.Listener listener);

    /**
     * Separator and footer are stored in private fields while the other views are exposed
     * publicly; the zero registers no observable fields.
     */
    protected SplitTransactionBinding(Object obj, View view, AppTextView textView, View view2, View view3, ToggleView toggleView, RecyclerView recyclerView2, AppTextView textView2, AppTextView textView3, AppTextView textView4) {
        super(obj, view, 0);
        this.title = textView;
        this.separator = view2;
        this.footer = view3;
        this.toggle = toggleView;
        this.recyclerView = recyclerView2;
        this.subtitle = textView2;
        this.caption = textView3;
        this.actionText = textView4;
    }

    public static SplitTransactionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Runs the setup call before inflating; attachToParent is false, so the new root is not
        // added to viewGroup here.
        BindingSetup.ensureInitialized();
        return (SplitTransactionBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558529, viewGroup, false, null);
    }
}
