/*
 * Base for bindings that have an image view and an IconHolder; both sit in private fields with no
 * accessors, so subclasses cannot reach them.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBindingBase extends ViewDataBinding {

  private ImageView iconView;
  private IconHolder iconHolder;
  protected IconBindingBase(Object _bindingComponent, View _root, ImageView imageView, IconHolder iconHolder) {
    super(_bindingComponent, _root, 0);
    this.iconView = imageView;
    this.iconHolder = iconHolder;
  }
}
