/*
 * Abstract data-binding base for a promo layout. It passes the component and root view to
 * ViewDataBinding with no observable local fields, exposes the LinearLayout container, and keeps a
 * presenter for subclasses.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerPresenter;

public abstract class AdaptivePromoBinding extends ViewDataBinding {

  protected AEPromoBannerPresenter presenter;
  public final LinearLayout container;

  protected AdaptivePromoBinding(Object component, View root,
                                 LinearLayout container
  ) {
    super(component, root, 0);
    this.container = container;
  }
}
