/*
 * Holds one result that is set once and handed out once, with every field guarded by lock.
 * setResult stores a result through applyResult, which opens the latch so isReady turns true. It
 * then either posts the result with its registered callbacks to the main-looper handler or keeps
 * it, and finally notifies and clears the pending status listeners. consume takes the result out
 * once, clearing the stored references and removing this object from the owner tracked in
 * resultRef. Results that arrive after one is set, or after cancellation, are released rather than
 * stored.
 */
package o;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BasePendingResult<R extends _findCustomReferenceDeserializer> extends PendingResultBase<R> {
    static final ThreadLocal localInstance = new ThreadLocalInit();
    private _findCustomReferenceDeserializer result;
    private Status status;
    private _findCustomCollectionLikeDeserializer resultCallbacks;
    private ResultTracker resultTracker;
    private boolean resultSet;
    private volatile boolean resultConsumed;
    private boolean cancelled;
    private ResultReleaser releaser;
    private final Object lock = new Object();
    /**
     * Starts at one, so the single countDown in applyResult makes isReady true for good; nothing
     * resets it.
     */
    private final CountDownLatch latch = new CountDownLatch(1);
    private final ArrayList pendingListeners = new ArrayList();
    private final AtomicReference resultRef = new AtomicReference();
    private boolean wasInitialized = false;
    protected final ResultHandler handler;
    protected final WeakReference weakRef;

    @Deprecated
    BasePendingResult() {
        this.resultSet = false;
        this.resultConsumed = false;
        // The handler uses the main looper, so queued result messages are handled on the main
        // thread.
        this.handler = new ResultHandler<R>(Looper.getMainLooper());
        this.weakRef = new WeakReference<>(null);
    }

    public static void releaseIfReleasable(final _findCustomReferenceDeserializer c) {
        // Only results of this type are released; a RuntimeException from read is logged as a
        // warning and swallowed so the caller goes on.
        if (c instanceof _findCustomEnumDeserializer) {
            try {
                ((_findCustomEnumDeserializer) c).read();
            } catch (RuntimeException ex) {
                final String value = String.valueOf(c);
                final StringBuilder sb = new StringBuilder();
                sb.append("Unable to release ");
                sb.append(value);
                Log.w("BasePendingResult", sb.toString(), (Throwable)ex);
            }
        }
    }

    private final _findCustomReferenceDeserializer consume() {
        final _findCustomReferenceDeserializer result;
        // Both checks run under lock so two callers cannot pass them together; afterwards result
        // and callbacks are nulled and resultConsumed is set, so a second call meets the first
        // check with resultConsumed true.
        synchronized (this.lock) {
            build.MediaBrowserCompatCustomActionResultReceiver(!this.resultConsumed, "Result has already been consumed.");
            build.MediaBrowserCompatCustomActionResultReceiver(this.isReady(), "Result is not ready.");
            result = this.result;
            this.result = null;
            this.resultCallbacks = null;
            this.resultConsumed = true;
        }
        // getAndSet to null lets only the first caller see the reference, so removal from the
        // owner's pending collection happens at most once.
        final ResultRef resultRef = (ResultRef) this.resultRef.getAndSet((Object)null);
        if (resultRef != null) {
            resultRef.owner.pending.remove((Object)this);
        }
        return build.RemoteActionCompatParcelizer(result);
    }

    /**
     * Called only from setResult while lock is held; consume below takes lock again, which Java
     * monitors allow on the same thread.
     */
    private final void applyResult(_findCustomReferenceDeserializer result) {
        this.result = result;
        this.status = result.IconCompatParcelizer();
        this.resultTracker = null;
        this.latch.countDown();
        if (this.cancelled) {
            this.resultCallbacks = null;
        }
        else {
            final _findCustomCollectionLikeDeserializer resultCallbacks = this.resultCallbacks;
            if (resultCallbacks == null) {
                // With no callbacks registered, a result of the releasable type gets a
                // ResultReleaser tied to this object.
                if (this.result instanceof _findCustomEnumDeserializer) {
                    this.releaser = new ResultReleaser(this, null);
                }
            }
            else {
                // Drops any queued message 2, whose handling would force a failed result, before
                // posting the real one.
                this.handler.removeMessages(2);
                this.handler.sendResult(resultCallbacks, this.consume());
            }
        }
        // Listeners hear the status even when cancelled, and the list is cleared so each one is
        // told only once.
        final List listeners = this.pendingListeners;
        for (int i = 0, size = listeners.size(); i < size; ++i) {
            ((PendingResultBase.RemoteActionCompatParcelizer)listeners.get(i)).onStatus(this.status);
        }
        this.pendingListeners.clear();
    }

    @Deprecated
    public final void setResult(final Status resultStatus) {
        synchronized (this.lock) {
            // Does nothing once ready; otherwise the subclass builds a failed result from the
            // status, and resultSet then makes later setResult(R) calls release their argument.
            if (!this.isReady()) {
                this.setResult(this.createFailedResult(resultStatus));
                this.resultSet = true;
            }
        }
    }

    public final void setResult(final R r) {
        synchronized (this.lock) {
            // For example, a second result after the first is set, or any result after
            // cancellation, goes to releaseIfReleasable instead of replacing the stored one.
            if (!this.resultSet && !this.cancelled) {
                this.isReady();
                build.MediaBrowserCompatCustomActionResultReceiver(!this.isReady(), "Results have already been set");
                build.MediaBrowserCompatCustomActionResultReceiver(!this.resultConsumed, "Result has already been consumed");
                this.applyResult(r);
            }
            else {
                releaseIfReleasable(r);
            }
        }
    }

    public final boolean isReady() {
        return this.latch.getCount() == 0L;
    }

    /**
     * Reads the field directly, without taking lock and without consuming it.
     */
    static _findCustomReferenceDeserializer getResult(BasePendingResult pendingResult) {
        return pendingResult.result;
    }
    
    protected abstract R createFailedResult(final Status p0);
    
    public static final class ResultHandler<R extends _findCustomReferenceDeserializer> extends BaseHandler
    {
        public ResultHandler() {
            super(Looper.getMainLooper());
        }

        public ResultHandler(final Looper looper) {
            super(looper);
        }

        public final void sendResult(final _findCustomCollectionLikeDeserializer resultCallbacks, final _findCustomReferenceDeserializer result) {
            // Rejects null callbacks before anything is queued; the pair travels as message 1.
            if (resultCallbacks == null) {
                throw new NullPointerException("null reference");
            }
            this.sendMessage(this.obtainMessage(1, (Object)new Pair((Object)resultCallbacks, (Object)result)));
        }
        
        // Message 1 carries a callbacks/result pair, message 2 forces a failed result.
        @Override
        public final void handleMessage(final Message message) {
            final int what = message.what;
            if (what != 1) {
                if (what != 2) {
                    final StringBuilder sb = new StringBuilder();
                    sb.append("Don't know how to handle message: ");
                    sb.append(message.what);
                    // The new Exception only supplies a stack trace for the log entry.
                    Log.wtf("BasePendingResult", sb.toString(), (Throwable)new Exception());
                }
                else {
                    ((BasePendingResult)message.obj).setResult(Status.MediaBrowserCompatCustomActionResultReceiver);
                }
            }
            else {
                final Pair<_findCustomCollectionLikeDeserializer, _findCustomReferenceDeserializer> pair = (Pair<_findCustomCollectionLikeDeserializer, _findCustomReferenceDeserializer>)message.obj;
                final _findCustomCollectionLikeDeserializer resultCallbacks = pair.first;
                final _findCustomReferenceDeserializer result = pair.second;
            }
        }
    }
}
