/*
 * Runs queued Runnables in FIFO order, stopping early while IconCompatParcelizer is false and
 * write is true, and leaving the rest queued.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

public final class _eofAsNextChar {
    public boolean IconCompatParcelizer;
    public boolean write;
    private boolean read;
    final Queue<Runnable> RemoteActionCompatParcelizer = new ArrayDeque<>();

    public _eofAsNextChar() {
        this.write = true;
    }

    public final void IconCompatParcelizer() {
        // A call made from inside a running task returns at once; the outer loop then picks up
        // anything that call queued.
        if (this.read) {
            return;
        }
        try {
            this.read = true;
            while (!this.RemoteActionCompatParcelizer.isEmpty()) {
                if (this.IconCompatParcelizer || !this.write) {
                    Runnable poll = this.RemoteActionCompatParcelizer.poll();
                    if (poll != null) {
                        poll.run();
                    }
                } else {
                    return;
                }
            }
        } finally {
            // Clears the guard even if a task throws, so a later call can drain the rest of the
            // queue.
            this.read = false;
        }
    }
}
