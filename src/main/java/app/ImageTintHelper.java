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

import androidx.appcompat.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintInfo;
import androidx.core.view.ViewCompat;
import androidx.core.widget.ImageViewCompat;

public class ImageTintHelper {
    private TintInfo imageTint;
    private TintInfo tmpTint;
    private final ImageView imageView;
    private TintInfo internalImageTint;
    private int level = 0;

    public ImageTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        Context context = this.imageView.getContext();
        int[] attrs = R.styleable.AppCompatImageView;
        StyledAttributes styledAttributes = new StyledAttributes(context, context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0));
        ImageView imageView = this.imageView;
        ViewCompat.saveAttributeDataForStyleable((View)imageView, imageView.getContext(), R.styleable.AppCompatImageView, attributeSet, styledAttributes.typedArray, defStyleAttr, 0);
        try {
            Drawable current;
            Drawable drawable = current = this.imageView.getDrawable();
            if (current == null) {
                int srcIndex = R.styleable.AppCompatImageView_srcCompat;
                int resourceId = styledAttributes.typedArray.getResourceId(1, -1);
                drawable = current;
                if (resourceId != -1) {
                    drawable = AppCompatResources.getDrawable((Context)this.imageView.getContext(), (int)resourceId);
                    current = drawable;
                    if (drawable != null) {
                        this.imageView.setImageDrawable((Drawable)drawable);
                        current = drawable;
                    }
                    drawable = current;
                }
            }
            if (drawable != null) {
                o.DrawableFixes.fixDrawable((Drawable)drawable);
            }
            int tintIndex = R.styleable.AppCompatImageView_tint;
            if (styledAttributes.typedArray.hasValue(2)) {
                ImageView tintedView = this.imageView;
                int tintAttr = R.styleable.AppCompatImageView_tint;
                ImageViewCompat.setImageTintList((ImageView)tintedView, (ColorStateList)styledAttributes.getColorStateList(2));
            }
            int tintModeIndex = R.styleable.AppCompatImageView_tintMode;
            if (styledAttributes.typedArray.hasValue(3)) {
                ImageView tintedView = this.imageView;
                int tintModeAttr = R.styleable.AppCompatImageView_tintMode;
                ImageViewCompat.setImageTintMode((ImageView)tintedView, (PorterDuff.Mode)androidx.appcompat.widget.DrawableUtils.parseTintMode((int)styledAttributes.typedArray.getInt(3, -1), null));
            }
            return;
        }
        finally {
            styledAttributes.typedArray.recycle();
        }
    }

    public void setImageResource(int resId) {
        if (resId != 0) {
            Drawable drawable = AppCompatResources.getDrawable((Context)this.imageView.getContext(), (int)resId);
            if (drawable != null) {
                o.DrawableFixes.fixDrawable((Drawable)drawable);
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
            this.imageTint = new TintInfo();
        }
        this.imageTint.mTintList = colorStateList;
        this.imageTint.mHasTintList = true;
        this.applyImageTint();
    }

    ColorStateList getSupportImageTintList() {
        TintInfo tintState = this.imageTint;
        ColorStateList colorStateList = tintState != null ? tintState.mTintList : null;
        return colorStateList;
    }

    void setSupportImageTintMode(PorterDuff.Mode mode) {
        if (this.imageTint == null) {
            this.imageTint = new TintInfo();
        }
        this.imageTint.mTintMode = mode;
        this.imageTint.mHasTintMode = true;
        this.applyImageTint();
    }

    PorterDuff.Mode getSupportImageTintMode() {
        TintInfo tintState = this.imageTint;
        PorterDuff.Mode mode = tintState != null ? tintState.mTintMode : null;
        return mode;
    }

    void applyImageTint() {
        Drawable drawable = this.imageView.getDrawable();
        if (drawable != null) {
            o.DrawableFixes.fixDrawable((Drawable)drawable);
        }
        if (drawable != null) {
            if (this.shouldApplyFrameworkTint() && this.applyFrameworkTint(drawable)) {
                return;
            }
            TintInfo tintState = this.imageTint;
            if (tintState != null) {
                DrawableTinter.tintDrawable((Drawable)drawable, (TintInfo)tintState, (int[])this.imageView.getDrawableState());
            } else {
                tintState = this.internalImageTint;
                if (tintState != null) {
                    DrawableTinter.tintDrawable((Drawable)drawable, (TintInfo)tintState, (int[])this.imageView.getDrawableState());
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
            this.tmpTint = new TintInfo();
        }
        TintInfo tintState = this.tmpTint;
        tintState.mTintList = null;
        tintState.mHasTintList = false;
        tintState.mTintMode = null;
        tintState.mHasTintMode = false;
        ColorStateList colorStateList = ImageViewCompat.getImageTintList((ImageView)this.imageView);
        if (colorStateList != null) {
            tintState.mHasTintList = true;
            tintState.mTintList = colorStateList;
        }
        PorterDuff.Mode mode = ImageViewCompat.getImageTintMode((ImageView)this.imageView);
        if (mode != null) {
            tintState.mHasTintMode = true;
            tintState.mTintMode = mode;
        }
        if (tintState.mHasTintList || tintState.mHasTintMode) {
            DrawableTinter.tintDrawable((Drawable)object, (TintInfo)this.tmpTint, (int[])this.imageView.getDrawableState());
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
