/*
 * Derives key bytes from a password with PBKDF2-HMAC-SHA1: decode fills a fresh salt from the
 * instance's SecureRandom, reads the salt size, iteration count and key length from three static
 * SecretValue fields, and wraps the encoded key in SecretBytes. The name of the Random method that
 * fills the salt is assembled at run time by decodeString from the static tables and reflectively
 * resolved helpers, which are cached in ClassResolver.methodCache under integer ids. The static
 * initializer runs initTables before anything reads those tables and builds the three parameter
 * values once per class load. Checked failures leave through rethrow without being declared.
 */
package hr.telleza.android.crypto;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import internal.ClassResolver;
import internal.CryptoException;
import internal.DecodeState;
import o.EmailParser;
import internal.IntegerValueBuilder;
import internal.MemoryCleaner;
import internal.SecretBytes;
import internal.SecretValue;
import internal.TextSource;
import internal.ValueDecoder;
import internal.ValueSource;
import internal.ValueTransform;

public final class PbkdfKeyDeriver implements EntryDecoder {

    /**
     * Each of these three values is turned into an int in decode by parsing its string form as a
     * decimal number, so a non-numeric value makes decode throw NumberFormatException.
     */
    private static final SecretValue saltLength;
    private static final SecretValue iterationCount;
    private static final SecretValue keyLength;
    /**
     * These statics are set by initTables and read only by decodeString; shortTable is read only
     * on the branches taken when byteTable is null.
     */
    private static int readOffset;
    private static int writeOffset;
    private static byte[] byteTable;
    private static short[] shortTable;
    private static int seed;
    /**
     * Per-instance generator, so every decode call draws a new salt from it.
     */
    private final SecureRandom random = new SecureRandom();

    static void initTables() {
        readOffset = 1586582144;
        seed = 1847226106;
        writeOffset = 637669303;
        byteTable = new byte[]{15, -121, 96, 106, -82, 71, -107, -126, 110};
    }

    /**
     * Derives a key from the given password with PBKDF2, using a freshly generated random salt.
     */
    @Override
    public final SecretBytes decode(SecretValue password) {
        try {
            // The salt buffer size comes from saltLength; the buffer starts zeroed and is filled
            // by the reflective call below.
            byte[] salt = new byte[Integer.parseInt(saltLength.toString())];
            SecureRandom random = this.random;
            try {
                Object[] args = {salt};
                long uptimeMillis = SystemClock.uptimeMillis();
                // Each argument is a constant shifted by a platform call with a narrow result: a
                // sign comparison gives -1, 0 or 1, and shifting the small values these getters
                // return right by 16 gives 0, so decodeString receives stable inputs.
                int key = -1209557171 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                int offset = -814431253 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                short delta = (short) (View.resolveSize(0, 0) - 4);
                int encodedLength = MotionEvent.axisFromString("") - 111;
                byte mask = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                Object[] methodName = new Object[1];
                decodeString(key, offset, delta, encodedLength, mask, methodName);
                // Fills the salt through the decoded Random method
                Random.class.getMethod((String) methodName[0], byte[].class).invoke(random, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's exception in InvocationTargetException; the
                // cause is rethrown so the caller sees the original failure rather than the
                // reflective wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int iterations = Integer.parseInt(iterationCount.toString());
            int length = Integer.parseInt(keyLength.toString());
            // The key length passed here is in bits, as PBEKeySpec defines it, and the iteration
            // count sets how much hashing work each derivation costs.
            PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, iterations, length);
            SecretKeyFactory instance;
            try {
                instance = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            } catch (NoSuchAlgorithmException e) {
                // A missing algorithm provider is reported as CryptoException code -31, kept apart
                // from the key-generation failure code -32 below.
                throw new CryptoException(-31);
            }
            SecretKey secretKey;
            try {
                secretKey = instance.generateSecret(keySpec);
            } catch (GeneralSecurityException e) {
                throw new CryptoException(-32);
            }
            // The encoded key bytes are wrapped first and the salt is wiped afterwards with
            // MemoryCleaner, so the random salt is not left in memory once the key exists.
            SecretBytes result = new SecretBytes(secretKey.getEncoded());
            MemoryCleaner.clear(salt);
            return result;
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, is rethrown unchanged through rethrow instead of
            // being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes an obfuscated string from the static tables and stores it in {@code out[0]}.
     */
    private static void decodeString(int key, int offset, short delta, int encodedLength, byte mask, Object[] out) {
        // Rebuilds a string one char at a time: a length is derived first, then every char after
        // the first is the previous char plus a transformed table entry, so the table holds
        // differences between neighbouring chars rather than the chars themselves.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seedValue = seed;
            Throwable error;
            failed:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedValue;
                    args[0] = encodedLength;
                    // Reflective helpers are resolved once and cached by integer id; the same id
                    // 1571232792 is reused below for the same two-int method "u", so whichever
                    // path resolves it first fills the cache for both.
                    Object method = ClassResolver.methodCache.get(1571232792);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ClassResolver.resolveClass(c,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 4058,
                                (ViewConfiguration.getTouchSlop() >> 8) + 50)).getMethod("u", int.class, int.class);
                        ClassResolver.methodCache.put(1571232792, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int fromTable;
                // A result of -1 is the only case that switches to reading the length from the
                // tables, and it also sets fromTable, which adds 1 to the starting index below.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            byte value = table[index];
                            byte decodedValue;
                            try {
                                // Each byte of byteTable is passed through the single-int helper
                                // "z"; the transformed copy is only kept when the table is
                                // present.
                                Object[] args = {(int) value};
                                Object method = ClassResolver.methodCache.get(171134928);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ClassResolver.resolveClass((char) ((currentThreadTimeMillis
                                            < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 4882,
                                            View.getDefaultSize(0, 0) + 32)).getMethod("z", int.class);
                                    ClassResolver.methodCache.put(171134928, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[index] = decodedValue;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] rawTable = byteTable;
                        int readValue = readOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = readValue;
                            args[0] = offset;
                            Object method = ClassResolver.methodCache.get(1571232792);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ClassResolver.resolveClass(c,
                                        4059 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (android.os.Process.myTid() >> 22) + 50)).getMethod("u", int.class, int.class);
                                ClassResolver.methodCache.put(1571232792, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // The length is read from the raw byteTable at the index the helper
                        // returned, then combined with seed; the byte cast keeps it within -128 to
                        // 127.
                        length = (byte) ((byte) (int) (rawTable[tableIndex] ^ 0xe9e5fac6e1a6e95L)
                                + (int) (seed ^ 0xe9e5fac6e1a6e95L));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset
                                + (int) (readOffset ^ 0xe9e5fac6e1a6e95L)] ^ 0xe9e5fac6e1a6e95L)
                                + (int) (seed ^ 0xe9e5fac6e1a6e95L));
                    }
                }
                // A length of zero or below skips decoding entirely, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // The start index is computed from offset, length and readOffset, and the loop
                    // decrements it, so the table is read backwards from this point.
                    state.index = offset + length - 2 + (int) (readOffset ^ 0xe9e5fac6e1a6e95L) + fromTable;
                    int writeValue = writeOffset;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = writeValue;
                        args[1] = key;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(-1040195762);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (TextUtils.indexOf("",
                                    '0', 0) + 53996), TextUtils.indexOf("", "", 0, 0) + 9373,
                                    TextUtils.indexOf("", '0') + 30))
                                    .getMethod("D", Object.class, int.class, int.class, Object.class);
                            ClassResolver.methodCache.put(-1040195762, method);
                        }
                        // The four-argument helper "D" gets the shared DecodeState and builder and
                        // returns the builder; it sets state.current, which is appended as the
                        // first char.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int index = 0; index < tableLength; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xe9e5fac6e1a6e95L);
                        }
                        table = decoded;
                    }
                    int position;
                    int useBytes;
                    // useBytes chooses between byteTable and shortTable depending on whether
                    // byteTable is present, and the loop always starts at position 1 because the
                    // first char is already written.
                    if (table != null) {
                        position = 1;
                        useBytes = 1;
                    } else {
                        position = 1;
                        useBytes = 0;
                    }
                    while (true) {
                        state.position = position;
                        // The loop writes length minus 1 chars after the first; for example a
                        // length of 3 gives the first char from "D" plus chars at positions 1 and
                        // 2, three chars in all.
                        if (state.position >= length) {
                            break;
                        }
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[state.index--]
                                    ^ 0xe9e5fac6e1a6e95L);
                            // The byte is offset by delta, then XORed with mask, then added to the
                            // previous char, so a wrong delta or mask shifts every following char.
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.index--]
                                    ^ 0xe9e5fac6e1a6e95L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        position = state.position + 1;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Failures collected from any reflective step arrive here through break failed and are
            // unwrapped the same way as in decode.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * T is inferred as RuntimeException at the call sites and the cast is erased, so any Throwable
     * is thrown unchecked; the return type lets callers write "throw rethrow(e)" so the compiler
     * treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Must run first: decodeString reads the tables initTables sets, and the fields below are
        // final, so this block is their only assignment.
        initTables();
        EmailParser saltParser = EmailParser.read();
        ValueSource saltSource = new ValueSource(saltParser);
        ValueDecoder saltDecoder = new ValueDecoder(saltSource);
        // saltLength and keyLength are built through the same ValueSource, ValueDecoder and
        // IntegerValueBuilder chain, each from its own EmailParser.read() result.
        saltLength = new IntegerValueBuilder(saltDecoder).build();
        EmailParser iterationParser = EmailParser.read();
        TextSource iterationSource = new TextSource(iterationParser);
        ValueTransform firstTransform = new ValueTransform(iterationSource);
        ValueTransform secondTransform = new ValueTransform(firstTransform);
        // The iteration count uses a different chain: a TextSource wrapped in three ValueTransform
        // layers, the outermost of which produces the value.
        iterationCount = new ValueTransform(secondTransform).build();
        EmailParser keyParser = EmailParser.read();
        ValueSource keySource = new ValueSource(keyParser);
        ValueDecoder keyDecoder = new ValueDecoder(keySource);
        keyLength = new IntegerValueBuilder(keyDecoder).build();
    }
}
