package o;

import android.graphics.Rect;
import android.util.Size;

/**
 * A {@link o.BaseOutput} that reports a fixed size.
 */
public final class SizedOutput extends BaseOutput {

    private final int width;
    private final int height;
    private final FrameListener listener;

    private final Object lock = new Object();
    private Rect cropRect;

    /**
     * Wraps a ChangeEvent in a SizedOutput.
     *
     * @param changeEvent The wrapped object.
     * @param size      The size reported by this output. Use {@code null} to use the size reported by
     *                  BaseOutput.
     * @param listener  The value returned by {@link #getListener()}.
     */
    public SizedOutput(final ChangeEvent changeEvent, final Size size, final FrameListener listener) {
        super(changeEvent);

        // The base getters are called directly because the overridden getWidth() and getHeight()
        // would return the still unset fields, 0, at this point; the size is read once and kept.
        if (size == null) {
            this.width = super.getWidth();
            this.height = super.getHeight();
        } else {
            this.width = size.getWidth();
            this.height = size.getHeight();
        }

        this.listener = listener;
    }

    /**
     * Convenience constructor that uses the size reported by BaseOutput.
     * @param changeEvent The wrapped object.
     * @param listener The value returned by {@link #getListener()}.
     */
    SizedOutput(final ChangeEvent changeEvent, final FrameListener listener) {
        this(changeEvent, null, listener);
    }

    /**
     * Sets the current crop rect for the output.
     *
     * <p>A copy of the given rect is clipped to [0, 0, width, height]; if it does not intersect
     * that area it becomes empty. A {@code null} rect is stored as is.
     *
     * @param baseOutput The crop rect, or {@code null}.
     */
    @Override
    public final void setCropRect(final Rect baseOutput) {
        Rect cropRect = baseOutput;
        if (cropRect != null) {
            // Stored as a copy, so later changes to the caller's Rect do not alter the crop.
            cropRect = new Rect(baseOutput);
            // intersect clips in place only when the areas overlap; otherwise the rect is left as
            // given, hence setEmpty. For a 100x80 output, (-10, -10, 50, 50) becomes (0, 0, 50,
            // 50).
            if (!cropRect.intersect(0, 0, this.getWidth(), this.getHeight())) {
                cropRect.setEmpty();
            }
        }
        synchronized (this.lock) {
            this.cropRect = cropRect;
        }
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    /**
     * Gets the listener given at construction.
     * @return  The listener given at construction.
     **/
    @Override
    public final FrameListener getListener() {
        return this.listener;
    }
}
