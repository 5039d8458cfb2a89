package hr.telleza.android.crypto;

import common.BlockCipher;

/** The codec that secret values are read with: they are kept as they are, so it passes them through. */
public final class ae {
    private ae() {
    }

    public static BlockCipher b() {
        return IdentityCodec.getInstance();
    }
}
