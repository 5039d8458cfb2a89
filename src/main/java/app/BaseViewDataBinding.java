package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelNotificationBadgePresenter;

/**
 * Base of the header layout's binding (HeaderBinding): the header, its text and its badge icon,
 * with the badge label's presenter.
 */
public abstract class BaseViewDataBinding extends ViewDataBinding {
    public final HeaderLayout headerLayout;
    public final IconBadgeView iconBadge;
    public final HeaderTextView headerText;
    protected AELabelNotificationBadgePresenter mPresenter;

    protected BaseViewDataBinding(Object bindingComponent, View root, HeaderLayout headerLayout, IconBadgeView iconBadge,
            HeaderTextView headerText) {
        super(bindingComponent, root, 0);
        this.headerLayout = headerLayout;
        this.iconBadge = iconBadge;
        this.headerText = headerText;
    }
}
