/*
 * Pass-through block cipher shared as one instance: encrypt and decrypt both return a copy of the
 * first array, the block size is one byte, and close has nothing to release.
 */
package hr.telleza.android.crypto;

import java.util.Arrays;

import common.BlockCipher;

public final class IdentityCodec implements BlockCipher {
    private static final IdentityCodec INSTANCE = new IdentityCodec();

    public static IdentityCodec getInstance() {
        return INSTANCE;
    }

    private IdentityCodec() {
    }

    @Override
    public final int getBlockSize() {
        return 1;
    }

    @Override
    public final void close() {
    }

    @Override
    public final byte[] decrypt(byte[] outData, byte[] inData) {
        // The result is a new array, so a caller can change it without touching the argument.
        return Arrays.copyOf(outData, outData.length);
    }

    @Override
    public final byte[] encrypt(byte[] outData, byte[] inData) {
        return Arrays.copyOf(outData, outData.length);
    }
}
