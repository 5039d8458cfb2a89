// Stand-in for the Codabar tables of ZXing's CodaBarReader (com.google.zxing:core, served), which
// ZXing keeps package-private: the symbol alphabet, each symbol's seven-element pattern, and the
// array lookup. The tables are ZXing's own, read from it once.
package app;

import com.google.zxing.oned.CodaBarReader;

import java.lang.reflect.Field;

public final class CodabarTables {
    public static final char[] ALPHABET = (char[]) zxingTable("ALPHABET");
    public static final int[] CHARACTER_ENCODINGS = (int[]) zxingTable("CHARACTER_ENCODINGS");

    private CodabarTables() {
    }

    private static Object zxingTable(String name) {
        try {
            Field field = CodaBarReader.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("ZXing's Codabar table " + name + " is not readable", e);
        }
    }

    /** Whether the array holds the key. */
    public static boolean arrayContains(char[] array, char key) {
        if (array != null) {
            for (char c : array) {
                if (c == key) {
                    return true;
                }
            }
        }
        return false;
    }
}
