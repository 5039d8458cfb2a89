/*
 * Resolves a badge's display settings by merging a caller-supplied Settings with values from a
 * style: an XML badge resource named by styleResId, else the default style, else fixed resource
 * defaults. The constructor takes each value from the input first and falls back to the typed
 * array or resources only when that value is unset (null, 0 for resource ids, or -2 for the int
 * counts). The merged result goes into state, while savedState keeps the input itself. Settings is
 * the Parcelable carrier for these values, so an unmerged input can be saved and later passed back
 * in.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.google.android.material.drawable.DrawableUtils;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearance;

import java.util.Locale;

public final class BadgeAttributes {
    /**
     * Badge size values are read from the style as whole pixels, with resource dimensions as
     * fallback, and stored as floats.
     */
    final float badgeRadius;
    final float badgeWithTextRadius;
    final float badgeWithTextWidth;
    /**
     * Resolved values: the caller's explicit settings merged with style and resource defaults.
     */
    public final Settings state = new Settings();
    /**
     * The Settings passed in, or a fresh empty one, left unchanged, so its unset markers still
     * show which values the caller chose.
     */
    public final Settings savedState;

    BadgeAttributes(Context context, int unused, int defStyleAttr, int defStyleRes, Settings badgeState) {
        // A null input is treated as an empty Settings, so every value comes from the style or
        // resource defaults; a fresh Settings already has alpha 255 and isVisible TRUE.
        if (badgeState == null) {
            badgeState = new Settings();
        }
        AttributeSet attributeSet = null;
        int styleAttribute = 0;
        // A nonzero styleResId names an XML resource whose badge element supplies the attribute
        // set and, if it declares one, the style; for example, styleAttribute 0 leaves defStyleRes
        // in force on the next line.
        if (badgeState.styleResId != 0) {
            attributeSet = DrawableUtils.parseDrawableXml(context, badgeState.styleResId, "badge");
            styleAttribute = attributeSet.getStyleAttribute();
        }
        int styleRes = styleAttribute != 0 ? styleAttribute : defStyleRes;
        int[] attrs = com.google.android.material.R.styleable.Badge;
        int[] extraAttrs = new int[0];
        ThemeValidator.validateTheme(context, attributeSet, defStyleAttr, styleRes);
        ThemeValidator.validateAttributes(context, attributeSet, attrs, defStyleAttr, styleRes, extraAttrs);
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, styleRes);
        Resources resources = context.getResources();
        // typedArray indexes are positions in the Badge styleable, not attribute ids; each read
        // falls back to the given default.
        this.badgeRadius = typedArray.getDimensionPixelSize(2, resources.getDimensionPixelSize(2131165652));
        this.badgeWithTextRadius = typedArray.getDimensionPixelSize(4, resources.getDimensionPixelSize(2131165651));
        this.badgeWithTextWidth = typedArray.getDimensionPixelSize(5, resources.getDimensionPixelSize(2131165657));
        Settings textState = this.state;
        // -2 marks an unset alpha and maps to fully opaque 255; a fresh Settings starts at 255, so
        // only a caller that sets -2 reaches this branch.
        textState.alpha = badgeState.alpha == -2 ? 255 : badgeState.alpha;
        textState.text = badgeState.text == null ? context.getString(2131887235) : badgeState.text;
        Settings resourceState = this.state;
        // Zero resource ids count as unset and are replaced with fixed resource defaults.
        resourceState.numberResId = badgeState.numberResId == 0 ? 2131755008 : badgeState.numberResId;
        resourceState.contentDescriptionResId = badgeState.contentDescriptionResId == 0 ? 2131887237 : badgeState.contentDescriptionResId;
        int additionalVertical = 0;
        Settings visibilityState = this.state;
        // Null visibility means visible.
        visibilityState.isVisible = badgeState.isVisible == null || badgeState.isVisible.booleanValue();
        // For example, maxNumber -2 with no value at style index 8 gives 4.
        this.state.maxNumber = badgeState.maxNumber == -2 ? typedArray.getInt(8, 4) : badgeState.maxNumber;
        // Three-level fallback: the caller's value, then style index 9, then -1 when neither
        // supplies a count.
        if (badgeState.maxCharacterCount != -2) {
            this.state.maxCharacterCount = badgeState.maxCharacterCount;
        } else if (typedArray.hasValue(9)) {
            this.state.maxCharacterCount = typedArray.getInt(9, 0);
        } else {
            this.state.maxCharacterCount = -1;
        }
        // When the caller gave no background colour, it is the default colour of the style's
        // colour state list at index 0.
        this.state.backgroundColor = Integer.valueOf(badgeState.backgroundColor == null ? MaterialResources.getColorStateList(context, typedArray, 0).getDefaultColor() : badgeState.backgroundColor.intValue());
        // Text colour falls back from the caller, to style index 3, to the text colour of a fixed
        // text appearance.
        if (badgeState.badgeTextColor != null) {
            this.state.badgeTextColor = badgeState.badgeTextColor;
        } else if (typedArray.hasValue(3)) {
            this.state.badgeTextColor = Integer.valueOf(MaterialResources.getColorStateList(context, typedArray, 3).getDefaultColor());
        } else {
            this.state.badgeTextColor = Integer.valueOf(new TextAppearance(context, 2131952236).textColor.getDefaultColor());
        }
        // When unset, gravity and the horizontal and vertical offsets take the style values at
        // indexes 1, 6 and 10; the offsets default to 0.
        this.state.badgeGravity = Integer.valueOf(badgeState.badgeGravity == null ? typedArray.getInt(1, 8388661) : badgeState.badgeGravity.intValue());
        this.state.horizontalOffset = Integer.valueOf(badgeState.horizontalOffset == null ? typedArray.getDimensionPixelOffset(6, 0) : badgeState.horizontalOffset.intValue());
        this.state.verticalOffset = Integer.valueOf(badgeState.verticalOffset == null ? typedArray.getDimensionPixelOffset(10, 0) : badgeState.verticalOffset.intValue());
        // This must run after the plain offsets are set, because an unset with-text offset falls
        // back to style index 7 and then to the resolved horizontalOffset; for example, a caller
        // horizontalOffset of 12 with nothing at index 7 gives 12. The next line does the same for
        // the vertical offset.
        this.state.horizontalOffsetWithText = Integer.valueOf(badgeState.horizontalOffsetWithText == null ? typedArray.getDimensionPixelOffset(7, this.state.horizontalOffset.intValue()) : badgeState.horizontalOffsetWithText.intValue());
        this.state.verticalOffsetWithText = Integer.valueOf(badgeState.verticalOffsetWithText == null ? typedArray.getDimensionPixelOffset(11, this.state.verticalOffset.intValue()) : badgeState.verticalOffsetWithText.intValue());
        // The additional offsets are never read from the style; null becomes 0.
        this.state.additionalHorizontalOffset = Integer.valueOf(badgeState.additionalHorizontalOffset == null ? 0 : badgeState.additionalHorizontalOffset.intValue());
        Settings offsetState = this.state;
        if (badgeState.additionalVerticalOffset != null) {
            additionalVertical = badgeState.additionalVerticalOffset.intValue();
        }
        offsetState.additionalVerticalOffset = Integer.valueOf(additionalVertical);
        // Recycled only after the last style read; the locale below does not need the typed array.
        typedArray.recycle();
        if (badgeState.locale == null) {
            // On API 24 and above the default formatting locale is used, otherwise the general
            // default locale.
            this.state.locale = Build.VERSION.SDK_INT >= 24 ? Locale.getDefault(Locale.Category.FORMAT) : Locale.getDefault();
        } else {
            this.state.locale = badgeState.locale;
        }
        this.savedState = badgeState;
    }

    /**
     * Parcelable holder for badge values in which null boxed fields, -2 counts and 0 resource ids
     * mean unset; BadgeAttributes fills in the unset ones.
     */
    public static final class Settings implements Parcelable {
        /**
         * Creator that the Parcelable machinery uses to rebuild a Settings from a parcel and to
         * size arrays.
         */
        public static final Parcelable.Creator<Settings> CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new Settings(parcel);
            }

            @Override
            public final Object[] newArray(int size) {
                return new Settings[size];
            }
        };
        public int contentDescriptionResId;
        /**
         * Initial values differ from the unset markers: alpha starts opaque and visibility starts
         * true, while maxCharacterCount and maxNumber start at the -2 unset value.
         */
        int alpha = 255;
        public int maxCharacterCount = -2;
        Integer additionalHorizontalOffset;
        Integer additionalVerticalOffset;
        Integer backgroundColor;
        Integer badgeGravity;
        Integer badgeTextColor;
        Boolean isVisible = Boolean.TRUE;
        Locale locale;
        public Integer horizontalOffset;
        public CharSequence text;
        public int numberResId;
        Integer horizontalOffsetWithText;
        Integer verticalOffset;
        Integer verticalOffsetWithText;
        int maxNumber = -2;
        int styleResId;

        @Override
        public final int describeContents() {
            return 0;
        }

        public Settings() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; adding or reordering a
         * field means changing both methods together, or later values are read from the wrong
         * positions.
         */
        Settings(Parcel parcel) {
            this.styleResId = parcel.readInt();
            // Nullable fields go through readSerializable, which returns null where null was
            // written, so the unset markers survive a round trip.
            this.backgroundColor = (Integer) parcel.readSerializable();
            this.badgeTextColor = (Integer) parcel.readSerializable();
            this.alpha = parcel.readInt();
            this.maxCharacterCount = parcel.readInt();
            this.maxNumber = parcel.readInt();
            this.text = parcel.readString();
            this.numberResId = parcel.readInt();
            this.badgeGravity = (Integer) parcel.readSerializable();
            this.horizontalOffset = (Integer) parcel.readSerializable();
            this.verticalOffset = (Integer) parcel.readSerializable();
            this.horizontalOffsetWithText = (Integer) parcel.readSerializable();
            this.verticalOffsetWithText = (Integer) parcel.readSerializable();
            this.additionalHorizontalOffset = (Integer) parcel.readSerializable();
            this.additionalVerticalOffset = (Integer) parcel.readSerializable();
            this.isVisible = (Boolean) parcel.readSerializable();
            this.locale = (Locale) parcel.readSerializable();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.styleResId);
            parcel.writeSerializable(this.backgroundColor);
            parcel.writeSerializable(this.badgeTextColor);
            parcel.writeInt(this.alpha);
            parcel.writeInt(this.maxCharacterCount);
            parcel.writeInt(this.maxNumber);
            CharSequence charSequence = this.text;
            // Text is flattened to a plain String, so any styling spans are lost and the restored
            // text is a String or null.
            parcel.writeString(charSequence == null ? null : charSequence.toString());
            parcel.writeInt(this.numberResId);
            parcel.writeSerializable(this.badgeGravity);
            parcel.writeSerializable(this.horizontalOffset);
            parcel.writeSerializable(this.verticalOffset);
            parcel.writeSerializable(this.horizontalOffsetWithText);
            parcel.writeSerializable(this.verticalOffsetWithText);
            parcel.writeSerializable(this.additionalHorizontalOffset);
            parcel.writeSerializable(this.additionalVerticalOffset);
            parcel.writeSerializable(this.isVisible);
            parcel.writeSerializable(this.locale);
        }
    }
}
