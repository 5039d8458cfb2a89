/*
 * Keeps references to the views of a product-state row, each set once in the constructor, plus the
 * presenter and flag that a concrete subclass binds into them; this base only stores and returns
 * those two values.
 */
package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEProductStatePresenter;
import o.ContainerLayout;
import o.StyledImageView;
import o.StyledTextView;

/**
 * Base binding of a product-state row: its container, the label, subtitle, icon, note, detail and
 * title views, and the two variables it binds (the presenter and the state flag).
 */
public abstract class ProductStateBinding extends ViewDataBinding {
    public final ContainerLayout container;
    public final StyledTextView labelView;
    public final StyledTextView subtitleView;
    public final StyledImageView iconView;
    public final StyledTextView noteView;
    public final StyledTextView detailView;
    public final StyledTextView titleView;

    protected AEProductStatePresenter mPresenter;
    protected Boolean mBoolean;

    protected ProductStateBinding(Object bindingComponent, View root, ContainerLayout container,
            StyledTextView labelView, StyledTextView subtitleView, StyledImageView iconView,
            StyledTextView noteView, StyledTextView detailView, StyledTextView titleView) {
        // The 0 tells ViewDataBinding there are no observable fields to track; every view field is
        // final, so the row's views stay fixed for the binding's life.
        super(bindingComponent, root, 0);
        this.container = container;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.noteView = noteView;
        this.detailView = detailView;
        this.titleView = titleView;
    }

    /**
     * Each subclass decides how a new flag value reaches its views; this base only offers the
     * getter.
     */
    public abstract void setBoolean(Boolean value);

    public AEProductStatePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Returns mBoolean as stored, which can be null because it is a boxed Boolean that nothing
     * here assigns.
     */
    public Boolean getBoolean() {
        return mBoolean;
    }
}
