package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletPresenter;

public abstract class BaseBinding extends ViewDataBinding {
    protected Boolean flag;
    protected AEDigitalWalletPresenter presenter;
    public final IconButtonView toolbar;
    public final TitleTextView toolbarTitle;

    /**
     * The 0 tells the base class there are no observable local fields to track.
     */
    protected BaseBinding(Object bindingComponent, View view, IconButtonView toolbar, TitleTextView toolbarTitle) {
        super(bindingComponent, view, 0);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }
}
