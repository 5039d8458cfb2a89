/*
 * Abstract data-binding class for a compact promo banner layout. It holds the bound text, image,
 * button, spacer and container views along with a presenter, and inflates its layout through
 * ViewDataBinding.
 */
package common;

import o.BindingInflater;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter;

public abstract class PromoBannerCompactBinding extends ViewDataBinding {
   /**
    * Nothing shown here assigns the presenter; it is left for subclasses to set.
    */
   protected AEPromoBannerCompactPresenter presenter;
   public final ElementTextView primaryText;
   public final ElementImageView image;
   public final ElementTextView secondaryText;
   public final ElementTextView tertiaryText;
   public final ElementButton button;
   public final Space startSpace;
   /**
    * Unlike startSpace, the center and end spaces are private, so outside code cannot reach them.
    */
   private Space centerSpace;
   private Space endSpace;
   public final ElementContainer primaryContainer;
   public final ElementContainer secondaryContainer;

   protected PromoBannerCompactBinding(Object bindingComponent, View root, ElementTextView primaryText, ElementImageView image, ElementTextView secondaryText, ElementTextView tertiaryText, ElementButton button, Space startSpace, Space centerSpace, Space endSpace, ElementContainer primaryContainer, ElementContainer secondaryContainer) {
      // The zero tells ViewDataBinding that this binding observes no local fields.
      super(bindingComponent, root, 0);
      this.primaryText = primaryText;
      this.image = image;
      this.secondaryText = secondaryText;
      this.tertiaryText = tertiaryText;
      this.button = button;
      this.startSpace = startSpace;
      this.centerSpace = centerSpace;
      this.endSpace = endSpace;
      this.primaryContainer = primaryContainer;
      this.secondaryContainer = secondaryContainer;
   }

   public static PromoBannerCompactBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      BindingInflater.getDefaultComponent();
      // Inflates the layout resource with this id without attaching it to the parent and with no
      // binding component, then casts the result to this class.
      return (PromoBannerCompactBinding)ViewDataBinding.inflateInternal(inflater, 2131558518, parent, false, null);
   }
}
