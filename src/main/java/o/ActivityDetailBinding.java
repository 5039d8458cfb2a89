/*
 * Holds the views of a detail layout (a progress bar, an icon, a title, a subtitle and an action
 * button) and leaves binding a PresenterState into them to a subclass through setState.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityDetailBinding extends ViewDataBinding {
    public final ActionButton button;
    public final StyledTextView subtitle;
    public final StyledTextView title;
    private ImageView icon;
    protected PresenterState state;
    public final ProgressBarView progress;

    /**
     * Passes 0 to ViewDataBinding as the count of observable fields, so this binding watches none
     * of its own; each view is stored as given.
     */
    protected ActivityDetailBinding(Object obj, View view, ProgressBarView progressBarView, ImageView imageView, StyledTextView textView, ActionButton actionButton, StyledTextView textView2) {
        super(obj, view, 0);
        this.progress = progressBarView;
        this.icon = imageView;
        this.title = textView;
        this.button = actionButton;
        this.subtitle = textView2;
    }

    /**
     * Each subclass decides how the state reaches the views.
     */
    public abstract void setState(PresenterState presenterState);
}
