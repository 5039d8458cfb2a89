/*
 * Static helpers that set and read an ImageView's image tint list and tint mode by calling through
 * the nested TintMethods class. The two setters first apply the value. On SDK level 21 alone, they
 * then refresh the view's current drawable. The refresh runs only when both a drawable and a tint
 * list are present. It copies the view's drawable state into a stateful drawable and sets the same
 * drawable on the view again. The getters return whatever the view reports.
 */
package common;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

public class ImageViewTintHelper {

    /**
     * Holds the direct ImageView tint calls; every public method in this class goes through these.
     */
    static class TintMethods {
        static ColorStateList getImageTintList(ImageView imageView) {
            return imageView.getImageTintList();
        }

        static void setImageTintList(ImageView imageView, ColorStateList colorStateList) {
            imageView.setImageTintList(colorStateList);
        }

        static PorterDuff.Mode getImageTintMode(ImageView imageView) {
            return imageView.getImageTintMode();
        }

        static void setImageTintMode(ImageView imageView, PorterDuff.Mode mode) {
            imageView.setImageTintMode(mode);
        }
    }

    public static void setImageTintList(ImageView imageView, ColorStateList colorStateList) {
        TintMethods.setImageTintList(imageView, colorStateList);
        // API 21 only: refresh the drawable's state and set it on the view again
        if (Build.VERSION.SDK_INT == 21) {
            Drawable drawable = imageView.getDrawable();
            // With no drawable or no tint list there is nothing to re-tint, so the refresh is
            // skipped.
            if (drawable != null && TintMethods.getImageTintList(imageView) != null) {
                if (drawable.isStateful()) {
                    // The drawable gets the view's current state, so a stateful drawable matches
                    // the view's state before it is set again.
                    drawable.setState(imageView.getDrawableState());
                }
                imageView.setImageDrawable(drawable);
            }
        }
    }

    public static ColorStateList getImageTintList(ImageView imageView) {
        return TintMethods.getImageTintList(imageView);
    }

    public static void setImageTintMode(ImageView imageView, PorterDuff.Mode mode) {
        TintMethods.setImageTintMode(imageView, mode);
        // API 21 only: refresh the drawable's state and set it on the view again
        if (Build.VERSION.SDK_INT == 21) {
            Drawable drawable = imageView.getDrawable();
            // The tint list is checked here, not the mode, so setting a mode while no tint list is
            // present does no refresh.
            if (drawable != null && TintMethods.getImageTintList(imageView) != null) {
                if (drawable.isStateful()) {
                    drawable.setState(imageView.getDrawableState());
                }
                imageView.setImageDrawable(drawable);
            }
        }
    }

    public static PorterDuff.Mode getImageTintMode(ImageView imageView) {
        return TintMethods.getImageTintMode(imageView);
    }
}
