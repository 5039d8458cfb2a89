package app;

import android.content.SharedPreferences;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.concurrent.Executor;

/**
 * A queue of strings kept in the preferences under one key, each item followed by the separator.
 * Every change is written back on the executor (QueueSaver).
 */
public final class PreferenceQueue {
    final SharedPreferences preferences;
    final String key;
    final String separator;
    final ArrayDeque<String> items = new ArrayDeque<>();
    private final Executor executor;

    public PreferenceQueue(SharedPreferences preferences, String key, String separator, Executor executor) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
        this.executor = executor;
        String stored = preferences.getString(key, "");
        if (stored != null && !stored.isEmpty()) {
            // split drops the empty piece after the last separator
            Collections.addAll(items, stored.split(java.util.regex.Pattern.quote(separator), -1));
            if (!items.isEmpty() && items.peekLast().isEmpty()) {
                items.removeLast();
            }
        }
    }

    public boolean add(String item) {
        synchronized (items) {
            boolean added = items.add(item);
            executor.execute(new QueueSaver(this));
            return added;
        }
    }

    public String poll() {
        synchronized (items) {
            String item = items.poll();
            executor.execute(new QueueSaver(this));
            return item;
        }
    }
}
