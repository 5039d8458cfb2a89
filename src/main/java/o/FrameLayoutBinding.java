package o;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameLayoutBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  protected FrameLayoutBinding(final Object bindingComponent, final View root,
      final FrameLayout frameLayout) {
    // 0 observed local fields: this binding only holds the frame layout view.
    super(bindingComponent, root, 0);
    this.frameLayout = frameLayout;
  }
}
