/*
 * Abstract ViewDataBinding base that keeps references to the views of a breadcrumb layout. It also
 * keeps a layout state, a callback and three optional views. The constructor stores each view it
 * receives exactly as given. Only the bound item is left for subclasses, which supply it through
 * setBreadcrumbItem and decide how it reaches the views.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BreadcrumbSource extends ViewDataBinding {
  /**
   * Protected so that subclass implementations of setBreadcrumbItem can store the item; the
   * constructor never sets it, so it stays null until that call.
   */
  @Nullable
  protected BreadcrumbItem breadcrumbItem;

  /**
   * Set once from the constructor argument; the annotation allows a null argument.
   */
  @Nullable
  private BreadcrumbLayoutState layoutState;

  /**
   * The public view fields are final and assigned exactly once in the constructor, so a binding
   * never swaps which view it refers to.
   */
  @NonNull
  public final ImageView breadcrumbImage;

  @NonNull
  public final BreadcrumbText titleText;

  @NonNull
  public final BreadcrumbText subtitleText;

  @NonNull
  public final BreadcrumbText descriptionText;

  @NonNull
  public final BreadcrumbNavigation navigation;

  @NonNull
  public final LinearLayout breadcrumbContainer;

  @NonNull
  public final View separator;

  @NonNull
  public final BreadcrumbButton breadcrumbButton;

  @Nullable
  private BreadcrumbCallback callback;

  @Nullable
  private View startView;

  @Nullable
  private View middleView;

  @Nullable
  private View endView;

  @NonNull
  public final View trailingView;

  @NonNull
  public final BreadcrumbMode mode;

  @NonNull
  public final BreadcrumbStatus firstState;

  @NonNull
  public final BreadcrumbStatus secondState;

  @NonNull
  public final BreadcrumbStatus thirdState;

  protected BreadcrumbSource(Object bindingComponent, View root, BreadcrumbLayoutState layoutState,
      ImageView breadcrumbImage, BreadcrumbText titleText, BreadcrumbText subtitleText,
      BreadcrumbText descriptionText, BreadcrumbNavigation navigation,
      LinearLayout breadcrumbContainer, View separator, BreadcrumbButton breadcrumbButton,
      BreadcrumbCallback callback, View startView, View middleView, View endView,
      View trailingView, BreadcrumbMode mode, BreadcrumbStatus firstState,
      BreadcrumbStatus secondState, BreadcrumbStatus thirdState) {
    // The 0 is ViewDataBinding's local field count, so this base observes no fields of its own.
    super(bindingComponent, root, 0);
    this.layoutState = layoutState;
    this.breadcrumbImage = breadcrumbImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.navigation = navigation;
    this.breadcrumbContainer = breadcrumbContainer;
    this.separator = separator;
    this.breadcrumbButton = breadcrumbButton;
    this.callback = callback;
    this.startView = startView;
    this.middleView = middleView;
    this.endView = endView;
    this.trailingView = trailingView;
    this.mode = mode;
    this.firstState = firstState;
    this.secondState = secondState;
    this.thirdState = thirdState;
  }

  /**
   * Subclasses decide how the item reaches the views; null is allowed by the annotation.
   */
  public abstract void setBreadcrumbItem(@Nullable BreadcrumbItem breadcrumbItem);
}
