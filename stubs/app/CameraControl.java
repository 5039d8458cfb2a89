package app;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the camera library's camera control (CameraX Camera2CameraControlImpl), carried under another name:
 * the registries its tasks fill, the capture callbacks with the executors they are called on, and the listeners of
 * capture results of the session; the ids of its session updates (the last one asked for, and the counter
 * that gives them), the updater that applies a new session configuration;
 * its torch control keeps the torch state last asked for and the completer of that
 * request, which a result listener completes once a capture shows that state.
 */
public class CameraControl {
    public final TorchControl torchControl = new TorchControl();
    final ListenerRegistry listenerRegistry = new ListenerRegistry();
    final ListenerHolder listenerHolder = new ListenerHolder();
    final SessionCallback sessionCallback = new SessionCallback();
    final AtomicLong sequenceCounter = new AtomicLong();
    long sequenceId;
    SessionUpdater sessionUpdater;

    /** Applies the control's current session configuration to the camera session. */
    public interface SessionUpdater {
        void refresh();
    }

    /** Hears each capture result of the session; true when it is done listening. */
    public interface ResultListener {
        boolean onCaptureResult(android.hardware.camera2.TotalCaptureResult result);
    }

    /** The capture callbacks and the executor each one is called on. */
    static final class ListenerRegistry {
        final Set<ControlListener> listeners = new HashSet<>();
        final Map<ControlListener, Executor> executors = new HashMap<>();
    }

    /** The result listener a task adds to the session when it runs. */
    static final class ListenerHolder {
        ResultListener listener;
    }

    /** The session's capture callback, which hands each result to its listeners. */
    static final class SessionCallback {
        final Set<ResultListener> listeners = new HashSet<>();
    }

    /** A torch request, naming the camera control it was made for. */
    public static final class TorchRequest {
        public final CameraControl owner;

        public TorchRequest(CameraControl owner) {
            this.owner = owner;
        }
    }

    /** The torch state last asked for, and the completer waiting until a capture shows it. */
    public static final class TorchControl {
        public FutureAdapter.Completion RemoteActionCompatParcelizer;
        public boolean MediaDescriptionCompat;

        public void enableTorch(FutureAdapter.Completion completer, boolean on) {
            this.RemoteActionCompatParcelizer = completer;
            this.MediaDescriptionCompat = on;
        }
    }
}
