package o;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A page observer: a posted runnable (setOffscreenPageLimit) marks a page change as pending
 * (MediaMetadataCompat) and then calls read(), which takes the pending change and tells the
 * registered listeners once.
 */
public class setViewPagerObserver {
    public boolean MediaMetadataCompat;

    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public final void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public final void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    /**
     * Does nothing while no change is pending; otherwise clears the mark before the listeners
     * run, so a listener may mark a new change.
     */
    public void read() {
        if (!MediaMetadataCompat) {
            return;
        }
        MediaMetadataCompat = false;
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
