package hr.telleza.android.crypto;

import common.BlockCipher;

import java.nio.charset.StandardCharsets;

/**
 * The codec that turns the characters of a hidden-string value (two bytes each) into their text
 * as UTF-8 bytes, and back.
 */
public final class TextEncoding implements BlockCipher {
    private static final TextEncoding INSTANCE = new TextEncoding();

    private TextEncoding() {
    }

    public static TextEncoding defaultEncoding() {
        return INSTANCE;
    }

    @Override
    public int getBlockSize() {
        return 1;
    }

    @Override
    public void close() {
    }

    @Override
    public byte[] decrypt(byte[] outData, byte[] inData) {
        return new String(outData, StandardCharsets.UTF_16BE).getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public byte[] encrypt(byte[] outData, byte[] inData) {
        return new String(outData, StandardCharsets.UTF_8).getBytes(StandardCharsets.UTF_16BE);
    }
}
