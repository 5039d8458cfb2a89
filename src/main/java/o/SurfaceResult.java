/*
 * Immutable pairing of an int result code with a Surface, exposed through write() and rj_() and
 * compared by value.
 */
package o;

import android.view.Surface;

/**
 * Value class holding a result code and the non-null {@link Surface} it refers to.
 */
final class SurfaceResult extends performOptionsMenuClosed.read {

    private final int resultCode;
    private final Surface surface;

    SurfaceResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        // A null surface is rejected at construction, so equals and hashCode can call surface
        // methods without null checks.
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
    }

    @Override
    public int write() {
        return resultCode;
    }

    @Override
    public Surface rj_() {
        return surface;
    }

    @Override
    public String toString() {
        return "Result{"
                + "resultCode=" + resultCode
                + ", surface=" + surface
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any performOptionsMenuClosed.read can be equal, not only a SurfaceResult, since both
        // values are read through its accessors.
        if (o instanceof performOptionsMenuClosed.read) {
            performOptionsMenuClosed.read that = (performOptionsMenuClosed.read) o;
            return (this.resultCode == that.write())
                    && (this.surface.equals(that.rj_()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        // Each field is folded in by multiplying by 1000003 and then XOR-ing the field's value or
        // hash; with resultCode 0 the value before the second multiplication is 1000003.
        h$ *= 1000003;
        h$ ^= this.resultCode;
        h$ *= 1000003;
        h$ ^= this.surface.hashCode();
        return h$;
    }
}
