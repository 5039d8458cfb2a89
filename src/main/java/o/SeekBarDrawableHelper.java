/*
 * Extends the progress bar tint helper for a SeekBar. It reads the seek bar style attributes and
 * sets the thumb from them. It also keeps a second drawable, loaded from the tick-mark attribute
 * and tinted from the optional tint list and tint mode attributes. refreshDrawableState,
 * jumpDrawableToCurrentState and drawTickMarks keep that drawable in step with the seek bar's
 * state and paint one copy of it at each step across the track.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.DrawableUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

class SeekBarDrawableHelper extends ProgressBarTintHelper {
    /**
     * Loaded from the tick-mark attribute. applyTint replaces it with a tinted wrapper when a tint
     * was given.
     */
    private Drawable thumbDrawable;
    private ColorStateList tintList = null;
    private PorterDuff.Mode tintMode = null;
    /**
     * These two flags record whether each tint attribute was present, so applyTint tints only when
     * at least one was given.
     */
    private boolean hasTintList = false;
    private boolean hasTintMode = false;
    private final SeekBar seekBar;


    SeekBarDrawableHelper(SeekBar seekBar) {
        super(seekBar);
        this.seekBar = seekBar;
    }
    @Override
    void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        super.loadFromAttributes(attrs, defStyleAttr);

        Context context = this.seekBar.getContext();
        int[] attrId = AttrIds.Styleable.seekBar;
        StyledAttributes attributes = new StyledAttributes(context, context.obtainStyledAttributes(attrs, attrId, defStyleAttr, 0));
        ViewCompat.saveAttributeDataForStyleable(this.seekBar, this.seekBar.getContext(), AttrIds.Styleable.seekBar, attrs, attributes.array, defStyleAttr, 0);
        Drawable drawableThumb = attributes.getTintedDrawable(AttrIds.Styleable.seekBarThumb);
        if (drawableThumb != null) {
            this.seekBar.setThumb(drawableThumb);
        }

        this.setThumbDrawable(attributes.getDrawable(AttrIds.Styleable.seekBarTickMark));
        int styleableIndex = AttrIds.Styleable.seekBarTickMarkTintMode;
        // Reads the tint mode straight from array index 3 and passes the current mode to
        // parseTintMode as the fallback.
        if (attributes.array.hasValue(3)) {
            styleableIndex = AttrIds.Styleable.seekBarTickMarkTintMode;
            tintMode= DrawableUtils.parseTintMode(attributes.array.getInt(3, -1), tintMode);
            hasTintMode = true;
        }

        styleableIndex = AttrIds.Styleable.seekBarTickMarkTint;
        if (attributes.array.hasValue(2)) {
            tintList=attributes.getColorStateList(AttrIds.Styleable.seekBarTickMarkTint);
            hasTintList = true;
        }

        // The typed array is recycled here. applyTint reads only the saved tint fields, so it does
        // not need the array.
        attributes.array.recycle();
        // Needed because setThumbDrawable ran before the tint fields were read, so that drawable
        // is still untinted.
        applyTint();
    }

    void setThumbDrawable(Drawable thumb) {
        Drawable oldThumb = thumbDrawable;
        // Detaches the old drawable so it stops invalidating the seek bar.
        if (oldThumb != null) {
            oldThumb.setCallback(null);
        }

        thumbDrawable= thumb;
        if (thumb != null) {
            // Copies the callback, layout direction and state from the seek bar so the new
            // drawable redraws and draws like it.
            thumb.setCallback(this.seekBar);
            DrawableCompat.setLayoutDirection(thumb, ViewCompat.getLayoutDirection(this.seekBar));
            if (thumb.isStateful()) {
                thumb.setState(this.seekBar.getDrawableState());
            }

            this.applyTint();
        }

        this.seekBar.invalidate();
    }

    private void applyTint() {
        if (thumbDrawable != null && (hasTintList || hasTintMode)) {
            // mutate keeps the tint away from other drawables that share the same constant state.
            // wrap lets tinting work on older platforms.
            thumbDrawable=DrawableCompat.wrap(thumbDrawable.mutate());
            if (hasTintList) {
                DrawableCompat.setTintList(thumbDrawable, tintList);
            }

            if (hasTintMode) {
                DrawableCompat.setTintMode(thumbDrawable, tintMode);
            }

            if (thumbDrawable.isStateful()) {
                thumbDrawable.setState(this.seekBar.getDrawableState());
            }

        }
    }

    void jumpDrawableToCurrentState() {
        if (thumbDrawable != null) {
            thumbDrawable.jumpToCurrentState();
        }

    }

    void refreshDrawableState() {
        Drawable thumb = thumbDrawable;
        if (thumb != null && thumb.isStateful()) {
            int[] state = this.seekBar.getDrawableState();
            // setState returns true only when the look changed, so a redraw happens only in that
            // case.
            if (thumb.setState(state)) {
                this.seekBar.invalidateDrawable(thumb);
            }
        }

    }

    void drawTickMarks(Canvas canvas) {
        if (thumbDrawable != null) {
            int count = this.seekBar.getMax();
            // A max of 0 or 1 draws no marks.
            if (count > 1) {
                int w = thumbDrawable.getIntrinsicWidth();
                int h = thumbDrawable.getIntrinsicHeight();
                // A negative intrinsic size gives a 2x2 box. A 24 px wide drawable gets bounds
                // from -12 to 12, centered on the origin.
                int halfW = w >= 0 ? w / 2 : 1;
                int halfH = h >= 0 ? h / 2 : 1;
                thumbDrawable.setBounds(-halfW, -halfH, halfW, halfH);
                // Example: width 300, padding 10 on each side and max 4 give spacing 70, with
                // marks at x 10, 80, 150, 220 and 290, which is max + 1 marks.
                float spacing = (float)(this.seekBar.getWidth() - this.seekBar.getPaddingLeft() - this.seekBar.getPaddingRight()) / (float)count;
                // Saved so restoreToCount undoes every translation made in the loop.
                int saveCount = canvas.save();
                canvas.translate((float)this.seekBar.getPaddingLeft(), (float)(this.seekBar.getHeight() / 2));

                for(int j = 0; j <= count; ++j) {
                    thumbDrawable.draw(canvas);
                    canvas.translate(spacing, 0.0F);
                }

                canvas.restoreToCount(saveCount);
            }

        }
    }
}
