/*
 * Base binding for a list item layout with ten views: two title views, content and footer
 * containers, a divider, and a pair each of buttons and labels. It also holds a presenter variable
 * for subclasses. inflate() builds an instance from one fixed layout resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.groups.AEGroupCollapsibleExposedPresenter;

public abstract class ListItemBindingBase extends ViewDataBinding {

  public final TitleView titleView;
  public final FrameLayout frameLayout;
  public final LinearLayout contentLayout;
  public final FrameLayout footerFrame;
  public final View divider;
  public final ActionButton leftButton;
  public final ActionButton rightButton;
  public final LabelView leftLabel;
  public final LabelView rightLabel;
  public final TitleView titleBar;
  protected AEGroupCollapsibleExposedPresenter presenter;
  protected ListItemBindingBase(Object _bindingComponent, View _root, TitleView titleView,
    FrameLayout frameLayout, LinearLayout contentLayout,
    FrameLayout footerFrame, View divider,
    ActionButton leftButton,
    ActionButton rightButton,
    LabelView leftLabel,
    LabelView rightLabel,
    TitleView titleBar) {
    // The 1 is the number of observable fields ViewDataBinding watches for this layout.
    super(_bindingComponent, _root, 1);
    this.titleView = titleView;
    this.frameLayout = frameLayout;
    this.contentLayout = contentLayout;
    this.footerFrame = footerFrame;
    this.divider = divider;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.leftLabel = leftLabel;
    this.rightLabel = rightLabel;
    this.titleBar = titleBar;
  }
  /**
   * The result is cast to ListItemBindingBase, so a resource whose binding has another type throws
   * ClassCastException.
   */
  public static ListItemBindingBase inflate(LayoutInflater inflater, ViewGroup root) {
    BindingInflater.getDefaultComponent();
    // 2131558768 is the layout resource of this binding
    return (ListItemBindingBase) ViewDataBinding.IH_(inflater, 2131558768, root, false, null);
  }
}
