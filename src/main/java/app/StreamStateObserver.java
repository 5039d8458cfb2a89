/*
 * Turns device lifecycle states into stream states published to a StateHolder. Closing or released
 * states report IDLE and cancel any start in progress. Opening states, when no start is running,
 * report IDLE and build a chain: StreamStartProducer, then AwaitFrameStep, then MarkStreamingStep,
 * each step given this observer. StreamStateObserver$2 ends the chain. setState publishes only
 * real changes.
 */
package app;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

final class StreamStateObserver implements StateSource.Observer {
    /**
     * The tail of the start chain. It is null when no chain is running, and StreamStateObserver$2
     * resets it on either outcome.
     */
    ListenableFuture<Void> future;
    /**
     * Set when a chain is launched and reset only by a closing state. While it is true, repeated
     * opening states start nothing.
     */
    private boolean started = false;
    private final DeviceInfo observer;
    private final StateHolder<StreamDisplay.StreamState> stateHolder;
    final StreamRenderer executor;
    private StreamDisplay.StreamState currentState;

    @Override
    public final void onNewData(Object obj) {
        DeviceLifecycle.State state = (DeviceLifecycle.State) obj;
        if (state == DeviceLifecycle.State.CLOSING || state == DeviceLifecycle.State.CLOSED || state == DeviceLifecycle.State.RELEASING || state == DeviceLifecycle.State.RELEASED) {
            setState(StreamDisplay.StreamState.IDLE);
            if (this.started) {
                this.started = false;
                ListenableFuture<Void> listenableFuture = this.future;
                if (listenableFuture != null) {
                    // cancel(false) does not interrupt a step that is already running.
                    listenableFuture.cancel(false);
                    this.future = null;
                }
            }
        } else if ((state == DeviceLifecycle.State.OPENING || state == DeviceLifecycle.State.OPEN || state == DeviceLifecycle.State.PENDING_OPEN) && !this.started) {
            DeviceInfo downloadNotifier = this.observer;
            setState(StreamDisplay.StreamState.IDLE);
            // The list is shared by StreamStartProducer and StreamStateObserver$2, so a failed
            // start can remove the callbacks collected in it.
            ArrayList arrayList = new ArrayList();
            ListenableFuture startFuture = FutureAdapter.getFuture(new StreamStartProducer(this, downloadNotifier, arrayList));
            // Wait for the stream to start, then for a frame, then report STREAMING.
            FutureUtils.addCallback(this.future = (ChainedFuture) FutureUtils.transform((ChainedFuture) FutureUtils.transformAsync(new ChainedFuture(startFuture), new AwaitFrameStep(this), ExecutorProvider.directExecutor()), new MarkStreamingStep(this), ExecutorProvider.directExecutor()), new StreamStateObserver$2(this, arrayList, downloadNotifier), ExecutorProvider.directExecutor());
            this.started = true;
        }
    }

    StreamStateObserver(DeviceInfo downloadNotifier, StateHolder<StreamDisplay.StreamState> forwardEvent, StreamRenderer downloadManagerWrapper) {
        this.observer = downloadNotifier;
        this.stateHolder = forwardEvent;
        this.executor = downloadManagerWrapper;
        synchronized (this) {
            // Starting from the holder's current value means an initial setState with that same
            // value publishes nothing.
            this.currentState = forwardEvent.getValue();
        }
    }

    @Override
    public final void clear() {
        // Unlike the closing path, clear leaves started unchanged. A later opening state therefore
        // starts nothing until a closing state arrives.
        ListenableFuture<Void> listenableFuture = this.future;
        if (listenableFuture != null) {
            listenableFuture.cancel(false);
            this.future = null;
        }
        setState(StreamDisplay.StreamState.IDLE);
    }

    /**
     * Returns Void so it can serve as the result of a transform step.
     */
    final Void markStreaming() {
        setState(StreamDisplay.StreamState.STREAMING);
        return null;
    }

    // Publishes the state only when it differs from the current one.
    final void setState(StreamDisplay.StreamState streamState) {
        synchronized (this) {
            // For example, if currentState is IDLE and IDLE is passed, the method returns and the
            // holder sees no update.
            if (this.currentState.equals(streamState)) {
                return;
            }
            this.currentState = streamState;
        }
        // update runs after the lock is released, so holder listeners never run while this
        // observer's monitor is held.
        this.stateHolder.update(streamState);
    }
}
