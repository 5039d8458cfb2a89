package app;

import android.view.View;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelHtmlPresenter;

import o.LabelTextView;

/**
 * Base of the binding of the HTML label element: the label itself is the root, and the presenter
 * whose model gives the HTML. It observes no fields.
 */
public abstract class LabelHtmlBinding extends ElementViewDataBinding {
    public final LabelTextView labelView;
    protected AELabelHtmlPresenter presenter;

    protected LabelHtmlBinding(Object bindingComponent, View root, LabelTextView labelView) {
        super(bindingComponent, root, 0);
        this.labelView = labelView;
    }
}
