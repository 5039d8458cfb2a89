/*
 * Keeps an ordered list of Attribute entries and finds values by name with a linear scan, where a
 * null name matches only a null name. put either replaces the value of an entry with an equal name
 * or appends a new entry, and putAll sends each item through put without overwrite. A null or
 * empty name can be replaced by 14 random seed bytes from a SecureRandom obtained by reflection,
 * with class and method names produced by decryptString. Failures leave through rethrow unchecked.
 */
package o;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import hr.telleza.android.crypto.af;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AttributeList implements Iterable<Attribute> {

    private static long stringKey = 3759948579241949646L;
    List<Attribute> attributes = new ArrayList<>();
    private boolean initialized = false;

    private AttributeList(byte b) {
    }

    public AttributeList() {
        this((byte) 0);
    }

    /**
     * Builds a String in output[0]: CharDecoder.decode first transforms the input with the key and
     * buildRoute, then each char from index 4 on is XORed with one of the first four chars and
     * passed, with its offset and stringKey, to a reflected method whose result replaces it.
     */
    private static void decryptString(int buildRoute, char[] input, Object[] output) {
        try {
            CharDecoder cd = new CharDecoder();
            char[] data = CharDecoder.decode(stringKey ^ 0xae1f826a1fd04c7dL, input, buildRoute);
            // Decoding starts after the first four chars, which are reused cyclically; for example
            // index 6 is XORed with data[2] and gets offset 2.
            cd.index = 4;
            while (cd.index < data.length) {
                cd.offset = cd.index - 4;
                int position = cd.index;
                long value = data[cd.index] ^ data[cd.index % 4];
                long hashVal = cd.offset;
                long lockVal = stringKey;
                char decoded;
                try {
                    // The reflected Method is cached under a fixed integer key, so the class
                    // lookup runs only while the cache lacks that key.
                    Object method = ReflectionCache.methodCache.get(1952880575);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1898,
                                32 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(1952880575, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, new Object[]{value, hashVal, lockVal});
                } catch (Throwable throwable) {
                    // Method.invoke wraps the target's exception, so the cause is rethrown when
                    // present to surface the real failure.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                data[position] = decoded;
                try {
                    // The loop advances only through this call, since nothing else in the loop
                    // changes cd.index.
                    Object method = ReflectionCache.methodCache.get(550984231);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 10506),
                                View.MeasureSpec.getMode(0) + 5327, Color.red(0) + 13))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(550984231, method);
                    }
                    ((Method) method).invoke(null, new Object[]{cd, cd});
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            }
            // Leaves out the four leading chars that were used only for XOR.
            output[0] = new String(data, 4, data.length - 4);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Returns the value of the first entry whose name equals the given one, or null when none
     * matches; a null value stored under a matching name also gives null, so both cases look
     * alike.
     */
    public final ByteArrayValue getValue(ByteArrayValue name)
    {
        Iterator<Attribute> iter = this.attributes.iterator();
        while(iter.hasNext())
        {
            Attribute temp = iter.next();

            boolean condition;
            if (temp.name != null)
                condition = temp.name.equals(name);
            else
                condition = name == null;

            if (condition)
            {
                return temp.value;
            }
        }
        return null;
    }

    /**
     * A null argument or null bytes yields null without scanning the list.
     */
    public final ByteArrayValue getValueOf(AttributeName registerRoute)
    {
        if (registerRoute != null)
            if (registerRoute.bytes != null)
                return getValue(registerRoute.bytes);

        return null;
    }

    /**
     * For an existing equal name the value is replaced only when overwrite is true and, if
     * encryptionType is given, the existing type's a check accepts it, otherwise error 24; a new
     * entry needs a non-null encryptionType or error 25 is thrown.
     */
    public final void put(ByteArrayValue attrName,
                      ByteArrayValue attrvalue,
                      af encryptionType, boolean overwrite)
    {
        try {
            for (Attribute item : attributes)
            {
                // This sits inside the loop, so a null or empty name is replaced only when the
                // list already has entries; once replaced, the 14-byte name is no longer empty and
                // is not replaced again.
                if ((attrName == null) || (attrName.length() == 0))
                {
                    try {
                        SecureRandom sr;
                        try {
                            Object[] args = {""};
                            char[] key = new char[]{};
                            Object[] runResult = new Object[1];
                            // The SecureRandom class name and its static factory method name both
                            // come from decryptString; the factory is called with the single
                            // String held in args.
                            decryptString(View.MeasureSpec.getMode(0) + 1, key, runResult);
                            Class<?> randomClass = Class.forName((String) runResult[0]);
                            int id = -ExpandableListView.getPackedPositionChild(0L);
                            char[] key2 = new char[]{};
                            Object[] runResult2 = new Object[1];
                            decryptString(id, key2, runResult2);
                            sr = (SecureRandom) randomClass.getMethod((String) runResult2[0], String.class).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        byte[] salt = sr.generateSeed(14);
                        attrName = new ByteArrayValue(salt);
                    }
                    catch (NoSuchAlgorithmException e) {
                        // no random name available, the name stays as given
                    }
                }

                boolean condition;
                if (item.name != null)
                    condition = item.name.equals(attrName);
                else
                    condition = attrName == null;

                if (condition)
                {
                    // A null encryptionType skips the type check, so only overwrite decides for an
                    // existing entry.
                    if (!overwrite || (encryptionType != null && !item.encryptionType.a(encryptionType)))
                    {
                        throw new ErrorCodeException(24);
                    }
                    // The existing entry keeps its name and encryption type; only the value
                    // changes.
                    item.value = attrvalue;
                    return;
                }
            }

            // Reached only when no entry with an equal name was found.
            if (encryptionType == null)
                throw new ErrorCodeException(25);

            attributes.add(new Attribute(attrName, attrvalue, encryptionType));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * With overwrite false, a name already present makes put throw error 24, and items added
     * before it stay in the list.
     */
    public final void putAll(Iterable<Attribute> items)
    {
        for (Attribute item : items)
        {
            put(item.name, item.value, item.encryptionType, false);
        }
    }

    @Override
    public final Iterator<Attribute> iterator()
    {
        return new AttributeIterator(this);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
