// Stand-in for a Play services listener holder, under the name the app carried it as
// (o.DeserializerHolder): a holder may wrap another, unwrap gives the innermost, and notifyChanged
// tells its change listeners.
package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class DeserializerHolder {
    private final DeserializerHolder wrapped;
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();

    public DeserializerHolder() {
        this(null);
    }

    public DeserializerHolder(DeserializerHolder wrapped) {
        this.wrapped = wrapped;
    }

    static DeserializerHolder unwrap(DeserializerHolder holder) {
        DeserializerHolder current = holder;
        while (current.wrapped != null) {
            current = current.wrapped;
        }
        return current;
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void notifyChanged() {
        for (Runnable listener : changeListeners) {
            listener.run();
        }
    }
}
