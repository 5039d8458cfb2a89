/*
 * Holds three public int words and two static helpers: in-place reversal of an int array, and a
 * four-table byte mix of one int.
 */
package o;

public final class WordTransform
{
    public int word0;
    public int word1;
    public int word2;
    
    public static void reverseWords(final int[] array) {
        for (int i = 0; i < array.length / 2; ++i) {
            final int n = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = n;
        }
    }
    
    // Mixes the four bytes of n through the four lookup tables.
    public static int transform(final int n) {
        final TransformTables tables = TransformTables.TABLES;
        // Java binds + tighter than ^, so this computes ((t0 + t1) ^ t2) + t3.
        return (tables.tables[0][n >>> 24 & 0xFF] + tables.tables[1][n >>> 16 & 0xFF] ^ tables.tables[2][n >>> 8 & 0xFF]) + tables.tables[3][n & 0xFF];
    }
}
