/*
 * Derives short tokens from a code string and uses them to check, and on some paths rewrite,
 * entries through a parser object and an Android context. fixedHash, volatileHash and backupHash
 * each append their own suffix to the input and pass it to hashToken. hashToken takes a salt from
 * the static secretSource, derives a password-based key, computes an HMAC through methods looked
 * up by reflection, and keeps up to eight characters that pass isAlphanumeric. The isValid methods
 * and validateStored hash a code twice, once per suffix, and pass the results to the parser, often
 * paired with their backup hashes. Class initialisation sets the seeds, the salt source and the
 * suffixes, and it must finish before any hash can be made.
 */
package hr.telleza.android.crypto;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import o.AmountParserTemplate;
import o.DateParserTemplateResult;
import o.DynamiteModuleDynamiteLoaderClassLoader;
import o.EmailParser;
import o.EmailParser1;
import o.EmailParserTemplate;
import o.FieldByFieldElement;
import o.IbanParser;
import o.LicensePlatesParser1;
import o.ParserResult;
import internal.allowSpaceSeparatorsNativeGet;
import internal.alwaysReturnPrefixNativeSet;
import internal.amountNativeGet;
import internal.asInterface;
import internal.countryCodeWhitelistNativeGet;
import internal.emailNativeGet;
import internal.getCountryCodeWhitelist;
import internal.getIban;
import internal.isArabicIndicMode;
import internal.isOptional;
import internal.licensePlateNativeGet;
import internal.setAllowMissingDecimals;
import internal.setAllowNegativeAmounts;
import internal.setDateFormats;
import internal.setShownScanRegionRelativeHeight;
import internal.setShownScanRegionRelativeWidth;
import internal.shouldAllowSpaceSeparators;

/**
 * Instances hold the parser, context and store for one object, while the hashing helpers are
 * static and read only class-level fields.
 */
public class ParserValidator {

    /**
     * Passed on to every parser call; the constructor stores it without a null check.
     */
    protected Context context;

    /**
     * Set only by the constructor, which rejects null, so the instance methods call it without
     * checking.
     */
    private LicensePlatesParser1 parser;
    /**
     * Created by the constructor as a DataProvider and exposed to subclasses through getStore.
     */
    private licensePlateNativeGet store;

    /**
     * Byte table read by decodeChunk and filled by initConstants.
     */
    private static byte[] encodedBytes;
    /**
     * seedA, seedB and seedC are set in initConstants and read by decodeChunk: seedA in the start
     * and index offsets, seedB as the mask handed to a reflective call, and seedC as a key and an
     * addend to count.
     */
    private static int seedA;
    /**
     * Short table that decodeChunk reads when the byte table is null.
     */
    private static short[] encodedShorts;
    private static int seedC;
    private static int seedB;

    /**
     * Built once in the static block; hashToken Base64-decodes what it returns to get the PBE
     * salt.
     */
    private static final setDateFormats secretSource;
    /**
     * The three suffixes give the fixed, volatile and backup hashes of one input different
     * passphrases, because each suffix is appended before hashing.
     */
    private static String fixedSuffix;
    private static String volatileSuffix;
    private static String backupSuffix;

    static {
        // Runs before anything else, so the tables and seeds that decodeChunk reads are set before
        // any hash is taken.
        initConstants();
        // each stage wraps the previous one; the last one yields the salt source
        EmailParser emailParser = EmailParser.read();
        ParserResult parserResult = new ParserResult(emailParser);
        setShownScanRegionRelativeWidth regionWidth = new setShownScanRegionRelativeWidth(parserResult);
        countryCodeWhitelistNativeGet whitelistGet = new countryCodeWhitelistNativeGet(regionWidth);
        shouldAllowSpaceSeparators spaceSeparators = new shouldAllowSpaceSeparators(whitelistGet);
        isOptional optional = new isOptional(spaceSeparators);
        setAllowMissingDecimals missingDecimals = new setAllowMissingDecimals(optional);
        FieldByFieldElement fieldElement = new FieldByFieldElement(missingDecimals);
        setShownScanRegionRelativeHeight innerRegionHeight = new setShownScanRegionRelativeHeight(fieldElement);
        isArabicIndicMode arabicIndic = new isArabicIndicMode(innerRegionHeight);
        emailNativeGet emailGet = new emailNativeGet(arabicIndic);
        setShownScanRegionRelativeHeight outerRegionHeight = new setShownScanRegionRelativeHeight(emailGet);
        EmailParser1 innerEmailParser = new EmailParser1(outerRegionHeight);
        getCountryCodeWhitelist whitelist = new getCountryCodeWhitelist(innerEmailParser);
        EmailParser1 outerEmailParser = new EmailParser1(whitelist);
        allowSpaceSeparatorsNativeGet separatorsGet = new allowSpaceSeparatorsNativeGet(outerEmailParser);
        setAllowNegativeAmounts negativeAmounts = new setAllowNegativeAmounts(separatorsGet);
        alwaysReturnPrefixNativeSet prefixSet = new alwaysReturnPrefixNativeSet(negativeAmounts);
        IbanParser ibanParser = new IbanParser(prefixSet);
        EmailParserTemplate innerTemplate = new EmailParserTemplate(ibanParser);
        EmailParserTemplate outerTemplate = new EmailParserTemplate(innerTemplate);
        DateParserTemplateResult dateResult = new DateParserTemplateResult(outerTemplate);
        AmountParserTemplate amountTemplate = new AmountParserTemplate(dateResult);
        amountNativeGet amountGet = new amountNativeGet(amountTemplate);
        // Only this result is kept; the wrapper objects above are locals and are not stored in any
        // field of this class.
        secretSource = new amountNativeGet(amountGet).addOnConfigurationChangedListener();
        // Assigned last in class initialisation; fixedHash, volatileHash and backupHash append
        // these values to their input.
        fixedSuffix = "_fixed";
        volatileSuffix = "_volatile";
        backupSuffix = "_backup";
    }

    /**
     * Checks the fixed entry, then the volatile one, each against its backup hash, and returns
     * true only when both checks pass. A thrown exception counts as a failed check. On failure the
     * parser is called again with the two arguments swapped and the method returns false. This
     * happens for the fixed pair only if the fixed check failed, and for both pairs if the
     * volatile check failed.
     */
    public final boolean isValidOrRepair(String isoCode) {
        String fixedCode = fixedHash(isoCode);
        boolean fixedValid = false;
        try {
            fixedValid = parser.a(fixedCode, backupHash(fixedCode), context);
        } catch (Exception e) {
        }
        // When the fixed check fails, the volatile entry is never examined.
        if (!fixedValid) {
            // This call is not wrapped in try, so an exception from it reaches the caller instead
            // of being treated as false.
            parser.a(backupHash(fixedCode), fixedCode, context);
            return false;
        }
        String volatileCode = volatileHash(isoCode);
        try {
            if (parser.a(volatileCode, backupHash(volatileCode), context)) {
                return true;
            }
        } catch (Exception e) {
        }
        // restore both entries from their backups
        parser.a(backupHash(fixedCode), fixedCode, context);
        parser.a(backupHash(volatileCode), volatileCode, context);
        return false;
    }

    /**
     * Both the fixed and the volatile hash of keyType must pass parser.b, and the volatile hash is
     * computed only after the fixed one passes. Nothing is caught here, so a getIban from hashing
     * or from the parser reaches the caller.
     */
    public final boolean validateStored(String keyType) throws getIban {
        boolean _boolean = false;
        if (parser.b(fixedHash(keyType), context)) {
            _boolean = parser.b(volatileHash(keyType), context);
        }

        return _boolean;
    }

    /**
     * Lets subclasses reach the DataProvider created in the constructor.
     */
    protected final licensePlateNativeGet getStore() {
        return store;
    }

    /**
     * Passes each backup hash first and its plain hash second, the same order as the swapped calls
     * in isValidOrRepair, and needs both calls to return true. The volatile call is skipped once
     * the fixed call fails. Any exception, including one from hashing, yields false.
     */
    public final boolean isValidFull(String isoCode) {
        try {
            String hashedCode = fixedHash(isoCode);
            String hashedVolatileCode = volatileHash(isoCode);
            return parser.a(backupHash(hashedCode), hashedCode, context) && parser.a(backupHash(hashedVolatileCode), hashedVolatileCode, context);
        } catch (Exception e) {
            return false;
        }
    }

    protected final LicensePlatesParser1 getParser() {
        return parser;
    }

    /**
     * Hashes an already hashed token again with the backup suffix, so a backup token is two
     * hashToken rounds away from the code. Example: code "X" gives fixedHash("X") =
     * hashToken("X_fixed"), and its backup is hashToken of that token followed by "_backup".
     */
    private static String backupHash(String code) {
        return hashToken(new StringBuilder().append(code).append(backupSuffix).toString());
    }

    /**
     * Runs parser.b on the backup hashes of the fixed and volatile tokens, not on the tokens
     * themselves. Both must pass, and any exception yields false.
     */
    public final boolean isValidStrict(String isoCode) {
        try {
            String _hash = fixedHash(isoCode);
            String registerCode = volatileHash(isoCode);
            return parser.b(backupHash(_hash), context) && parser.b(backupHash(registerCode), context);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Appends "_volatile" and then hashes, so "EUR" becomes hashToken("EUR_volatile"). It is
     * public and static, so callers can compute the same token without an instance.
     */
    public static String volatileHash(String currencyCode) {
        return hashToken(new StringBuilder().append(currencyCode).append(volatileSuffix).toString());
    }

    /**
     * Uses the same scheme with "_fixed", so "EUR" becomes hashToken("EUR_fixed"). Every instance
     * check starts from this token.
     */
    public static String fixedHash(String code) {
        return hashToken(new StringBuilder().append(code).append(fixedSuffix).toString());
    }

    /**
     * Checks only the fixed token, with parser.c and no backup. Exceptions from hashing or the
     * parser are not caught.
     */
    public final boolean isValidFixed(String isoCode) {
        return parser.c(fixedHash(isoCode), context);
    }

    /**
     * Rejects a null parser with getIban(19) before storing anything; the context is stored as
     * given.
     */
    public ParserValidator(LicensePlatesParser1 parser, Context context) throws getIban {
        this.store = null;
        this.parser = null;
        if (parser == null) {
            throw new getIban(19);
        } else {
            this.context = context;
            this.parser = parser;
            // DataProvider is assigned to a licensePlateNativeGet field, so it must be that type
            // or a subtype.
            store = new DataProvider();
        }
    }

    /**
     * Turns a passphrase into at most eight characters. The key comes from a password-based
     * factory with 1000 iterations, and the Mac instance and its init call are found by
     * reflection, with "HmacSHA256" passed in. Failures inside are wrapped in getIban(-1, e), and
     * everything is finally thrown again through rethrow, so getIban escapes even though the
     * method declares no exception.
     */
    private static String hashToken(String passphrase) {
        try {
            // Flag 0 is Base64.DEFAULT. The returned characters are made into a String with the
            // platform charset before decoding.
            byte[] bytes = Base64.decode(new String(secretSource.RemoteActionCompatParcelizer()), 0);
            try {
                // PBEKeySpec takes its key length in bits, so 16 asks for a two-byte key.
                PBEKeySpec keySpec = new PBEKeySpec(passphrase.toCharArray(), bytes, 1000, 16);
                SecretKey secretKey = SecretKeyFactory.getInstance("").generateSecret(keySpec);
                Mac mac;
                // obtain the Mac through a reflectively resolved factory method
                try {
                    Object[] args = {"HmacSHA256"};
                    // Each of the five decodeChunk arguments is a constant shifted by the result
                    // of a platform call. The string that comes back names the class whose static
                    // factory method is invoked.
                    int classPosition = -654645532 - (byte) KeyEvent.getModifierMetaStateMask();
                    int classLength = AndroidCharacter.getMirror('0') - 618270268;
                    short classDest = (short) (-116 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                    int classVariant = -62 - KeyEvent.getDeadChar(0, 0);
                    byte classMask = (byte) View.MeasureSpec.getSize(0);
                    Object[] className = new Object[1];
                    decodeChunk(classPosition, classLength, classDest, classVariant, classMask, className);
                    Class<?> macClass = Class.forName((String) className[0]);
                    int methodPosition = -654645534 - View.MeasureSpec.getSize(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int methodLength = -618270205 + (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    short methodDest = (short) (101 - (KeyEvent.getMaxKeyCode() >> 16));
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int methodVariant = -62 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                    byte methodMask = (byte) KeyEvent.getDeadChar(0, 0);
                    Object[] methodName = new Object[1];
                    decodeChunk(methodPosition, methodLength, methodDest, methodVariant, methodMask, methodName);
                    // The resolved method takes one String and is invoked statically with the
                    // algorithm name from args; its result is cast to Mac.
                    mac = (Mac) macClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps an error thrown by the target in an exception whose cause
                    // is the real error, so the cause is thrown when present. If that cause is an
                    // Exception, the catch below wraps it in getIban; an Error passes on to the
                    // outer catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // initialise the Mac with the derived key through reflection
                try {
                    Object[] args = {secretKey};
                    int classPosition = -654645531 - View.combineMeasuredStates(0, 0);
                    int classLength = -618270220 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    short classDest = (short) ((ViewConfiguration.getTapTimeout() >> 16) - 116);
                    long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                    int classVariant = (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1) - 63;
                    byte classMask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                    Object[] className = new Object[1];
                    decodeChunk(classPosition, classLength, classDest, classVariant, classMask, className);
                    Class<?> macClass = Class.forName((String) className[0]);
                    int methodPosition = ExpandableListView.getPackedPositionGroup(0L) - 654645532;
                    int methodLength = TextUtils.getOffsetAfter("", 0) - 618270193;
                    short methodDest = (short) (View.MeasureSpec.getSize(0) + 95);
                    int methodVariant = -63 - TextUtils.indexOf("", '0', 0);
                    byte methodMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] methodName = new Object[1];
                    decodeChunk(methodPosition, methodLength, methodDest, methodVariant, methodMask, methodName);
                    // Invoked on the Mac itself with the derived key, through a method that takes
                    // a Key parameter. doFinal below needs this initialisation to have happened
                    // first.
                    macClass.getMethod((String) methodName[0], Key.class).invoke(mac, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The MAC input is what read returns for MacInput.get() on the object built from
                // the passphrase, not the passphrase bytes directly.
                byte[] bArr = mac.doFinal(setDateFormats.MediaBrowserCompatCustomActionResultReceiver(passphrase).write
                        .read(MacInput.get(), null));
                StringBuilder stringBuilder = new StringBuilder(9);
                // Each MAC byte is widened to a char. Negative bytes become chars above 0xFF7F and
                // never pass the test, so only bytes in the accepted ASCII ranges contribute, and
                // the loop stops at eight characters.
                for (byte b : bArr) {
                    char c = (char) b;
                    if (isAlphanumeric(c)) {
                        stringBuilder.append(c);
                        if (stringBuilder.length() >= 8) {
                            break;
                        }
                    }
                }
                // If no raw byte qualified, the MAC is encoded again with flags 11, which is
                // NO_PADDING, NO_WRAP and URL_SAFE (1 + 2 + 8), and scanned the same way. The
                // token may still be shorter than eight characters.
                if (stringBuilder.length() == 0) {
                    char[] charArray = Base64.encodeToString(bArr, 11).toCharArray();
                    int size = charArray.length;
                    for (int i3 = 0; i3 < size; i3++) {
                        char c = charArray[i3];
                        if (isAlphanumeric(c)) {
                            stringBuilder.append(c);
                            if (stringBuilder.length() >= 8) {
                                break;
                            }
                        }
                    }
                }
                return stringBuilder.toString();
            } catch (Exception e) {
                throw new getIban(-1, e);
            }
        } catch (Throwable e2) {
            // What is thrown here includes getIban from above and any Error from reflection, and
            // none of it is wrapped again.
            throw rethrow(e2);
        }
    }

    /**
     * Called first in the static block; these are the fixed inputs that decodeChunk works from.
     */
    static void initConstants() {
        encodedBytes = new byte[]{};
        seedA = 1254121625;
        seedC = 1847226024;
        seedB = 1226798864;
    }

    // decodes an obfuscated string and stores it in seed[0]
    private static void decodeChunk(int position, int length, short destIndex, int variantIndex, byte isUnicode, Object[] seed) {
        try {
            // Holds the running read position, the loop counter, the current character and the
            // previous one.
            asInterface state = new asInterface();
            StringBuilder sb = new StringBuilder();
            int key = seedC;
            Throwable failure;
            decode:
            {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = variantIndex;
                    // Reflective methods are cached in addMenuProvider under fixed integer ids, so
                    // each is resolved once and then reused. The two calls that take two ints
                    // share one id.
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1571232792);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (packedPosition
                                < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 4058,
                                Drawable.resolveOpacity(0, 0) + 50)).getMethod("", int.class, int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1571232792, method);
                    }
                    // A result of -1 makes the code read count from the tables instead and sets
                    // adjust to 1, which also moves the start position one place.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                int adjust;
                if (count == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                if (adjust != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decodedBytes = new byte[size];
                        // Each table byte is passed through a cached method that takes one int,
                        // and the results fill a new array.
                        for (int i = 0; i < size; i++) {
                            byte value = bytes[i];
                            byte decodedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(171134928);
                                if (method == null) {
                                    method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) (ViewConfiguration.getFadingEdgeLength()
                                            >> 16), 4881 - MotionEvent.axisFromString(""),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 32))
                                            .getMethod("", int.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(171134928, method);
                                }
                                decodedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decodedBytes[i] = decodedValue;
                        }
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        byte[] rawBytes = encodedBytes;
                        int offset = seedA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = length;
                            Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(1571232792);
                            if (method == null) {
                                char gravity = (char) Gravity.getAbsoluteGravity(0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer(gravity,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4059,
                                        TextUtils.indexOf("", '0') + 51)).getMethod("", int.class, int.class);
                                DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(1571232792, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // One table entry is XORed with the shared long constant, seedC after the
                        // same XOR is added, and the sum is narrowed to a byte, so count stays
                        // within -128 to 127.
                        count = (byte) ((byte) (int) (rawBytes[index] ^ 0xe9e5fac6e1a6e95L)
                                + (int) (seedC ^ 0xe9e5fac6e1a6e95L));
                    } else {
                        // The short-table branch works the same way but narrows to a short, so
                        // count stays within -32768 to 32767.
                        count = (short) ((short) (int) (encodedShorts[length + (int) (seedA ^ 0xe9e5fac6e1a6e95L)]
                                ^ 0xe9e5fac6e1a6e95L) + (int) (seedC ^ 0xe9e5fac6e1a6e95L));
                    }
                }
                // Nothing is built when count is zero or negative.
                if (count > 0) {
                    // Start index into the table; the loop then reads downward from it, one entry
                    // per character.
                    state.RemoteActionCompatParcelizer = length + count - 2
                            + (int) (seedA ^ 0xe9e5fac6e1a6e95L) + adjust;
                    int mask = seedB;
                    Object target;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = mask;
                        args[1] = position;
                        args[0] = state;
                        Object method = DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.get(-1040195762);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) DynamiteModuleDynamiteLoaderClassLoader.RemoteActionCompatParcelizer((char) ((threadTime
                                    < -1L ? -1 : threadTime == -1L ? 0 : 1) + 53994),
                                    9372 - (byte) KeyEvent.getModifierMetaStateMask(), 28 - TextUtils.indexOf("", '0')))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            DynamiteModuleDynamiteLoaderClassLoader.addMenuProvider.put(-1040195762, method);
                        }
                        // This call receives the state, position, seedB and sb, and returns the
                        // builder that the first character is appended to. The previous-character
                        // field is then set from that character.
                        target = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    ((StringBuilder) target).append(state.MediaBrowserCompatCustomActionResultReceiver);
                    state.read = state.MediaBrowserCompatCustomActionResultReceiver;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decodedBytes = new byte[size];
                        for (int i = 0; i < size; i++) {
                            decodedBytes[i] = (byte) (int) (bytes[i] ^ 0xe9e5fac6e1a6e95L);
                        }
                        bytes = decodedBytes;
                    }
                    // The XOR copy only sets the mode: 1 reads encodedBytes and 0 reads
                    // encodedShorts.
                    int isBytesMode = bytes != null ? 1 : 0;
                    state.IconCompatParcelizer = 1;
                    // The counter starts at 1 because the first character came from the reflective
                    // call, so count characters are produced in total.
                    while (state.IconCompatParcelizer < count) {
                        if (isBytesMode != 0) {
                            byte byteAtState = (byte) (int) (encodedBytes[state.RemoteActionCompatParcelizer--]
                                    ^ 0xe9e5fac6e1a6e95L);
                            // Each character is the previous one plus (entry + destIndex) XOR
                            // isUnicode, so a change in one entry shifts every later character.
                            state.MediaBrowserCompatCustomActionResultReceiver = (char) (state.read + ((byte) (byteAtState + destIndex) ^ isUnicode));
                        } else {
                            short shortAtState = (short) (int) (encodedShorts[state.RemoteActionCompatParcelizer--] ^ 0xe9e5fac6e1a6e95L);
                            state.MediaBrowserCompatCustomActionResultReceiver = (char) (state.read + ((short) (shortAtState + destIndex) ^ isUnicode));
                        }
                        sb.append(state.MediaBrowserCompatCustomActionResultReceiver);
                        state.read = state.MediaBrowserCompatCustomActionResultReceiver;
                        state.IconCompatParcelizer++;
                    }
                }
                seed[0] = sb.toString();
                return;
            }
            // Reached only through break decode. It unwraps the reflective wrapper and throws the
            // real cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Throws any Throwable without the compiler requiring it to be declared. T is inferred as
     * RuntimeException at the call sites, and the cast is not checked at run time. It never
     * returns; the RuntimeException return type lets callers write throw rethrow(e), so the
     * compiler sees that branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable this_) throws T {
        throw (T) this_;
    }

    /**
     * Accepts a character only if it falls inside one of three ranges: lower-case letters,
     * upper-case letters or digits. hashToken uses it to pick the token characters.
     */
    private static boolean isAlphanumeric(char c) {
        return (c > 'a' && c < 'z') || (c > 'A' && c < 'Z') || (c > '0' && c < '9');
    }
}
