/*
 * Base data binding that holds one of three groups of view references, chosen by which constructor
 * a subclass calls. Each constructor fills its own group and sets every other view field to null,
 * so callers must know which layout they bound. The third argument to the super constructor is 0,
 * so no observable fields are tracked here.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletPresenter;

public abstract class BaseBinding extends ViewDataBinding {
    protected Boolean flag;
    protected AEDigitalWalletPresenter presenter;
    /**
     * Filled only by the first constructor and null for the other two.
     */
    public final IconButtonView toolbar;
    public final TitleTextView toolbarTitle;
    /**
     * Filled only by the second constructor, together with textView.
     */
    public final PanelView angle;
    public final TextView textView;
    /**
     * Filled only by the third constructor.
     */
    public final FrameLayout breadcrumbImage;

    protected BaseBinding(Object bindingComponent, View view, IconButtonView toolbar, TitleTextView toolbarTitle) {
        super(bindingComponent, view, 0);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.angle = null;
        this.textView = null;
        this.breadcrumbImage = null;
    }

    protected BaseBinding(Object obj, View view, PanelView angle, TextView textView) {
        super(obj, view, 0);
        this.angle = angle;
        this.textView = textView;
        this.toolbar = null;
        this.toolbarTitle = null;
        this.breadcrumbImage = null;
    }

    protected BaseBinding(Object bindingComponent, View view, FrameLayout breadcrumbImage) {
        super(bindingComponent, view, 0);
        this.breadcrumbImage = breadcrumbImage;
        this.toolbar = null;
        this.toolbarTitle = null;
        this.angle = null;
        this.textView = null;
    }
}
