/*
 * Exposes the root layout, subtitle and title views of the title-subtitle layout as public fields.
 * The subclass supplies them from its bindings array. The constructor takes the subtitle before
 * the title, so callers must pass them in that order.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBindingBase extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final AppTextView subtitleView;
    public final AppTextView titleView;

    protected TitleSubtitleBindingBase(Object bindingComponent, View root, LinearLayout rootLayout, AppTextView subtitleView, AppTextView titleView) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
