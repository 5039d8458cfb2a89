/*
 * Holds the four views and the two bindable variables shared with ActionBinding, which implements
 * the abstract setters. The views are fixed at construction, while model and listener are assigned
 * later and may be null.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBindingBase extends ViewDataBinding {

  protected ButtonElement.Item.BindingModel model;
  protected ModelListener listener;
  public final ActionButton button;
  public final ActionView actionView;
  public final LabelView firstLabel;
  public final LabelView secondLabel;
  protected ActionBindingBase(Object _bindingComponent, View _root, ActionButton button,
    ActionView actionView,
    LabelView firstLabel,
    LabelView secondLabel) {
    // The 0 tells ViewDataBinding that no observable fields are watched, which matches write()
    // returning false in the subclass.
    super(_bindingComponent, _root, 0);
    this.button = button;
    this.actionView = actionView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
  public abstract void setModel(ButtonElement.Item.BindingModel model);
  public abstract void setListener(ModelListener listener);
}
