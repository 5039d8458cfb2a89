/*
 * Draws a stroke whose paint color comes from an int animation built from the stroke's color
 * keyframes, held in widthSource. A color filter can also be driven by a callback animation. The
 * drawable listens to each animation it creates and adds the color animation to the owner layer's
 * animations list. Hidden strokes draw nothing. addValueCallback routes COLOR callbacks to the
 * color animation and swaps the filter source for COLOR_FILTER.
 */
package o;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;

public final class StrokeSegmentDrawable extends BaseStrokeDrawable {
    private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterSource;
    private final boolean hidden;
    private final String name;
    private final AnimationLayer owner;
    private final KeyframeAnimation<Integer, Integer> widthSource;

    public StrokeSegmentDrawable(DrawableHost type, AnimationLayer owner, StrokeShape stroke) {
        // Only the cap and join are converted to Paint values here. The other stroke settings pass
        // to the base unchanged.
        super(type, owner, toPaintCap(stroke.capType), stroke.joinType.toPaintJoin(), stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
        this.owner = owner;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        AnimatableIntValue dash = stroke.color;
        this.widthSource = new IntValueAnimation(dash.keyframes);
        this.widthSource.listeners.add(this);
        owner.animations.add(this.widthSource);
    }

    /**
     * Any cap type other than BUTT or ROUND falls through to SQUARE.
     */
    private static Paint.Cap toPaintCap(StrokeShape.CapType capType) {
        switch (capType) {
            case BUTT:
                return Paint.Cap.BUTT;
            case ROUND:
                return Paint.Cap.ROUND;
            default:
                return Paint.Cap.SQUARE;
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (!this.hidden) {
            // The color is read from the animation on every draw, so the paint always carries the
            // current keyframe value before the base class renders.
            this.paint.setColor(((IntValueAnimation) this.widthSource).getIntValue());
            if (this.colorFilterSource != null) {
                // When no filter source exists, the paint keeps whatever filter it was last given,
                // including one set earlier by a source that has since been cleared.
                this.paint.setColorFilter((ColorFilter) this.colorFilterSource.getValue());
            }
            super.draw(canvas, parentMatrix, parentAlpha);
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final <T> void addValueCallback(T property, PropertyCallback<T> c) {
        // The base class handles its own properties first, and then this class handles color and
        // color filter.
        super.addValueCallback(property, c);
        if (property == AnimatedProperty.COLOR) {
            this.widthSource.setValueCallback((PropertyCallback<Integer>) c);
        } else if (property == AnimatedProperty.COLOR_FILTER) {
            if (this.colorFilterSource != null) {
                // The previous filter animation is taken out of the owner's list before it is
                // replaced.
                this.owner.animations.remove(this.colorFilterSource);
            }
            if (c == null) {
                // A null callback clears the filter source, so later draws stop updating the
                // paint's filter.
                this.colorFilterSource = null;
                return;
            }
            this.colorFilterSource = new CallbackAnimation(c);
            this.colorFilterSource.listeners.add(this);
            this.owner.animations.add(this.widthSource);
        }
    }
}
