/*
 * Abstract binding base for layouts whose bound view is a FrameLayout, a ProgressBarLayout or a
 * LabelLayout. Each constructor fills exactly one of the three view fields and leaves the other
 * two null, so code using a binding must know which constructor its subclass called. inflate
 * inflates one fixed layout resource against the given parent and casts the result.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AELabelPresenter;

public abstract class FrameLayoutBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;
  public final ProgressBarLayout progressBarVisibility;
  protected AELabelPresenter labelPresenter;
  public final LabelLayout transitioning;

  protected FrameLayoutBinding(final Object bindingComponent, final View root,
      final FrameLayout frameLayout) {
    // A local field count of zero means the binding observes no observable objects.
    super(bindingComponent, root, 0);
    this.frameLayout = frameLayout;
    this.progressBarVisibility = null;
    this.transitioning = null;
  }

  protected FrameLayoutBinding(Object localFieldCount, View rootView, ProgressBarLayout progressBarVisibility) {
    super(localFieldCount, rootView, 0);
    this.frameLayout = null;
    this.progressBarVisibility = progressBarVisibility;
    this.transitioning = null;
  }

  protected FrameLayoutBinding(Object dataBindingComponent, View root, LabelLayout transitioning) {
    super(dataBindingComponent, root, 0);
    this.frameLayout = null;
    this.progressBarVisibility = null;
    this.transitioning = transitioning;
  }

  public static FrameLayoutBinding inflate(LayoutInflater inflater, ViewGroup root) {
    BindingInflater.getDefaultComponent();
    // attachToParent is false, so root only supplies layout parameters and the caller must add the
    // inflated view itself.
    return (FrameLayoutBinding)
        ViewDataBinding.inflateInternal(inflater, 2131558636, root, false, null);
  }
}
