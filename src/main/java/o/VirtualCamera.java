/*
 * Presents a fixed set of use cases as one camera backed by a delegate camera. Info and state
 * queries go to the delegate, and control is wrapped around the delegate's control. Each use case
 * has an enabled flag, false at construction, and an Edge looked up in failureListeners.
 * Activation and reset connect the use case's single surface to that edge's output, and
 * deactivation disconnects it. Lifecycle calls assert the main thread, and the shared capture
 * callback fans each completed result out, tagged, to every use case's capture callbacks.
 */
package o;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class VirtualCamera implements CameraInternal {
    /**
     * Every lifecycle method wraps this lookup in requireNonNull, so a use case with no stored
     * edge throws NullPointerException.
     */
    final Map<UseCase, Edge> failureListeners = new HashMap<>();
    /**
     * Keys come only from the constructor's set, so a lifecycle call for any other use case throws
     * NullPointerException from requireNonNull.
     */
    final Map<UseCase, Boolean> enabledStates = new HashMap<>();
    /**
     * After super runs, each capture callback of each use case receives the result wrapped with
     * that use case's capture-config tag; for example, two use cases with one callback each get
     * two tagged results.
     */
    final CaptureCallback callback = new CaptureCallback() {
        @Override
        public final void onCaptureCompleted(CaptureResult result) {
            super.onCaptureCompleted(result);
            for (UseCase useCase : VirtualCamera.this.stops) {
                SessionConfig sessionConfig = useCase.sessionConfig;
                for (CaptureCallback captureCallback : sessionConfig.captureConfig.callbacks) {
                    captureCallback.onCaptureCompleted(new TaggedCaptureResult(sessionConfig.captureConfig.tag, result));
                }
            }
        }
    };
    final CameraInternal delegate;
    final ResourceProvider resources;
    public final Set<UseCase> stops;
    private final ForwardingControl wrapper;

    VirtualCamera(CameraInternal deferredSurface, Set<UseCase> set, ResourceProvider resourceProvider, ControlHost.Callback sessionConfig) {
        this.delegate = deferredSurface;
        this.resources = resourceProvider;
        this.stops = set;
        // Control calls go through a ForwardingControl built around the delegate's control and the
        // given callback.
        this.wrapper = new ForwardingControl(deferredSurface.getControlInternal(), sessionConfig);
        for (UseCase useCase : set) {
            this.enabledStates.put(useCase, Boolean.FALSE);
        }
    }

    @Override
    public final void onUseCaseActive(UseCase useCase) {
        Threads.checkMainThread();
        // Returning early when the use case is already enabled makes a repeat activation a no-op,
        // so the surface is not reconnected.
        if (Objects.requireNonNull(this.enabledStates.get(useCase)).booleanValue()) {
            return;
        }
        this.enabledStates.put(useCase, Boolean.TRUE);
        // With no surface, the flag still becomes true, so a later reset can connect once a
        // surface exists.
        SharedSurface surface = findPaused(useCase);
        if (surface != null) {
            dispatch(Objects.requireNonNull(this.failureListeners.get(useCase)), surface, useCase.sessionConfig);
        }
    }

    @Override
    public final void onUseCaseInactive(UseCase useCase) {
        Threads.checkMainThread();
        if (!Objects.requireNonNull(this.enabledStates.get(useCase)).booleanValue()) {
            return;
        }
        // The flag is cleared before the closed check, so it stays false even when the exception
        // below is thrown.
        this.enabledStates.put(useCase, Boolean.FALSE);
        Edge edge = Objects.requireNonNull(this.failureListeners.get(useCase));
        Threads.checkMainThread();
        if (!edge.closed) {
            Threads.checkMainThread();
            edge.output.disconnect();
            SurfaceOutput surfaceOutput = edge.surfaceOutput;
            // Setting surfaceOutput to null after closing keeps a later deactivation from closing
            // it a second time.
            if (surfaceOutput != null) {
                surfaceOutput.close();
                edge.surfaceOutput = null;
                return;
            }
            return;
        }
        throw new IllegalStateException("Edge is already closed.");
    }

    @Override
    public final void onUseCaseReset(UseCase useCase) {
        Threads.checkMainThread();
        Edge edge = Objects.requireNonNull(this.failureListeners.get(useCase));
        // The edge is invalidated even for a disabled use case, but it is reconnected only while
        // the use case is enabled.
        edge.invalidate();
        if (!Objects.requireNonNull(this.enabledStates.get(useCase)).booleanValue()) {
            return;
        }
        SharedSurface surface = findPaused(useCase);
        if (surface != null) {
            dispatch(edge, surface, useCase.sessionConfig);
        }
    }

    @Override
    public final ControlInternal getControlInternal() {
        return this.wrapper;
    }

    @Override
    public final InfoInternal getInfoInternal() {
        return this.delegate.getInfoInternal();
    }

    @Override
    public final Observable<CameraInternal.State> getStates() {
        return this.delegate.getStates();
    }

    /**
     * Invalidates the edge, then connects its output to the surface with an EdgeCallback for that
     * edge. A closed edge throws IllegalStateException, which the catch below does not handle.
     */
    private static void dispatch(Edge adapter, SharedSurface cameraCaptureResult, SessionConfig sessionConfig) {
        adapter.invalidate();
        try {
            Threads.checkMainThread();
            if (!adapter.closed) {
                adapter.output.connect(cameraCaptureResult, new EdgeCallback(adapter));
                return;
            }
            throw new IllegalStateException("Edge is already closed.");
        } catch (SharedSurface.ClosedException submit) {
            // The surface was closed underneath; report it to the session's error listeners
            for (SessionConfig.ErrorListener errorListener : sessionConfig.errorListeners) {
                SessionConfig.SessionError error = SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET;
                errorListener.onError();
            }
        }
    }

    private static SharedSurface findPaused(UseCase useCase) {
        List<SharedSurface> surfaces;
        // Sharing use cases read their surfaces from the session config; other use cases read the
        // capture config's list through an unmodifiable view.
        if (useCase instanceof SharingUseCase) {
            surfaces = useCase.sessionConfig.getSurfaces();
        } else {
            surfaces = Collections.unmodifiableList(useCase.sessionConfig.captureConfig.surfaces);
        }
        // A use case is expected to have at most one surface
        int size = surfaces.size();
        // Two or more surfaces throw IllegalStateException with a null message. No surface returns
        // null, and callers then skip connecting.
        if (size > 1) {
            throw new IllegalStateException((String) null);
        } else if (size == 1) {
            return surfaces.get(0);
        } else {
            return null;
        }
    }

    @Override
    public final void attachUseCases(Collection<UseCase> collection) {
        // The use case set is fixed at construction, so attaching or detaching use cases is
        // rejected.
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final void detachUseCases(Collection<UseCase> collection) {
        throw new UnsupportedOperationException("Operation not supported by VirtualCamera.");
    }

    @Override
    public final Control getControl() {
        return getControlInternal();
    }

    @Override
    public final Info getInfo() {
        return getInfoInternal();
    }

    @Override
    public final CameraConfig getConfig() {
        return CameraConfigs.defaultConfig();
    }

    @Override
    public final void setConfig(CameraConfig cameraConfig) {
    }

    @Override
    public final void setEnabled(boolean z) {
    }

    @Override
    public final boolean isFrontFacing() {
        return getInfo().getLensFacing() == 0;
    }

    @Override
    public final boolean hasTransform() {
        return false;
    }
}
