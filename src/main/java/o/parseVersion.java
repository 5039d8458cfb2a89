/*
 * Builds a composite layer that owns child layers created from layer models, and forwards
 * visibility, drawing, bounds, progress, key-path lookup and property callbacks to them. The
 * constructor builds children, mattes and parents before any other method runs, and each later
 * method walks the layers list. Progress may be remapped through an optional time-remap animation
 * before it reaches the children, and drawing may group all children into one alpha layer.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class parseVersion extends throwInternal {
    /**
     * Children in the same order as the layer models; drawing walks it from the end, so the first
     * model is drawn last, on top.
     */
    private final List<throwInternal> layers = new ArrayList<>();
    /**
     * Scratch rectangles reused on every bounds and draw call rather than allocated each time.
     */
    private final RectF childBounds = new RectF();
    private final RectF layerBounds = new RectF();
    /**
     * Carries the parent alpha when children are drawn into one offscreen layer.
     */
    private final Paint layerPaint = new Paint();
    /**
     * Only non-null if the layer model remaps time.
     */
    private completeAndCoalesce<Float, Float> timeRemapAnimation;

    public parseVersion(CharsToNameCanonicalizerBucket lottieDrawable, AbstractTypeResolver layerModel, List<AbstractTypeResolver> layerModels,
            findSymbol composition) {
        super(lottieDrawable, layerModel);

        // With a time-remap value, its animation is added to the inherited animation list and this
        // layer is added to its listeners.
        emptyAndGetCurrentSegment timeRemapping = layerModel.addContentView;
        if (timeRemapping != null) {
            timeRemapAnimation = new isInline(timeRemapping.write);
            RemoteActionCompatParcelizer.add(timeRemapAnimation);
            timeRemapAnimation.MediaBrowserCompatCustomActionResultReceiver.add(this);
        } else {
            timeRemapAnimation = null;
        }

        // Build the layers bottom-up. Create a map of id->Layer for assignment to mattes and parents.
        forLeniency<throwInternal> layerMap =
                new forLeniency<>(composition.MediaBrowserCompatItemReceiver.size());
        throwInternal mattedLayer = null;
        for (int i = layerModels.size() - 1; i >= 0; i--) {
            AbstractTypeResolver lm = layerModels.get(i);
            throwInternal layer;
            // PRE_COMP builds a nested parseVersion from the models stored under its reference id,
            // so nesting recurses.
            switch (lm.MediaBrowserCompatItemReceiver) {
                case SHAPE:
                    layer = new findTypeMapping(lottieDrawable, lm, this);
                    break;
                case PRE_COMP:
                    {
                        String refId = lm.RatingCompat;
                        layer = new parseVersion(lottieDrawable, lm, composition.RatingCompat.get(refId), composition);
                        break;
                    }
                case SOLID:
                    layer = new nopInstance(lottieDrawable, lm);
                    break;
                case IMAGE:
                    layer = new AnnotationIntrospector(lottieDrawable, lm);
                    break;
                case NULL:
                    layer = new resolveAbstractType(lottieDrawable, lm);
                    break;
                case TEXT:
                    layer = new findAutoDetectVisibility(lottieDrawable, lm);
                    break;
                // An unknown type is reported through findWrapperName.read and yields null, so the
                // model is skipped with no map or list entry.
                default:
                    findWrapperName.read("Unknown layer type " + lm.MediaBrowserCompatItemReceiver);
                    layer = null;
                    break;
            }
            if (layer == null) {
                continue;
            }

            // Every built layer, mattes included, is keyed by its id so it can be found as a
            // parent below.
            layerMap.read(layer.write.MediaBrowserCompatSearchResultReceiver, layer);

            // The loop runs backwards, so a matte is the model just before the matted layer: with
            // models [A, B] where B uses ADD, B is added and remembered, then A becomes B's matte
            // and is left out of layers, giving [B].
            if (mattedLayer != null) {
                mattedLayer.RemoteActionCompatParcelizer(layer);
                mattedLayer = null;
            } else {
                // Inserting at the front makes the backward walk leave layers in model order.
                layers.add(0, layer);

                switch (lm.MediaMetadataCompat) {
                    case ADD:
                    case INVERT:
                        mattedLayer = layer;
                        break;
                    default:
                        break;
                }
            }
        }
        // Assign each layer its parent, compacting the map before reading its size and keys.
        for (int i = 0; ; i++) {
            if (layerMap.read) {
                layerMap.write();
            }
            if (i >= layerMap.IconCompatParcelizer) {
                break;
            }
            if (layerMap.read) {
                layerMap.write();
            }
            // Lookups use a null default, so a layer whose parent id matches no key gets no
            // parent.
            throwInternal layerView = layerMap.write(layerMap.MediaBrowserCompatCustomActionResultReceiver[i], null);
            if (layerView == null) {
                continue;
            }
            throwInternal parentLayer = layerMap.write(layerView.write.MediaSessionCompatResultReceiverWrapper, null);
            if (parentLayer != null) {
                layerView.IconCompatParcelizer(parentLayer);
            }
        }
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(boolean isVisible) {
        super.MediaBrowserCompatCustomActionResultReceiver(isVisible);
        for (throwInternal layer : layers) {
            layer.MediaBrowserCompatCustomActionResultReceiver(isVisible);
        }
    }

    @Override
    final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {

        // Bounds span from the origin to the two model fields given as right and bottom, then are
        // mapped into canvas space by the parent matrix.
        layerBounds.set(0, 0, write.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver, write.MediaSessionCompatQueueItem);
        parentMatrix.mapRect(layerBounds);
        // An offscreen layer is used only when the IconCompatParcelizer_3 flag is set, there are
        // at least two children and alpha is not full. For alpha 128 and three children, the group
        // draws at 128 and each child at 255, so overlaps do not compound; with one child,
        // canvas.save is used and it gets 128 itself.
        boolean isRenderingWithLayers = IconCompatParcelizer_3.MediaSessionCompatToken && layers.size() > 1 && parentAlpha != 255;
        int newParentAlpha = parentAlpha;
        if (isRenderingWithLayers) {
            layerPaint.setAlpha(parentAlpha);
            hasAnyGetterAnnotation.Th_(canvas, layerBounds, layerPaint);
        } else {
            canvas.save();
        }
        // The group's alpha is already applied by the saved layer, so children draw fully opaque.
        if (isRenderingWithLayers) {
            newParentAlpha = 255;
        }

        // With non-empty bounds, a child is drawn only if clipping leaves a non-empty area; both
        // branches above pushed one save, matched by the single restore below.
        for (int i = layers.size() - 1; i >= 0; i--) {
            if (layerBounds.isEmpty() || canvas.clipRect(layerBounds)) {
                layers.get(i).SC_(canvas, parentMatrix, newParentAlpha);
            }
        }
        canvas.restore();
        int chan = copyArrays.IconCompatParcelizer;
        if(chan > 0){
            copyArrays.IconCompatParcelizer--;
        }
    }

    @Override
    public final void computeBounds(RectF outBounds, Matrix parentMatrix,
                                    boolean applyParents) {
        super.computeBounds(outBounds, parentMatrix, applyParents);
        // childBounds is reset each time; RectF.union ignores an empty rectangle, so a child
        // reporting zero-size bounds does not widen outBounds.
        for (int i = layers.size() - 1; i >= 0; i--) {
            childBounds.set(0, 0, 0, 0);
            layers.get(i).computeBounds(childBounds, MediaBrowserCompatCustomActionResultReceiver_4, true);
            outBounds.union(childBounds);
        }
    }

    @Override
    public final void MediaBrowserCompatCustomActionResultReceiver(float progress) {
        super.MediaBrowserCompatCustomActionResultReceiver(progress);

        // With time remapping, progress becomes the remap value times a model field, minus the
        // start time, over the composition span; the 0.01 keeps the divisor above zero. For a
        // product of 60, start 0 and span 120, progress is about 0.49996.
        if (timeRemapAnimation != null) {
            findSymbol comp = IconCompatParcelizer_3.RemoteActionCompatParcelizer;
            float duration = comp.MediaBrowserCompatCustomActionResultReceiver - comp.MediaSessionCompatQueueItem;
            float startTime = write.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatQueueItem;
            progress = (timeRemapAnimation.MediaBrowserCompatMediaItem() * write.MediaBrowserCompatCustomActionResultReceiver.write
                    - startTime) / (duration + 0.01f);
        }
        // Without remapping, a model offset over the model's span is subtracted: offset 30 over
        // span 120 takes 0.25 off progress.
        if (timeRemapAnimation == null) {
            progress -= write.access001 / (write.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatCustomActionResultReceiver -
                    write.MediaBrowserCompatCustomActionResultReceiver.MediaSessionCompatQueueItem);
        }
        // A non-zero model factor divides progress, except for the layer named "__container"; 0.5
        // with factor 2 becomes 0.25, and a zero factor is skipped so nothing divides by zero.
        if (this.write.addOnMultiWindowModeChangedListener != 0f && !"__container".equals(this.write.MediaDescriptionCompat)) {
            progress /= this.write.addOnMultiWindowModeChangedListener;
        }

        for (int i = layers.size() - 1; i >= 0; i--) {
            layers.get(i).MediaBrowserCompatCustomActionResultReceiver(progress);
        }
    }

    @Override
    protected final void IconCompatParcelizer(RequestPayload keyPath, int depth,
                                                     List<RequestPayload> accumulator,
                                                     RequestPayload currentPartialKeyPath) {
        // Key-path resolution is offered to every child in list order, with the same depth and
        // accumulator.
        for (int i = 0; i < layers.size(); i++) {
            layers.get(i).RemoteActionCompatParcelizer(keyPath, depth, accumulator, currentPartialKeyPath);
        }
    }

    @Override
    public final <T> void RemoteActionCompatParcelizer(T property,
                                                  isAnnotationBundle<T> callback) {
        super.RemoteActionCompatParcelizer(property, callback);
        // Only this property touches the time remap. A null callback calls write(null) on the
        // existing animation and keeps it; a non-null one replaces it with a JsonParserSequence
        // wrapping the callback, listened to by this layer and added to the inherited animation
        // list.
        if (property == TypeReference.addOnNewIntentListener) {
            if (callback == null) {
                if (timeRemapAnimation != null) {
                    timeRemapAnimation.write(null);
                }
            } else {
                timeRemapAnimation = new JsonParserSequence<>(callback);
                timeRemapAnimation.MediaBrowserCompatCustomActionResultReceiver.add(this);
                if (timeRemapAnimation != null) {
                    RemoteActionCompatParcelizer.add(timeRemapAnimation);
                }
            }
        }
    }
}
