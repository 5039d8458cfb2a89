/*
 * Holds the views of an action item row (start icon, title, subtitle and end icon) plus the
 * presenter that a subclass binds to them. The zero passed to the ViewDataBinding constructor
 * means no observable fields are registered.
 */
package app;

import o.TitleView;
import o.AppTextView;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEItemActionPresenter;

public abstract class ItemActionBinding extends ViewDataBinding {
    protected AEItemActionPresenter presenter;
    public final ImageView startIcon;
    public final TitleView title;
    public final ImageView endIcon;
    public final AppTextView subtitle;

    protected ItemActionBinding(Object obj, View view, ImageView imageView, TitleView titleView, ImageView imageView2, AppTextView textView2) {
        super(obj, view, 0);
        this.startIcon = imageView;
        this.title = titleView;
        this.endIcon = imageView2;
        this.subtitle = textView2;
    }
}
