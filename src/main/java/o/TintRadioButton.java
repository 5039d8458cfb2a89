/*
 * A radio button that adds tinting of its button, background and compound drawables, plus emoji
 * support, each through its own helper. The constructor wraps the context, checks the theme, then
 * creates each helper and has it read the layout attributes. Overridden setters call the platform
 * first and then notify the matching helper. drawableStateChanged re-applies the background and
 * compound tints whenever the view state changes.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.RadioButton;

import com.microblink.library.R;

public class TintRadioButton extends RadioButton implements CompoundDrawablesTintable {
   private EmojiTextHelper emojiHelper;
   private final CompoundButtonHelper buttonHelper;
   private final BackgroundTintHelper backgroundHelper;
   private final TextHelper textHelper;

   public TintRadioButton(Context context) {
      this(context, (AttributeSet)null);
   }

   public TintRadioButton(Context context, AttributeSet attrs) {
      this(context, attrs, R.attr.radioButtonStyle);
   }

   public TintRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
      // The context is wrapped before super runs, so the platform view is built with the wrapped
      // one.
      super(TintContexts.wrap(context), attrs, defStyleAttr);
      ThemeChecks.checkTheme(this.getContext());
      // The superclass constructor calls overridden methods such as setButtonDrawable and
      // setBackgroundDrawable before these final fields are assigned, which is why those overrides
      // check the helpers for null.
      this.buttonHelper = new CompoundButtonHelper(this);
      // Each helper reads the attributes with the same defStyleAttr the view was built with.
      this.buttonHelper.loadFromAttributes(attrs, defStyleAttr);
      this.backgroundHelper = new BackgroundTintHelper(this);
      this.backgroundHelper.loadFromAttributes(attrs, defStyleAttr);
      this.textHelper = new TextHelper(this);
      this.textHelper.loadFromAttributes(attrs, defStyleAttr);
      this.getEmojiHelper().loadFromAttributes(attrs, defStyleAttr);
   }

   // Created lazily because it is needed from calls made during super construction.
   private EmojiTextHelper getEmojiHelper() {
      if (this.emojiHelper == null) {
         this.emojiHelper = new EmojiTextHelper(this);
      }

      return this.emojiHelper;
   }

   @Override
   public void setButtonDrawable(Drawable drawable) {
      super.setButtonDrawable(drawable);
      // The helper is null while the superclass constructor runs; it reads the attributes itself
      // later in this constructor.
      if (this.buttonHelper != null) {
         this.buttonHelper.onSetButtonDrawable();
      }

   }

   @Override
   public void setButtonDrawable(int resId) {
      // Resolves the resource and goes through the drawable overload, so the helper is told of the
      // change.
      this.setButtonDrawable(DrawableResources.getDrawable(this.getContext(), resId));
   }

   @Override
   public int getCompoundPaddingLeft() {
      // The helper may adjust the platform's left padding; before the helper exists, the platform
      // value is returned unchanged.
      int superPadding = super.getCompoundPaddingLeft();
      int padding = superPadding;
      if (this.buttonHelper != null) {
         padding = this.buttonHelper.getCompoundPaddingLeft(superPadding);
      }

      return padding;
   }

   /**
    * Ignored until the helper exists.
    */
   public void setSupportButtonTintList(ColorStateList tint) {
      if (this.buttonHelper != null) {
         this.buttonHelper.setSupportButtonTintList(tint);
      }

   }

   public void setSupportButtonTintMode(PorterDuff.Mode mode) {
      if (this.buttonHelper != null) {
         this.buttonHelper.setSupportButtonTintMode(mode);
      }

   }

   public void setSupportBackgroundTintList(ColorStateList tint) {
      if (this.backgroundHelper != null) {
         this.backgroundHelper.setSupportBackgroundTintList(tint);
      }

   }

   public void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
      if (this.backgroundHelper != null) {
         this.backgroundHelper.setSupportBackgroundTintMode(mode);
      }

   }

   @Override
   public void setBackgroundDrawable(Drawable background) {
      super.setBackgroundDrawable(background);
      // The helper is told only after the platform has applied the background.
      if (this.backgroundHelper != null) {
         this.backgroundHelper.onSetBackgroundDrawable(background);
      }

   }

   @Override
   public void setBackgroundResource(int resId) {
      super.setBackgroundResource(resId);
      if (this.backgroundHelper != null) {
         // Forwards the resource id itself rather than a resolved drawable.
         this.backgroundHelper.onSetBackgroundResource(resId);
      }

   }

   @Override
   protected void drawableStateChanged() {
      // Runs on state changes such as checked or pressed and re-applies the tints so they follow
      // the new state.
      super.drawableStateChanged();
      if (this.backgroundHelper != null) {
         this.backgroundHelper.applySupportBackgroundTint();
      }

      if (this.textHelper != null) {
         this.textHelper.applyCompoundDrawablesTints();
      }

   }

   @Override
   public void setFilters(InputFilter[] filters) {
      // The filters pass through the emoji helper, and the array it returns is the one installed.
      super.setFilters(this.getEmojiHelper().getFilters(filters));
   }

   @Override
   public void setAllCaps(boolean allCaps) {
      super.setAllCaps(allCaps);
      // The platform is set first, then the emoji helper, so both hold the same caps setting.
      this.getEmojiHelper().setAllCaps(allCaps);
   }

   public void setEmojiCompatEnabled(boolean enabled) {
      this.getEmojiHelper().setEnabled(enabled);
   }

   @Override
   public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
      super.setCompoundDrawables(left, top, right, bottom);
      if (this.textHelper != null) {
         // Lets the text helper react to the newly set drawables.
         this.textHelper.onSetCompoundDrawables();
      }

   }

   @Override
   public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
      super.setCompoundDrawablesRelative(start, top, end, bottom);
      if (this.textHelper != null) {
         this.textHelper.onSetCompoundDrawables();
      }

   }

   @Override
   public void setSupportCompoundDrawablesTintList(ColorStateList tint) {
      // textHelper is used without a null check, so these calls need a fully constructed view.
      this.textHelper.setCompoundDrawableTintList(tint);
      // The tint is applied at once rather than waiting for the next state change.
      this.textHelper.applyCompoundDrawablesTints();
   }

   @Override
   public void setSupportCompoundDrawablesTintMode(PorterDuff.Mode mode) {
      this.textHelper.setCompoundDrawableTintMode(mode);
      this.textHelper.applyCompoundDrawablesTints();
   }
}
