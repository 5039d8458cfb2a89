/*
 * A singleton SharedPreferences that keeps its values in one in-memory map and mirrors that map to
 * a private app file in a tagged binary format. The constructor loads the file once, first
 * restoring a backup left by an unfinished save; reads then come from the map under the instance
 * lock. Edits are collected in a PreferencesEditor and applied by commit, which rewrites the whole
 * file through persist and notifies registered listeners after releasing the lock.
 */
package app;

import android.content.ContextWrapper;
import android.content.SharedPreferences;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

@Deprecated
public class PersistedPreferences implements SharedPreferences
{
    /**
     * Created lazily by getInstance; the context of the first caller is the one kept for all later
     * file access.
     */
    private static PersistedPreferences instance;
    private static final Object PRESENT = new Object();
    private long lastModified;
    private Map<String, Object> values;
    /**
     * Weak keys let a registered listener be garbage-collected without unregistering; the map is
     * used as a set, with PRESENT as every value.
     */
    private WeakHashMap<OnSharedPreferenceChangeListener, Object> listeners;
    private ContextWrapper context;

    private PersistedPreferences(final ContextWrapper context) {
        super();
        this.lastModified = 0L;
        this.context = context;
        this.values = new HashMap<String, Object>();
        final File fileStreamPath = context.getFileStreamPath("mTokenPreferences");
        if (fileStreamPath.exists()) {
            this.lastModified = fileStreamPath.lastModified();
        }
        DataInputStream dataInputStream = null;
        try {
            final File file = this.context.getFileStreamPath("mTokenPreferences");
            final File backupFile = this.context.getFileStreamPath("mTokenPreferences_bak");
            // A backup exists only while persist is writing or after its write failed, so it is
            // taken as the last good copy and renamed over the main file before reading.
            if (backupFile.exists()) {
                if (file.exists()) {
                    file.delete();
                }
                backupFile.renameTo(file);
            }
            if (!file.exists()) {
                file.getAbsolutePath();
            }
            else {
                // File layout read here: an int entry count, then for each entry a key written as
                // tag, length and bytes, followed by the value's int type tag and its payload.
                dataInputStream = new DataInputStream(new BufferedInputStream(this.context.openFileInput("mTokenPreferences"), 3072));
                // type tags: 0 UTF-8 string, 1 int, 2 long, 3 float, 4 boolean, 5 null, 6 default-charset string, 7 string set
                for (int count = dataInputStream.readInt(), i = 0; i < count; ++i) {
                    // The key's own string tag is read first and passed to readString, which then
                    // reads the length and bytes.
                    final String key = readString(dataInputStream, dataInputStream.readInt());
                    final int type = dataInputStream.readInt();
                    Object value = null;
                    switch (type) {
                        // Tag 5, and any tag not listed, stores null under the key, so contains
                        // returns true while the typed getters return their default.
                        default: {
                            value = null;
                            break;
                        }
                        // A set is an int size followed by that many tagged strings; duplicate
                        // strings collapse in the HashSet.
                        case 7: {
                            final int size = dataInputStream.readInt();
                            final HashSet<String> set = new HashSet<String>(size);
                            for (int j = 0; j < size; ++j) {
                                set.add(readString(dataInputStream, dataInputStream.readInt()));
                            }
                            value = set;
                            break;
                        }
                        // Both string tags share readString, which decodes tag 0 as UTF-8 and tag
                        // 6 with the platform default charset.
                        case 0:
                        case 6: {
                            value = readString(dataInputStream, type);
                            break;
                        }
                        case 1: {
                            value = dataInputStream.readInt();
                            break;
                        }
                        case 2: {
                            value = dataInputStream.readLong();
                            break;
                        }
                        case 3: {
                            value = dataInputStream.readFloat();
                            break;
                        }
                        case 4: {
                            value = dataInputStream.readBoolean();
                            break;
                        }
                    }
                    this.values.put(key, value);
                }
            }
        }
        catch (Exception e) {
            // an unreadable file keeps the values read so far
        }
        finally {
            try {
                if (dataInputStream != null) {
                    dataInputStream.close();
                }
            }
            catch (IOException e) {}
        }
        this.listeners = new WeakHashMap<OnSharedPreferenceChangeListener, Object>();
    }
    
    /**
     * Returns the one shared instance; the context argument is used only on the first call and
     * ignored afterwards.
     */
    public static PersistedPreferences getInstance(final ContextWrapper contextWrapper) {
        synchronized (PersistedPreferences.class) {
            if (PersistedPreferences.instance == null) {
                PersistedPreferences.instance = new PersistedPreferences(contextWrapper);
            }
            return PersistedPreferences.instance;
        }
    }
    
    @Override
    public void registerOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        synchronized (this) {
            this.listeners.put(onSharedPreferenceChangeListener, PersistedPreferences.PRESENT);
        }
    }
    
    @Override
    public void unregisterOnSharedPreferenceChangeListener(final OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        synchronized (this) {
            this.listeners.remove(onSharedPreferenceChangeListener);
        }
    }
    
    public Map<String, ?> getAll() {
        synchronized (this) {
            return new HashMap<String, Object>(this.values);
        }
    }
    
    /**
     * Each getter casts the stored object, so a key saved with another type throws
     * ClassCastException; a missing key or a stored null yields the default.
     */
    public String getString(final String key, final String defValue) {
        synchronized (this) {
            final String value = (String) this.values.get(key);
            return (value != null) ? value : defValue;
        }
    }
    
    public int getInt(final String key, final int defValue) {
        synchronized (this) {
            final Integer value = (Integer) this.values.get(key);
            return (value != null) ? value : defValue;
        }
    }
    
    public long getLong(final String key, final long defValue) {
        synchronized (this) {
            final Long value = (Long) this.values.get(key);
            return (value != null) ? value : defValue;
        }
    }
    
    public float getFloat(final String key, final float defValue) {
        synchronized (this) {
            final Float value = (Float) this.values.get(key);
            return (value != null) ? value : defValue;
        }
    }
    
    public boolean getBoolean(final String key, final boolean defValue) {
        synchronized (this) {
            final Boolean value = (Boolean) this.values.get(key);
            return (value != null) ? value : defValue;
        }
    }
    
    public boolean contains(final String key) {
        synchronized (this) {
            return this.values.containsKey(key);
        }
    }
    
    /**
     * Returns the stored set itself, not a copy, so changing it alters the in-memory value without
     * persisting anything.
     */
    public Set<String> getStringSet(final String key, final Set<String> set) {
        synchronized (this) {
            final Set<String> value = (Set<String>) this.values.get(key);
            return (value != null) ? value : set;
        }
    }
    
    public Editor edit() {
        return new PreferencesEditor();
    }
    
    /**
     * Writes an int tag, an int byte length and the bytes. Tag 0 marks UTF-8; if encoding by that
     * name throws, the default charset is used with tag 6. Example: "ab" writes 0, 2, then two
     * bytes; an empty string writes 0, 0 and no bytes.
     */
    private static void writeString(final String s, final DataOutputStream dataOutputStream) throws IOException {
        byte[] bytes;
        int type;
        try {
            bytes = s.getBytes("UTF-8");
            type = 0;
        }
        catch (Exception e) {
            bytes = s.getBytes();
            type = 6;
        }
        dataOutputStream.writeInt(type);
        dataOutputStream.writeInt(bytes.length);
        if (bytes.length > 0) {
            dataOutputStream.write(bytes);
        }
    }
    
    /**
     * Reads the byte length and that many bytes, decoding as UTF-8 only for tag 0; a length of
     * zero or less yields an empty string.
     */
    private static String readString(final DataInputStream dataInputStream, final int type) throws IOException {
        final int length = dataInputStream.readInt();
        String s = "";
        if (length > 0) {
            final byte[] bytes = new byte[length];
            dataInputStream.read(bytes);
            if (type == 0) {
                s = new String(bytes, "UTF-8");
            }
            else {
                s = new String(bytes);
            }
        }
        return s;
    }
    
    /**
     * Rewrites the whole file from values and reports whether it finished. The current file is
     * moved to the backup first, so a failed write leaves the old data for the constructor to
     * restore; commit calls this while holding the instance lock.
     */
    private boolean persist() {
        final File file = this.context.getFileStreamPath("mTokenPreferences");
        final File backupFile = this.context.getFileStreamPath("mTokenPreferences_bak");
        if (file.exists()) {
            file.renameTo(backupFile);
        }
        DataOutputStream dataOutputStream = null;
        try {
            dataOutputStream = new DataOutputStream(new BufferedOutputStream(this.context.openFileOutput("mTokenPreferences", 0), 3072));
            dataOutputStream.writeInt(this.values.size());
            for (final Map.Entry<String, Object> entry : this.values.entrySet()) {
                writeString(entry.getKey(), dataOutputStream);
                final Object value = entry.getValue();
                entry.getKey();
                // Strings go through writeString, which emits its own tag 0 or 6, so no separate
                // type tag is written here.
                if (value instanceof String) {
                    writeString((String) value, dataOutputStream);
                }
                else if (value instanceof Integer) {
                    dataOutputStream.writeInt(1);
                    dataOutputStream.writeInt(((Integer) value).intValue());
                }
                else if (value instanceof Boolean) {
                    dataOutputStream.writeInt(4);
                    dataOutputStream.writeBoolean((Boolean) value);
                }
                else if (value instanceof Float) {
                    dataOutputStream.writeInt(3);
                    dataOutputStream.writeFloat(((Float) value).floatValue());
                }
                else if (value instanceof Long) {
                    dataOutputStream.writeInt(2);
                    dataOutputStream.writeLong(((Long) value).longValue());
                }
                else if (value == null) {
                    dataOutputStream.writeInt(5);
                }
                else if (value instanceof Set) {
                    dataOutputStream.writeInt(7);
                    final Set set = (Set) value;
                    dataOutputStream.writeInt(set.size());
                    for (final String s : (Set<String>) set) {
                        writeString(s, dataOutputStream);
                    }
                }
            }
            dataOutputStream.flush();
        }
        catch (Exception e) {
            // the backup file stays in place for the next load
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                }
                catch (IOException closeError) {}
            }
            return false;
        }
        catch (Throwable t) {
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                    backupFile.delete();
                    backupFile.getAbsolutePath();
                    backupFile.exists();
                }
                catch (IOException closeError) {}
            }
            throw t;
        }
        // Closing flushes the last buffered bytes, so the backup is deleted only once the close
        // succeeds; a failing close returns false with the backup still present.
        try {
            dataOutputStream.close();
            backupFile.delete();
            backupFile.getAbsolutePath();
            backupFile.exists();
            return true;
        }
        catch (IOException e) {
            return false;
        }
    }
    
    public final class PreferencesEditor implements Editor
    {
        private PersistedPreferences owner;
        /**
         * Holds the last value given for each key, so a later put or remove of the same key in
         * this editor replaces an earlier one.
         */
        private final Map<String, Object> pending;
        /**
         * When set, commit empties the stored values before applying pending changes, so puts made
         * in the same editor survive a clear whatever the call order.
         */
        private boolean clearRequested;
        
        public PreferencesEditor() {
            super();
            this.owner = PersistedPreferences.this;
            this.pending = new HashMap<String, Object>();
            this.clearRequested = false;
        }
        
        /**
         * A null value is kept as null rather than treated as a removal; commit stores the key
         * with null, and persist writes it with tag 5.
         */
        public final Editor putString(final String key, final String value) {
            synchronized (this) {
                this.pending.put(key, value);
            }
            return this;
        }
        
        public final Editor putInt(final String key, final int i) {
            synchronized (this) {
                this.pending.put(key, i);
            }
            return this;
        }
        
        public final Editor putLong(final String key, final long l) {
            synchronized (this) {
                this.pending.put(key, l);
            }
            return this;
        }
        
        public final Editor putFloat(final String key, final float f) {
            synchronized (this) {
                this.pending.put(key, f);
            }
            return this;
        }
        
        public final Editor putBoolean(final String key, final boolean b) {
            synchronized (this) {
                this.pending.put(key, b);
            }
            return this;
        }
        
        public final Editor putStringSet(final String key, final Set<String> set) {
            synchronized (this) {
                this.pending.put(key, set);
            }
            return this;
        }
        
        public final Editor remove(final String key) {
            synchronized (this) {
                // the editor itself marks a pending removal
                this.pending.put(key, this);
            }
            return this;
        }
        
        public final Editor clear() {
            synchronized (this) {
                this.clearRequested = true;
            }
            return this;
        }
        
        /**
         * Takes the owner's lock and then this editor's lock, applies the clear flag, then each
         * pending change, then saves. Listeners are copied before the change and called only after
         * the locks are released.
         */
        public final boolean commit() {
            final PersistedPreferences owner = this.owner;
            final boolean notifyListeners;
            ArrayList<String> list = null;
            Set<OnSharedPreferenceChangeListener> set = null;
            final boolean result;
            synchronized (owner) {
                if (this.owner.listeners.size() > 0) {
                    notifyListeners = true;
                }
                else {
                    notifyListeners = false;
                }
                if (notifyListeners) {
                    list = new ArrayList<String>();
                    // Copying the keys lets listeners register or unregister during the callbacks
                    // without disturbing this iteration.
                    set = new LinkedHashSet<OnSharedPreferenceChangeListener>(this.owner.listeners.keySet());
                }
                synchronized (this) {
                    if (this.clearRequested) {
                        // Clearing adds no key to the notified list; only keys found in pending
                        // are reported to listeners.
                        this.owner.values.clear();
                        this.clearRequested = false;
                    }
                    for (final Map.Entry<String, Object> entry : this.pending.entrySet()) {
                        final String key = entry.getKey();
                        final Object value = entry.getValue();
                        // The identity check against this editor detects a removal marker; any
                        // other object, null included, is stored.
                        if (value == this) {
                            this.owner.values.remove(key);
                        }
                        else {
                            this.owner.values.put(key, value);
                        }
                        if (notifyListeners) {
                            list.add(key);
                        }
                    }
                    this.pending.clear();
                }
                // The save result is what commit returns; the in-memory values are already updated
                // even if persist returns false.
                result = this.owner.persist();
            }
            if (notifyListeners) {
                // Keys are reported in reverse of the order collected, which follows HashMap
                // iteration over pending; each listener is called once per changed key, on the
                // committing thread, with this instance as the source.
                for (int i = list.size() - 1; i >= 0; --i) {
                    final String s = list.get(i);
                    final Iterator<OnSharedPreferenceChangeListener> iterator = set.iterator();
                    while (iterator.hasNext()) {
                        final OnSharedPreferenceChangeListener onSharedPreferenceChangeListener = iterator.next();
                        if (onSharedPreferenceChangeListener != null) {
                            onSharedPreferenceChangeListener.onSharedPreferenceChanged(owner, s);
                        }
                    }
                }
            }
            return result;
        }
        
        @Override
        public final void apply() {
            // apply is synchronous: it writes the file on the calling thread exactly as commit
            // does and discards the result.
            this.commit();
        }
    }
}
