/*
 * Wraps the base capture-session class with three helpers built from the same callback objects:
 * captureHelper, sessionState and listenerHelper. Opening waits on a combined future from the
 * current entries before running the base open. Captures and close go through sessionState. One
 * lock guards outputs and pendingFuture: IconCompatParcelizer and oi_ write them, and
 * MediaSessionCompatResultReceiverWrapper and MediaDescriptionCompat read them.
 */
package o;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.os.Handler;
import android.view.Surface;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final class setTitleMargin extends setSubtitleTextAppearance {

    private final getEnterAnim sessionState;
    private final findFragmentByWho captureHelper;
    private final registerOnPreAttachListener listenerHelper;
    /**
     * Guards outputs and pendingFuture across the overriding methods.
     */
    private final Object lock = new Object();
    private List<onActivityPrePaused> outputs;
    private ArrayBuildersFloatBuilder<Void> pendingFuture;

    setTitleMargin(StaggeredGridLayoutManager captureSessionStateCallbacks, StaggeredGridLayoutManager captureCallbacks,
                   setSwitchTypeface sequentialExecutor, Executor executor,
                   ScheduledExecutorService scheduledExecutorService, Handler schedulerHandler) {
        super(sequentialExecutor, executor, scheduledExecutorService,
                schedulerHandler);
        captureHelper = new findFragmentByWho(captureSessionStateCallbacks, captureCallbacks);
        sessionState = new getEnterAnim(captureSessionStateCallbacks);
        listenerHelper = new registerOnPreAttachListener(captureCallbacks);
    }

    @Override
    public final ArrayBuildersFloatBuilder<Void> oi_(CameraDevice cameraDevice, getSystemGestureInsets getSystemGestureInsets, List<onActivityPrePaused> list) {
        synchronized (lock) {
            List<setLogoDescription> list2 = write.write();
            // The lambda lets helper code reach super.oi_, which cannot be named outside this
            // class.
            getEnterAnim.MediaBrowserCompatCustomActionResultReceiver openSessionFunction = (device, sessionState, outputs) ->
                    super.oi_(device, sessionState, outputs);
            List params = new ArrayList<>();
            for (setLogoDescription deferrableSurface : list2) {
                params.add(deferrableSurface.read());
            }
            pendingFuture = (setFillAlpha) setStrokeColor.RemoteActionCompatParcelizer(
                    new setFillAlpha(setStrokeColor.write(params)),
                    new getId(openSessionFunction, cameraDevice, getSystemGestureInsets, list),
                    getFillColor.write());
            return setStrokeColor.MediaBrowserCompatCustomActionResultReceiver(pendingFuture);
        }
    }

    @Override
    public final ArrayBuildersFloatBuilder<Void> read() {
        return setStrokeColor.MediaBrowserCompatCustomActionResultReceiver(
                sessionState.write);
    }

    @Override
    public final ArrayBuildersFloatBuilder<List<Surface>> IconCompatParcelizer(List<onActivityPrePaused> surfaces, long timeout) {
        synchronized (lock) {
            this.outputs = surfaces;
            return super.IconCompatParcelizer(surfaces, timeout);
        }
    }

    @Override
    public final boolean MediaSessionCompatResultReceiverWrapper() {
        synchronized (lock) {
            if (MediaBrowserCompatMediaItem()) {
                captureHelper.IconCompatParcelizer(outputs);
            } else {
                if (pendingFuture != null) {
                    pendingFuture.cancel(true);
                }
            }
            return super.MediaSessionCompatResultReceiverWrapper();
        }
    }

    @Override
    public final int of_(CaptureRequest request, CameraCaptureSession.CaptureCallback listener) throws CameraAccessException {
        return sessionState.qD_(request, listener, (req2, listener2) ->
                super.of_(req2, listener2));
    }

    @Override
    public final void write(setLogoDescription deferrableSurface) {
        registerOnPreAttachListener listener = listenerHelper;
        // Both lists are read before super.write runs, so they reflect the state before this entry
        // is handled.
        List<setLogoDescription> created = write.read();
        List<setLogoDescription> closing = write.RemoteActionCompatParcelizer();
        registerOnPreAttachListener.IconCompatParcelizer onClosed = dSurface -> super.write(dSurface);
        if (listener.IconCompatParcelizer != null) {
            // notify the entries that precede this one
            Set<setLogoDescription> preceding = new LinkedHashSet<>();
            for (setLogoDescription other : created) {
                if (other == deferrableSurface) {
                    break;
                }
                preceding.add(other);
            }
            for (setLogoDescription other : preceding) {
                other.MediaDescriptionCompat().RemoteActionCompatParcelizer(other);
            }
        }
        onClosed.read(deferrableSurface);
        if (listener.IconCompatParcelizer != null) {
            Set<setLogoDescription> preceding = new LinkedHashSet<>();
            for (setLogoDescription other : closing) {
                if (other == deferrableSurface) {
                    break;
                }
                preceding.add(other);
            }
            for (setLogoDescription other : preceding) {
                other.MediaDescriptionCompat().MediaDescriptionCompat(other);
            }
        }
    }

    @Override
    public final void RemoteActionCompatParcelizer() {
        getEnterAnim state = sessionState;
        synchronized (state.IconCompatParcelizer) {
            if (state.read && !state.RemoteActionCompatParcelizer) {
                state.write.cancel(true);
            }
        }
        setStrokeColor.MediaBrowserCompatCustomActionResultReceiver(
                sessionState.write
        ).RemoteActionCompatParcelizer(() -> super.RemoteActionCompatParcelizer(), read);
    }

    @Override
    public final void MediaDescriptionCompat(setLogoDescription surface) {
        synchronized (lock) {
            captureHelper.IconCompatParcelizer(outputs);
        }
        super.MediaDescriptionCompat(surface);
    }
}
