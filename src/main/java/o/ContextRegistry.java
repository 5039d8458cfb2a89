package o;

import android.content.Context;

/**
 * Holds the one context wrapper the app's package lookups go through.
 */
public final class ContextRegistry {
    public static final ContextRegistry INSTANCE = new ContextRegistry();
    private Entry entry = null;

    public final synchronized Entry get(Context context) {
        if (this.entry == null) {
            // The application context outlives the one passed in.
            if (context.getApplicationContext() != null) {
                context = context.getApplicationContext();
            }
            this.entry = new Entry(context);
        }
        return this.entry;
    }

    /** The context the registry holds. */
    public static final class Entry {
        public final Context context;

        Entry(Context context) {
            this.context = context;
        }
    }
}
