/*
 * Builds a closed rectangle path, rounded or sharp, from three keyframe animations: position gives
 * the center, size the full width and height, and corner radius the rounding. The path is cached
 * until something changes. Each animation, and each picked-up trim content, reports changes to
 * onValueChanged, which marks the cache stale and invalidates the drawable. The next getPath call
 * then rebuilds the path. setContents collects preceding trim contents of the simultaneous type
 * into a group, and that group is applied to every rebuilt path. addValueCallback lets a property
 * key override one of the three animations.
 */
package o;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public final class RoundedRectContent implements KeyframeAnimation.Listener, KeyPathTarget, PathContent {
    private final String name;
    private final AnimatedShapeDrawable drawable;

    private final boolean hidden;
    private final Path path = new Path();
    private final RectF rect = new RectF();
    /**
     * Starts false, so the first getPath call builds the path. It is cleared by onValueChanged.
     */
    private boolean isPathValid;
    private final KeyframeAnimation<?, PointF> positionAnimation;
    private final KeyframeAnimation<?, PointF> sizeAnimation;
    private final KeyframeAnimation<?, Float> cornerRadiusAnimation;
    /**
     * Filled by setContents and handed each rebuilt path in getPath.
     */
    private TrimPathGroup trimPaths = new TrimPathGroup();

    public RoundedRectContent(AnimatedShapeDrawable callback, ShapeLayer contents, RectangleShape shapeData) {
        this.name = shapeData.name;
        this.hidden = shapeData.hidden;
        this.drawable = callback;
        this.positionAnimation = shapeData.position.createAnimation();
        this.sizeAnimation = shapeData.size.createAnimation();
        // The radius animation is built directly as a FloatKeyframeAnimation, so getPath can cast
        // it back to read a primitive float.
        this.cornerRadiusAnimation = new FloatKeyframeAnimation(shapeData.cornerRadius.keyframes);
        // Each animation is added to the layer's list and subscribed to, so a change in any of
        // them reaches onValueChanged.
        contents.animations.add(this.positionAnimation);
        contents.animations.add(this.sizeAnimation);
        contents.animations.add(this.cornerRadiusAnimation);
        this.positionAnimation.listeners.add(this);
        this.sizeAnimation.listeners.add(this);
        this.cornerRadiusAnimation.listeners.add(this);
    }

    @Override // o.KeyframeAnimation.Listener
    public final void onValueChanged() {
        // Dropping the flag makes the next getPath call rebuild instead of returning the stale
        // cached path.
        this.isPathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override // o.ShapeContent
    public final String getName() {
        return this.name;
    }

    @Override // o.ShapeContent
    public final void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {
        // Only contents that come before this one are scanned; contentsAfter is not read.
        for (int i = 0; i < contentsBefore.size(); i++) {
            ShapeContent content = contentsBefore.get(i);
            if ((content instanceof TrimPathContent) && ((TrimPathContent) content).type == ((TrimPath.Type) null).SIMULTANEOUSLY) {
                // Subscribing to the trim content makes trim changes invalidate the cached path as
                // well.
                this.trimPaths.contents.add((TrimPathContent) content);
                ((TrimPathContent) content).listeners.add(this);
            }
        }
    }

    // Builds a rectangle around the animated position, rounding its corners by the animated radius.
    @Override // o.PathContent
    public final Path getPath() {
        float radius;
        if (this.isPathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, which is still cached so later calls skip the work.
        if (this.hidden) {
            this.isPathValid = true;
            return this.path;
        }
        PointF size = this.sizeAnimation.getValue();
        // Size is the full extent and position is the center, so edges lie half a size away. For
        // example, size (100, 40) gives halves of 50 and 20.
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        if (this.cornerRadiusAnimation == null) {
            radius = 0.0f;
        } else {
            radius = ((FloatKeyframeAnimation) this.cornerRadiusAnimation).getFloatValue();
        }
        // The radius is clamped to the smaller half so opposite arcs never overlap. For example,
        // radius 30 with halves 50 and 20 becomes 20, which turns the short sides into full
        // semicircles.
        float min = Math.min(halfWidth, halfHeight);
        if (radius > min) {
            radius = min;
        }
        PointF position = this.positionAnimation.getValue();
        // Starts on the right edge just below the top-right corner and goes clockwise on screen,
        // where y grows downward: right edge, bottom, left, then top.
        this.path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        this.path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        // With radius zero the arcs are skipped and consecutive lines meet at sharp corners.
        if (radius > 0.0f) {
            // The oval is a 2r square tucked into the corner. Starting at 0 degrees, its right
            // side, a 90 degree sweep reaches the bottom edge, and forceMoveTo=false joins it to
            // the preceding line.
            this.rect.set((position.x + halfWidth) - (radius * 2.0f), (position.y + halfHeight) - (radius * 2.0f), position.x + halfWidth, position.y + halfHeight);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            this.rect.set(position.x - halfWidth, (position.y + halfHeight) - (radius * 2.0f), (position.x - halfWidth) + (radius * 2.0f), position.y + halfHeight);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            this.rect.set(position.x - halfWidth, position.y - halfHeight, (position.x - halfWidth) + (radius * 2.0f), (position.y - halfHeight) + (radius * 2.0f));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            this.rect.set((position.x + halfWidth) - (radius * 2.0f), position.y - halfHeight, position.x + halfWidth, (position.y - halfHeight) + (radius * 2.0f));
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        // Closing joins the end of the top-right arc back to the starting point.
        this.path.close();
        this.trimPaths.apply(this.path);
        // The flag is set only after trimming, so the cached path already includes the trim.
        this.isPathValid = true;
        return this.path;
    }

    @Override // o.KeyPathTarget
    public final void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        KeyPathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override // o.KeyPathTarget
    public final <T> void addValueCallback(T property, ValueCallback<T> callback) {
        // Properties are matched by identity. A property other than these three is ignored.
        if (property == AnimationProperty.SIZE) {
            this.sizeAnimation.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == AnimationProperty.POSITION) {
            this.positionAnimation.setValueCallback((ValueCallback<PointF>) callback);
        } else if (property == AnimationProperty.CORNER_RADIUS) {
            this.cornerRadiusAnimation.setValueCallback((ValueCallback<Float>) callback);
        }
    }
}
