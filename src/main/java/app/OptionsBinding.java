/*
 * Keeps each view of the options layout in a final field that the constructor sets once, so the
 * views a binding exposes stay the same for its whole life. A concrete subclass decides, through
 * setHandler, how an OptionsHandler is taken in, with mHandler as the protected slot for it.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import o.ActionButton;
import o.BarrierView;
import o.ContainerLayout;
import o.RootLayout;
import o.StyledTextView;

/**
 * Base of the binding of the options layout: a title and image, a group of options, a service
 * line and an OK button, bound to an OptionsHandler; it observes no fields.
 */
public abstract class OptionsBinding extends ViewDataBinding {
    public final BarrierView barrierBottom;
    public final StyledTextView lezyService;
    public final ContainerLayout container;
    public final ImageView image;
    public final LinearLayout optionsContainer;
    public final RadioGroup optionsGroup;
    public final RootLayout iconPayCashLayout;
    public final ActionButton okButton;
    public final StyledTextView title;
    /**
     * The base never assigns this, so it stays null until a subclass sets it.
     */
    protected OptionsHandler mHandler;

    protected OptionsBinding(Object bindingComponent, View root, BarrierView barrierBottom, StyledTextView lezyService,
            ContainerLayout container, ImageView image, LinearLayout optionsContainer, RadioGroup optionsGroup,
            RootLayout iconPayCashLayout, ActionButton okButton, StyledTextView title) {
        // The last argument is the count of local field ids the binding tracks.
        super(bindingComponent, root, 0);
        this.barrierBottom = barrierBottom;
        this.lezyService = lezyService;
        this.container = container;
        this.image = image;
        this.optionsContainer = optionsContainer;
        this.optionsGroup = optionsGroup;
        this.iconPayCashLayout = iconPayCashLayout;
        this.okButton = okButton;
        this.title = title;
    }

    /**
     * Abstract, so each concrete binding chooses how it stores and applies the handler.
     */
    public abstract void setHandler(OptionsHandler handler);
}
