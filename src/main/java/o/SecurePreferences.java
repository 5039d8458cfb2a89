package o;

import android.content.SharedPreferences;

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
}
