/*
 * Implements the token provider over the tokens held by a TokenStore: each public operation looks
 * up a token record by type and a lookup string, reads the secret, counter, suite and mode
 * attributes, and delegates code generation to OtpGenerator or OcraGenerator. Operations whose
 * mode or suite format uses an event counter write the advanced counter back to the record only
 * after a code has been produced. generateSecrets overwrites stored secrets of the matching token
 * types with random bytes of the same length. A static helper rebuilds method-name strings from
 * int blocks, resolving and caching helper methods by reflection on first use.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

import core.ChallengeVerifier;
import core.CipherState;
import core.MemoryUtils;
import core.NumericValue;
import core.ReflectionCache;
import core.SecureString;
import core.SecureValue;
import core.TokenException;
import core.TokenProvider;
import core.TokenRecord;
import core.TokenStore;

/**
 * OCRA protocol implementation.
 */
public final class OcraTokenProvider implements TokenProvider {

    /**
     * Byte table read by buildString; each produced byte is derived by subtracting the next table
     * entry from the previous value.
     */
    private static final byte[] ENCODED_BYTES = {};
    private static final int ENCODED_OFFSET;
    /**
     * Key schedule used by decryptString: the round loop reads indexes 0 to 17, so a usable
     * schedule has at least 18 entries.
     */
    private static int[] cipherKeys;
    /**
     * Store supplied at construction; every lookup and the secret regeneration go through it.
     */
    private TokenStore parser;

    static {
        ENCODED_OFFSET = 33;
        cipherKeys = new int[]{};
    }

    // Decrypts the encoded blocks and stores the resulting string in out[0].
    private static void decryptString(int length, int[] encoded, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            // Each key passes through a reflectively resolved single-int method; this first pass
            // only fixes keyCount, the number of round keys copied later.
            int[] keys = cipherKeys;
            Integer keyTransformId = 1831768512;
            Throwable error;
            decrypt: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] transformed = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            // Resolved methods are cached in ReflectionCache.methods under an
                            // integer id, so the class lookup runs only on the first call that
                            // misses the cache.
                            Object method = ReflectionCache.methods.get(keyTransformId);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass((char) (minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4316,
                                        33 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("", int.class);
                                ReflectionCache.methods.put(keyTransformId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decrypt;
                        }
                        transformed[k] = value;
                    }
                    keys = transformed;
                }
                // If cipherKeys is null here this dereference fails, so a non-null schedule is
                // assumed.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = cipherKeys;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] transformed = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(keyTransformId);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                        "", 0), TextUtils.indexOf("", "") + 4316, Color.blue(0) + 33))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(keyTransformId, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decrypt;
                        }
                        transformed[k] = value;
                    }
                    sourceKeys = transformed;
                }
                // Copies the second transformed schedule into roundKeys; sourceKeys needs at least
                // keyCount entries or arraycopy throws.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // state.index is set only here; afterwards it changes only inside the reflective
                // call that ends each block, and the loop ends once it is no longer below
                // encoded.length.
                state.index = 0;
                rounds: while (true) {
                    // Each block reads two ints, encoded[index] and encoded[index + 1], so the
                    // encoded array is expected to have an even length; each int is split into its
                    // high and low 16 bits.
                    if (state.index < encoded.length) {
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Reversing the keys before the rounds and again after them leaves
                        // roundKeys in its original order for the next block.
                        CipherState.reverseKeys(roundKeys);
                        // Sixteen Feistel rounds: left is keyed and mixed, the reflective call
                        // combines the mixed value with the state, then the halves shift so the
                        // old right becomes left and the result becomes right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(1624680684);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass((char) ((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 14491),
                                            3158 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            43 - Drawable.resolveOpacity(0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(1624680684, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // The final swap undoes the last round's exchange before the two remaining
                        // keys, 16 and 17, are applied as output whitening.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKeys(roundKeys);
                        // Each block writes four chars starting at index * 2; for example index 0
                        // fills chars 0 to 3 and index 2 fills chars 4 to 7, so chars holds
                        // encoded.length * 2 entries.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(1506745867);
                            if (method == null) {
                                char c = (char) (View.getDefaultSize(0, 0) + 43467);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class type = (Class) ReflectionCache.loadClass(c,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1237,
                                        16 - MotionEvent.axisFromString(""));
                                byte seed = (byte) 0;
                                byte seedCopy = (byte) seed;
                                method = type.getMethod(buildString(seed, seedCopy, (byte) seedCopy), Object.class, Object.class);
                                ReflectionCache.methods.put(1506745867, method);
                            }
                            ((Method) method).invoke(null, args);
                            // After the per-block call updates the state, continue re-checks the
                            // index for the next block.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars form the result, dropping any padding left in
                    // the last block.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Every failure path breaks out to here; a reflective failure arrives wrapped, so its
            // cause is rethrown when present, otherwise the caught throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Lets checked throwables leave this method without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The store is kept as is and shared with the caller.
     */
    public OcraTokenProvider(TokenStore tokenStore) {
        this.parser = tokenStore;
    }

    @Override
    public final void generateSecrets() {
        try {
            SecureRandom secureRandom = new SecureRandom();
            // Every token in the store is visited; only the four listed type values have their
            // secrets replaced.
            for (TokenRecord next : this.parser.tokens) {
                SecureString typeKey = TokenConstants.Attributes.configB;
                SecureValue tokenType;
                if (typeKey != null && typeKey.value != null) {
                    tokenType = next.getAttribute(typeKey.value);
                } else {
                    tokenType = null;
                }
                if (tokenType.equals(TokenConstants.Types.levelB) || tokenType.equals(TokenConstants.Types.levelC)
                        || tokenType.equals(TokenConstants.Types.levelD) || tokenType.equals(TokenConstants.Types.levelE)) {
                    SecureString secretKey = TokenConstants.Attributes.configD;
                    SecureValue secret;
                    if (secretKey != null && secretKey.value != null) {
                        secret = next.getAttribute(secretKey.value);
                    } else {
                        secret = null;
                    }
                    if (secret != null) {
                        try {
                            // The new secret has the same byte length as the current one.
                            byte[] bArr = new byte[secret.length()];
                            try {
                                Object[] objArr = {bArr};
                                float minVolume = AudioTrack.getMinVolume();
                                int nameLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9;
                                int[] encodedName = {};
                                Object[] decoded = new Object[1];
                                // Rebuilds a method name from encodedName and invokes it on the
                                // SecureRandom with the buffer, filling bArr in place.
                                decryptString(nameLength, encodedName, decoded);
                                Random.class.getMethod((String) decoded[0], byte[].class).invoke(secureRandom, objArr);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            // The random bytes are stored through the identity codec and the
                            // temporary buffer is then zeroed so the secret does not remain in the
                            // plain array.
                            secret.setBytes(bArr, IdentityCodec.getInstance(), null);
                            MemoryUtils.wipe(bArr);
                        } catch (TokenException e) {
                            // tokens whose secret cannot be replaced are skipped
                        }
                    }
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final SecureString generateOtp(SecureString tan) throws TokenException {
        // Looks up a token of type levelB matching tan; requireDate turns a missing token into
        // TokenException 9.
        TokenRecord token = this.parser.findToken(TokenConstants.Types.levelB, tan);
        requireDate(token);
        long currentTimeMillis = System.currentTimeMillis();
        SecureString modeKey = TokenConstants.Attributes.configC;
        SecureValue counter;
        // Mode configA selects a time-based counter: for example 95,000 ms with a 30-second TTL
        // gives 95 / 30 = 3.
        if ((modeKey != null && modeKey.value != null ? token.getAttribute(modeKey.value) : null).equals(TokenConstants.Modes.configA.value)) {
            counter = SecureValue.fromLong(currentTimeMillis / 1000L / DashGrouper.getTtlSeconds(token));
        } else {
            // Any other mode uses the stored event counter.
            counter = token.getAttribute(TokenConstants.Attributes.configG.value);
        }
        SecureString secretKey = TokenConstants.Attributes.configD;
        byte[] secret = (secretKey != null && secretKey.value != null ? token.getAttribute(secretKey.value) : null).toBytes(IdentityCodec.getInstance(), null);
        SecureString keyH = TokenConstants.Attributes.configH;
        SecureValue valueH = keyH != null && keyH.value != null ? token.getAttribute(keyH.value) : null;
        SecureString keyI = TokenConstants.Attributes.configI;
        SecureValue valueI = keyI != null && keyI.value != null ? token.getAttribute(keyI.value) : null;
        SecureString keyJ = TokenConstants.Attributes.configJ;
        SecureString otp = OtpGenerator.generateOtp(secret, counter, valueH, valueI,
                keyJ != null && keyJ.value != null ? token.getAttribute(keyJ.value) : null);
        SecureString modeKey2 = TokenConstants.Attributes.configC;
        // Only mode configB advances and persists the counter, after the code is generated; in
        // configA mode nothing is written back.
        if ((modeKey2 != null && modeKey2.value != null ? token.getAttribute(modeKey2.value) : null).equals(TokenConstants.Modes.configB.value)) {
            counter.increment();
            token.putAttribute(TokenConstants.Attributes.configG.value, counter, null, true);
        }
        return otp;
    }

    @Override
    public final SecureString generateOtpWithChallenge(SecureString challenge, SecureString tan) throws TokenException {
        // Same lookup for a levelC token, then an OCRA computation over the supplied challenge.
        TokenRecord token = this.parser.findToken(TokenConstants.Types.levelC, tan);
        requireDate(token);
        boolean hasCodeFormat = DashGrouper.hasCodeFormat(token);
        boolean hasTimeFormat = DashGrouper.hasTimeFormat(token);
        long currentTimeMillis = System.currentTimeMillis();
        // The time step is the current seconds divided by the parsed step length, and is passed
        // only when the suite has a time format; otherwise null.
        long timeStep = hasTimeFormat ? currentTimeMillis / 1000L / DashGrouper.parseSeconds(token) : 0L;
        SecureString result;
        try {
            SecureString suite = new SecureString(token.readAttribute(TokenConstants.Attributes.configK));
            SecureString secretKey = TokenConstants.Attributes.configD;
            byte[] secret = (secretKey != null && secretKey.value != null ? token.getAttribute(secretKey.value) : null).toBytes(IdentityCodec.getInstance(), null);
            SecureString counterKey = TokenConstants.Attributes.configG;
            result = OcraGenerator.generateOcra(suite, secret, counterKey != null && counterKey.value != null ? token.getAttribute(counterKey.value) : null,
                    challenge, null, null, hasTimeFormat ? Long.valueOf(timeStep) : null, false);
        } catch (IllegalArgumentException e) {
            // Malformed suites or inputs rejected by the generator surface as TokenException -152.
            throw new TokenException(-152);
        }
        // The counter is incremented and saved only when the suite uses a counter, and only after
        // a successful computation.
        if (hasCodeFormat) {
            SecureString counterKey = TokenConstants.Attributes.configG;
            SecureValue counter;
            if (counterKey != null && counterKey.value != null) {
                counter = token.getAttribute(counterKey.value);
            } else {
                counter = null;
            }
            counter.increment();
            token.putAttribute(TokenConstants.Attributes.configG.value, counter, null, true);
        }
        return result;
    }

    @Override
    public final SecureString generateSignedOtp(SecureString tan, SecureString signature) throws TokenException {
        // A single string is wrapped in a one-element array so both signing entry points share
        // computeOtp.
        return computeOtpWithDefaults(new SecureString[]{tan}, signature);
    }

    public final SecureString generateOtpForFormats(SecureString[] tans, SecureString signature) throws TokenException {
        return computeOtpWithDefaults(tans, signature);
    }

    public final long getCurrentTimeStep(SecureString tan) throws TokenException {
        TokenRecord token = this.parser.findToken(TokenConstants.Types.levelB, tan);
        requireDate(token);
        checkSuiteKey(token);
        // Returns the token's TTL in seconds after confirming the record is in time mode.
        return DashGrouper.getTtlSeconds(token);
    }

    public final long getRemainingSeconds(SecureString tan) throws TokenException {
        TokenRecord token = this.parser.findToken(TokenConstants.Types.levelB, tan);
        requireDate(token);
        checkSuiteKey(token);
        long currentTimeSeconds = System.currentTimeMillis() / 1000L;
        // Computes seconds elapsed in the current window: with 95 s now and a 30 s TTL, 95 - 3 *
        // 30 = 5.
        return currentTimeSeconds - SecureValue.fromLong(currentTimeSeconds / DashGrouper.getTtlSeconds(token)).longValue() * DashGrouper.getTtlSeconds(token);
    }

    @Override
    public final ChallengeVerifier createVerifier(SecureString challenge) throws TokenException {
        // Verifiers are built from levelD tokens; the challenge's allowed length comes from the
        // suite's q field.
        TokenRecord token = this.parser.findToken(TokenConstants.Types.levelD, challenge);
        requireDate(token);
        int suiteLength = extractSuiteLength(token);
        return new ChallengeVerifier(OcraGenerator.validateChallenge(new SecureString(token.readAttribute(TokenConstants.Attributes.configK))), suiteLength);
    }

    @Override
    public final String getSuite() {
        // The suite name reported is the store's name.
        return this.parser.getName();
    }

    private SecureString computeOtpWithDefaults(SecureString[] tans, SecureString signature) throws TokenException {
        // Signed codes always use levelD tokens.
        return computeOtp(tans, TokenConstants.Types.levelD, signature);
    }

    private SecureString computeOtp(SecureString[] tans, SecureValue type, SecureString signature) throws TokenException {
        TokenRecord token = this.parser.findToken(type, signature);
        requireDate(token);
        // An empty or null list, a null entry, or an entry longer than the suite's q length all
        // fail with -151.
        if (tans == null || tans.length == 0) {
            throw new TokenException(-151);
        }
        int maxLength = extractSuiteLength(token);
        SecureString challenge = new SecureString();
        for (int i = 0; i < tans.length; i++) {
            SecureString part = tans[i];
            if (part == null) {
                throw new TokenException(-151);
            }
            if (part.length() > maxLength) {
                throw new TokenException(-151);
            }
            // Entries are concatenated in order into one challenge string.
            challenge = challenge.append(tans[i], true);
        }
        boolean hasCodeFormat = DashGrouper.hasCodeFormat(token);
        boolean hasTimeFormat = DashGrouper.hasTimeFormat(token);
        long currentTimeMillis = System.currentTimeMillis();
        // Unlike the challenge path, the time value is always passed, as 0 when the suite has no
        // time format.
        long timeStep = hasTimeFormat ? currentTimeMillis / 1000L / DashGrouper.parseSeconds(token) : 0L;
        SecureString result;
        try {
            SecureString suite = new SecureString(token.readAttribute(TokenConstants.Attributes.configK));
            SecureString secretKey = TokenConstants.Attributes.configD;
            byte[] secret = (secretKey != null && secretKey.value != null ? token.getAttribute(secretKey.value) : null).toBytes(IdentityCodec.getInstance(), null);
            SecureString counterKey = TokenConstants.Attributes.configG;
            result = OcraGenerator.generateOcra(suite, secret, counterKey != null && counterKey.value != null ? token.getAttribute(counterKey.value) : null,
                    challenge, null, null, Long.valueOf(timeStep), false);
        } catch (IllegalArgumentException e) {
            throw new TokenException(-151);
        }
        // Counter suites advance and persist the counter after the code is produced, as in
        // generateOtpWithChallenge.
        if (hasCodeFormat) {
            SecureString counterKey = TokenConstants.Attributes.configG;
            SecureValue counter;
            if (counterKey != null && counterKey.value != null) {
                counter = token.getAttribute(counterKey.value);
            } else {
                counter = null;
            }
            counter.increment();
            token.putAttribute(TokenConstants.Attributes.configG.value, counter, null, true);
        }
        return result;
    }

    // Reads the two digits following 'q' in the OCRA suite's data input part.
    private static int extractSuiteLength(TokenRecord token) throws TokenException {
        // Lower-casing lets 'q' match whichever case the suite uses.
        SecureString suite = new SecureString(token.getAttribute(TokenConstants.Attributes.configK.value)).toLowerCase();
        // Everything after the first colon is searched; without a colon indexOf returns -1 and the
        // whole suite is used.
        SecureString dataInput = suite.substring(suite.indexOf(':') + 1, suite.length());
        int qIndex = dataInput.indexOf('q', 0);
        if (qIndex == -1) {
            throw new RuntimeException("Mandatory Q missing in OCRA suite");
        }
        // Skips the format letter after 'q' and parses the next two digits: in
        // "ocra-1:hotp-sha1-6:qn08" the remainder is "hotp-sha1-6:qn08", q is at 12, and chars 14
        // to 16 give "08", which yields 8.
        return new NumericValue(dataInput.substring(qIndex + 2, qIndex + 4)).intValue();
    }

    private static void checkSuiteKey(TokenRecord token) throws TokenException {
        SecureString modeKey = TokenConstants.Attributes.configC;
        // Only records in mode configA pass; any other mode yields TokenException -150.
        if (!(modeKey != null && modeKey.value != null ? token.getAttribute(modeKey.value) : null).equals(TokenConstants.Modes.configA.value)) {
            throw new TokenException(-150);
        }
    }

    private static void requireDate(TokenRecord token) throws TokenException {
        // A failed lookup returns null, which is reported as TokenException 9.
        if (token == null) {
            throw new TokenException(9);
        }
    }

    // Builds a string from ENCODED_BYTES starting at the given offsets.
    private static String buildString(short count, short start, short offset) {
        byte[] source = ENCODED_BYTES;
        // index starts before the first table entry used, and value starts from start; each later
        // byte subtracts the next table entry.
        int index = 3 - offset * 3;
        int value = 99 - start * 3;
        // count * 3 + 1 sets the output length, so count 2 yields 7 bytes.
        int size = count * 3 + 1;
        byte[] bytes = new byte[size];
        int position;
        if (source == null) {
            value = size + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // The String(byte[], int) constructor uses 0 as the high byte of every char, so
                // each byte becomes one char.
                return new String(bytes, 0);
            }
            index++;
            value += -source[index];
            position = next;
        }
    }

    /**
     * Erasure makes the cast unchecked, so the original throwable propagates unchanged; the
     * RuntimeException return type lets callers write throw rethrow(e) to end a path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
