/*
 * Loads key/value string pairs from a content provider URI and caches them, keeping one loader per
 * URI in a static map. getInstance creates a loader on first request for a URI, and that loader
 * registers a content observer. loadValues queries the provider lazily, using double-checked
 * locking on lock, and publishes the result through the volatile cache. refresh drops the cache,
 * runs the supplied runnable, then notifies listeners, and getValue reads one key from the loaded
 * values. clear unregisters every observer and forgets all loaders.
 */
package internal;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContentProviderConfigLoader implements ConfigSource {
    /**
     * Maps each Uri to its loader; getInstance and clear access it only while holding the class
     * monitor.
     */
    private static final Map instances = new CompactMap<>();
    public static final String[] PROJECTION = {"key", "value"};
    private final ContentObserver observer;
    private final Runnable refresher;
    private final ContentResolver resolver;
    private final Uri uri;
    /**
     * Null means either not loaded yet or the last load failed; it is volatile so the unlocked
     * first read in loadValues sees a fully built map.
     */
    private volatile Map cache;
    private final List listeners;
    private final Object lock = new Object();

    private ContentProviderConfigLoader(ContentResolver contentResolver, Uri contentUri, Runnable runnable) {
        this.observer = new LoaderContentObserver(this, null);
        this.listeners = new ArrayList();
        // These getClass() calls throw NullPointerException on a null resolver or URI before any
        // field is assigned or any observer is registered.
        contentResolver.getClass();
        contentUri.getClass();
        this.resolver = contentResolver;
        this.uri = contentUri;
        this.refresher = runnable;
        // Passing false watches this exact URI only, not its descendants.
        contentResolver.registerContentObserver(contentUri, false, this.observer);
    }

    public static ContentProviderConfigLoader getInstance(ContentResolver contentResolver, Uri uri, Runnable runnable) {
        ContentProviderConfigLoader loader;
        synchronized (ContentProviderConfigLoader.class) {
            Map map = instances;
            ContentProviderConfigLoader existing = (ContentProviderConfigLoader) map.get(uri);
            loader = existing;
            // A SecurityException during construction leaves the map unchanged and returns null,
            // so a later call for the same URI tries again.
            if (existing == null) {
                try {
                    ContentProviderConfigLoader created = new ContentProviderConfigLoader(contentResolver, uri, runnable);
                    loader = created;
                    map.put(uri, created);
                } catch (SecurityException e) {
                }
            }
        }
        return loader;
    }

    static void clear() {
        synchronized (ContentProviderConfigLoader.class) {
            for (ContentProviderConfigLoader loader : (Collection<ContentProviderConfigLoader>) instances.values()) {
                loader.resolver.unregisterContentObserver(loader.observer);
            }
            instances.clear();
        }
    }

    public final Map loadValues() {
        Map map = this.cache;
        if (map == null) {
            synchronized (this.lock) {
                map = this.cache;
                if (map == null) {
                    // Disk reads are allowed for the query, and the saved policy is restored on
                    // the success path and on both failure paths.
                    StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
                    try {
                        map = (Map) SupplierCalls.read(() -> {
                            Cursor cursor = this.resolver.query(this.uri, PROJECTION, null, null, null);
                            if (cursor == null) {
                                return Collections.emptyMap();
                            }
                            Map values;
                            try {
                                int count = cursor.getCount();
                                if (count == 0) {
                                    return Collections.emptyMap();
                                }
                                // small result sets go into the compact map
                                if (count <= 256) {
                                    // For example, 10 rows go into a CompactMap sized 10, while
                                    // 300 rows use a HashMap whose load factor of 1.0 lets all 300
                                    // entries fit its initial capacity without resizing.
                                    values = new CompactMap<>(count);
                                } else {
                                    values = new HashMap<>(count, 1.0F);
                                }
                                while (cursor.moveToNext()) {
                                    // If a key repeats, the value from the later row wins.
                                    values.put(cursor.getString(0), cursor.getString(1));
                                }
                            } finally {
                                cursor.close();
                            }
                            return values;
                        });
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        this.cache = map;
                    } catch (SecurityException | SQLiteException | IllegalStateException e) {
                        Log.e("ConfigurationContentLdr", "PhenotypeFlag unable to load ContentProvider, using default values");
                        // Caching null rather than an empty map makes the next call query the
                        // provider again.
                        map = null;
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        this.cache = map;
                    } catch (Throwable throwable) {
                        StrictMode.setThreadPolicy(allowThreadDiskReads);
                        throw throwable;
                    }
                }
            }
        }
        // Callers get an empty map both when the provider returned no rows and when loading
        // failed.
        return map != null ? map : Collections.emptyMap();
    }

    public final void refresh() {
        synchronized (this.lock) {
            // Clearing under lock means a concurrent loadValues either finishes its load before
            // this point or reloads afterwards.
            this.cache = null;
            this.refresher.run();
        }
        // Listeners are notified under this object's monitor, after lock has been released.
        synchronized (this) {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                ((ConfigChangeListener) it.next()).read();
            }
        }
    }

    @Override
    public final Object getValue(String key) {
        // Values are stored as strings, and a missing key gives null.
        return (String) loadValues().get(key);
    }
}
