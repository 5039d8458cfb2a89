/*
 * One class serves two release paths, and the constructor picks which. The four-argument form
 * fills only the fields run uses, and the two-argument form fills only the fields accept uses,
 * leaving the others null.
 */
package o;

import android.view.Surface;

import androidx.core.util.Consumer;

/**
 * Run as a Runnable: releases the owner's surface and clears what it still holds of this release.
 * Accepted as a Consumer: closes the {@link Releasable}, removes its {@link Surface} from the
 * {@link SurfaceRegistry} and releases that surface on the GL thread.
 */
public final class SurfaceReleaser implements Runnable, Consumer {
    /**
     * Set only by the four-argument constructor; run reads them.
     */
    public final SurfaceOwner owner;
    public final Surface surface;
    public final SurfaceReleaseFence releaseFence;
    public final SurfaceTargetView view;

    /**
     * Set only by the two-argument constructor; accept reads them.
     */
    public final SurfaceRegistry registry;
    public final Releasable releasable;

    public SurfaceReleaser(SurfaceOwner owner0, Surface surface0, SurfaceReleaseFence surfaceReleaseFence0, SurfaceTargetView view0) {
        this.owner = owner0;
        this.surface = surface0;
        this.releaseFence = surfaceReleaseFence0;
        this.view = view0;
        this.registry = null;
        this.releasable = null;
    }

    public SurfaceReleaser(SurfaceRegistry registry, Releasable releasable) {
        this.owner = null;
        this.surface = null;
        this.releaseFence = null;
        this.view = null;
        this.registry = registry;
        this.releasable = releasable;
    }

    @Override
    public final void run() {
        SurfaceOwner owner0 = this.owner;
        Surface surface0 = this.surface;
        SurfaceReleaseFence surfaceReleaseFence0 = this.releaseFence;
        SurfaceTargetView view0 = this.view;
        SurfaceLock.Handle handle0 = owner0.pendingHandle;
        // A pending lock handle gets its write call and is cleared from the owner before the
        // surface is released.
        if (handle0 != null) {
            handle0.write();
            owner0.pendingHandle = null;
        }
        surface0.release();
        // The fence and view are cleared only if the owner still holds the ones captured here; if
        // newer ones replaced them, those stay.
        if (owner0.releaseFence == surfaceReleaseFence0)
            owner0.releaseFence = null;
        if (owner0.targetView == view0)
            owner0.targetView = null;
    }

    @Override
    public final void accept(Object event) {
        SurfaceRegistry registry = this.registry;
        Releasable releasable = this.releasable;
        // The releasable is closed even when the registry no longer maps it.
        releasable.close();
        Surface surface = registry.surfaces.remove(releasable);
        // A null from remove means the surface was already dropped, so nothing more happens.
        if (surface != null) {
            GlRenderer renderer = registry.renderer;
            renderer.checkInitialized(true);
            // If the thread is wrong, this throws after the releasable has already been closed and
            // removed from the map.
            if (renderer.glThread != Thread.currentThread()) {
                throw new IllegalStateException("Method call must be called on the GL thread.");
            }
            renderer.releaseSurface(surface, true);
        }
    }
}
