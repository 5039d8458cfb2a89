/*
 * Draws the contents that come before it in a content list as several transformed copies.
 * absorbContent moves those contents into a ContentCollection, which setContents, getPath, draw
 * and computeBounds all rely on, so it must run first. startOffset, animated from the model's
 * copies keyframes, sets the copy count, and endOffset, from the offset keyframes, is added to
 * each copy index before the transform builds that copy's matrix.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeatingContent implements DrawingPart, PathPart, AbsorbingPart, KeyframeAnimation.Listener, KeyPathPart {
    private final AnimatedDrawable owner;
    private final KeyframeAnimation<Float, Float> startOffset;
    private final KeyframeAnimation<Float, Float> endOffset;
    private final TransformAnimation transform;
    private final Layer contents;

    private ContentCollection repeater;
    private final boolean hidden;
    private final String name;
    /**
     * matrix and path are reused by every call, so the Path that getPath returns is overwritten by
     * the next call.
     */
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();

    public RepeatingContent(AnimatedDrawable lottieDrawable, Layer baseLayer, RepeaterModel repeater2) {
        this.owner = lottieDrawable;
        this.contents = baseLayer;
        this.name = repeater2.name;
        this.hidden = repeater2.hidden;
        this.startOffset = new FloatAnimation(repeater2.copies.keyframes);
        // Each animation is registered on the base layer and reports changes to onValueChanged,
        // which invalidates the owner drawable.
        baseLayer.animations.add(this.startOffset);
        this.startOffset.listeners.add(this);

        this.endOffset = new FloatAnimation(repeater2.offset.keyframes);
        baseLayer.animations.add(this.endOffset);
        this.endOffset.listeners.add(this);

        this.transform = new TransformAnimation(repeater2.transform);

        this.transform.addAnimationsTo(baseLayer);
        this.transform.addListener(this);
    }

    @Override
    public final void absorbContent(ListIterator<Content> listIterator) {
        // Only the first call absorbs; later calls leave the collection as it is.
        if (this.repeater != null) {
            return;
        }

        // Walk back to this content, then take over everything in front of it.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // Example: with [A, B, this] and the iterator at the end, B then A are collected and
        // removed, reversed to [A, B], and the list keeps only this.
        ArrayList arrayList = new ArrayList();
        while (listIterator.hasPrevious()) {
            arrayList.add(listIterator.previous());
            listIterator.remove();
        }
        Collections.reverse(arrayList);
        this.repeater = new ContentCollection(this.owner, this.contents, "Repeater", this.hidden, arrayList, null);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void setContents(List<Content> list, List<Content> list2) {
        this.repeater.setContents(list, list2);
    }

    @Override
    public final Path getPath() {
        Path contentPath = this.repeater.getPath();
        this.path.reset();
        float floatValue = this.startOffset.getValue().floatValue();
        float floatValue2 = this.endOffset.getValue().floatValue();
        // The copy count is truncated: 3.7 copies with endOffset 0.5 adds paths for indexes 2.5,
        // 1.5 and 0.5, highest first; a count below 1 yields an empty path.
        for (int i = ((int) floatValue) - 1; i >= 0; i--) {
            this.matrix.set(this.transform.getMatrixForCopy(((float) i) + floatValue2));
            this.path.addPath(contentPath, this.matrix);
        }
        return this.path;
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        float floatValue = this.startOffset.getValue().floatValue();
        float floatValue2 = this.endOffset.getValue().floatValue();
        float floatValue3 = this.transform.anchorX.getValue().floatValue() / 100.0f;
        float floatValue4 = this.transform.anchorY.getValue().floatValue() / 100.0f;
        for (int i2 = ((int) floatValue) - 1; i2 >= 0; i2--) {
            // The parent matrix is restored on each pass and the copy's transform is
            // pre-concatenated, so it applies in the copy's local space before the parent's.
            this.matrix.set(matrix);
            this.matrix.preConcat(this.transform.getMatrixForCopy(((float) i2) + floatValue2));
            // The incoming alpha is scaled by ContentUtils.lerp of anchorX/100 and anchorY/100 at
            // i2/count; with 4 copies those fractions are 0.75, 0.5, 0.25 and 0.
            this.repeater.draw(canvas, this.matrix, (int) (((float) i) * ContentUtils.lerp(floatValue3, floatValue4, ((float) i2) / floatValue)));
        }
    }

    @Override
    public final void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        this.repeater.computeBounds(rectF, matrix, z);
    }

    @Override
    public final void onValueChanged() {
        this.owner.invalidateSelf();
    }

    @Override
    public final void resolveContentPath(ContentPath requestPayload, int i, List<ContentPath> list, ContentPath requestPayload2) {
        ContentUtils.resolveContentPath(requestPayload, i, list, requestPayload2, this);
    }

    @Override
    public final <T> void addValueCallback(T t, ValueProvider<T> callback) {
        // The transform handles its own properties first; otherwise only the two offset properties
        // are accepted and any other property is ignored.
        if (!this.transform.applyValueCallback(t, callback)) {
            if (t == AnimationProperty.REPEATER_START_OFFSET) {
                this.startOffset.setValueCallback((ValueProvider<Float>) callback);
            } else if (t == AnimationProperty.REPEATER_END_OFFSET) {
                this.endOffset.setValueCallback((ValueProvider<Float>) callback);
            }
        }
    }
}
