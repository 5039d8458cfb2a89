/*
 * Keeps a set of listener holders that does not hold them strongly, and offers a static factory
 * that rejects a null listener, looper or type before wrapping them in a new holder.
 */
package o;

import android.os.Looper;

import app.ListenerHolder;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ListenerRegistry
{
    private final Set<ListenerHolder<?>> registrations;
    
    public ListenerRegistry() {
        // Backed by a WeakHashMap, so a holder that nothing else references can drop out of the
        // set without being removed.
        this.registrations = Collections.newSetFromMap(new WeakHashMap<ListenerHolder<?>, Boolean>());
    }
    
    /**
     * Static, and does not add to registrations. The arguments reach the holder as listener,
     * looper, type.
     */
    public static <L> ListenerHolder<L> newRegistration(final L l, final Looper looper, final String s) {
        if (l == null) {
            throw new NullPointerException("Listener must not be null");
        }
        if (looper == null) {
            throw new NullPointerException("Looper must not be null");
        }
        if (s == null) {
            throw new NullPointerException("Listener type must not be null");
        }
        return new ListenerHolder<L>(l, looper, s);
    }
}
