/*
 * Loads a CheckedTextView's check mark drawable and its tint from styled attributes. It also
 * re-applies a tint list and mode that are stored in this helper. setTintList and setTintMode each
 * store a value and a has-flag, then call applyTint. applyTint tints a wrapped, mutated copy of
 * the current check mark and sets that copy back on the view.
 */
package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.CheckedTextViewCompat;

import hr.telleza.android.jimba.mUCI.sme.rs.R;

import o.setExpandActivityOverflowButtonContentDescription;

class CheckedTextViewTintHelper {
    /**
     * Only toggle reads or sets this flag; applyTint never looks at it.
     */
    private boolean skipApply;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    /**
     * The has-flags tell an explicit null apart from a value that was never set. After
     * setTintList(null), hasTintList is true, so applyTint passes null to
     * DrawableCompat.setTintList.
     */
    private boolean hasTintList = false;
    private boolean hasTintMode = false;
    private final CheckedTextView view;

    CheckedTextViewTintHelper(CheckedTextView view) {
        this.view = view;
    }

    void loadAttributes(AttributeSet attr, int defStyleAttr) {
        Context context = view.getContext();
        int[] styleableAttrs = R.styleable.CheckedTextView;
        // The wrapper's write field is the TypedArray from obtainStyledAttributes, and every read
        // below goes through it.
        setExpandActivityOverflowButtonContentDescription obtainStyledAttributes = new setExpandActivityOverflowButtonContentDescription(context,
                context.obtainStyledAttributes(attr, styleableAttrs, defStyleAttr, 0));
        CheckedTextView checkedTextView = view;
        // Records the attribute set and default style on the view for attribute inspection, before
        // any value is read.
        ViewCompat.saveAttributeDataForStyleable(checkedTextView, checkedTextView.getContext(), R.styleable.CheckedTextView, attr, obtainStyledAttributes.write, defStyleAttr, 0);
        try {
            // The check mark at index 1 is preferred; index 0 is used only when it is absent or cannot be loaded.
            boolean checkMarkSet = false;
            if (obtainStyledAttributes.write.hasValue(1)) {
                int resourceId = obtainStyledAttributes.write.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        checkedTextView.setCheckMarkDrawable(AppCompatResources.getDrawable(checkedTextView.getContext(), resourceId));
                        checkMarkSet = true;
                    } catch (Resources.NotFoundException e) {
                        // falls back to the attribute at index 0
                    }
                }
            }
            if (!checkMarkSet && obtainStyledAttributes.write.hasValue(0)) {
                int resourceId = obtainStyledAttributes.write.getResourceId(0, 0);
                if (resourceId != 0) {
                    // Unlike index 1, a missing resource here is not caught, so
                    // Resources.NotFoundException leaves the method after finally recycles the
                    // array.
                    checkedTextView.setCheckMarkDrawable(AppCompatResources.getDrawable(checkedTextView.getContext(), resourceId));
                }
            }

            /* Handle the tint list values */
            if (obtainStyledAttributes.write.hasValue(2)) {
                CheckedTextViewCompat.setCheckMarkTintList(checkedTextView, obtainStyledAttributes.lD_(2));
            }
            if (obtainStyledAttributes.write.hasValue(3)) {
                // parseTintMode turns the stored int into a PorterDuff.Mode and falls back to the
                // given default, null, for -1 or an unknown value.
                CheckedTextViewCompat.setCheckMarkTintMode(checkedTextView, DrawableUtils.parseTintMode(obtainStyledAttributes.write.getInt(3, -1), null));
            }
        } finally {
            obtainStyledAttributes.write.recycle();
        }
    }

    void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
        this.hasTintList = true;
        applyTint();
    }

    void setTintMode(PorterDuff.Mode tintMode) {
        this.tintMode = tintMode;
        this.hasTintMode = true;
        applyTint();
    }

    // Alternates between skipping and applying the tint.
    void toggle() {
        // With skipApply false, the flag is set and the tint is applied. With it true, the flag is
        // only cleared. So calls one, three and five apply the tint, and calls two and four do
        // not.
        if (this.skipApply) {
            this.skipApply = false;
            return;
        }
        this.skipApply = true;
        applyTint();
    }

    void applyTint() {
        Drawable checkMarkDrawable = CheckedTextViewCompat.getCheckMarkDrawable(this.view);
        // Nothing happens without a check mark or before either setter has run; tints from
        // loadAttributes do not set these flags.
        if (checkMarkDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // Calling mutate after wrap keeps the tint changes from reaching other drawables that
            // share the same constant state.
            Drawable mutate = DrawableCompat.wrap(checkMarkDrawable).mutate();
            if (this.hasTintList) {
                DrawableCompat.setTintList(mutate, this.tintList);
            }
            if (this.hasTintMode) {
                DrawableCompat.setTintMode(mutate, this.tintMode);
            }
            // A stateful tint list picks its colour from the drawable state, so the view's current
            // state, such as checked, is copied onto the new drawable.
            if (mutate.isStateful()) {
                mutate.setState(this.view.getDrawableState());
            }
            this.view.setCheckMarkDrawable(mutate);
        }
    }
}
