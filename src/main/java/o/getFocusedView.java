/*
 * Holds option state for a connection: an options builder, a pending completer and two flags.
 * read() takes a snapshot under the MediaBrowserCompatMediaItem lock. It adds the pending
 * completer's hash code under the getText.write key, then wraps the result in a new getText.
 * write(completer) stores a new completer and may queue a setPopupBackgroundDrawable task on the
 * connection's executor. It then fails any completer it replaced.
 */
package o;

import java.util.concurrent.Executor;

public final class getFocusedView {
    final onCreateInputConnection MediaBrowserCompatCustomActionResultReceiver;
    public final onCreateInputConnection.IconCompatParcelizer RemoteActionCompatParcelizer;
    public final Executor write;
    /**
     * The completer for the latest request, replaced by write() and failed there once superseded.
     */
    hasLenient.RemoteActionCompatParcelizer<Void> IconCompatParcelizer = null;
    public getText.MediaBrowserCompatCustomActionResultReceiver read =
            new getText.MediaBrowserCompatCustomActionResultReceiver();
    /**
     * When true, write() dispatches the update at once; otherwise only
     * MediaBrowserCompatItemReceiver is left set.
     */
    boolean MediaMetadataCompat = false;
    public final Object MediaBrowserCompatMediaItem = new Object();
    /**
     * Set by every write(), and cleared again only when the update was dispatched right away.
     */
    boolean MediaBrowserCompatItemReceiver = false;

    public getFocusedView(onCreateInputConnection connection, Executor executor) {
        this.RemoteActionCompatParcelizer = new getParentFragment(this);
        this.MediaBrowserCompatCustomActionResultReceiver = connection;
        this.write = executor;
    }

    public final getText read() {
        Object lock = this.MediaBrowserCompatMediaItem;
        synchronized (lock) {
            hasLenient.RemoteActionCompatParcelizer<Void> pending = this.IconCompatParcelizer;
            if (pending != null) {
                // The hash code of the pending completer is stored in the builder before the
                // snapshot is taken.
                this.read.RemoteActionCompatParcelizer.MediaBrowserCompatCustomActionResultReceiver(getText.write, pending.hashCode());
            }
            getText.MediaBrowserCompatCustomActionResultReceiver builder = this.read;
            getText text = new getText(setRecycledViewPool.RemoteActionCompatParcelizer(builder.RemoteActionCompatParcelizer));
            return text;
        }
    }

    final void write(hasLenient.RemoteActionCompatParcelizer<Void> completer) {
        this.MediaBrowserCompatItemReceiver = true;
        hasLenient.RemoteActionCompatParcelizer<Void> previous = this.IconCompatParcelizer;
        if (previous == null) {
            previous = null;
        }

        // The new completer is installed before any dispatch, so a queued task sees it.
        this.IconCompatParcelizer = completer;
        if (this.MediaMetadataCompat) {
            onCreateInputConnection connection = this.MediaBrowserCompatCustomActionResultReceiver;
            connection.MediaDescriptionCompat.execute(new setPopupBackgroundDrawable(connection));
            this.MediaBrowserCompatItemReceiver = false;
        }

        // The previously pending request is superseded by the new options
        if (previous != null) {
            // The old completer is failed only after the new one is in place and the dispatch has
            // been queued.
            previous.IconCompatParcelizer(new getTag.write("Camera2CameraControl was updated with new options."));
        }

    }
}
