package o;

import com.google.zxing.oned.Code128Reader;

import java.lang.reflect.Field;

/**
 * The Code 128 symbol table: for each of the 107 symbol values, the widths of its alternating bars
 * and spaces. The served ZXing keeps the table in Code128Reader (package-private), so it is read
 * from there once.
 */
final class setNoDataText {
    static final int[][] IconCompatParcelizer = patterns();

    private setNoDataText() {
    }

    private static int[][] patterns() {
        try {
            Field field = Code128Reader.class.getDeclaredField("CODE_PATTERNS");
            field.setAccessible(true);
            return (int[][]) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Code 128 patterns are not available", e);
        }
    }
}
