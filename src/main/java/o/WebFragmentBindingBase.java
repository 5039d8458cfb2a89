/*
 * Carries the views of the web screen's layout and its view model for a generated binding
 * subclass. The subclass passes every view into the constructor once, so each view field stays
 * final and is never reassigned. viewModel is the only state that changes, and setViewModel is
 * where the subclass stores it.
 */
package o;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of the in-app web screen: its mapped views and its view model; it observes
 * one field (the view model's progress).
 */
public abstract class WebFragmentBindingBase extends ViewDataBinding {
    public final StyledButton actionButton;
    public final ImageView actionIcon;
    public final ImageView secondaryActionIcon;
    public final ImageView exitIcon;
    public final View divider;
    public final View divider2;
    public final LinearLayout footer;
    public final StyledTextView loadingView;
    public final LinearLayout navigationView;
    public final ProgressBar progressBar;
    public final WebRootLayout rootLayout;
    public final FrameLayout webToobar;
    public final WebView webView;

    /**
     * Null until setViewModel is first called; protected so the subclass's binding code can read
     * it.
     */
    protected WebViewModel viewModel;

    protected WebFragmentBindingBase(Object bindingComponent, View root, StyledButton actionButton,
            ImageView actionIcon, ImageView secondaryActionIcon, ImageView exitIcon, View divider,
            View divider2, LinearLayout footer, StyledTextView loadingView, LinearLayout navigationView,
            ProgressBar progressBar, WebRootLayout rootLayout, FrameLayout webToobar, WebView webView) {
        // The 1 is the number of observable slots ViewDataBinding sets aside for this binding; it
        // must change if the layout observes a different number of fields.
        super(bindingComponent, root, 1);
        this.actionButton = actionButton;
        this.actionIcon = actionIcon;
        this.secondaryActionIcon = secondaryActionIcon;
        this.exitIcon = exitIcon;
        this.divider = divider;
        this.divider2 = divider2;
        this.footer = footer;
        this.loadingView = loadingView;
        this.navigationView = navigationView;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.webToobar = webToobar;
        this.webView = webView;
    }

    public abstract void setViewModel(WebViewModel viewModel);
}
