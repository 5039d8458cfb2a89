/*
 * Declares, for a generated data-binding subclass, a layout's seven mapped views as final fields:
 * a connect and a primary switch, each with title and subtitle texts, plus a toolbar.
 */
package app;

import android.view.View;
import o.AppSwitch;
import o.AppTextView;
import o.AppToolbar;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding of a layout whose mapped views are switchConnect, switchPrimary, textSubtitleConnect, textSubtitlePrimary, textTitleConnect, textTitlePrimary, toolbar; it observes no fields.
 */
public abstract class BinaryImageLayoutBinding extends ViewDataBinding {
    public final AppSwitch switchConnect;
    public final AppSwitch switchPrimary;
    public final AppTextView textSubtitleConnect;
    public final AppTextView textSubtitlePrimary;
    public final AppTextView textTitleConnect;
    public final AppTextView textTitlePrimary;
    public final AppToolbar toolbar;

    protected BinaryImageLayoutBinding(Object bindingComponent, View root, AppSwitch switchConnect, AppSwitch switchPrimary, AppTextView textSubtitleConnect, AppTextView textSubtitlePrimary, AppTextView textTitleConnect, AppTextView textTitlePrimary, AppToolbar toolbar) {
        // The 0 is the number of observable fields this binding tracks, so no field change
        // triggers a rebind; the constructor only stores the views it is handed.
        super(bindingComponent, root, 0);
        this.switchConnect = switchConnect;
        this.switchPrimary = switchPrimary;
        this.textSubtitleConnect = textSubtitleConnect;
        this.textSubtitlePrimary = textSubtitlePrimary;
        this.textTitleConnect = textTitleConnect;
        this.textTitlePrimary = textTitlePrimary;
        this.toolbar = toolbar;
    }
}
