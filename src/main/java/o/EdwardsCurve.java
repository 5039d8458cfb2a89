/*
 * Describes four curves identified by OID terminals 110 to 113 under 1.3.101, each with a field
 * size, a raw key length and OID bytes, and recognizes which of them a java.security.Key belongs
 * to. A static block fills two lookup tables, one by name or dotted OID and one by the last OID
 * byte. fromKey tries the key's algorithm name, then the KEY_ALIAS result, then an OID byte found
 * in the encoding. It accepts a match only when decodeKey can extract exactly keyLength bytes from
 * that encoding.
 */
package o;

import java.security.Key;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EdwardsCurve extends CurveBase implements KeyAgreementSpec {
    private static final Map<String, EdwardsCurve> BY_NAME;
    /**
     * Keyed by the last byte of each curve's oidBytes widened to Integer; terminals 110 to 113 all
     * fit in a positive byte.
     */
    private static final Map<Integer, EdwardsCurve> BY_OID_LAST_BYTE;
    public static final EdwardsCurve ED25519;
    public static final EdwardsCurve ED448;
    private static final byte[] EMPTY_BYTES = new byte[0];
    private static final KeyAliasFunction<Key, String> KEY_ALIAS;
    public static final EdwardsCurve X25519;
    public static final EdwardsCurve X448;
    private final byte[] algorithmIdentifier;
    /**
     * Value returned by getBitLength: 255 for even terminals, 448 for odd ones.
     */
    private final int fieldSizeBits;
    final boolean isEdwards;
    /**
     * Expected raw key size in bytes; decodeKey rejects any other length.
     */
    private final int keyLength;
    private byte[] oidBytes;
    private final String oid;
    private final byte[] pkcs8Prefix;
    private final byte[] spkiPrefix;

    static {
        EdwardsCurve x25519 = new EdwardsCurve("", 110);
        X25519 = x25519;
        EdwardsCurve x448 = new EdwardsCurve("", 111);
        X448 = x448;
        EdwardsCurve ed25519 = new EdwardsCurve("", 112);
        ED25519 = ed25519;
        EdwardsCurve ed448 = new EdwardsCurve("", 113);
        ED448 = ed448;
        KEY_ALIAS = new KeyAliasMapper();
        BY_NAME = new LinkedHashMap(8);
        BY_OID_LAST_BYTE = new LinkedHashMap(4);
        for (EdwardsCurve curve : Collections.unmodifiableList(Arrays.asList(x25519, x448, ed25519, ed448))) {
            Map<Integer, EdwardsCurve> map = BY_OID_LAST_BYTE;
            byte[] bytes = curve.oidBytes;
            map.put(Integer.valueOf(bytes[bytes.length - 1]), curve);
            Map<String, EdwardsCurve> map2 = BY_NAME;
            map2.put(curve.getName(), curve);
            // Registering the dotted OID string as well lets BY_NAME match either form.
            map2.put(curve.oid, curve);
        }
    }

    /**
     * Appends to the OID an OCTET STRING header (tag 4, length byte); when nested, an outer OCTET
     * STRING of length keyLength + 2 wraps the inner header and key, e.g. keyLength 32 gives 4,
     * 34, 4, 32.
     */
    private static byte[] buildPrefix(int keyLength, byte[] oid, boolean nested) {
        byte[] lengthPrefix;
        if (nested) {
            lengthPrefix = new byte[]{4, (byte) (keyLength + 2), 4, (byte) keyLength};
        } else {
            lengthPrefix = new byte[]{4, (byte) keyLength};
        }
        return ByteArrays.concat(new byte[0], oid, lengthPrefix);
    }

    private EdwardsCurve(String name, int i) {
        super(name, name);
        int bits;
        // Only terminals 110 to 113 are accepted; anything else throws IllegalArgumentException.
        // Parity picks the field size, and 112 and 113 set isEdwards.
        if (i >= 110 && i <= 113) {
            if (i % 2 == 0) {
                bits = 255;
            } else {
                bits = 448;
            }
            this.fieldSizeBits = bits;
            // Terminal 113 adds 8 bits before the byte length is taken, so its keyLength comes
            // from 456 bits while getBitLength still reports 448.
            if (i == 113) {
                bits += 8;
            }
            this.keyLength = ByteArrays.byteLength(bits);
            this.oid = "1.3.101." + i;
            this.isEdwards = i == 112 || i == 113;
            // oidBytes ends with the terminal byte, which BY_OID_LAST_BYTE and the search in
            // decodeKey rely on.
            byte[] terminal = {(byte) i};
            this.oidBytes = ByteArrays.concat(EMPTY_BYTES, terminal);
            this.algorithmIdentifier = ByteArrays.concat(new byte[0], this.oidBytes, new byte[0]);
            this.spkiPrefix = buildPrefix(this.keyLength, this.oidBytes, true);
            this.pkcs8Prefix = buildPrefix(this.keyLength, this.oidBytes, false);
            return;
        }
        throw new IllegalArgumentException("Invalid Edwards Curve ASN.1 OID terminal node value");
    }

    @Override
    public final int getBitLength() {
        return this.fieldSizeBits;
    }

    // Reads the raw key bytes that follow this curve's OID in the key's encoding.
    private byte[] decodeKey(Key key) {
        try {
            byte[] encoded = KeyCodec.requireEncoded(key);
            // An index of -1 means the OID is absent and is rejected by the compareTo check below;
            // parsing then continues right after the matched OID.
            int oidIndex = ByteArrays.indexOf(encoded, this.oidBytes);
            Comparable foundIndex = oidIndex;
            Integer notFound = -1;
            if (foundIndex == null) {
                throw new IllegalArgumentException("value cannot be null.");
            }
            if (notFound == null) {
                throw new IllegalArgumentException("requirement cannot be null.");
            }
            if (foundIndex.compareTo(notFound) <= 0) {
                throw new IllegalArgumentException("Missing or incorrect algorithm OID.");
            }
            int offset = oidIndex + this.oidBytes.length;
            // Reading past the end of a truncated encoding throws ArrayIndexOutOfBoundsException,
            // which the catch reports as KeyFormatException.
            byte tag = encoded[offset];
            int length = 0;
            Integer zero = 0;
            // Tag 5 is an ASN.1 NULL after the OID; its length byte must be 0, and both bytes are
            // skipped.
            if (tag == 5) {
                Comparable unusedBytes = (int) encoded[offset + 1];
                if (unusedBytes == null) {
                    throw new IllegalArgumentException("value cannot be null.");
                }
                if (zero == null) {
                    throw new IllegalArgumentException("requirement cannot be null.");
                }
                if (unusedBytes.compareTo(zero) != 0) {
                    throw new IllegalArgumentException("OID NULL terminator should indicate zero unused bytes.");
                }
                offset += 2;
            }
            byte type = encoded[offset];
            // Tag 3 is a BIT STRING: a length byte, then an unused-bits byte that must be 0, so
            // the key is one byte shorter than declared, e.g. 3, 33, 0 followed by 32 key bytes
            // gives length 32 starting after the 0.
            if (type == 3) {
                byte bitStringLength = encoded[offset + 1];
                int start = offset + 3;
                offset += 2;
                Comparable unusedBits = (int) encoded[offset];
                if (unusedBits == null) {
                    throw new IllegalArgumentException("value cannot be null.");
                }
                if (zero == null) {
                    throw new IllegalArgumentException("requirement cannot be null.");
                }
                if (unusedBits.compareTo(zero) != 0) {
                    throw new IllegalArgumentException("BIT STREAM should not indicate unused bytes.");
                }
                length = bitStringLength - 1;
                offset = start;
            } else if (type == 4) {
                int start = offset + 2;
                length = encoded[offset + 1];
                if (encoded[start] == 4) {
                    start = offset + 4;
                    offset += 3;
                    length = encoded[offset];
                }
                offset = start;
            }
            // Any other tag leaves length at 0, which fails this check for every curve.
            Comparable declaredLength = length;
            Integer expectedLength = this.keyLength;
            if (declaredLength == null) {
                throw new IllegalArgumentException("value cannot be null.");
            }
            if (expectedLength == null) {
                throw new IllegalArgumentException("requirement cannot be null.");
            }
            if (declaredLength.compareTo(expectedLength) != 0) {
                throw new IllegalArgumentException("Invalid key length.");
            }
            byte[] keyBytes = Arrays.copyOfRange(encoded, offset, length + offset);
            Comparable actualLength = ByteArrays.length(keyBytes);
            Integer requiredLength = this.keyLength;
            if (actualLength == null) {
                throw new IllegalArgumentException("value cannot be null.");
            }
            if (requiredLength == null) {
                throw new IllegalArgumentException("requirement cannot be null.");
            }
            if (actualLength.compareTo(requiredLength) != 0) {
                throw new IllegalArgumentException("Invalid key length.");
            }
            return keyBytes;
        } catch (Throwable e) {
            // CryptoException passes through unchanged; anything else, including the
            // IllegalArgumentExceptions above, becomes a KeyFormatException that names the curve
            // and keeps the cause message.
            if (e instanceof CryptoException) {
                throw (CryptoException) e;
            }
            throw new KeyFormatException("Invalid " + super.getName() + " ASN.1 encoding: " + e.getMessage(), e);
        }
    }

    /**
     * Returns null for a null or unrecognized key, and also when a curve was found but the key's
     * non-empty encoding fails decodeKey.
     */
    public static EdwardsCurve fromKey(Key key) {
        if (key == null) {
            return null;
        }
        Map<String, EdwardsCurve> map = BY_NAME;
        EdwardsCurve curve = map.get(key.getAlgorithm());
        if (curve == null) {
            curve = map.get(KEY_ALIAS.apply(key));
        }
        byte[] encoded = KeyCodec.encode(key);
        // As a last resort, the byte right after the prefix match is looked up as an OID terminal;
        // with no match or no following byte, -1 is used, which is never a table key.
        if (curve == null && !ByteArrays.isEmpty(encoded)) {
            byte[] prefix = EMPTY_BYTES;
            int index = ByteArrays.indexOf(encoded, prefix);
            int next;
            byte lastOidByte;
            if (index >= 0 && (next = index + prefix.length) < encoded.length) {
                lastOidByte = encoded[next];
            } else {
                lastOidByte = -1;
            }
            curve = BY_OID_LAST_BYTE.get(Integer.valueOf(lastOidByte));
        }
        // A hit is kept only if decodeKey succeeds; any failure yields null instead of an
        // exception.
        if (curve != null && !ByteArrays.isEmpty(encoded)) {
            try {
                curve.decodeKey(key);
            } catch (Throwable e) {
                return null;
            }
        }
        return curve;
    }

    @Override
    public final boolean matches(Key key) {
        return equals(fromKey(key));
    }

    /**
     * Uses the same detection as fromKey, but a null key raises IllegalArgumentException and an
     * unrecognized one raises KeyFormatException.
     */
    public static EdwardsCurve fromKeyOrThrow(Key key) {
        if (key == null) {
            throw new IllegalArgumentException("Key cannot be null.");
        }
        EdwardsCurve fromKey = fromKey(key);
        if (fromKey != null) {
            return fromKey;
        }
        throw new KeyFormatException("Unrecognized Edwards Curve key: [" + KeyCodec.describe(key) + "]");
    }
}
