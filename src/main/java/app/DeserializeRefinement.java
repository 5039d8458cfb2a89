/*
 * Wraps an AnimatedDrawable as a DrawableHolder, reporting its memory size from the frame loader
 * and tearing that loader down on release.
 */
package app;

public final class DeserializeRefinement extends DrawableHolder<AnimatedDrawable> {
    @Override
    public final Class<AnimatedDrawable> getResourceClass() {
        return AnimatedDrawable.class;
    }

    @Override
    public final int getSize() {
        final FrameLoader loader = ((AnimatedDrawable)super.drawable).state.frameLoader;
        // Size is the decoder's byte size plus the first frame's size, so 4000 and 1000 give 5000.
        return loader.decoder.getByteSize() + loader.firstFrameSize;
    }

    @Override
    public final void release() {
        ((AnimatedDrawable)super.drawable).stop();
        final AnimatedDrawable animatedDrawable = (AnimatedDrawable)super.drawable;
        animatedDrawable.recycled = true;
        final FrameLoader loader = animatedDrawable.state.frameLoader;
        // Callbacks are dropped first, then the first frame bitmap goes back to the pool for
        // reuse, and each frame request is cleared through the request manager and nulled.
        loader.callbacks.clear();
        if (loader.firstFrame != null) {
            loader.bitmapPool.put(loader.firstFrame);
            loader.firstFrame = null;
        }
        loader.running = false;
        if (loader.current != null) {
            loader.requestManager.clear(loader.current);
            loader.current = null;
        }
        if (loader.next != null) {
            loader.requestManager.clear(loader.next);
            loader.next = null;
        }
        if (loader.pending != null) {
            loader.requestManager.clear(loader.pending);
            loader.pending = null;
        }
        loader.decoder.clear();
        loader.cleared = true;
    }

    /**
     * Needs the first frame to still be set, so it belongs before release, which nulls it.
     */
    @Override
    public final void prepare() {
        ((AnimatedDrawable)super.drawable).state.frameLoader.firstFrame.prepareToDraw();
    }

    public DeserializeRefinement(final AnimatedDrawable drawable) {
        super(drawable);
    }
}
