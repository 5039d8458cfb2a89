package o;

import java.math.BigInteger;

/**
 * The four 256-entry substitution tables that WordTransform mixes a word through: the initial
 * Blowfish S-boxes, which are the hexadecimal digits of pi's fraction that follow the 18 words of
 * the P-array. They are worked out from pi once, when the class loads.
 */
public final class TransformTables {
    public static final TransformTables TABLES = new TransformTables();

    private static final int SKIPPED_WORDS = 18;

    public final int[][] tables = new int[4][256];

    private TransformTables() {
        int words = SKIPPED_WORDS + 4 * 256;
        BigInteger fraction = piFraction(words * 32);
        for (int i = 0; i < 4 * 256; i++) {
            int shift = (words - SKIPPED_WORDS - i - 1) * 32;
            tables[i / 256][i % 256] = fraction.shiftRight(shift).intValue();
        }
    }

    /** The first bits binary digits of pi's fraction, as an integer. */
    private static BigInteger piFraction(int bits) {
        // Machin's formula, pi = 16 atan(1/5) - 4 atan(1/239), in fixed point with guard bits.
        int guard = 64;
        BigInteger one = BigInteger.ONE.shiftLeft(bits + guard);
        BigInteger pi = arctanInverse(5, one).shiftLeft(4).subtract(arctanInverse(239, one).shiftLeft(2));
        BigInteger whole = pi.shiftRight(bits + guard);
        return pi.subtract(whole.shiftLeft(bits + guard)).shiftRight(guard);
    }

    /** atan(1/x) in the fixed point whose unit is one. */
    private static BigInteger arctanInverse(int x, BigInteger one) {
        BigInteger xSquared = BigInteger.valueOf((long) x * x);
        BigInteger power = one.divide(BigInteger.valueOf(x));
        BigInteger sum = power;
        for (int n = 3, sign = -1; power.signum() != 0; n += 2, sign = -sign) {
            power = power.divide(xSquared);
            BigInteger term = power.divide(BigInteger.valueOf(n));
            sum = sign < 0 ? sum.subtract(term) : sum.add(term);
        }
        return sum;
    }
}
