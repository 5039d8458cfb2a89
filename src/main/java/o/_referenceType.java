/*
 * Builds a horizontal strip at the start of the owner's input field that shows an optional icon
 * followed by an optional prefix text, both set up from styled attributes. Changes to the icon or
 * prefix go through setIconVisible and updateVisibility. These hide the whole strip when neither
 * part is shown, then notify the owner. Each measure pass and each icon toggle realigns the prefix
 * padding with the owner's editText.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

final class _referenceType extends LinearLayout {
   final _findPrimitive owner;
   final StdKeySerializer iconView;
   final TextView prefixText;
   CharSequence prefix;
   boolean suppressText;
   ColorStateList iconTint;
   PorterDuff.Mode iconTintMode;
   View.OnLongClickListener longClickListener;

   _referenceType(_findPrimitive owner, setExpandActivityOverflowButtonContentDescription attributes) {
      super(owner.getContext());
      this.owner = owner;
      // Starts out GONE (8) and horizontal; updateVisibility at the end of the constructor sets
      // the real state. The layout params fill the parent's height with start gravity.
      this.setVisibility(8);
      this.setOrientation(0);
      this.setLayoutParams(new FrameLayout.LayoutParams(-2, -1, 8388611));
      this.iconView = (StdKeySerializer)LayoutInflater.from(this.getContext()).inflate(2131558466, this, false);
      this.prefixText = new setTransitioning(this.getContext());
      // At font scales of 1.3 and above, the icon gets no end margin.
      if(this.getContext().getResources().getConfiguration().fontScale >= 1.3F) {
         _verifyOffsets.setMarginEnd((ViewGroup.MarginLayoutParams)this.iconView.getLayoutParams(), 0);
      }

      View.OnLongClickListener listener = this.longClickListener;
      this.iconView.setOnClickListener((View.OnClickListener)null);
      paramsFor2.setIconOnLongClickListener(this.iconView, listener);
      this.longClickListener = null;
      this.iconView.setOnLongClickListener((View.OnLongClickListener)null);
      paramsFor2.setIconOnLongClickListener(this.iconView, (View.OnLongClickListener)null);
      if(attributes.typedArray.hasValue(62)) {
         this.iconTint = CollectionLikeType.ajg_(this.getContext(), attributes, 62);
      }

      if(attributes.typedArray.hasValue(63)) {
         this.iconTintMode = createSchemaNode.toPorterDuffMode(attributes.typedArray.getInt(63, -1), (PorterDuff.Mode)null);
      }

      // The description and the checkable flag are read only when an icon drawable attribute is
      // present; checkable defaults to true.
      if(attributes.typedArray.hasValue(61)) {
         this.setIconDrawable(attributes.getDrawable(61));
         if(attributes.typedArray.hasValue(60)) {
            CharSequence description = attributes.typedArray.getText(60);
            if(this.iconView.getContentDescription() != description) {
               this.iconView.setContentDescription(description);
            }
         }

         this.iconView.setCheckable(attributes.typedArray.getBoolean(59, true));
      }

      this.prefixText.setVisibility(8);
      this.prefixText.setId(R.id.textinput_prefix_text);
      this.prefixText.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
      // Live region mode 1 (polite) makes accessibility services announce changes to the prefix.
      setHighestNonEscapedChar.setAccessibilityLiveRegion(this.prefixText, 1);
      JsonParser.GA_(this.prefixText, attributes.typedArray.getResourceId(55, 0));
      if(attributes.typedArray.hasValue(56)) {
         this.prefixText.setTextColor(attributes.getColorStateList(56));
      }

      CharSequence text = attributes.typedArray.getText(54);
      // Empty or missing text is stored as null, so updateVisibility treats it as no prefix.
      this.prefix = TextUtils.isEmpty(text) ? null : text;
      this.prefixText.setText(text);
      this.updateVisibility();
      this.addView(this.iconView);
      this.addView(this.prefixText);
   }

   @Override
   protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Recomputed on every measure so that the prefix follows the editText's current compound
      // paddings.
      this.updatePrefixPadding();
   }

   final void setIconDrawable(Drawable drawable) {
      this.iconView.setImageDrawable(drawable);
      // A non-null drawable is tinted, shown and has its drawable state refreshed against the
      // owner. Null hides the icon and clears its click listener, long-click listener and content
      // description.
      if(drawable != null) {
         paramsFor2.applyIconTint(this.owner, this.iconView, this.iconTint, this.iconTintMode);
         this.setIconVisible(true);
         paramsFor2.refreshIconDrawableState(this.owner, this.iconView, this.iconTint);
      } else {
         this.setIconVisible(false);
         StdKeySerializer icon = this.iconView;
         View.OnLongClickListener listener = this.longClickListener;
         icon.setOnClickListener((View.OnClickListener)null);
         paramsFor2.setIconOnLongClickListener(icon, listener);
         this.longClickListener = null;
         icon = this.iconView;
         icon.setOnLongClickListener((View.OnLongClickListener)null);
         paramsFor2.setIconOnLongClickListener(icon, (View.OnLongClickListener)null);
         if(this.iconView.getContentDescription() != null) {
            this.iconView.setContentDescription((CharSequence)null);
         }
      }

   }

   final void setIconVisible(boolean visible) {
      boolean currentlyVisible;
      if(this.iconView.getVisibility() == 0) {
         currentlyVisible = true;
      } else {
         currentlyVisible = false;
      }

      // Only a real change triggers repadding and a visibility update, so repeated calls with the
      // same value do nothing.
      if(currentlyVisible != visible) {
         StdKeySerializer icon = this.iconView;
         byte visibility;
         if(visible) {
            visibility = 0;
         } else {
            visibility = 8;
         }

         icon.setVisibility(visibility);
         this.updatePrefixPadding();
         this.updateVisibility();
      }
   }

   private void updatePrefixPadding() {
      TextView editText = this.owner.editText;
      // Until the owner has an editText there is nothing to align with, so the padding stays
      // unchanged.
      if(editText == null) {
         return;
      }

      // A visible icon already supplies the start offset, so the prefix gets 0; otherwise the
      // prefix mirrors the editText's start padding.
      int start = this.iconView.getVisibility() == 0 ? 0 : setHighestNonEscapedChar.getPaddingStart(editText);
      setHighestNonEscapedChar.setPaddingRelative(this.prefixText, start, editText.getCompoundPaddingTop(),
              this.getContext().getResources().getDimensionPixelSize(2131165561), editText.getCompoundPaddingBottom());
   }

   final void updateVisibility() {
      short prefixVisibility = 8;
      boolean showPrefix;
      // With prefix "$", suppressText false and the icon gone, showPrefix is true, so the strip
      // and the prefix are both VISIBLE (0). With a null prefix and no icon, both become GONE (8).
      if(this.prefix != null && !this.suppressText) {
         showPrefix = true;
      } else {
         showPrefix = false;
      }

      byte visibility;
      if(this.iconView.getVisibility() == 0) {
         visibility = 0;
      } else if(showPrefix) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      this.setVisibility(visibility);
      TextView text = this.prefixText;
      if(showPrefix) {
         prefixVisibility = 0;
      }

      text.setVisibility(prefixVisibility);
      // The owner is notified on every call, even when nothing changed.
      this.owner.onPrefixVisibilityChanged();
   }
}
