/*
 * Holds the twelve views of a dialog-like layout: four icon buttons (cancel, close, confirm,
 * help), a container, a divider, a LinearLayout and five text views. The static inflate builds
 * this binding with no parent.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MainBinding extends ViewDataBinding {
    public final IconButton buttonCancel;
    public final IconButton buttonClose;
    public final IconButton buttonConfirm;
    public final IconButton buttonHelp;
    public final ContainerLayout container;
    public final View divider;
    public final StyledTextView footerText;
    public final StyledTextView labelText;
    public final LinearLayout layout;
    public final StyledTextView subtitleText;
    public final StyledTextView titleText;
    public final StyledTextView valueText;

    /**
     * Callers must pass the views in this exact order: cancel, container, confirm, divider,
     * layout, close, title, subtitle, help, label, value, footer. Swapping two views of the same
     * type would compile but bind the wrong view.
     */
    protected MainBinding(Object obj, View view, IconButton iconButton, ContainerLayout containerLayout, IconButton iconButton2, View view2, LinearLayout linearLayout, IconButton iconButton3, StyledTextView textView, StyledTextView textView2, IconButton iconButton4, StyledTextView textView3, StyledTextView textView4, StyledTextView textView5) {
        super(obj, view, 0);
        this.buttonCancel = iconButton;
        this.container = containerLayout;
        this.buttonConfirm = iconButton2;
        this.divider = view2;
        this.layout = linearLayout;
        this.buttonClose = iconButton3;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.buttonHelp = iconButton4;
        this.labelText = textView3;
        this.valueText = textView4;
        this.footerText = textView5;
    }

    public static MainBinding inflate(LayoutInflater layoutInflater) {
        BindingInflater.getDefaultComponent();
        // With a null parent and attachToParent false, the caller must add the root to a hierarchy
        // itself, and the root's layout params are not resolved against any parent.
        return (MainBinding) inflateInternal(layoutInflater, 2131558782, null, false, null);
    }
}
