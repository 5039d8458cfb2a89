/*
 * Holds a switch input row's views (a ToggleView, a title, three text views and an AppSwitch) plus
 * the presenter that a subclass binds to them. The constructor copies each view in parameter order
 * and passes zero observable fields to ViewDataBinding.
 */
package app;

import o.AppSwitch;

import o.TitleView;
import o.AppTextView;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEInputSwitchPresenter;

public abstract class SwitchBinding extends ViewDataBinding {
    protected AEInputSwitchPresenter presenter;
    public final ToggleView switchView;
    public final TitleView title;
    public final AppTextView subtitle;
    public final AppTextView caption;
    public final AppTextView description;
    public final AppSwitch toggle;

    protected SwitchBinding(Object obj, View view, ToggleView toggleView, TitleView titleView, AppTextView textView2, AppTextView textView3, AppTextView textView4, AppSwitch appSwitch) {
        super(obj, view, 0);
        this.switchView = toggleView;
        this.title = titleView;
        this.subtitle = textView2;
        this.caption = textView3;
        this.description = textView4;
        this.toggle = appSwitch;
    }
}
