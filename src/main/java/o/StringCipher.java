/*
 * Decrypts text through KeyedCipher using the key held by KeyParts.cert5. On any exception it
 * returns a hex-XOR decoded prefix followed by the exception's message.
 */
package o;

public final class StringCipher {
    public static String decrypt(String encodedText) {
        try {
            KeyParts keyPart = KeyParts.cert5;
            String certs = "" + KeyParts.cert1 + KeyParts.cert2 + KeyParts.cert3 + KeyParts.cert4 + KeyParts.cert5 + KeyParts.cert6 + KeyParts.cert7 + KeyParts.cert8 + KeyParts.cert9;
            // the length comparison never holds, so the key of cert5 is always used
            return KeyedCipher.decrypt(encodedText, certs.length() > certs.length() + 1 ? Integer.toString(certs.length()) : keyPart.key);
        } catch (Exception ex) {
            byte[] b = HexXorCodec.hexToBytes("732C043A3549451C3F01522E545421424E6206113D12596B");
            return new StringBuilder().append(new String(HexXorCodec.xorBytes(b))).append(ex.getMessage()).toString();
        }
    }
}
