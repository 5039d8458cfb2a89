/*
 * Abstract data-binding base for an item layout. It holds the child views passed to its
 * constructor, public except the two LinearLayouts, and leaves binding of the getSessionId item to
 * subclasses through setItem.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBinding extends ViewDataBinding {

  public final setSupportProgressBarIndeterminate indeterminate;
  public final setPopupCallback callback;
  public final JsonFormatShape shape;
  public final setTransitioning transitioning;
  public final setTransitioning otherTransitioning;
  public final nativeSetMaxAngle angle;
  /**
   * Protected so that a subclass's setItem can store the bound item here; it stays null until
   * then.
   */
  protected getSessionId item;
  private LinearLayout layout;
  private LinearLayout extraLayout;

  protected ItemBinding(Object component, View root, LinearLayout layout,
                        setSupportProgressBarIndeterminate indeterminate,
                        setPopupCallback callback, JsonFormatShape shape,
                        setTransitioning transitioning,
                        setTransitioning otherTransitioning,
                        nativeSetMaxAngle angle,
                        LinearLayout extraLayout
  ) {
    // The 0 tells ViewDataBinding there are no observable local fields to track, so no
    // field-change wiring is set up.
    super(component, root, 0);
    this.layout = layout;
    this.indeterminate = indeterminate;
    this.callback = callback;
    this.shape = shape;
    this.transitioning = transitioning;
    this.otherTransitioning = otherTransitioning;
    this.angle = angle;
    this.extraLayout = extraLayout;
  }

  public abstract void setItem(getSessionId item);
}
