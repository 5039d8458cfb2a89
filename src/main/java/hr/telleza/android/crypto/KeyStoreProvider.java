/*
 * Keeps AES keys in the Android key store for a CipherProvider. createKey generates a 128-bit,
 * user-authenticated key under an alias derived from the key name, optionally in StrongBox, and
 * deletes the entry again if generation or the key check fails. getEncryptCipher and
 * getDecryptCipher load that key and return an initialised AES/CBC/NoPadding cipher; decryption
 * takes its IV from the KeyWrapper under the same key name. Key-store failures become
 * CryptoException codes: -32 general, -190 invalidated key, -191 failed check, -192 StrongBox
 * unavailable. Class and method names for the cipher calls are produced at runtime by decodeString
 * and resolved by reflection.
 */
package hr.telleza.android.crypto;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.SystemClock;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.StrongBoxUnavailableException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

import core.CryptoException;
import core.DecodeState;
import core.DateFormatParser;
import o.EmailParser;
import core.ModeParser;
import core.CodeParser;
import core.HeightParser;
import core.NegativeParser;
import core.RegionWidthParser;
import core.ReflectionCache;
import core.ShownWidthParser;
import core.StringDecoder;
import core.TemplateParser;
import core.TextParser;
import core.TitleParser;
import core.WhitelistParser;
import core.WidthParser;

public final class KeyStoreProvider implements CipherProvider {

    /**
     * Lookup table for decodeString. Each entry is first passed through a reflected char-returning
     * method, and output characters are then picked from the result by index.
     */
    private static char[] charTable;
    /**
     * Selects decodeString's input: while this is set, the byte array is decoded and the char
     * branch is skipped. initCharTable sets both flags to true.
     */
    private static boolean useByteInput;
    /**
     * Passed through a reflected int method in decodeString; the result is subtracted from every
     * table character to give each output character.
     */
    private static int charKey;
    /**
     * Checked only when useByteInput is false; if both flags are false, the int array is used.
     */
    private static boolean useCharInput;
    /**
     * Read by decodeName, which walks it from index seed + 5 onward and subtracts each entry from
     * a running value.
     */
    private static final byte[] nameTable = {};
    private static final int nameSeed;
    /**
     * Root of the test-key alias: isInitialized uses its toString as the alias of the temporary
     * key it creates and then deletes.
     */
    private static final EmailParser parser;
    /**
     * Maps caller key names to key-store aliases through appendFirstSuffix. createKey, containsKey
     * and both cipher getters resolve the alias here before touching the key store.
     */
    private final SuffixProvider aliasProvider;
    /**
     * Supplies the stored IV for decryption, looked up by the caller's key name rather than by the
     * alias.
     */
    private final KeyWrapper ivManager;
    /**
     * Decides whether a newly generated key is usable. isInitialized always consults it;
     * generateKeyWithSpec consults it only for storage at TEE level or higher.
     */
    private final KeyChecker keyChecker;
    /**
     * This class never calls load on the key store, so it must already be loaded; otherwise
     * containsAlias and getKey throw KeyStoreException.
     */
    private final KeyStore keyStore;
    /**
     * Used only by isAvailable to query the StrongBox feature.
     */
    private final PackageManager packageManager;

    static {
        nameSeed = 152;
        // Must run before any decodeString call, because it fills charTable and the flags that
        // decodeString reads. The static initializer guarantees that order.
        initCharTable();
        // Builds the alias of the temporary test key
        EmailParser base = EmailParser.read();
        // Each parser wraps the one built before it, so every later object encloses the whole
        // chain up to this point.
        WhitelistParser whitelistParser = new WhitelistParser(base);
        ModeParser modeParser = new ModeParser(whitelistParser);
        ModeParser nestedModeParser = new ModeParser(modeParser);
        ShownWidthParser shownWidthParser = new ShownWidthParser(nestedModeParser);
        RegionWidthParser regionWidthParser = new RegionWidthParser(shownWidthParser);
        TemplateParser templateParser = new TemplateParser(regionWidthParser);
        HeightParser heightParser = new HeightParser(templateParser);
        NegativeParser negativeParser = new NegativeParser(heightParser);
        TemplateParser nestedTemplateParser = new TemplateParser(negativeParser);
        TitleParser titleParser = new TitleParser(nestedTemplateParser);
        HeightParser titleHeightParser = new HeightParser(titleParser);
        NegativeParser nestedNegativeParser = new NegativeParser(titleHeightParser);
        HeightParser negativeHeightParser = new HeightParser(nestedNegativeParser);
        CodeParser codeParser = new CodeParser(negativeHeightParser);
        TextParser textParser = new TextParser(codeParser);
        DateFormatParser dateFormatParser = new DateFormatParser(textParser);
        WidthParser widthParser = new WidthParser(dateFormatParser);
        // Only the outermost wrapper is kept. Its toString gives the test alias, so changing this
        // chain changes which key-store entry isInitialized creates and deletes.
        parser = new TextParser(widthParser);
    }

    /**
     * Decodes one string into result[0]. It walks the selected input array from its end and maps
     * each element through the converted charTable, then subtracts keyValue. Offset is added to
     * byte values but subtracted from char and int values before indexing. Failures in the
     * reflective calls are unwrapped to their cause, and every throwable leaves unchecked through
     * sneakyThrow.
     */
    private static void decodeString(byte[] byteInput, int offset, int[] intInput, char[] charInput, Object[] result) {
        try {
            // Shared counter: length holds the input size, and read holds the index of the next
            // output character.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable error;
            // A failing reflective call stores its throwable in error and breaks out of this block
            // to the unwrap-and-rethrow code below; a normal run returns from inside the block.
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] converted = new char[length];
                    // Converts into a fresh array, so the static charTable itself is never
                    // altered.
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflected Method is looked up once and cached under a fixed
                            // integer key, so later calls skip the class and method lookup.
                            Object method = ReflectionCache.methodCache.get(1155294197);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                // The class comes from ReflectionCache.loadClass, using three
                                // numbers computed from framework values at call time.
                                method = ((Class) ReflectionCache.loadClass((char) (53996
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        9373 - Color.blue(0), 29 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(1155294197, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        converted[i] = charValue;
                    }
                    table = converted;
                }
                int key = charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionCache.methodCache.get(-1995219307);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass((char) (14491
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                3158 - TextUtils.indexOf("", ""), 43 - Color.green(0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1995219307, method);
                    }
                    // keyValue is the same for every character in this call, so it is computed
                    // once before any branch runs.
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // While useByteInput stays true, as initCharTable leaves it, this branch handles
                // every call.
                if (useByteInput) {
                    state.length = byteInput.length;
                    char[] decoded = new char[state.length];
                    state.read = 0;
                    while (state.read < state.length) {
                        // Output position read takes its input from the opposite end: for a
                        // 3-element input, read 0 uses byteInput[2] and read 2 uses byteInput[0].
                        // The byte plus offset selects the table entry, and keyValue is subtracted
                        // from it.
                        decoded[state.read] = (char) (table[byteInput[state.length - 1
                                - state.read] + offset] - keyValue);
                        try {
                            // state.read is not changed in this loop itself. Only the reflected
                            // call, which receives state as both arguments, can advance it and end
                            // the loop.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(614049737);
                            if (method == null) {
                                char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class helperClass = (Class) ReflectionCache.loadClass(c,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 665,
                                        13 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                byte seed = (byte) -1;
                                byte count = (byte) (seed + 1);
                                // The helper method's name comes from decodeName with seed -1 and
                                // both other arguments 0.
                                method = helperClass.getMethod(decodeName(seed, count, (byte) count), Object.class, Object.class);
                                ReflectionCache.methodCache.put(614049737, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Same steps as the byte branch, except that offset is subtracted from each char
                // before indexing.
                if (useCharInput) {
                    state.length = charInput.length;
                    char[] decoded = new char[state.length];
                    state.read = 0;
                    while (state.read < state.length) {
                        decoded[state.read] = (char) (table[charInput[state.length - 1
                                - state.read] - offset] - keyValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(614049737);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class helperClass = (Class) ReflectionCache.loadClass((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        View.MeasureSpec.getSize(0) + 665, (ViewConfiguration.getEdgeSlop() >> 16) + 13);
                                byte seed = (byte) -1;
                                byte count = (byte) (seed + 1);
                                method = helperClass.getMethod(decodeName(seed, count, (byte) count), Object.class, Object.class);
                                ReflectionCache.methodCache.put(614049737, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Int branch, used when neither flag is set. Here the loop advances read itself
                // and makes no reflective call.
                state.length = intInput.length;
                char[] decoded = new char[state.length];
                state.read = 0;
                while (state.read < state.length) {
                    decoded[state.read] = (char) (table[intInput[state.length - 1
                            - state.read] - offset] - keyValue);
                    state.read++;
                }
                result[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions in InvocationTargetException, so unwrapping lets the
            // caller see the exception thrown inside the invoked method.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable e) {
            // Rethrows without wrapping, so checked exceptions can leave this method even though
            // none are declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Sets the decode state once, from the static initializer. With both flags true, decodeString
     * takes its byte branch.
     */
    static void initCharTable() {
        charTable = new char[]{};
        charKey = 1021344164;
        useCharInput = true;
        useByteInput = true;
    }

    public KeyStoreProvider(SuffixProvider aliasProvider, KeyWrapper ivManager, KeyChecker keyChecker, KeyStore keyStore, PackageManager packageManager) {
        this.aliasProvider = aliasProvider;
        this.ivManager = ivManager;
        this.keyChecker = keyChecker;
        this.keyStore = keyStore;
        this.packageManager = packageManager;
    }

    @Override
    public final boolean isAvailable() throws CryptoException {
        boolean supported;
        try {
            supported = 28 <= Build.VERSION.SDK_INT && this.packageManager.hasSystemFeature("android.hardware.strongbox_keystore");
        }
        catch(Exception e) {
            throw new CryptoException(-32);
        }

        return supported;
    }

    @Nullable
    @Override
    public final Cipher getDecryptCipher(@NonNull String keyName) {
        try {
            String alias = this.aliasProvider.appendFirstSuffix(keyName);
            try {
                Cipher cipher;
                try {
                    // With NoPadding, inputs must be a whole number of 16-byte AES blocks. The key
                    // spec permits NoPadding through the padding list that buildKeySpec sets last.
                    Object[] args = {"AES/CBC/NoPadding"};
                    byte[] classNameBytes = {};
                    int classNameOffset = 127 - KeyEvent.getDeadChar(0, 0);
                    Object[] className = new Object[1];
                    decodeString(classNameBytes, classNameOffset, null, null, className);
                    // The class and method names come from decodeString and are resolved
                    // reflectively; the method is static, takes a String and returns a Cipher.
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    byte[] methodNameBytes = {};
                    int methodNameOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                    Object[] methodName = new Object[1];
                    decodeString(methodNameBytes, methodNameOffset, null, null, methodName);
                    cipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                }
                catch(Throwable e) {
                    // Unwrapping the reflective wrapper lets key-store exceptions reach the
                    // specific catch clauses below as their own types.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A non-SecretKey entry makes the cast throw ClassCastException, which is not a
                // GeneralSecurityException and so escapes unchecked instead of becoming a
                // CryptoException.
                SecretKey key = (SecretKey) SecretKey.class.cast(this.keyStore.getKey(alias, null));
                StringDecoder holder = this.ivManager.getKeyInfo(keyName);
                // The IV stored under keyName, decoded with IdentityCodec, must be the one
                // produced when the data was encrypted, or the output will not match the
                // plaintext.
                IvParameterSpec params = new IvParameterSpec(holder.read(IdentityCodec.getInstance(), null));
                try {
                    Object[] args = {Cipher.DECRYPT_MODE, key, params};
                    byte[] classNameBytes = {};
                    int classNameOffset = View.getDefaultSize(0, 0) + 127;
                    Object[] className = new Object[1];
                    decodeString(classNameBytes, classNameOffset, null, null, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    byte[] methodNameBytes = {};
                    int methodNameOffset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    Object[] methodName = new Object[1];
                    decodeString(methodNameBytes, methodNameOffset, null, null, methodName);
                    // The reflected method takes mode, key and parameter spec, and is invoked on
                    // the cipher instance itself.
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, args);
                }
                catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Releases the IV holder once init has consumed the IV.
                holder.release();
                return cipher;
            }
            catch(KeyPermanentlyInvalidatedException e) {
                throw new CryptoException(-190);
            }
            catch(GeneralSecurityException e) {
                throw new CryptoException(-32);
            }
        }
        catch(Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Nullable
    @Override
    public final Cipher getEncryptCipher(@NonNull String keyName) {
        try {
            String alias = this.aliasProvider.appendFirstSuffix(keyName);
            try {
                Cipher cipher;
                try {
                    Object[] args = {"AES/CBC/NoPadding"};
                    byte[] classNameBytes = {};
                    int classNameOffset = (ViewConfiguration.getTouchSlop() >> 8) + 127;
                    Object[] className = new Object[1];
                    decodeString(classNameBytes, classNameOffset, null, null, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    byte[] methodNameBytes = {};
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int methodNameOffset = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    decodeString(methodNameBytes, methodNameOffset, null, null, methodName);
                    cipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                }
                catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                SecretKey key = (SecretKey) SecretKey.class.cast(this.keyStore.getKey(alias, null));
                try {
                    Object[] args = {Cipher.ENCRYPT_MODE, key};
                    byte[] classNameBytes = {};
                    int classNameOffset = (ViewConfiguration.getScrollBarSize() >> 8) + 127;
                    Object[] className = new Object[1];
                    decodeString(classNameBytes, classNameOffset, null, null, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    byte[] methodNameBytes = {};
                    int methodNameOffset = TextUtils.getTrimmedLength("") + 127;
                    Object[] methodName = new Object[1];
                    decodeString(methodNameBytes, methodNameOffset, null, null, methodName);
                    // The reflected method takes only mode and key and is invoked on the cipher;
                    // the cipher is returned only if this init succeeds.
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, args);
                    return cipher;
                }
                catch(Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            catch(KeyPermanentlyInvalidatedException e) {
                throw new CryptoException(-190);
            }
            catch(GeneralSecurityException e) {
                throw new CryptoException(-32);
            }
        }
        catch(Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean createKey(@NonNull String keyName, boolean invalidateOnBiometricChange, @NonNull SecureStorageType type) {
        try {
            String alias = this.aliasProvider.appendFirstSuffix(keyName);
            try {
                if(this.keyStore.containsAlias(alias)) {
                    throw new IllegalStateException("Entry with name already exists! " + alias);
                }
            }
            catch(KeyStoreException e) {
                throw new CryptoException(-32);
            }

            try {
                // StrongBoxUnavailableException exists only from API 28, so its catch is kept on
                // this branch; apart from that, both branches do the same.
                if(Build.VERSION.SDK_INT >= 28) {
                    try {
                        this.generateKeyWithSpec(invalidateOnBiometricChange, type, alias);
                    }
                    catch(StrongBoxUnavailableException e) {
                        this.removeEntry(alias);
                        throw new CryptoException(-192);
                    }
                    catch(KeyGenerationException e) {
                        this.removeEntry(alias);
                        throw new CryptoException(-191);
                    }
                }
                else {
                    try {
                        this.generateKeyWithSpec(invalidateOnBiometricChange, type, alias);
                    }
                    catch(KeyGenerationException e) {
                        this.removeEntry(alias);
                        throw new CryptoException(-191);
                    }
                }
                return true;
            }
            catch(CryptoException e) {
                throw e;
            }
            catch(Exception e) {
                throw new CryptoException(-32);
            }
        }
        catch(Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean containsKey(@NonNull String keyName) throws CryptoException {
        return this.removeEntry(this.aliasProvider.appendFirstSuffix(keyName));
    }

    @Override
    public final boolean isInitialized() throws CryptoException {
        try {
            EmailParser testAlias = KeyStoreProvider.parser;
            // Removes a test key left by an earlier run, so generation starts with a free alias.
            this.removeEntry(testAlias.toString());
            KeyGenParameterSpec.Builder builder = KeyStoreProvider.buildKeySpec(false, SecureStorageType.TRUSTED_EXECUTION_ENVIRONMENT, testAlias.toString());
            // The provider name comes from ParserConfigs.keyStoreProvider, the same source
            // generateKeyWithSpec uses.
            KeyGenerator generator = KeyGenerator.getInstance("AES", ParserConfigs.keyStoreProvider.toString());
            generator.init(builder.build());
            boolean valid = this.checkKey(generator.generateKey());
            this.removeEntry(testAlias.toString());
            return valid;
        }
        catch(Exception e) {
            throw new CryptoException(-32);
        }
    }

    /**
     * Deletes the entry under alias if it is present: true means something was deleted, false
     * means nothing was there. A KeyStoreException from either call becomes -32.
     */
    private boolean removeEntry(String alias) throws CryptoException {
        try {
            if(this.keyStore.containsAlias(alias)) {
                this.keyStore.deleteEntry(alias);
                return true;
            }

            return false;
        }
        catch(KeyStoreException e) {
            throw new CryptoException(-32);
        }
    }

    private static KeyGenParameterSpec.Builder buildKeySpec(boolean invalidateOnBiometricChange, SecureStorageType type, String keyName) {
        // Purpose 3 is encrypt plus decrypt (1 | 2), so one key serves both cipher getters.
        KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(keyName, 3);
        builder.setEncryptionPaddings(new String[]{"PKCS7Padding"});
        // Both CBC and CTR are allowed; the ciphers built in this class use CBC.
        builder.setBlockModes(new String[]{"CBC", "CTR"});
        // This call replaces the padding list set two lines above, so the key allows both
        // PKCS7Padding and NoPadding.
        builder.setEncryptionPaddings(new String[]{"PKCS7Padding", "NoPadding"});
        // With no validity period set, each cipher operation needs the user to authenticate, for
        // example through a BiometricPrompt.CryptoObject.
        builder.setUserAuthenticationRequired(true);
        builder.setKeySize(128);
        if(Build.VERSION.SDK_INT >= 24) {
            // The setter exists only from API 24, so on older versions the invalidate flag has no
            // effect.
            builder.setInvalidatedByBiometricEnrollment(invalidateOnBiometricChange);
        }

        // StrongBox is requested only when the API level is 28 or later and the type is STRONGBOX;
        // every other case sends no StrongBox request.
        if(28 <= Build.VERSION.SDK_INT && type == SecureStorageType.STRONGBOX) {
            builder.setIsStrongBoxBacked(true);
        }

        return builder;
    }

    private boolean checkKey(SecretKey secretKey) throws NoSuchAlgorithmException, NoSuchProviderException {
        // All key checks go through the injected KeyChecker.
        return this.keyChecker.checkKey(secretKey);
    }

    /**
     * generateKey also stores the key in the key store under keyName. The key is then verified
     * only when the storage type's securityLevel is at least the TEE level. A failed check throws
     * KeyGenerationException and leaves the stored entry for createKey to delete.
     */
    private void generateKeyWithSpec(boolean invalidateOnBiometricChange, SecureStorageType type, String keyName) throws KeyGenerationException, InvalidAlgorithmParameterException, NoSuchAlgorithmException, NoSuchProviderException {
        KeyGenParameterSpec.Builder spec = KeyStoreProvider.buildKeySpec(invalidateOnBiometricChange, type, keyName);
        KeyGenerator generator = KeyGenerator.getInstance("AES", ParserConfigs.keyStoreProvider.toString());
        generator.init(spec.build());
        SecretKey key = generator.generateKey();
        if(type.securityLevel >= SecureStorageType.TRUSTED_EXECUTION_ENVIRONMENT.securityLevel && !this.checkKey(key)) {
            throw new KeyGenerationException();
        }
    }

    /**
     * Builds a name of count * 2 + 1 bytes. The first byte is start * 3 + 103, and each later byte
     * is the previous value minus the next nameTable entry, starting at index seed + 5. For
     * example, count 1 gives three bytes and reads two table entries. String(byte[], int) turns
     * each byte into a char with a zero high byte.
     */
    private static String decodeName(byte seed, short count, int start) {
        int position = seed + 4;
        int value = start * 3 + 103;
        int last = count * 2;
        byte[] table = nameTable;
        byte[] decoded = new byte[last + 1];
        int index;
        if(table == null) {
            // When nameTable is null, the first value becomes position minus value instead.
            value = position + -value;
            index = 0;
        }
        else {
            index = 0;
        }

        while(true) {
            position++;
            decoded[index] = (byte) value;
            if(index == last) {
                return new String(decoded, 0);
            }

            index++;
            value += -table[position];
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e) for flow
        // analysis; no value is ever returned.
        throw (T) thrown;
    }
}
