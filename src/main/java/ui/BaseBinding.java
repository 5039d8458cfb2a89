/*
 * Keeps direct references to a modal screen's views for subclasses to bind, and receives the
 * SessionScreen through an abstract setter.
 */
package ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ContentView;
import common.CustomTextInputLayout;

/**
 * Base of the binding of an adaptive screen shown as a pull-up modal: its background, container,
 * header, title, subtitle and styled text, the text input, the primary and secondary actions, and
 * the screen behind them.
 */
public abstract class BaseBinding extends ViewDataBinding {
    public final TextView subtitleView;
    public final LinearLayout header;
    public final ContentView primaryActionView;
    /**
     * A LinearLayout supplied by the subclass, separate from the root View that is passed to the
     * superclass.
     */
    public final LinearLayout rootView;
    public final View screenModalBackground;
    public final FrameLayout screenModalContainer;
    public final TextView styledTextView;
    public final CustomTextInputLayout textInputLayout;
    public final TextView titleView;
    public final ImageView secondaryActionView;
    /**
     * Protected so that a subclass's setSession can store the screen for later binding.
     */
    protected SessionScreen session;

    protected BaseBinding(Object bindingComponent, View root, TextView subtitleView, LinearLayout header,
            ContentView primaryActionView, LinearLayout rootView, View screenModalBackground,
            FrameLayout screenModalContainer, TextView styledTextView, CustomTextInputLayout textInputLayout,
            TextView titleView, ImageView secondaryActionView) {
        // Passes 0 as the number of observable local fields; the ten view references are final, so
        // they are assigned once here and never replaced.
        super(bindingComponent, root, 0);
        this.subtitleView = subtitleView;
        this.header = header;
        this.primaryActionView = primaryActionView;
        this.rootView = rootView;
        this.screenModalBackground = screenModalBackground;
        this.screenModalContainer = screenModalContainer;
        this.styledTextView = styledTextView;
        this.textInputLayout = textInputLayout;
        this.titleView = titleView;
        this.secondaryActionView = secondaryActionView;
    }

    /**
     * Implemented by subclasses, which decide how the session reaches the views.
     */
    public abstract void setSession(SessionScreen session);
}
