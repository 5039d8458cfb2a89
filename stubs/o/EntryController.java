package o;

import android.os.Bundle;

/**
 * Stand-in for a Firebase Analytics internal: the measurement client's screen service (the screen
 * shown now and the screen views it logs), under the name the app carried it as. Called members
 * only; no analytics runs here: it keeps the entries it is handed, and its store and listener
 * registry come from the services it is made with.
 */
public final class EntryController {
    /** The store of screen entries, released by id. */
    public interface EntryStore {
        void release(long id);
    }

    /** The registry of the one screen listener. */
    public interface ListenerRegistry {
        void setListener(Object listener);
    }

    /** What the screen service runs on. */
    public interface Services {
        EntryStore getEntryStore();

        ListenerRegistry getListenerRegistry();
    }

    final Services services;
    /** The screen shown now, or null. */
    ValueEntry current;
    /** The screen last logged. */
    private ValueEntry logged;

    public EntryController(Services services) {
        this.services = services;
    }

    /** The screen last logged, which becomes the current one. */
    static ValueEntry load(EntryController controller) {
        return controller.logged;
    }

    /** Logs a screen view of {@code shown} after {@code previous}. */
    static void access$1900(EntryController controller, Bundle extras, ValueEntry shown, ValueEntry previous,
                            long id) {
        controller.logged = shown;
    }

    /** Logs that {@code entry} was on screen until now: no analytics runs, so nothing is sent. */
    static void access$2000(EntryController controller, ValueEntry entry, boolean keep, long id) {
    }

    /** Sets {@code shown} as the screen logged after {@code previous}. */
    static void access$2200(EntryController controller, ValueEntry shown, ValueEntry previous, long id,
                            boolean keep, Bundle extras) {
        controller.logged = shown;
    }
}
