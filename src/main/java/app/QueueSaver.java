/*
 * Saves a queue's items to shared preferences as one string under the queue's key, and does this
 * when run.
 */
package app;

import android.content.SharedPreferences;

public final class QueueSaver implements Runnable {

    private PreferenceQueue holder;

    @Override // java.lang.Runnable
    public final void run() {
        // Locking the item collection keeps it from changing during the walk.
        synchronized (holder.items) {
            SharedPreferences.Editor edit = holder.preferences.edit();
            String key = holder.key;
            StringBuilder sb = new StringBuilder();
            // Every item is followed by the separator, so items a and b with "," give "a,b,", and
            // an empty queue gives "".
            for (String item : holder.items) {
                sb.append(item);
                sb.append(holder.separator);
            }
            edit.putString(key, sb.toString()).commit();
        }
    }

    public QueueSaver(PreferenceQueue queue) {
        this.holder = queue;
    }
}
