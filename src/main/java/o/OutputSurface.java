package o;

import android.util.Size;
import android.view.Surface;

import java.io.Closeable;
import java.util.concurrent.Executor;

/**
 * An output that provides a {@link Surface} of a given size and format.
 */
public interface OutputSurface extends Closeable {

    /**
     * Value handed to the callback registered through {@link #setOnFrameAvailableListener}.
     */
    /**
     * Something that happened to an output surface, told to whoever consumes it.
     */
    abstract class Event {
        public abstract int getEventCode();

        public abstract OutputSurface getSurfaceOutput();
    }

    abstract class Builder {

        /**
         * Package-private constructor, so only classes in package o can extend Builder.
         */
        Builder() {}

        /**
         * Returns the {@link OutputSurface} this value refers to.
         */
        public abstract OutputSurface build();

        /**
         * Returns the integer code carried by this value.
         */
        public abstract int getImageFormat();
    }

    /**
     * Registers a callback that is invoked on {@code executor} and returns the {@link Surface}
     * of this output.
     *
     * @param executor  The executor used to invoke the callback.
     * @param listenerCallback The callback to invoke.
     * @return The {@link Surface} associated with this {@link OutputSurface}.
     */
    Surface setOnFrameAvailableListener(
            Executor executor,
            FrameAvailableListenerCallback<Builder> listenerCallback);

    /**
     * Returns the {@link Size} of this {@link OutputSurface}.
     */
    Size getSize();

    /**
     * Returns the image format of this output.
     */
    int getImageFormat();

    /**
     * Closes the output.
     */
    @Override
    void close();

    /**
     * Transformation matrix hook taking two float arrays.
     */
    void getTransformMatrix(float[] inTransform, float[] invert);
}
