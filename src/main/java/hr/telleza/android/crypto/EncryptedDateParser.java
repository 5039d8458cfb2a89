/*
 * Stores and loads a DateParserResult as encrypted records through the parser, store and context
 * inherited from ParserValidator. Storing serializes a flag byte and then each record through
 * SecureDataWriter with a KeyProtectionRegistry, encrypts the bytes with the store, and optionally
 * wraps them again with AesCipher under a KeyHandle before writing them under a hashed name. When
 * a secret is given, a copy is written under fixedHash(name) with a registry built from key
 * material, secret and package name; a copy under volatileHash(name) with the default registry is
 * written on every store. Loading reads both names in that same order into one head record and a
 * shared list. computeMac uses secretSource, assembled once at class load, as the salt for a key
 * derived from a caller's secret and returns a four-byte fold of an HMAC over the key material.
 */
package hr.telleza.android.crypto;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.security.Key;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import internal.DataCipher;
import internal.DataRecord;
import o.DateParserResult;
import o.DynamiteApi;
import o.DynamiteModuleDynamiteLoaderClassLoader;
import o.EmailParser;
import o.EmailParserResult;
import o.EmailParserTemplate;
import o.EmailParserTemplateResult;
import o.IbanParserTemplate;
import internal.KeyHandle;
import o.LicensePlatesParser;
import internal.MemoryUtils;
import o.ParserResultState;
import internal.SecretAssembler;
import internal.SecretBinder;
import internal.SecretBlender;
import internal.SecretBraider;
import internal.SecretMasker;
import internal.SecretMixer;
import internal.SecretPermuter;
import internal.SecretRotator;
import internal.SecretScrambler;
import internal.SecretShifter;
import internal.SecretShuffler;
import internal.SecretSplicer;
import internal.SecretStirrer;
import internal.SecretSwapper;
import internal.SecretTwister;
import internal.SecretValue;
import internal.SecretWeaver;
import internal.StorageException;
import internal.StorageProvider;

public final class EncryptedDateParser extends ParserValidator implements LicensePlatesParser {
    /**
     * Passed as the second argument to the reflected per-character transform in write; its value
     * is set by initSeed during class initialization.
     */
    private static int seed;
    /**
     * Built once in the static initializer; computeMac turns its characters into a string and
     * Base64-decodes them to get the PBE salt.
     */
    private static final SecretValue secretSource;
    /**
     * Byte table read by decryptString, where each step adds one of its bytes to a running value.
     */
    private static final byte[] encodedStrings = {};
    private static final int stringKey;

    static {
        stringKey = 183;
        // Runs before any call to write can happen, so the per-character transform never sees seed
        // at its default of zero.
        initSeed();
        // Each object below wraps the one built just before it, so the nesting order fixes what
        // secretSource ends up holding.
        EmailParser parser = EmailParser.read();
        SecretMixer mixer = new SecretMixer(parser);
        EmailParserTemplateResult templateResult = new EmailParserTemplateResult(mixer);
        SecretShuffler shuffler = new SecretShuffler(templateResult);
        SecretScrambler scrambler = new SecretScrambler(shuffler);
        ParserResultState resultState = new ParserResultState(scrambler);
        SecretRotator rotator = new SecretRotator(resultState);
        SecretBraider braider = new SecretBraider(rotator);
        SecretPermuter permuter = new SecretPermuter(braider);
        SecretScrambler outerScrambler = new SecretScrambler(permuter);
        SecretSplicer splicer = new SecretSplicer(outerScrambler);
        SecretBlender blender = new SecretBlender(splicer);
        EmailParserTemplate template = new EmailParserTemplate(blender);
        SecretMixer outerMixer = new SecretMixer(template);
        IbanParserTemplate ibanTemplate = new IbanParserTemplate(outerMixer);
        SecretTwister twister = new SecretTwister(ibanTemplate);
        SecretWeaver weaver = new SecretWeaver(twister);
        SecretMasker masker = new SecretMasker(weaver);
        SecretStirrer stirrer = new SecretStirrer(masker);
        EmailParserResult parserResult = new EmailParserResult(stirrer);
        SecretSwapper swapper = new SecretSwapper(parserResult);
        SecretBinder binder = new SecretBinder(swapper);
        SecretShifter shifter = new SecretShifter(binder);
        SecretAssembler assembler = new SecretAssembler(shifter);
        // A second SecretAssembler wraps the first, and only this outermost object's toSecret
        // result is kept.
        secretSource = new SecretAssembler(assembler).toSecret();
    }

    // Decodes an obfuscated string into out[0], resolving the helper methods reflectively.
    private static void write(int rotation, boolean reverse, int offset, char[] chars, int length, Object[] out) {
        try {
            DynamiteApi state = new DynamiteApi();
            // Output buffer with one slot per input character; every slot is filled before the
            // rotation and reversal steps read it.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable failure;
            // Each pass handles the character at state.index; the labelled loop lets a failure
            // inside the nested reversal loop leave both loops at once.
            decode: while (true) {
                // Once all characters are transformed, the buffer is rotated left and then, if
                // asked, reversed before being returned through out[0].
                if (state.index >= length) {
                    if (rotation > 0) {
                        state.read = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        // Left rotation by state.read: for length 5 and rotation 2, "abcde"
                        // becomes "cdeab", because copy[0..1] lands at the end and copy[2..4] at
                        // the front. A rotation larger than length would make arraycopy throw.
                        System.arraycopy(copy, 0, decoded, length - state.read, state.read);
                        System.arraycopy(copy, state.read, decoded, 0, length - state.read);
                    }
                    if (reverse) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            // Mirror copy, so reversed[0] takes the last decoded character.
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                // The only step in this inner loop that can change state.index is
                                // this reflected call, which receives state as both arguments.
                                Object[] args = {state, state};
                                // Reflected methods are cached by an integer key, so the class
                                // lookup and name decoding run only when the entry is absent.
                                Object method = DynamiteModuleDynamiteLoaderClassLoader.methodCache.get(856930622);
                                if (method == null) {
                                    Class<?> type = (Class<?>) DynamiteModuleDynamiteLoaderClassLoader.resolveClass(
                                            (char) KeyEvent.keyCodeFromString(""),
                                            KeyEvent.keyCodeFromString("") + 1068,
                                            (ViewConfiguration.getTapTimeout() >> 16) + 20);
                                    byte zero = 0;
                                    // The method name is itself produced by decryptString.
                                    method = type.getMethod(decryptString(zero, zero, (byte) (zero - 1)), Object.class,
                                            Object.class);
                                    DynamiteModuleDynamiteLoaderClassLoader.methodCache.put(856930622, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        // The reversed array replaces the buffer so that the string built next
                        // reflects the reversal.
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                // Each input character is shifted by offset before the reflected transform sees
                // it.
                state.current = chars[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = decoded[position];
                int currentSeed = seed;
                char transformed;
                try {
                    // The character is passed as an int together with the current seed; the
                    // returned Character replaces the shifted value.
                    Object[] args = {(int) value, currentSeed};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.methodCache.get(1253319504);
                    if (method == null) {
                        char typeChar = (char) (761 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class<?>) DynamiteModuleDynamiteLoaderClassLoader.resolveClass(typeChar,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 5989,
                                32 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class, int.class);
                        DynamiteModuleDynamiteLoaderClassLoader.methodCache.put(1253319504, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    // Exits the decode loop with failure set, skipping the index-advancing call
                    // below.
                    break;
                }
                decoded[position] = transformed;
                try {
                    // As in the reversal loop, the reflected call with state is the only step here
                    // that can move state.index forward.
                    Object[] args = {state, state};
                    Object method = DynamiteModuleDynamiteLoaderClassLoader.methodCache.get(856930622);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class<?> type = (Class<?>) DynamiteModuleDynamiteLoaderClassLoader.resolveClass(
                                (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                TextUtils.getOffsetBefore("", 0) + 1068, 20 - Color.red(0));
                        byte zero = 0;
                        method = type.getMethod(decryptString(zero, zero, (byte) (zero - 1)), Object.class,
                                Object.class);
                        DynamiteModuleDynamiteLoaderClassLoader.methodCache.put(856930622, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Goes on to the next character only when the advancing call succeeds; any
                    // exception falls through to the break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps a target's exception in InvocationTargetException, so the cause
            // is thrown when present and the raw failure otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Passes every throwable on unchanged through rethrow, so checked exceptions escape
            // without being declared.
            throw rethrow(th);
        }
    }

    static void initSeed() {
        seed = 144508698;
    }

    // Derives a key from the given secret and folds an HMAC of the stored key material into four bytes.
    public final int computeMac(SecretValue secret) {
        try {
            // secretSource is turned into a String and Base64-decoded with flags 0 to give the
            // salt.
            String str = new String(secretSource.toCharArray());
            int i = 0;
            byte[] salt = Base64.decode(str, 0);
            try {
                // The key is derived from the caller's secret and the salt with 1000 iterations
                // and a key length argument of 16.
                PBEKeySpec pBEKeySpec = new PBEKeySpec(secret.toCharArray(), salt, 1000, 16);
                SecretKey generateSecret = SecretKeyFactory.getInstance("").generateSecret(pBEKeySpec);
                Mac mac;
                try {
                    // The Mac object is obtained reflectively: write produces a class name and a
                    // method name, and that static method is called with this algorithm string.
                    Object[] macArgs = {"HmacSHA256"};
                    int classRotation = 13 - (ViewConfiguration.getTapTimeout() >> 16);
                    int classOffset = Gravity.getAbsoluteGravity(0, 0) + 122;
                    char[] classChars = {};
                    int classLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 16;
                    Object[] className = new Object[1];
                    write(classRotation, true, classOffset, classChars, classLength, className);
                    Class<?> macClass = Class.forName((String) className[0]);
                    int methodRotation = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 9;
                    int methodOffset = KeyEvent.normalizeMetaState(0) + 127;
                    char[] methodChars = {};
                    int methodLength = 11 - TextUtils.getOffsetAfter("", 0);
                    Object[] methodName = new Object[1];
                    write(methodRotation, true, methodOffset, methodChars, methodLength, methodName);
                    mac = (Mac) macClass.getMethod((String) methodName[0], String.class).invoke(null, macArgs);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so that the caller sees the underlying
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    // A second reflected call on the Mac object takes the derived key as its
                    // single Key argument; this runs before doFinal below so the HMAC is computed
                    // under that key.
                    Object[] initArgs = {generateSecret};
                    int classRotation = (ViewConfiguration.getTapTimeout() >> 16) + 13;
                    float minVolume = AudioTrack.getMinVolume();
                    int classOffset = 122 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char[] classChars = {};
                    float lengthVolume = AudioTrack.getMinVolume();
                    int classLength = (lengthVolume > 0.0F ? 1 : lengthVolume == 0.0F ? 0 : -1) + 16;
                    Object[] className = new Object[1];
                    write(classRotation, true, classOffset, classChars, classLength, className);
                    Class<?> macClass = Class.forName((String) className[0]);
                    int methodRotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 2;
                    int methodOffset = TextUtils.indexOf("", '0', 0, 0) + 134;
                    char[] methodChars = {};
                    int methodLength = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
                    Object[] methodName = new Object[1];
                    write(methodRotation, false, methodOffset, methodChars, methodLength, methodName);
                    macClass.getMethod((String) methodName[0], Key.class).invoke(mac, initArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The HMAC input is the stored key material, passed through IdentityCodec before
                // hashing.
                byte[] digest = mac.doFinal(SecretValue.fromBytes(getParser().getKeyMaterial()).write
                        .read(IdentityCodec.getInstance(), null));
                byte[] folded = new byte[4];
                KeyHandle.initialize(folded);
                // XOR-folds the digest into four bytes by position modulo 4; for a 32-byte digest,
                // folded[0] is digest[0]^digest[4]^...^digest[28].
                for (; i < digest.length; i++) {
                    folded[i % 4] ^= digest[i];
                }
                return new KeyHandle(folded).toInt();
            } catch (Exception e2) {
                // Any Exception from key derivation, Mac setup or hashing is reported as
                // StorageException with code -1 and the original as cause.
                throw new StorageException(-1, e2);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public final void store(String str, DateParserResult dateParserResult, SecretValue secret, KeyHandle keyHandle)
            throws StorageException {
        // Variant that adds the AesCipher layer keyed by keyHandle on top of the store's
        // encryption.
        storeInternal(str, dateParserResult, secret, keyHandle, true);
    }

    @Override
    public final void store(String str, DateParserResult dateParserResult, SecretValue secret)
            throws StorageException {
        // Variant with no key handle, so only the store's encryption is applied.
        storeInternal(str, dateParserResult, secret, null, false);
    }

    public final DateParserResult load(String str, SecretValue secret, KeyHandle keyHandle) throws StorageException {
        // Must be given the same key handle as was used in store, since readRecords strips the AES
        // layer first.
        return loadInternal(str, secret, true, keyHandle);
    }

    @Override
    public final DateParserResult load(String str, SecretValue secret) throws StorageException {
        return loadInternal(str, secret, false, null);
    }

    /**
     * Constant version string, independent of any instance state.
     */
    public static String getVersion() {
        return "13.0.0";
    }

    private void writeRecords(String str, DateParserResult dateParserResult, KeyProtectionRegistry keyProtectionRegistry,
            boolean useKeyHandle, KeyHandle keyHandle) throws StorageException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        SecureDataWriter secureDataWriter = new SecureDataWriter(byteArrayOutputStream);
        // Leading flag byte; readRecords reads and discards this byte before any entries.
        secureDataWriter.writeFlag((byte) 1);
        for (DataRecord record : dateParserResult) {
            // Every record in the result is serialized in iteration order through the same
            // registry, which protects its entries.
            secureDataWriter.writeRecords(record, keyProtectionRegistry);
        }
        // Flush before toByteArray so that bytes still buffered in the writer are included.
        secureDataWriter.flush();
        if (useKeyHandle) {
            DataCipher cipher = new AesCipher(keyHandle);
            // The store encrypts first and AesCipher wraps the result; readRecords undoes these in
            // reverse order.
            byte[] encrypt = getStore().encrypt(byteArrayOutputStream.toByteArray(), null);
            byte[] wrapped = cipher.encrypt(encrypt, null);
            getParser().write(wrapped, str, this.context);
            // Both intermediate buffers are wiped only after the parser has written the wrapped
            // bytes.
            MemoryUtils.wipe(encrypt);
            MemoryUtils.wipe(wrapped);
            return;
        }
        // Without a key handle the store-encrypted bytes are written directly.
        getParser().write(getStore().encrypt(byteArrayOutputStream.toByteArray(), null), str, this.context);
    }

    // With a secret, records are written under the secret-protected key first; the default key is always written.
    private void storeInternal(String str, DateParserResult dateParserResult, SecretValue secret, KeyHandle keyHandle,
            boolean useKeyHandle) throws StorageException {
        // A null secret skips the secret-bound copy, leaving only the default copy under
        // volatileHash.
        if (secret != null) {
            // The registry is tied to key material, secret and package name; try-with-resources
            // closes it even if writing fails.
            try (KeyProtectionRegistry keyProtectionRegistry = KeyProtectionRegistry.create(
                    SecretValue.fromBytes(getParser().getKeyMaterial()), secret,
                    SecretValue.fromString(this.context.getPackageName()))) {
                writeRecords(ParserValidator.fixedHash(str), dateParserResult, keyProtectionRegistry, useKeyHandle,
                        keyHandle);
            }
        }
        // The default registry is built from the key material alone, so this copy does not depend
        // on the secret.
        try (KeyProtectionRegistry keyProtectionRegistry2 = KeyProtectionRegistry.createDefault(
                SecretValue.fromBytes(getParser().getKeyMaterial()))) {
            writeRecords(ParserValidator.volatileHash(str), dateParserResult, keyProtectionRegistry2, useKeyHandle,
                    keyHandle);
        }
    }

    private void readRecords(String str, DataRecord record, List<DataRecord> list,
            KeyProtectionRegistry keyProtectionRegistry, boolean useKeyHandle, KeyHandle keyHandle)
            throws IOException, StorageException {
        // Reads the bytes stored under the hashed name; with useKeyHandle the AES layer is removed
        // before the store decrypts.
        byte[] stored = getParser().read(str, this.context);
        byte[] unwrapped = useKeyHandle ? new AesCipher(keyHandle).decrypt(stored, null) : stored;
        byte[] decrypt = getStore().decrypt(unwrapped, null);
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(decrypt);
        StringDecryptor stringDecryptor = new StringDecryptor(byteArrayInputStream);
        // Skips the flag byte written by writeRecords.
        stringDecryptor.readByte();
        // The first group of entries always goes to the head record.
        record.setEntries(stringDecryptor.readEntries(keyProtectionRegistry));
        int i = 0;
        // Later groups fill list slots by position until the stream is exhausted, adding a new
        // DataRecord only when the list is too short. If a first read fills 2 slots and a second
        // read has 3 groups, the first two slots are reused and one is added.
        while (byteArrayInputStream.available() > 0) {
            if (i >= list.size()) {
                list.add(new DataRecord());
            }
            list.get(i).setEntries(stringDecryptor.readEntries(keyProtectionRegistry));
            i++;
        }
    }

    private DateParserResult loadInternal(String str, SecretValue secret, boolean useKeyHandle, KeyHandle keyHandle)
            throws StorageException {
        // Loading requires a secret, unlike store, and a null secret fails with code 16 before
        // anything is read.
        if (secret == null) {
            throw new StorageException(16);
        }
        DataRecord record = new DataRecord();
        List<DataRecord> records = new ArrayList<>();
        try {
            try (KeyProtectionRegistry dateWriter = KeyProtectionRegistry.create(
                    SecretValue.fromBytes(getParser().getKeyMaterial()), secret,
                    SecretValue.fromString(this.context.getPackageName()))) {
                // The secret-bound copy is read first; the same record and list then go to the
                // read of the default copy.
                readRecords(ParserValidator.fixedHash(str), record, records, dateWriter, useKeyHandle, keyHandle);
            }
            try (KeyProtectionRegistry dateWriter = KeyProtectionRegistry.createDefault(
                    SecretValue.fromBytes(getParser().getKeyMaterial()))) {
                readRecords(ParserValidator.volatileHash(str), record, records, dateWriter, useKeyHandle, keyHandle);
                // Built inside the second try so that the registry is still open while the result
                // is assembled.
                return new DateParserResult(record, records.toArray(new DataRecord[0]));
            }
        } catch (Exception e) {
            // Any exception from either read, including the IOException allowed by readRecords,
            // becomes StorageException -1.
            throw new StorageException(-1, e);
        }
    }

    public EncryptedDateParser(StorageProvider provider, Context context) throws StorageException {
        // The superclass supplies the parser, store and context used by every method here.
        super(provider, context);
    }

    // Builds a string from the encoded byte table, starting at the given offset.
    private static String decryptString(short count, int base, int offset) {
        byte[] table = encodedStrings;
        // The running value starts at base*3+115 and becomes the first output byte.
        int current = base * 3 + 115;
        // count*3 is the last index, so the result holds count*3+1 bytes.
        int last = count * 3;
        int position = offset + 4;
        byte[] result = new byte[last + 1];
        int index = -1;
        // A null table moves the start value forward by last; table is a static final array, so
        // this branch only matters if that field changes.
        if (table == null) {
            current = last + current;
        }
        while (true) {
            index++;
            // Each step stores the running value and then adds the next table byte, which is read
            // from position offset+5 onward.
            result[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor with 0 gives each char the value of its byte read as
                // unsigned.
                return new String(result, 0);
            }
            position++;
            current += table[position];
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the throwable is thrown as is; the RuntimeException
        // return type lets callers write throw rethrow(th) so the compiler sees their catch blocks
        // end there.
        throw (T) thrown;
    }
}
