package app;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class ImageTintHelper {
    private TintState imageTint;
    private TintState tmpTint;
    private final ImageView imageView;
    private TintState internalImageTint;
    private int level = 0;

    public ImageTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Context context = this.imageView.getContext();
        int[] attrs = Styleables.ImageAttrs.attrs;
        StyledAttributes styledAttributes = new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
        ImageView imageView = this.imageView;
        ViewAttributes.saveAttributeData((View)imageView, imageView.getContext(), Styleables.ImageAttrs.attrs, attributeSet, styledAttributes.typedArray, defStyleAttr, 0);
        try {
            Drawable current;
            Drawable drawable = current = this.imageView.getDrawable();
            if (current == null) {
                int srcIndex = Styleables.ImageAttrs.src;
                int resourceId = styledAttributes.typedArray.getResourceId(1, -1);
                drawable = current;
                if (resourceId != -1) {
                    drawable = ResourceLoader.getDrawable((Context)this.imageView.getContext(), (int)resourceId);
                    current = drawable;
                    if (drawable != null) {
                        this.imageView.setImageDrawable((Drawable)drawable);
                        current = drawable;
                    }
                    drawable = current;
                }
            }
            if (drawable != null) {
                DrawableFixer.fixDrawable((Drawable)drawable);
            }
            int tintIndex = Styleables.ImageAttrs.tint;
            if (styledAttributes.typedArray.hasValue(2)) {
                ImageView tintedView = this.imageView;
                int tintAttr = Styleables.ImageAttrs.tint;
                ImageViewTint.setImageTintList((ImageView)tintedView, (ColorStateList)styledAttributes.getColorStateList(2));
            }
            int tintModeIndex = Styleables.ImageAttrs.tintMode;
            if (styledAttributes.typedArray.hasValue(3)) {
                ImageView tintedView = this.imageView;
                int tintModeAttr = Styleables.ImageAttrs.tintMode;
                ImageViewTint.setImageTintMode((ImageView)tintedView, (PorterDuff.Mode)DrawableFixer.parseTintMode((int)styledAttributes.typedArray.getInt(3, -1), null));
            }
            return;
        }
        finally {
            styledAttributes.typedArray.recycle();
        }
    }

    public void setImageResource(int resId) {
        if (resId != 0) {
            Drawable drawable = ResourceLoader.getDrawable((Context)this.imageView.getContext(), (int)resId);
            if (drawable != null) {
                DrawableFixer.fixDrawable((Drawable)drawable);
            }
            this.imageView.setImageDrawable(drawable);
        } else {
            this.imageView.setImageDrawable(null);
        }
        this.applyImageTint();
    }

    boolean hasNonRippleBackground() {
        Drawable drawable = this.imageView.getBackground();
        boolean bl = drawable instanceof RippleDrawable;
        return !bl;
    }

    void setSupportImageTintList(ColorStateList colorStateList) {
        if (this.imageTint == null) {
            this.imageTint = new TintState();
        }
        this.imageTint.tintList = colorStateList;
        this.imageTint.hasTintList = true;
        this.applyImageTint();
    }

    ColorStateList getSupportImageTintList() {
        TintState tintState = this.imageTint;
        ColorStateList colorStateList = tintState != null ? tintState.tintList : null;
        return colorStateList;
    }

    void setSupportImageTintMode(PorterDuff.Mode mode) {
        if (this.imageTint == null) {
            this.imageTint = new TintState();
        }
        this.imageTint.tintMode = mode;
        this.imageTint.hasTintMode = true;
        this.applyImageTint();
    }

    PorterDuff.Mode getSupportImageTintMode() {
        TintState tintState = this.imageTint;
        PorterDuff.Mode mode = tintState != null ? tintState.tintMode : null;
        return mode;
    }

    void applyImageTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            DrawableFixer.fixDrawable((Drawable)drawable);
        }
        if (drawable != null) {
            if (this.shouldApplyFrameworkTint() && this.applyFrameworkTint(drawable)) {
                return;
            }
            TintState tintState = this.imageTint;
            if (tintState != null) {
                DrawableTinter.tintDrawable((Drawable)drawable, (TintState)tintState, (int[])this.imageView.getDrawableState());
            } else {
                tintState = this.internalImageTint;
                if (tintState != null) {
                    DrawableTinter.tintDrawable((Drawable)drawable, (TintState)tintState, (int[])this.imageView.getDrawableState());
                }
            }
        }
    }

    // On API 21 the framework tint is always tried; on later versions only when an internal tint is set.
    private boolean shouldApplyFrameworkTint() {
        int sdk = Build.VERSION.SDK_INT;
        boolean bl = true;
        if (sdk > 21) {
            if (this.internalImageTint == null) {
                bl = false;
            }
            return bl;
        }
        return sdk == 21;
    }

    private boolean applyFrameworkTint(Drawable object) {
        if (this.tmpTint == null) {
            this.tmpTint = new TintState();
        }
        TintState tintState = this.tmpTint;
        tintState.tintList = null;
        tintState.hasTintList = false;
        tintState.tintMode = null;
        tintState.hasTintMode = false;
        ColorStateList colorStateList = ImageViewTint.getImageTintList((ImageView)this.imageView);
        if (colorStateList != null) {
            tintState.hasTintList = true;
            tintState.tintList = colorStateList;
        }
        PorterDuff.Mode mode = ImageViewTint.getImageTintMode((ImageView)this.imageView);
        if (mode != null) {
            tintState.hasTintMode = true;
            tintState.tintMode = mode;
        }
        if (tintState.hasTintList || tintState.hasTintMode) {
            DrawableTinter.tintDrawable((Drawable)object, (TintState)this.tmpTint, (int[])this.imageView.getDrawableState());
            return true;
        }
        return false;
    }

    void saveLevel(Drawable drawable) {
        this.level = drawable.getLevel();
    }

    void restoreLevel() {
        if (this.imageView.getDrawable() != null) {
            this.imageView.getDrawable().setLevel(this.level);
        }
    }
}
