package internal;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the data-binding runtime's CallbackRegistry (not served), under the name the app carried it
 * as: a list of callbacks that may be removed while they are being told; such a removal is only marked
 * (bit per position) and takes effect once the outermost notification ends.
 */
public abstract class CallbackList {
    /** The callbacks, in the order they were added. */
    public final List<Object> read = new ArrayList<>();
    /** How many notifications are running. */
    public int notifyDepth;
    /** Removal marks of the first 64 positions. */
    public long removedBits;
    /** Removal marks of the positions from 64 on, 64 a word. */
    public long[] extraRemovedBits;

    /** Tells one callback of the sender's change. */
    protected abstract void notifyCallback(Object callback, Object sender, int arg);

    /** Whether the callback at the position is marked removed. */
    public final boolean isRemoved(int index) {
        if (index < 64) {
            return (removedBits & (1L << index)) != 0;
        }
        int word = index / 64 - 1;
        return extraRemovedBits != null && word < extraRemovedBits.length
                && (extraRemovedBits[word] & (1L << (index % 64))) != 0;
    }

    /** Tells every callback not marked removed, then, at the outermost level, drops the marked ones. */
    public final synchronized void notifyCallbacks(Object sender, int arg) {
        notifyDepth++;
        try {
            int count = read.size();
            for (int i = 0; i < count; i++) {
                if (!isRemoved(i)) {
                    notifyCallback(read.get(i), sender, arg);
                }
            }
        } finally {
            notifyDepth--;
        }
        if (notifyDepth == 0) {
            for (int i = read.size() - 1; i >= 0; i--) {
                if (isRemoved(i)) {
                    read.remove(i);
                }
            }
            removedBits = 0;
            extraRemovedBits = null;
        }
    }
}
