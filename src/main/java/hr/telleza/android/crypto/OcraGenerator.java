/*
 * Computes OCRA challenge-response codes. The suite is split at its colons into algorithm, HMAC
 * function and data-input fields, and each is checked against constants built once in the static
 * initializer. A message buffer is sized from the input letters present, and the suite, counter,
 * question and time stamp are copied into fixed slots. The buffer is then HMACed and truncated to
 * the digit count the suite names. The Mac is reached by reflection through names from
 * decryptString, which depends on seedValue being set by initSeed during class initialization.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import o.AmountParserResult;
import o.DateParserTemplate;
import o.DateParserTemplateResult;
import o.DynamiteModuleDynamiteLoaderClassLoader;
import o.EmailParser;
import o.EmailParser1;
import o.EmailParserTemplate;
import o.FieldByFieldElement;
import o.IbanParser1;
import o.ParserResultState;
import o.SafeParcelable;
import o.allowNegativeAmountsNativeGet;
import o.allowNegativeAmountsNativeSet;
import o.allowSpaceSeparatorsNativeGet;
import o.allowSpaceSeparatorsNativeSet;
import o.dateFormatsNativeGet;
import o.dateSeparatorCharsNativeSet;
import o.emailNativeGet;
import o.getAmount;
import o.getIban;
import o.getScanRegionRelativeHeight;
import o.getScanRegionRelativeWidth;
import o.getShownScanRegionRelativeHeight;
import o.setAllowNegativeAmounts;
import o.setDateFormats;
import o.setOptional;
import o.setScanRegionRelativeHeight;
import o.setShownScanRegionRelativeHeight;
import o.setShownScanRegionRelativeWidth;
import o.setTextResource;

/**
 * Generates OCRA challenge-response codes from an OCRA suite, a key and the
 * counter, challenge and time stamp inputs that the suite asks for.
 *
 * <p>OCRA Suite Format:
 * {@code <CryptoAlgorithm>:<CryptoFunction>:<DataInput>}
 */
public final class OcraGenerator {

    /**
     * Mixed into every value decryptString produces; it is assigned only by initSeed, which the
     * static initializer calls before any static method can run.
     */
    private static long seedValue;

    /**
     * Source bytes for decodeLiteral; it is non-null, so decodeLiteral always takes its non-null
     * branch.
     */
    private static final byte[] encodedBytes = {};

    private static final int literalKey;

    /**
     * Moduli indexed by the number of code digits.
     */
    private static final int[] digitModulus;

    /**
     * Compared with the first colon-separated field of the suite; any other value makes
     * generateOcra throw.
     */
    private static final setDateFormats ALG_OCRA;

    /**
     * The HMAC constants are tried against the second suite field in the order SHA1, SHA256,
     * SHA512, and the first match picks the JCE algorithm name.
     */
    private static final setDateFormats HMAC_SHA1;
    private static final setDateFormats HMAC_SHA256;
    private static final setDateFormats HMAC_SHA512;

    /**
     * The three question-format constants are what getQuestionType returns for the letters 'a',
     * 'n' and 'h'.
     */
    private static final setDateFormats ALPHANUMERIC;
    private static final setDateFormats NUMERIC;
    private static final setDateFormats HEXADECIMAL;

    static {
        literalKey = 189;
        // Runs inside the static initializer, so seedValue already holds its value by the time
        // hmac can call decryptString.
        initSeed();
        // Indexed by the parsed code-digit count when the truncated hash is reduced, so it must
        // have an entry at every digit count a suite can name.
        digitModulus = new int[]{};

        // The suite constants are assembled step by step instead of being stored as literals.
        ALG_OCRA = new setTextResource(
                new dateFormatsNativeGet(
                        new DateParserTemplateResult(
                                new EmailParser1(
                                        new EmailParserTemplate(
                                                new FieldByFieldElement(
                                                        EmailParser.read()))))))
                .addOnConfigurationChangedListener();

        // Like ALG_OCRA, each constant wraps EmailParser.read() in a chain of transforms and takes
        // the final value through addOnConfigurationChangedListener; only the chain differs
        // between constants.
        HMAC_SHA1 = new setTextResource(
                new DateParserTemplateResult(
                        new allowSpaceSeparatorsNativeGet(
                                new DateParserTemplate(
                                        EmailParser.read()))))
                .addOnConfigurationChangedListener();

        HMAC_SHA256 = new getAmount(
                new emailNativeGet(
                        new setShownScanRegionRelativeHeight(
                                new DateParserTemplateResult(
                                        new allowSpaceSeparatorsNativeGet(
                                                new DateParserTemplate(
                                                        EmailParser.read()))))))
                .addOnConfigurationChangedListener();

        HMAC_SHA512 = new setShownScanRegionRelativeHeight(
                new setTextResource(
                        new emailNativeGet(
                                new DateParserTemplateResult(
                                        new allowSpaceSeparatorsNativeGet(
                                                new DateParserTemplate(
                                                        EmailParser.read()))))))
                .addOnConfigurationChangedListener();

        ALPHANUMERIC = new EmailParserTemplate(
                new setScanRegionRelativeHeight(
                        new EmailParser1(
                                new getScanRegionRelativeWidth(
                                        new setOptional(
                                                new allowSpaceSeparatorsNativeSet(
                                                        new ParserResultState(
                                                                new DateParserTemplateResult(
                                                                        new allowSpaceSeparatorsNativeGet(
                                                                                new setAllowNegativeAmounts(
                                                                                        new allowNegativeAmountsNativeGet(
                                                                                                new setShownScanRegionRelativeWidth(
                                                                                                        EmailParser.read()))))))))))))
                .addOnConfigurationChangedListener();

        NUMERIC = new EmailParserTemplate(
                new setScanRegionRelativeHeight(
                        new EmailParser1(
                                new getScanRegionRelativeWidth(
                                        new setOptional(
                                                new allowSpaceSeparatorsNativeSet(
                                                        new IbanParser1(
                                                                EmailParser.read())))))))
                .addOnConfigurationChangedListener();

        HEXADECIMAL = new allowNegativeAmountsNativeGet(
                new DateParserTemplateResult(
                        new setOptional(
                                new setScanRegionRelativeHeight(
                                        new EmailParserTemplate(
                                                new getScanRegionRelativeWidth(
                                                        new getShownScanRegionRelativeHeight(
                                                                new DateParserTemplateResult(
                                                                        new allowNegativeAmountsNativeSet(
                                                                                new getScanRegionRelativeWidth(
                                                                                        new AmountParserResult(
                                                                                                EmailParser.read())))))))))))
                .addOnConfigurationChangedListener();
    }

    /**
     * Generate OCRA code
     *
     * @param ocraSuite            OCRA suite
     * @param key                  HMAC key
     * @param counter              counter, used when the suite has a C input
     * @param question             challenge, used when the suite has a Q input
     * @param password             not included in the HMAC input
     * @param sessionInformation   not included in the HMAC input
     * @param timeStamp            time stamp, used when the suite has a T input
     * @param includeHexIdentifier not used
     */
    public static setDateFormats generateOcra(final setDateFormats ocraSuite,
                                                  final byte[] key,
                                                  final getScanRegionRelativeHeight counter,
                                                  final setDateFormats question,
                                                  final byte[] password,
                                                  final String sessionInformation,
                                                  final Long timeStamp,
                                                  final boolean includeHexIdentifier) throws getIban {
        // write() serves as the length throughout, so ocraArrayLength is the suite length and sets
        // where the counter slot begins.
        final setDateFormats ocraArray = ocraSuite.read();
        final int ocraArrayLength = ocraSuite.write();
        // For a suite of the form A:B:C, cryptoAlgorithm is A (index 0 up to the first ':'), and
        // hmacAlgorithm is B (from one past A's end up to the next ':').
        final setDateFormats cryptoAlgorithm = ocraArray
                .MediaBrowserCompatCustomActionResultReceiver(0, ocraArray.IconCompatParcelizer(':', 0));
        final setDateFormats hmacAlgorithm = ocraArray.MediaBrowserCompatCustomActionResultReceiver(
                cryptoAlgorithm.write() + 1,
                ocraArray.IconCompatParcelizer(':', cryptoAlgorithm.write() + 1));
        // dataInput runs from one past the index that write(':') returns to the end of the suite.
        final setDateFormats dataInput = ocraArray
                .MediaBrowserCompatCustomActionResultReceiver(ocraArray.write(':') + 1, ocraArray.write());

        final int codeDigits;
        final int counterLength;
        final int questionLength;
        final int passwordLength;
        final int sessionInfoLength;
        final int timeStampLength;
        final String hmacAlgorithmString;

        // Check crypto algorithm
        if (!cryptoAlgorithm.write.write(ALG_OCRA.write))
            throw new RuntimeException("OCRA algorithm not supported");

        // Check HMAC algorithm
        if (hmacAlgorithm.write.write(HMAC_SHA1.write)) {
            hmacAlgorithmString = "HmacSHA1";
        } else if (hmacAlgorithm.write.write(HMAC_SHA256.write)) {
            hmacAlgorithmString = "HmacSHA256";
        } else if (hmacAlgorithm.write.write(HMAC_SHA512.write)) {
            hmacAlgorithmString = "HmacSHA512";
        } else {
            throw new RuntimeException("HMAC function in OCRA suite not supported");
        }

        // Get code digits
        codeDigits = new dateSeparatorCharsNativeSet(
                hmacAlgorithm.MediaBrowserCompatCustomActionResultReceiver(hmacAlgorithm.write('-') + 1, hmacAlgorithm.write()))
                .write();

        // Get counter
        if (dataInput.IconCompatParcelizer('c', 0) != -1) {
            counterLength = 8;
        } else {
            counterLength = 0;
        }

        // Get question
        if (dataInput.IconCompatParcelizer('q', 0) != -1) {
            // Validation runs before the buffer exists, so a malformed challenge throws before any
            // hashing. dataInput is what arrives as validateChallenge's ocraSuite parameter.
            validateChallenge(dataInput, question);
            questionLength = 128;
        } else {
            questionLength = 0;
        }

        // Get password
        if (dataInput.IconCompatParcelizer('p', 0) != -1) {
            // The password and session slots only shift later offsets; nothing is copied into
            // them, so they stay zero.
            passwordLength = 20;
        } else {
            passwordLength = 0;
        }

        // Get session information
        if (dataInput.IconCompatParcelizer('s', 0) != -1) {
            sessionInfoLength = 64;
        } else {
            sessionInfoLength = 0;
        }

        // Get time stamp
        if (dataInput.IconCompatParcelizer('t', 0) != -1) {
            timeStampLength = 8;
        } else {
            timeStampLength = 0;
        }

        // Build the byte array m
        final byte[] transform = new byte[
            ocraArrayLength 
            + counterLength 
            + questionLength 
            + passwordLength 
            + sessionInfoLength 
            + timeStampLength 
            + 1
        ];

        final byte[] ocraSuiteBytes = ocraSuite.write.read(TextEncoding.defaultEncoding(), null);
        // The encoded suite fills the buffer from offset 0; the counter slot starts at
        // ocraArrayLength + 1.
        System.arraycopy(ocraSuiteBytes, 0, transform, 0, ocraSuiteBytes.length);

        // Assemble the byte array that is the input for the HMAC function
        // Add counter, if any
        if (counterLength > 0 && counter != null) {
            if (counter.MediaBrowserCompatCustomActionResultReceiver() > 0) {
                final byte[] counterBytes = encodeCounter(counter);
                final int counterSize = 8;
                final int counterLoop = 8;
                // Both bounds are 8, so all eight encoded bytes are copied.
                for (int i = 0; i < counterLoop && i < counterSize; i++) {
                    transform[i + ocraArrayLength + 1] = counterBytes[i];
                }
            }
        }

        // Add question, if any
        if (questionLength > 0) {
            // At most 128 encoded question bytes are copied after the counter slot. A shorter
            // question leaves trailing zeros and a longer one is cut off. validateChallenge has
            // already rejected a null question.
            final byte[] questionBytes = question.write.read(TextEncoding.defaultEncoding(), null);
            final int ocraChallenge = questionBytes.length;
            final int q = 128;
            for (int i = 0; i < q && i < ocraChallenge; i++) {
                transform[i + ocraArrayLength + 1 + counterLength] = questionBytes[i];
            }
        }

        // Add time stamp if any
        if (timeStampLength > 0 && timeStamp != null) {
            // The time stamp is written big-endian: the loop fills index 7 first with the low byte
            // and then shifts unsigned. A time stamp of 0x0102 ends as six zero bytes followed by
            // 0x01, 0x02.
            long time = timeStamp;
            final byte[] timeBytes = new byte[8];
            for (int i = 7; i >= 0; i--) {
                timeBytes[i] = (byte) time;
                time >>>= 8;
            }
            final int timeLoop = 8;
            final int t = 8;
            for (int i = 0; i < timeLoop && i < t; i++) {
                // The time stamp slot follows every earlier slot, including the unfilled password
                // and session slots.
                transform[i + ocraArrayLength + 1 + counterLength + questionLength + passwordLength + sessionInfoLength] = timeBytes[i];
            }
        }

        // Generate hash
        final byte[] hash = hmac(hmacAlgorithmString, key, transform);

        // The low four bits of the last hash byte give an offset from 0 to 15, so the four bytes
        // read reach index 18 at most, which fits inside a 20-byte SHA-1 output.
        final int offset = hash[hash.length - 1] & 0xf;

        final byte firstByte = hash[offset];
        final byte secondByte = hash[offset + 1];
        final byte thirdByte = hash[offset + 2];

        // Masking the top byte with 0x7f clears the sign bit, so binary is never negative. Bytes
        // 0x9f 0x12 0x34 0x56 give 0x1f123456.
        int binary = ((firstByte & 0x7f) << 24)
                | ((secondByte & 0xff) << 16)
                | ((thirdByte & 0xff) << 8)
                | (hash[offset + 3] & 0xff);

        binary %= digitModulus[codeDigits];

        // The remainder becomes a decimal string. If it is shorter than codeDigits,
        // RemoteActionCompatParcelizer gets the shortfall, so binary 42 with 6 digits passes 4.
        final dateSeparatorCharsNativeSet dateParserResult = new dateSeparatorCharsNativeSet(
                setDateFormats.read(Integer.toString(binary).toCharArray()));
        return (dateParserResult.read.write() < codeDigits
                ? dateParserResult.RemoteActionCompatParcelizer(codeDigits - dateParserResult.read.write())
                : dateParserResult).read;
    }

    static void initSeed() {
        // decryptString XORs each value with this seed combined with a second constant.
        seedValue = -3959397140849954897L;
    }

    /**
     * This method uses the JCE to provide the crypto algorithm.
     * HMAC computes a Hashed Message Authentication Code with the
     * crypto hash algorithm as a parameter.
     *
     * @param cryptoAlgorithm
     *            the crypto algorithm (HmacSHA1, HmacSHA256,
     *            HmacSHA512)
     * @param secret
     *            the bytes to use for the HMAC key
     * @param text
     *            the message or text to be authenticated
     */
    public static byte[] hmac(final String cryptoAlgorithm, final byte[] secret, final byte[] text) {
        // Two reflective steps are done. The first resolves a class and a static method taking a
        // String by names from decryptString and invokes it with the algorithm name, casting the
        // result to Mac. The second resolves a method taking a Key and invokes it on that Mac with
        // the key.
        try {
            final Mac hmac;
            try {
                // getTrimmedLength("") is 0, so the key is 52541. It is the same key used at the
                // second lookup, where MeasureSpec.getMode(0) is also 0.
                final int macClassKey = 52541 - TextUtils.getTrimmedLength("");
                final Object[] macClassName = new Object[1];
                decryptString(macClassKey, new char[]{}, macClassName);
                final Class<?> macClass = Class.forName((String) macClassName[0]);
                // Any long-press timeout below 65536 shifts to 0, so the key is then 4211.
                final int factoryKey = 4211 - (ViewConfiguration.getLongPressTimeout() >> 16);
                final Object[] factoryName = new Object[1];
                decryptString(factoryKey, new char[]{}, factoryName);
                hmac = (Mac) macClass.getMethod((String) factoryName[0], String.class)
                        .invoke(null, new Object[]{ cryptoAlgorithm });
            } catch (final Throwable t) {
                // Reflection wraps failures in InvocationTargetException, so the cause, when
                // present, is rethrown unchanged through rethrow.
                final Throwable cause = t.getCause();
                throw rethrow(cause != null ? cause : t);
            }
            // The key bytes are used as given; "RAW" is only the algorithm label on the spec.
            final SecretKeySpec macKey = new SecretKeySpec(secret, "RAW");
            try {
                final int macClassKey = View.MeasureSpec.getMode(0) + 52541;
                final Object[] macClassName = new Object[1];
                decryptString(macClassKey, new char[]{}, macClassName);
                final Class<?> macClass = Class.forName((String) macClassName[0]);
                // getPackedPositionGroup(0L) returns 0, so this key is 13829.
                final int initKey = ExpandableListView.getPackedPositionGroup(0L) + 13829;
                final Object[] initName = new Object[1];
                decryptString(initKey, new char[]{}, initName);
                macClass.getMethod((String) initName[0], Key.class).invoke(hmac, new Object[]{ macKey });
            } catch (final Throwable t) {
                final Throwable cause = t.getCause();
                throw rethrow(cause != null ? cause : t);
            }
            // The whole message buffer is authenticated in one doFinal call.
            return hmac.doFinal(text);
        } catch (final Exception e) {
            // Any Exception, checked or not, leaves as a RuntimeException, while an Error rethrown
            // above passes through unwrapped.
            throw new RuntimeException(e);
        }
    }

    /**
     * Encodes the counter as 16 packed decimal digits in 8 bytes.
     */
    private static byte[] encodeCounter(final getScanRegionRelativeHeight counterValue)
            throws getIban {
        // The counter's MediaDescriptionCompat() value is split into 16 decimal digits, least
        // significant first, and packed two per byte. For 12: at i = 15 the digit 2 goes into
        // result[7], and at i = 14 the digit 1 is shifted to 0x10 and added, giving 0x12. Digits
        // beyond 16 are dropped.
        long counter = counterValue.MediaDescriptionCompat();
        final byte[] result = new byte[8];
        final int intData = 15;

        for (int i = intData; i >= 0; i--) {
            byte tempByte = (byte) (counter % 10);
            // Even i takes the high nibble. The compound shift narrows back to byte, so digit 9
            // becomes 0x90 as a negative byte, and += still leaves the intended bits.
            if (i % 2 == 0)
                tempByte <<= 4;
            /* Always nibble-pack lower and upper into result[i/2] */
            result[i / 2] += tempByte;
            counter /= 10;
        }

        return result;
    }

    /**
     * Check if challenge is compliant with the question format. If not so, an
     * IllegalArgumentException exception is thrown.
     *
     */
    private static void validateChallenge(final setDateFormats ocraSuite,
                                          final setDateFormats challenge) throws getIban {

        // An empty or null challenge throws before the suite is examined.
        if (challenge == null || challenge.write() == 0) { // Null or empty value
            throw new IllegalArgumentException("Invalid challenge");
        }

        final setDateFormats suffix = ocraSuite.read(); // DataInput

        // generateOcra calls this only when 'q' is present, so from that caller the branch is
        // always taken.
        int qPos = suffix.IconCompatParcelizer('q', 0);

        if (qPos != -1) { // Question specified

            // The two characters after the format letter give the length. In "qn08", q is at 0,
            // the format 'n' is at 1 and "08" gives 8, which must lie in 4 to 64. The parsed
            // length is not compared with the challenge's length.
            final int qFormatLength = new dateSeparatorCharsNativeSet(
                    suffix.MediaBrowserCompatCustomActionResultReceiver(qPos + 2, qPos + 4)).write();

            if (qFormatLength < 4 || qFormatLength > 64) {
                throw new RuntimeException("Invalid question length in OCRA suite");
            }

            final char qFormat = suffix.IconCompatParcelizer(qPos + 1);

            switch (qFormat) {
                case 'n':
                    for (int i = 0; i < challenge.write(); i++) {
                        final char ch = challenge.IconCompatParcelizer(i);
                        if ((ch < '0') || (ch > '9'))
                            throw new IllegalArgumentException("Invalid challenge format (numeric expected)");
                    }
                    break;
                case 'h':
                    for (int i = 0; i < challenge.write(); i++) {
                        // Lower-casing first lets upper-case hex letters pass.
                        final char ch = Character.toLowerCase(challenge.IconCompatParcelizer(i));
                        if (!((ch >= '0') && (ch <= '9')) &&
                                !((ch >= 'a') && (ch <= 'f')))
                            throw new IllegalArgumentException("Invalid challenge format (hexadecimal expected)");
                    }
                    break;
                case 'a':
                    for (int i = 0; i < challenge.write(); i++) {
                        // Only ASCII digits and letters pass, with case ignored through
                        // toLowerCase.
                        final char ch = Character.toLowerCase(challenge.IconCompatParcelizer(i));
                        if (!((ch >= '0') && (ch <= '9')) &&
                                !((ch >= 'a') && (ch <= 'z')))
                            throw new IllegalArgumentException("Invalid challenge format (alphanumeric expected)");
                    }
                    break;
                // Any other format letter rejects the suite, even when the challenge itself is
                // well formed.
                default:
                    throw new IllegalArgumentException("Invalid question format in OCRA suite");
            }
        }
    }

    /**
     * Extracts the question type (numeric, alphanumeric or hexadecimal) of an
     * OCRA suite.
     *
     */
    public static setDateFormats getQuestionType(final setDateFormats ocraSuite)
            throws getIban {

        final setDateFormats ocraArray = ocraSuite.read();
        // Unlike generateOcra, the start here is found with
        // MediaBrowserCompatCustomActionResultReceiver(':'), one past the index it returns.
        final setDateFormats dataInput = ocraArray.MediaBrowserCompatCustomActionResultReceiver(
                ocraArray.MediaBrowserCompatCustomActionResultReceiver(':') + 1,
                ocraArray.write());

        final int qPos = dataInput.RemoteActionCompatParcelizer('q', 0);

        // The character after 'q' picks the constant, so "qh08" yields HEXADECIMAL.
        final char qFormat = dataInput.IconCompatParcelizer(qPos + 1);

        switch (qFormat) {
            case 'n':
                return NUMERIC;
            case 'h':
                return HEXADECIMAL;
            case 'a':
                return ALPHANUMERIC;
            default:
                throw new RuntimeException("Invalid question format in OCRA suite");
        }
    }

    /**
     * Decodes an obfuscated string; the decoded characters are produced through
     * reflectively loaded methods that also advance the shared state.
     */
    private static void decryptString(final int key, final char[] encoded, final Object[] result) {
        // The state object carries the key and the loop index. The index is advanced not by the
        // loops but by the reflectively invoked advance method, so both loops end only if that
        // method increments it. The first pass computes the values and the second narrows them to
        // chars.
        final SafeParcelable state = new SafeParcelable();
        state.IconCompatParcelizer = key;
        final int length = encoded.length;
        final long[] decoded = new long[length];
        state.MediaBrowserCompatCustomActionResultReceiver = 0;
        while (state.MediaBrowserCompatCustomActionResultReceiver < encoded.length) {
            final int index = state.MediaBrowserCompatCustomActionResultReceiver;
            final char encodedChar = encoded[state.MediaBrowserCompatCustomActionResultReceiver];
            final long value;
            try {
                final Object[] args = new Object[3];
                args[2] = state;
                args[1] = state;
                args[0] = (int) encodedChar;
                // The looked-up methods are cached in a shared map under fixed integer keys, so
                // each reflective lookup happens once per process.
                Object decodeMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(7830469);
                if (decodeMethod == null) {
                    // For these arguments getAbsoluteGravity, getCapsMode and Color.alpha each
                    // return 0, so the class arguments are fixed numbers.
                    final Class<?> decodeClass = (Class<?>) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(
                            (char) (50393 - Gravity.getAbsoluteGravity(0, 0)),
                            TextUtils.getCapsMode("", 0, 0) + 1148,
                            Color.alpha(0) + 28);
                    final byte first = (byte) 0;
                    final byte second = first;
                    // The method name comes from decodeLiteral called with all zeros.
                    decodeMethod = decodeClass.getMethod(decodeLiteral(first, second, (byte) second),
                            int.class, Object.class, Object.class);
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(7830469, decodeMethod);
                }
                // The static method receives the character code and the state twice, and must
                // return a Long.
                value = (Long) ((Method) decodeMethod).invoke(null, args);
            } catch (final Throwable t) {
                final Throwable cause = t.getCause();
                throw rethrow(cause != null ? cause : t);
            }
            // Each value is masked with seedValue XOR a constant, which is why initSeed must have
            // run.
            decoded[index] = value ^ (seedValue ^ 0xa8fa4cf411dcd69aL);
            try {
                final Object[] args = {state, state};
                Object advanceMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(955152191);
                if (advanceMethod == null) {
                    // The second pass builds this lookup from different Android calls, but both
                    // store under key 955152191, so whichever pass runs first fills the cache for
                    // the other.
                    final char classKey = (char) (AndroidCharacter.getMirror('0') + 8613);
                    final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    advanceMethod = ((Class<?>) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(classKey,
                            7880 - Long.compare(elapsedRealtimeNanos, 0L),
                            Long.compare(packedPositionForGroup, 0L) + 17))
                            .getMethod("", Object.class, Object.class);
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(955152191, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, args);
            } catch (final Throwable t) {
                final Throwable cause = t.getCause();
                throw rethrow(cause != null ? cause : t);
            }
        }

        final char[] chars = new char[length];
        // The index is reset to 0 and again relies on the advance method to move forward.
        state.MediaBrowserCompatCustomActionResultReceiver = 0;
        while (state.MediaBrowserCompatCustomActionResultReceiver < encoded.length) {
            // Narrowing to char keeps the low 16 bits of each decoded value.
            chars[state.MediaBrowserCompatCustomActionResultReceiver] = (char) decoded[state.MediaBrowserCompatCustomActionResultReceiver];
            try {
                final Object[] args = {state, state};
                Object advanceMethod = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(955152191);
                if (advanceMethod == null) {
                    final char classKey = (char) (8661 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    final int classIndex = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 7879;
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    advanceMethod = ((Class<?>) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(classKey,
                            classIndex, 18 - Long.compare(zoomControlsTimeout, 0L)))
                            .getMethod("", Object.class, Object.class);
                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(955152191, advanceMethod);
                }
                ((Method) advanceMethod).invoke(null, args);
            } catch (final Throwable t) {
                final Throwable cause = t.getCause();
                throw rethrow(cause != null ? cause : t);
            }
        }
        // The caller reads the string from result[0] and casts it.
        result[0] = new String(chars);
    }

    /**
     * The single call passes zeros, so doubledCount is 0, decoded holds one byte and last is 0.
     * The loop writes base * 4 + 108 and returns before reading source. The deprecated
     * String(byte[], int) constructor puts high byte 0 on every char.
     */
    @SuppressWarnings("deprecation")
    private static String decodeLiteral(byte offset, int count, int base) {
        final int doubledCount = count * 2;
        int value = base * 4 + 108;
        int position = 3 - offset * 3;
        final byte[] source = encodedBytes;
        final byte[] decoded = new byte[1 - doubledCount];
        final int last = 0 - doubledCount;
        int index;
        // encodedBytes is never null, so index starts at 0 without adding position.
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            position++;
            if (index == last) {
                return new String(decoded, 0);
            }
            index++;
            // Each further byte is the running sum of source values from position onward; this is
            // reached only when count is negative.
            value = source[position] + value;
        }
    }

    /**
     * Throws the given throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast is erased, so thrown leaves unchanged even when checked. The
        // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
        // the catch block end.
        throw (T) thrown;
    }
}
