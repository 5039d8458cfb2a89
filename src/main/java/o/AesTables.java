package o;

public final class AesTables {

    /*
     * 256 Byte sbox
     */
    private static byte[] sbox = new byte[256];

    /*
     * 256 Byte inverse sbox
     */
    static final byte[] inverseSbox = new byte[256];

    /**
     * InvMixColumns table indexed by the sbox output of a byte b, holding the
     * column (0e*b, 09*b, 0d*b, 0b*b). te1 to te3 are its byte rotations.
     *
     * 256 ints
     */
    static final int[] te0 = new int[256];
    static final int[] te1 = new int[256];
    static final int[] te2 = new int[256];
    static final int[] te3 = new int[256];

    private static int[] rcon = new int[10];

    static {

        byte b1, b2, b3;
        b1 = 1;
        b2 = 1;
        do {
            /* walk through b1 elements of GF(2^8) */
            // multiply b1 by 3
            b1 = (byte) (b1 ^ (((b1 & 0x80) != 0 ? 0x1b : 0x00)) ^ (b1 << 1));

            // divide b2 by 3
            b2 = (byte) (b2 ^ (b2 << 1));
            b2 = (byte) (b2 ^ (b2 << 2));
            b2 = (byte) (b2 ^ (b2 << 4));
            b2 = (byte) (b2 ^ (((b2 & 0x80) != 0) ? 0x09 : 0x00));

            b3 = (byte) (0x63 ^ ((b2 & 0xff) << 1 | (b2 & 0xff) >> 7) ^
                    ((b2 & 0xff) << 2 | (b2 & 0xff) >> 6) ^ ((b2 & 0xff) << 3 | (b2 & 0xff) >> 5) ^
                    ((b2 & 0xff) << 4 | (b2 & 0xff) >> 4));

            sbox[(b1 & 0xff)] = (byte) (b2 ^ b3);

            // b1 steps through all 255 nonzero field elements before returning to 1.
            if ((b1 & 0xff) == 1)
                break;

        } while (true);

        // Zero has no inverse and is never reached by the walk, so its entry is set directly.
        sbox[0] = 0x63;

        int i, k;
        for (i = 0; i < 256; i++) {
            k = sbox[i] & 0xff;

            inverseSbox[k] = (byte) i;

            /*
             * calculate 2i, 4i and 8i mod 0x11b on bit representation
             */

            int x2 = i << 1;
            if (x2 >= 0x100) {
                x2 ^= 0x11b;
            }

            int x4 = x2 << 1;
            if (x4 >= 0x100) {
                x4 ^= 0x11b;
            }

            int x8 = x4 << 1;
            if (x8 >= 0x100) {
                x8 ^= 0x11b;
            }

            int x9 = x8 ^ i;

            // From top byte down, x2^x4^x8 = 0e*i, x9 = 09*i, x9^x4 = 0d*i and x9^x2 = 0b*i.
            te0[k] = (x2 ^ x4 ^ x8) << 24 | x9 << 16 | (x9 ^ x4) << 8 | (x9 ^ x2);

            te1[k] = te0[k] >>> 8 | te0[k] << 24;
            te2[k] = te1[k] >>> 8 | te1[k] << 24;
            te3[k] = te2[k] >>> 8 | te2[k] << 24;
        }

        int r = 1;
        rcon[0] = r << 24;
        for (i = 1; i < 10; i++) {
            /* xtime on rcon */
            r <<= 1;
            // Reduces overflow; 0x80 shifts to 0x100, which becomes 0x1b.
            if (r >= 0x100) {
                r ^= 0x11b;
            }
            rcon[i] = r << 24;
        }
    }

    private static int b0t32(byte arg0, byte arg1, byte arg2, byte arg3) {
        // Masks each byte to 0..255 before packing, so a negative byte cannot smear sign bits into
        // higher bytes.
        return (((arg0 << 24) >>> 24) << 24 |
                ((arg1 << 24) >>> 24) << 16 |
                ((arg2 << 24) >>> 24) << 8 |
                ((arg3 << 24) >>> 24));
    }

    /**
     * Splits each byte of an int, lowest byte first, into four 2-bit values.
     */
    public static byte[][] wordToBytes(int value) {
        byte[][] result = new byte[4][];
        byte[] bottom;

        for (int i = 0; i < 4; i++) {
            int shifted = value >>> (i << 3);
            // For 0xE4 the first entry is {0, 1, 2, 3}.
            bottom = new byte[]{(byte) (shifted & 3), (byte) ((shifted >> 2) & 3), (byte) ((shifted >> 4) & 3), (byte) ((shifted >> 6) & 3)};
            result[i] = bottom;
        }
        return result;
    }

    /**
     * @param k The key. Must be of length 16 bytes.
     * @param rounds number of rounds
     * @return The round keys for decryption, last round first
     */
    static int[] expandKey(byte[] k, int rounds) {

        // Only 16-byte keys are accepted; rounds must be 1 to 10, since rcon holds one constant
        // per round.
        if (k.length != 16) {
            throw new IllegalArgumentException();
        }

        /* 4 words for round 0, 4 for every round after */
        int[] w2 = new int[4 * (rounds + 1)];

        int i, j;
        i = 0;
        byte b1, b2, b3, b4;

        /* Pack the key into 4 big-endian words */
        for (j = 0; i < 4 && j < k.length; ) {
            b1 = (byte) (k[j] << 24 >>> 24);
            j++;

            b2 = (byte) (k[j] << 24 >>> 24);
            j++;

            b3 = (byte) (k[j] << 24 >>> 24);
            j++;

            b4 = (byte) (k[j] << 24 >>> 24);
            j++;

            int value = b0t32(b1, b2, b3, b4);

            w2[i++] = value;
        }

        // settings
        int iKey = k.length >>> 2;
        int iExp = w2.length;
        int temp;

        int modulo = 0;
        int rconCounter = 0;
        // The last key word seeds the first derived word.
        temp = w2[i-1];

        while (i < iExp) {
            // every nk words apply action
            if (modulo == 0) {
                // rotate the word and apply the sbox
                temp = (sbox[(temp >>> 16) & 0xff] << 24) ^
                        ((sbox[(temp >>> 8) & 0xff] & 0xff) << 16) ^
                        ((sbox[temp & 0xff] & 0xff) << 8) ^
                        (sbox[temp >>> 24] & 0xff);

                // apply r-constant
                temp ^= rcon[rconCounter++];

                // With a 16-byte key, iKey is 4, so SubWord and a new constant apply to every
                // fourth word.
                modulo = iKey;
            }
            // every word apply w[i-nk]
            w2[i] = w2[i++ - iKey] ^ temp;

            // the next word builds on the one just written
            temp = w2[i-1];
            modulo--;
        }


        if (k.length != 16) {
            throw new IllegalArgumentException();
        }

        int[] rk = new int[w2.length];
        int i2, p;
        // the last round key comes first
        p = iExp - 4;
        rk[0] = w2[p++];
        rk[1] = w2[p++];
        rk[2] = w2[p++];
        rk[3] = w2[p++];

        i2 = 1;
        p = iExp - 8;
        // inner round keys in reverse order, with InvMixColumns applied
        for (; i2 < rounds; i2++) {
            temp = w2[p++];
            // te0 is indexed by sbox output, so passing the byte through sbox first yields
            // InvMixColumns of the raw byte.
            rk[i2 << 2] = te0[(sbox[temp >>> 24 & 0xff] & 0xff)] ^
                    te1[(sbox[(temp >>> 16) & 0xff] & 0xff)] ^
                    te2[(sbox[(temp >>> 8) & 0xff] & 0xff)] ^
                    te3[(sbox[temp & 0xff] & 0xff)];

            temp = w2[p++];
            rk[(i2 << 2) + 1] = te0[(sbox[temp >>> 24 & 0xff] & 0xff)] ^
                    te1[(sbox[(temp >>> 16) & 0xff] & 0xff)] ^
                    te2[(sbox[(temp >>> 8) & 0xff] & 0xff)] ^
                    te3[(sbox[temp & 0xff] & 0xff)];

            temp = w2[p++];
            rk[(i2 << 2) + 2] = te0[(sbox[temp >>> 24 & 0xff] & 0xff)] ^
                    te1[(sbox[(temp >>> 16) & 0xff] & 0xff)] ^
                    te2[(sbox[(temp >>> 8) & 0xff] & 0xff)] ^
                    te3[(sbox[temp & 0xff] & 0xff)];

            temp = w2[p++];
            rk[(i2 << 2) + 3] = te0[(sbox[temp >>> 24 & 0xff] & 0xff)] ^
                    te1[(sbox[(temp >>> 16) & 0xff] & 0xff)] ^
                    te2[(sbox[(temp >>> 8) & 0xff] & 0xff)] ^
                    te3[(sbox[temp & 0xff] & 0xff)];

            // Each pass reads one round key forward and then steps back one round; with 10 rounds
            // p runs 36, 32, and on down to 0.
            p -= 8;
        }

        // p is 0 here, so the original key goes last, without InvMixColumns.
        rk[(i2 << 2)] = w2[p++];
        rk[(i2 << 2) + 1] = w2[p++];
        rk[(i2 << 2) + 2] = w2[p++];
        rk[(i2 << 2) + 3] = w2[p++];

        return rk;
    }

}
