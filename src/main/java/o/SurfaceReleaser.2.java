package o;

import android.view.Surface;

/**
 * Closes the {@link Releasable}, removes its {@link Surface} from the {@link SurfaceRegistry}
 * and releases that surface on the GL thread.
 */
public final class SurfaceReleaser implements Consumer {

    public final SurfaceRegistry registry;
    public final Releasable releasable;

    public SurfaceReleaser(SurfaceRegistry registry, Releasable releasable) {
        this.registry = registry;
        this.releasable = releasable;
    }

    @Override
    public final void accept(Object event) {
        SurfaceRegistry registry = this.registry;
        Releasable releasable = this.releasable;
        // The releasable is closed first, whether or not it still has a registered surface.
        releasable.close();
        Surface surface = registry.surfaces.remove(releasable);
        // Only a surface still in the registry is released, so a second call does nothing beyond
        // close.
        if (surface != null) {
            GlRenderer renderer = registry.renderer;
            renderer.checkInitialized(true);
            // Throwing here leaves the releasable closed and its surface already removed from the
            // registry.
            if (renderer.glThread != Thread.currentThread()) {
                throw new IllegalStateException("Method call must be called on the GL thread.");
            }
            renderer.releaseSurface(surface, true);
        }
    }
}
