/*
 * Runs a Feistel network over two 32-bit halves and writes the two result words into out.
 */
package o;

public final class FeistelCipher {
    public static void process(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sboxes, int[] out) {
        // Decryption reverses the subkey array in place and restores it before returning, so one
        // schedule serves both directions; the caller's array is changed while this runs.
        if (!encrypt) {
            reverse(subkeys);
        }
        for (int round = 0; round < rounds; round++) {
            int temp = left ^ subkeys[round];
            left = right ^ feistelF(temp, sboxes);
            right = temp;
        }
        // The last two subkeys are XORed into the halves after the rounds, and the halves are
        // written out swapped.
        int lastLeft = left ^ subkeys[subkeys.length - 2];
        int lastRight = right ^ subkeys[subkeys.length - 1];
        if (!encrypt) {
            reverse(subkeys);
        }
        out[0] = lastRight;
        out[1] = lastLeft;
    }

    private static void reverse(int[] values) {
        for (int i = 0; i < values.length / 2; i++) {
            int temp = values[i];
            values[i] = values[(values.length - i) - 1];
            values[(values.length - i) - 1] = temp;
        }
    }

    private static int feistelF(int value, int[][] sboxes) {
        // Each S-box needs 256 entries, and the additions wrap in int arithmetic.
        return ((sboxes[0][value >>> 24] + sboxes[1][(value >>> 16) & 255]) ^ sboxes[2][(value >>> 8) & 255]) + sboxes[3][value & 255];
    }
}
