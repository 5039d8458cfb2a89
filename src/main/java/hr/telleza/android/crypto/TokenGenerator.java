/*
 * Produces one-time tokens from per-client records held in a RecordStore, and seeds the secrets of
 * token-level records. generateToken looks up the record for the client nonce. If its policy has a
 * 'c' after the first colon, it calls exchangeKey, which encodes the cookie with the stored
 * counter and shared key and writes the counter back one higher. Otherwise it turns the current
 * epoch seconds into a time step, using the policy's time segment, and passes that with the shared
 * key to ChallengeCrypto.decodeChallenge. initializeSecrets fills each token-level secret with
 * random bytes through a reflective call whose method name comes from decode, which works on the
 * tables set in the static initializer and on methods cached in MethodCache.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import common.ByteUtils;
import common.CipherState;
import common.CryptoException;
import common.MethodCache;
import common.RecordStore;
import common.SecureInteger;
import common.SecurePair;
import common.SecureRecord;
import common.SecureString;
import common.SecureValue;
import common.TokenProvider;

import hr.telleza.android.crypto.Constants.Levels;
import hr.telleza.android.crypto.Constants.MixedConfigs;

public final class TokenGenerator implements TokenProvider {

    /**
     * Store searched by generateToken for a single record and walked in full by initializeSecrets.
     */
    private RecordStore config;

    public TokenGenerator(RecordStore config) {
        this.config = config;
    }

    /**
     * Builds the token, counter-based or time-based depending on the stored policy.
     */
    public final SecureString generateToken(SecureString cookie, SecureString clientNonce) throws CryptoException {

        // The record is chosen by the token level together with the client nonce, so each nonce
        // maps to its own policy, counter and shared key.
        final SecureRecord executor = config.
                findRecord(Levels.token, clientNonce);

        final SecureString policyJson = new SecureString(
                executor.getValue(MixedConfigs.policy.value));

        // Same test as DashGrouper.hasCodeFormat: a 'c' after the first colon selects the counter
        // path.
        final boolean hasCounter = policyJson.
                substring(policyJson.
                                indexOf(':') + 1, policyJson.length()).
                normalize().
                indexOfFrom('c', 0) != -1;

        if (hasCounter) {

            return exchangeKey(cookie, executor);

        } else {
            // Integer conversion drops the milliseconds, so the value is whole seconds since the
            // epoch.
            final long nowInSeconds = TimeUnit.SECONDS.
                    convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);

            final SecureString policyJson1 = new SecureString(executor.
                    getValue(MixedConfigs.policy.value));

            final int timeSegmentPosition = policyJson1.
                    normalize().
                    positionOf('t');

            final long time;

            if (timeSegmentPosition == -1) {

                // With no time segment the step is 60 seconds, so time counts whole minutes since
                // the epoch.
                time = nowInSeconds / 60;

            } else {

                // extract the time format, i.e. 15s, 1m ...
                final SecureString timeAndDivider = policyJson1.
                        substring(timeSegmentPosition + 1,
                                policyJson1.length()).
                        normalize();

                // For a segment "30s" the count is 30 and the unit 's', giving a divider of 30; at
                // 1000 seconds time becomes 1000 / 30 = 33.
                final int value = new SecureInteger(timeAndDivider.
                        substring(0, timeAndDivider.length() - 1)).
                        intValue();

                final char unit = timeAndDivider.charAt(timeAndDivider.length() - 1);

                final long divider;
                switch (unit) {
                    case 's':
                        divider = TimeUnit.SECONDS.toSeconds(value);
                        break;
                    case 'm':
                        divider = TimeUnit.MINUTES.toSeconds(value);
                        break;
                    case 'h':
                        divider = TimeUnit.HOURS.toSeconds(value);
                        break;
                    // An unrecognised unit ignores the parsed count and falls back to 60 seconds.
                    default:
                        // unknown time format, using the default, one minute
                        divider = 60;
                }

                // Every call within the same divider-long window yields the same time value, so
                // the token stays stable for that window.
                time = nowInSeconds / divider;
            }

            final SecureString sharedKey = MixedConfigs.sharedKey;

            // The time step is turned into bytes by ByteUtils.toBytes, and the shared key is read
            // from this client's record.
            return ChallengeCrypto.decodeChallenge(
                    cookie.toString(),
                    ByteUtils.toBytes(time),
                    (sharedKey != null && sharedKey.value != null ? executor.getValue(sharedKey.value) : null).
                            getBytes(IdentityCodec.getInstance(), null),
                    (byte) 1);

        }
    }

    /**
     * Counter path: encodes the cookie with the record's stored counter and shared key, then
     * persists the advanced counter whether or not encoding succeeded.
     */
    private static SecureString exchangeKey(SecureString cookie,
                                            SecureRecord executor) throws CryptoException {

        byte[] dataOut = null;

        try {

            final String cookieText = cookie.toString();

            final SecureString counterKey = MixedConfigs.counter;

            // dataOut first holds the stored counter bytes; if reading them throws, it stays null
            // and the finally block writes nothing.
            dataOut = (counterKey != null && counterKey.value != null ? executor.getValue(counterKey.value) : null).
                    getBytes(IdentityCodec.getInstance(), null);

            final SecureString keyExchangePolicyJson = MixedConfigs.sharedKey;

            // encodeChallenge returns a pair whose first element is a byte array and whose second
            // is the token string.
            final SecurePair keyExchangeParams = ChallengeCrypto.
                    encodeChallenge(cookieText,
                            dataOut,
                            (keyExchangePolicyJson != null && keyExchangePolicyJson.value != null
                                    ? executor.getValue(keyExchangePolicyJson.value) : null).
                                    getBytes(IdentityCodec.getInstance(), null),
                            (byte) 1);

            // The first element replaces dataOut, so the value incremented below is the one
            // returned by encodeChallenge.
            dataOut = (byte[]) keyExchangeParams.first;

            return (SecureString) keyExchangeParams.second;
        } catch (Exception e) {

            // Any failure, checked or not, leaves the method as a CryptoException with code 0.
            throw new CryptoException(0, e);

        } finally {

            // Runs on success and on failure. A counter of 41 is stored back as 42, so the next
            // call never reuses a counter.
            if (dataOut != null) {
                // store the incremented counter, then wipe both buffers
                final byte[] next = ByteUtils.toBytes(ByteUtils.toLong(dataOut) + 1L);

                executor.write(MixedConfigs.counter.value, new SecureValue(next),
                        null, true);

                // Both the incremented buffer and the counter buffer are zeroed after the write so
                // no copy of the counter stays in memory.
                ByteUtils.clear(next);
                ByteUtils.clear(dataOut);
            }
        }
    }

    /**
     * Fills the secret of every record of the token level with fresh random bytes.
     */
    @Override
    public final void initializeSecrets() {
        // Any Throwable from the loop, including checked ones, leaves through rethrow without
        // being declared.
        try {
            final SecureRandom random = new SecureRandom();
            for (SecureRecord record : config.records) {
                final SecureString levelKey = MixedConfigs.level;
                // Only records whose level value equals Levels.token get a new secret.
                if ((levelKey != null && levelKey.value != null ? record.getValue(levelKey.value) : null).
                        equals(Levels.token)) {
                    final SecureString secretKey = MixedConfigs.secret;
                    final SecureValue secret;
                    if (secretKey != null && secretKey.value != null) {
                        secret = record.getValue(secretKey.value);
                    } else {
                        secret = null;
                    }
                    if (secret != null) {
                        try {
                            // The buffer matches the current secret's length, so the regenerated
                            // secret keeps its size.
                            final byte[] bytes = new byte[secret.length()];
                            try {
                                final Object[] args = {bytes};
                                // Number of decoded characters that form the method name, computed
                                // from a platform call plus 10.
                                final int length = (byte) KeyEvent.getModifierMetaStateMask() + 10;
                                final int[] encodedName = {};
                                final Object[] name = new Object[1];
                                decode(length, encodedName, name);
                                // Looks up a Random method taking a byte[] by the decoded name and
                                // invokes it on the SecureRandom instance to fill bytes.
                                Random.class.getMethod((String) name[0], byte[].class).invoke(random, args);
                            } catch (Throwable e) {
                                // Reflection wraps the invoked method's exception, so its cause is
                                // rethrown to surface the real failure.
                                Throwable throwable = e.getCause();
                                if (throwable != null) {
                                    throw throwable;
                                }
                                throw e;
                            }
                            // The new bytes are written into the secret, then the local copy is
                            // zeroed.
                            secret.update(bytes, IdentityCodec.getInstance(), null);
                            ByteUtils.clear(bytes);
                        } catch (CryptoException ignored) {
                            // records whose secret can't be written are skipped
                        }
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Byte table read by decodeName as successive differences.
     */
    private static final byte[] seed;

    // Decodes the given int pairs with the transformed key table; the resulting string is put into objects[0].
    private static void decode(int num, int[] input, Object[] objects) {
        try {
            // dst carries the two 32-bit halves and the block cursor, and is handed to the
            // reflective helpers below.
            CipherState dst = new CipherState();
            char[] values = new char[4];
            char[] keyw = new char[input.length * 2];

            // Each entry of encodedInts is passed through a cached static method; only the length
            // of the result is used, as len.
            int[] exp = TokenGenerator.encodedInts;
            if (exp != null) {
                int[] transformed = new int[exp.length];
                for (int i = 0; i < exp.length; i++) {
                    int val = exp[i];
                    try {
                        Object[] args = {val};
                        // Methods are cached in MethodCache under a fixed int key, so the class
                        // lookup and getMethod happen only on the first miss.
                        Method method = (Method) MethodCache.methods.get(1831768512);
                        if (method == null) {
                            char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) MethodCache.loadClass(c,
                                    TextUtils.indexOf("", "", 0) + 4316,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 33)).
                                    getMethod("", int.class);
                            MethodCache.methods.put(1831768512, method);
                        }
                        val = (Integer) method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            throw throwable;
                        }
                        throw e;
                    }
                    transformed[i] = val;
                }
                exp = transformed;
            }
            int len = exp.length;
            int[] log = new int[len];
            // A second transformed copy of encodedInts supplies the round keys, copied into log.
            int[] source = TokenGenerator.encodedInts;
            if (source != null) {
                int[] transformed = new int[source.length];
                for (int i = 0; i < source.length; i++) {
                    int val = source[i];
                    try {
                        Object[] args = {val};
                        Method method = (Method) MethodCache.methods.get(1831768512);
                        if (method == null) {
                            char c = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) MethodCache.loadClass(c,
                                    4316 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33)).
                                    getMethod("", int.class);
                            MethodCache.methods.put(1831768512, method);
                        }
                        val = (Integer) method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            throw throwable;
                        }
                        throw e;
                    }
                    transformed[i] = val;
                }
                source = transformed;
            }
            // log takes the first len transformed entries; the rounds below read log[0] through
            // log[17], so len must be at least 18.
            System.arraycopy(source, 0, log, 0, len);
            dst.index = 0;
            // Each block consumes two ints of input. No statement here changes dst.index, and the
            // loop ends only once it reaches input.length.
            while (dst.index < input.length) {
                // Each int is split into two 16-bit chars and recombined, so 0x00410042 gives
                // chars 0x0041 and 0x0042 and left becomes 0x00410042 again.
                values[0] = (char) (input[dst.index] >> 16);
                values[1] = (char) input[dst.index];
                values[2] = (char) (input[dst.index + 1] >> 16);
                values[3] = (char) input[dst.index + 1];
                dst.left = (values[0] << 16) + values[1];
                dst.right = (values[2] << 16) + values[3];
                CipherState.permute(log);
                // Sixteen Feistel rounds: left is mixed with log[i], the helper combines it with
                // the round function output, then the halves rotate so right takes the new value.
                for (int i = 0; i < 16; i++) {
                    dst.left = dst.left ^ log[i];
                    int val = CipherState.roundFunction(dst.left);
                    try {
                        Object[] args = {dst, val, dst, dst};
                        Method method = (Method) MethodCache.methods.get(1624680684);
                        if (method == null) {
                            char c = (char) (14489 - ExpandableListView.getPackedPositionChild(0L));
                            method = ((Class) MethodCache.loadClass(c,
                                    Color.red(0) + 3158, 42 - TextUtils.lastIndexOf("", '0', 0))).
                                    getMethod("", Object.class, int.class, Object.class, Object.class);
                            MethodCache.methods.put(1624680684, method);
                        }
                        val = (Integer) method.invoke(null, args);
                    } catch (Throwable e) {
                        Throwable throwable = e.getCause();
                        if (throwable != null) {
                            throw throwable;
                        }
                        throw e;
                    }
                    dst.left = dst.right;
                    dst.right = val;
                }
                // Undoes the last round's swap, then whitens the halves with the two remaining
                // keys log[16] and log[17].
                int swap = dst.left;
                dst.left = dst.right;
                dst.right = swap;
                dst.right = dst.right ^ log[16];
                dst.left = dst.left ^ log[17];
                int leftHalf = dst.left;
                int rightHalf = dst.right;
                values[0] = (char) (dst.left >>> 16);
                values[1] = (char) dst.left;
                values[2] = (char) (dst.right >>> 16);
                values[3] = (char) dst.right;
                CipherState.permute(log);
                // The block's four chars land at keyw[2*index] to keyw[2*index+3]; keyw holds two
                // chars per input int.
                keyw[dst.index * 2] = values[0];
                keyw[dst.index * 2 + 1] = values[1];
                keyw[dst.index * 2 + 2] = values[2];
                keyw[dst.index * 2 + 3] = values[3];
                try {
                    Object[] args = {dst, dst};
                    Method method = (Method) MethodCache.methods.get(1506745867);
                    if (method == null) {
                        char c = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 43467);
                        float friction = ViewConfiguration.getScrollFriction();
                        method = ((Class) MethodCache.loadClass(c,
                                1237 - KeyEvent.getDeadChar(0, 0),
                                18 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1))).
                                getMethod(decodeName((byte) 0, (byte) 0, (byte) 0), Object.class, Object.class);
                        MethodCache.methods.put(1506745867, method);
                    }
                    // The helper receives dst twice and its result is discarded; any change it
                    // makes goes through dst.
                    method.invoke(null, args);
                } catch (Throwable e) {
                    Throwable throwable = e.getCause();
                    if (throwable != null) {
                        throw throwable;
                    }
                    throw e;
                }
            }
            // Only the first num chars become the decoded string, so num may not exceed twice
            // input.length.
            objects[0] = new String(keyw, 0, num);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private final static int rounds;
    /**
     * Table transformed twice inside decode to get both the key count and the round keys.
     */
    private static int[] encodedInts;

    static {
        // Sets the tables decode and decodeName read, before any instance is used.
        seed = new byte[] {};
        rounds = 174;
        encodedInts = new int[] {};
    }

    /**
     * Builds end+1 = 3b+1 bytes: the first is 99 - 4*b1, and each later one subtracts table[pos],
     * with pos starting at 3 - 3*b2 and advancing before each read. With all-zero arguments end is
     * 0, so one byte is stored and the loop returns before reading table.
     */
    private static String decodeName(byte b, byte b1, byte b2) {
        byte[] table = seed;
        int value = 99 - b1 * 4;
        int end = b * 3;
        int pos = 3 - b2 * 3;
        byte[] out = new byte[end + 1];
        int index = 0;
        // With no table the start value becomes end - pos instead.
        if (table == null) {
            value = end - pos;
        }
        while (true) {
            out[index] = (byte) value;
            int next = index + 1;
            if (index == end) {
                // The high-byte-0 String constructor maps each byte to the char with the same low
                // 8 bits.
                return new String(out, 0);
            }
            pos++;
            value += -table[pos];
            index = next;
        }
    }

    /**
     * The unchecked cast to the type variable is erased, so any Throwable, checked ones included,
     * is thrown as is. The method never returns, and its return type lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
