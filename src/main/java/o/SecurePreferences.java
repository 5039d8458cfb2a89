package o;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SharedPreferences extended with byte-array values. Its editor returns SecureEditor from each
 * setter so calls can be chained.
 */
public interface SecurePreferences extends SharedPreferences {

    byte[] getBytes(String key);

    SecureEditor editSecurely();

    /**
     * Expand the base class definition of {@link Editor} with support for byte arrays.
     */
    interface SecureEditor extends SharedPreferences.Editor {

        SecureEditor setString(String key, String value);

        SecureEditor setBytes(String key, byte[] value);

        SecureEditor setStringSet(String key, Set<String> values);

        SecureEditor setInt(String key, int value);

        SecureEditor setLong(String key, long value);

        SecureEditor setFloat(String key, float value);

        SecureEditor setBoolean(String key, boolean value);

        SecureEditor removeValue(String key);

        SecureEditor clearValues();

        /**
         * The action runs only after the edits have been committed.
         */
        void runAfterCommit(Function0<Unit> action);
    }

    /**
     * Writes a snapshot of edits into the store in one commit: a null value removes its key, and
     * each other value is stored by its type (String, byte[], a set of strings, Integer, Long,
     * Float, Boolean). A value of another type fails with IllegalArgumentException.
     */
    @SuppressWarnings("unchecked")
    static void persist(SecurePreferences preferences, Map<String, Object> snapshot) {
        SecureEditor editor = preferences.editSecurely();
        for (Map.Entry<String, Object> entry : snapshot.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) {
                editor.removeValue(key);
            } else if (value instanceof String) {
                editor.setString(key, (String) value);
            } else if (value instanceof byte[]) {
                editor.setBytes(key, (byte[]) value);
            } else if (value instanceof Set) {
                editor.setStringSet(key, (Set<String>) value);
            } else if (value instanceof Integer) {
                editor.setInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.setLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.setFloat(key, (Float) value);
            } else if (value instanceof Boolean) {
                editor.setBoolean(key, (Boolean) value);
            } else {
                throw new IllegalArgumentException("Cannot store " + value.getClass().getName() + " under " + key);
            }
        }
        editor.commit();
    }

    /**
     * Collects edits of a store to persist them later, off the calling thread (o.ReadLaunch): each
     * key keeps its last value, null to remove it.
     */
    final class Editor {
        public final SecurePreferences preferences;
        private final Map<String, Object> edits = new LinkedHashMap<>();

        public Editor(SecurePreferences preferences) {
            this.preferences = preferences;
        }

        public Editor put(String key, Object value) {
            synchronized (edits) {
                edits.put(key, value);
            }
            return this;
        }

        /** A copy of the edits collected so far; later edits do not change it. */
        public static Map<String, Object> snapshot(Editor editor) {
            synchronized (editor.edits) {
                return new LinkedHashMap<>(editor.edits);
            }
        }
    }
}
