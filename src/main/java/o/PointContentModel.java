/*
 * Immutable description of a point-based content element: a name, a PointF converter, a mode, and
 * reversed and closed flags.
 */
package o;

import android.graphics.PointF;

public final class PointContentModel implements releaseBuffers {
    public final String name;
    public final contentsAsInt<PointF, PointF> converter;
    public final expand mode;
    public final boolean reversed;
    public final boolean closed;

    public PointContentModel(String name,
                      contentsAsInt<PointF, PointF> converter,
                      expand mode,
                      boolean reversed,
                      boolean closed) {
        this.name = name;
        this.converter = converter;
        this.mode = mode;
        this.reversed = reversed;
        this.closed = closed;
    }

    @Override
    public calloc RemoteActionCompatParcelizer(CharsToNameCanonicalizerBucket buffer,
                                                         throwInternal map) {
        // Each call returns a new allocCharBuffer built from the given buffer, map and this model;
        // the model keeps no reference to what it creates.
        return new allocCharBuffer(buffer, map, this);
    }
}
