/*
 * Abstract data-binding class for a digital wallet layout, exposing its three action views,
 * container, progress bar and two text views as final fields, plus a presenter variable for a
 * subclass to bind. Each view field is set once in the constructor from views that are already
 * located.
 */
package app;

import o.StyledTextView;
import o.StyledLayout;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenter;

public abstract class DigitalWalletBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    protected AEDigitalWalletGPayPresenter presenter;
    public final StyledTextView primaryText;
    public final StyledActionView secondaryAction;
    public final StyledLayout container;
    public final StyledActionView primaryAction;
    public final StyledTextView secondaryText;
    public final StyledActionView tertiaryAction;

    protected DigitalWalletBinding(Object bindingComponent, View view, StyledActionView primaryAction, StyledLayout container, StyledActionView secondaryAction, StyledActionView tertiaryAction, ProgressBar progressBar, StyledTextView primaryText, StyledTextView secondaryText) {
        // The 1 tells ViewDataBinding to track one observable local field, unlike the card
        // binding's 0.
        super(bindingComponent, view, 1);
        this.primaryAction = primaryAction;
        this.container = container;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.progressBar = progressBar;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
