// Stand-in for androidx.emoji2's EmojiCompat (not served), under the name o.getCurrentValue (its
// EmojiInputFilter) carried it as. No emoji metadata is served with the app, so this stand-in reports
// the load state LOAD_STATE_FAILED and hands text back unchanged; init callbacks are kept and are only
// told of a successful load, which never comes.
package o;

import java.util.ArrayList;
import java.util.List;

public final class hasToken {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_SUCCEEDED = 1;
    public static final int LOAD_STATE_FAILED = 2;
    public static final int LOAD_STATE_DEFAULT = 3;

    private static final Object LOCK = new Object();
    private static volatile hasToken instance;

    private final List<MediaBrowserCompatCustomActionResultReceiver> initCallbacks = new ArrayList<>();
    private final int loadState = LOAD_STATE_FAILED;

    private hasToken() {
    }

    /** The shared instance (EmojiCompat.get()). */
    public static hasToken RemoteActionCompatParcelizer() {
        hasToken current = instance;
        if (current == null) {
            synchronized (LOCK) {
                current = instance;
                if (current == null) {
                    current = new hasToken();
                    instance = current;
                }
            }
        }
        return current;
    }

    /** The load state of the emoji metadata (getLoadState()). */
    public int MediaBrowserCompatCustomActionResultReceiver() {
        return loadState;
    }

    /** Emoji processing of the given range (process(CharSequence, int, int)); unchanged with no metadata. */
    public CharSequence MediaBrowserCompatCustomActionResultReceiver(CharSequence text, int start, int end) {
        if (start < 0 || end < start || (text != null && end > text.length())) {
            throw new IllegalArgumentException("Invalid range: " + start + ".." + end);
        }
        return text;
    }

    /** Emoji processing of the whole text (process(CharSequence)). */
    public CharSequence RemoteActionCompatParcelizer(CharSequence text) {
        return text == null ? null : MediaBrowserCompatCustomActionResultReceiver(text, 0, text.length());
    }

    /** Registers a callback told when the metadata has loaded (registerInitCallback). */
    public void MediaBrowserCompatCustomActionResultReceiver(MediaBrowserCompatCustomActionResultReceiver callback) {
        if (callback == null) {
            throw new NullPointerException("initCallback cannot be null");
        }
        synchronized (LOCK) {
            initCallbacks.add(callback);
        }
        if (loadState == LOAD_STATE_SUCCEEDED) {
            callback.write();
        }
    }

    /** Stand-in for EmojiCompat.InitCallback. */
    public abstract static class MediaBrowserCompatCustomActionResultReceiver {
        /** Called when the emoji metadata has loaded (onInitialized). */
        public void write() {
        }
    }
}
