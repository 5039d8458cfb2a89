/*
 * Resolves a future for recreating a request surface by handing its completer to a shared
 * reference. Other code can then complete the future through that reference.
 */
package core;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestRecreation implements FutureAdapter.Resolver {
    public final SurfaceRequestHandle surface;
    public final AtomicReference resultRef;

    public SurfaceRequestRecreation(SurfaceRequestHandle surfaceRequest, AtomicReference atomicReference) {
        this.surface = surfaceRequest;
        this.resultRef = atomicReference;
    }

    @Override
    public final Object attachCompleter(FutureAdapter.Completer completer) {
        SurfaceRequestHandle surface = this.surface;
        // The completer is published before returning, so holders of resultRef can complete the
        // future.
        this.resultRef.set(completer);
        // The returned text only labels the future for debugging; the hash ties the label to this
        // surface request.
        StringBuilder sb = new StringBuilder("SurfaceRequest-surface-recreation(");
        sb.append(surface.hashCode());
        sb.append(")");
        return sb.toString();
    }
}
