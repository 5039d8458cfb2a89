/*
 * Wraps two AES/CBC ciphers, one for encryption and one for decryption, behind the CipherEngine
 * interface. The constructor builds both ciphers with the same transformation, a key read from the
 * supplied KeyMaterial and an IV decoded from the static resource chain. Only after both are
 * initialised does it set the initialized flag. encrypt and decrypt check that flag and then pass
 * the input to the matching cipher. Class and method names for these calls are rebuilt at run time
 * by decodeString and decodeName and looked up through reflection. Reflected methods that
 * decodeString needs are cached in ReflectionCache.methods under fixed integer keys, so each is
 * resolved at most once.
 */
package hr.telleza.android.crypto;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import o.AmountParserResult;
import o.AmountParserTemplate;
import o.AmountParserTemplateResult;
import core.CipherEngine;
import core.CryptoException;
import o.EmailParser;
import core.IndexHolder;
import core.KeyMaterial;
import core.PoolAdapter;
import core.PoolBuilder;
import core.PoolDecorator;
import core.PoolFilter;
import core.PoolLayer;
import core.PoolMapper;
import core.PoolProxy;
import core.PoolReader;
import core.PoolStage;
import core.PoolStep;
import core.PoolTransform;
import core.PoolView;
import core.PoolWrapper;
import core.ReflectionCache;
import core.ResourcePool;

/**
 * AES/CBC cipher whose key is read from the supplied key material and whose IV
 * is decoded from a bundled resource.
 */
public final class AesCipher implements CipherEngine {
    /**
     * Character pool that decodeString slices from; it is set by initScrambleChars during static
     * initialisation, before any string is decoded.
     */
    private static char[] scrambleChars;
    /**
     * Per-step deltas that decodeName adds to build each byte of a method name; the first entry
     * also seeds the decodeName calls inside decodeString.
     */
    private static final byte[] byteTable;
    private static final int tableOffset;
    private final KeyMaterial  keySource;
    /**
     * Set by the constructor and cleared by close, as is decryptCipher below.
     */
    private Cipher             encryptCipher;
    private Cipher             decryptCipher;
    /**
     * Becomes true only after both ciphers have been created and initialised; encrypt and decrypt
     * refuse to run while it is false.
     */
    private boolean            initialized;
    /**
     * Resource chain built once in the static initializer; loadIv reads the Base64 IV text from
     * it.
     */
    private static final ResourcePool cipherChain;

    /**
     * Must run before the first decodeString call, because decodeString reads scrambleChars
     * directly; the static initializer calls it right after setting byteTable.
     */
    static void initScrambleChars() {
        scrambleChars = new char[]{};
    }

    /**
     * Decodes an obfuscated string and stores it in result[0].
     * indices holds offset, length, character shift and rotation.
     */
    private static void decodeString(boolean reverse, int[] indices, byte[] mask, Object[] result) {
        try {
            // The counter is an object, not a local int, because the reflected step call below
            // receives it and moves counter.index forward; the mask loop only ends through that
            // call.
            IndexHolder counter = new IndexHolder();
            int index = indices[0];
            int size = indices[1];
            int shift = indices[2];
            int rotation = indices[3];
            char[] source = scrambleChars;
            // First pass: every character of the pool is mapped through a reflected
            // int-to-Character method, giving a new array of the same length; a null pool skips
            // this pass.
            if (source != null) {
                int length = source.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++) {
                    char current = source[i];
                    try {
                        Object[] args = {(int) current};
                        // Looked up once, then reused from the cache on later calls and later
                        // characters.
                        Object method = ReflectionCache.methods.get(-153137745);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class<?> mapperClass = (Class<?>) ReflectionCache.loadClass((char) ((maxVolume
                                    > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    TextUtils.getTrimmedLength("") + 1254,
                                    23 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte nameSeed = (byte) (byteTable[0] - 1);
                            byte nameKey = nameSeed;
                            method = mapperClass.getMethod(decodeName(nameSeed, nameKey, nameKey), int.class);
                            ReflectionCache.methods.put(-153137745, method);
                        }
                        mapped[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the target's exception, so the cause is rethrown when
                        // present so callers see the real failure rather than the wrapper; the
                        // same unwrapping follows every reflected call in this class.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                source = mapped;
            }
            // Takes size characters starting at index from the mapped pool; index plus size must
            // not exceed the pool length, or arraycopy throws.
            char[] operands = new char[size];
            System.arraycopy(source, index, operands, 0, size);
            // Second pass, only when a mask is given: each position is decoded by one of two
            // reflected two-argument methods, chosen by whether its mask byte is 1, and fed the
            // current character plus the previous decoded character.
            if (mask != null) {
                char[] decoded = new char[size];
                counter.index = 0;
                // The chaining value starts at zero for position 0 and afterwards holds the
                // character just decoded, so every output depends on the one before it.
                char value = '\0';
                while (counter.index < size) {
                    if (mask[counter.index] == 1) {
                        int position = counter.index;
                        char current = operands[counter.index];
                        char mappedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) value;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(27517626);
                            if (method == null) {
                                char classKey = (char) (View.combineMeasuredStates(0, 0) + 10506);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class<?>) ReflectionCache.loadClass(classKey,
                                        5327 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
                                        13 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(27517626, method);
                            }
                            mappedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = mappedValue;
                    } else {
                        int position = counter.index;
                        char current = operands[counter.index];
                        char mappedValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) value;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1590761119);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class<?>) ReflectionCache.loadClass((char) ((packedPosition
                                        < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 58425),
                                        4419 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 8))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methods.put(1590761119, method);
                            }
                            mappedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = mappedValue;
                    }
                    // Records this position's output as the chaining input for the next position.
                    value = decoded[counter.index];
                    // Advances the counter
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionCache.methods.get(-128543908);
                        if (method == null) {
                            char classKey = (char) TextUtils.getOffsetAfter("", 0);
                            int classIndex = 918 - (android.os.Process.myTid() >> 22);
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class<?> stepClass = (Class<?>) ReflectionCache.loadClass(classKey,
                                    classIndex, (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 23);
                            byte first = byteTable[0];
                            byte second = first;
                            method = stepClass.getMethod(decodeName((byte) (first - 1), second, (byte) (second - 1)),
                                    Object.class, Object.class);
                            ReflectionCache.methods.put(-128543908, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                operands = decoded;
            }
            // Left-rotates by rotation places, which must not exceed size; for size 5 and rotation
            // 2, split is 3, so "abcde" becomes "cdeab".
            if (rotation > 0) {
                char[] resultVal = new char[size];
                System.arraycopy(operands, 0, resultVal, 0, size);
                int split = size - rotation;
                System.arraycopy(resultVal, 0, operands, split, rotation);
                System.arraycopy(resultVal, rotation, operands, 0, split);
            }
            // Reverses the characters after any rotation, so the two steps are not
            // interchangeable.
            if (reverse) {
                char[] reversed = new char[size];
                for (counter.index = 0; counter.index < size; counter.index++) {
                    reversed[counter.index] = operands[size - counter.index - 1];
                }
                operands = reversed;
            }
            // Subtracts the shift from every character, for example shift 3 turns 'd' into 'a';
            // this runs last, after rotation and reversal.
            if (shift > 0) {
                for (counter.index = 0; counter.index < size; counter.index++) {
                    operands[counter.index] = (char) (operands[counter.index] - indices[2]);
                }
            }
            // The decoded string is returned through the single-slot array, since the method
            // itself is void.
            result[0] = new String(operands);
        } catch (Throwable undeclared) {
            // Any failure, checked or not, leaves through rethrow without being wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Rejects use before successful construction with CryptoException(18), then invokes a
     * reflected single-byte-array method on decryptCipher and returns its result; the extra
     * argument does not take part.
     */
    @Override
    public final byte[] decrypt(byte[] input, byte[] extra) {
        try {
            if (!this.initialized) {
                throw new CryptoException(18);
            }
            try {
                Cipher decryptCipher = this.decryptCipher;
                try {
                    Object[] args = {input};
                    int[] classIndices = {};
                    byte[] classMask = {};
                    Object[] className = new Object[1];
                    decodeString(false, classIndices, classMask, className);
                    // The class and method names are rebuilt on every call; nothing from
                    // decodeString is cached here.
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int[] methodIndices = {};
                    byte[] methodMask = {1, 1, 1, 1, 1, 1, 0};
                    Object[] methodName = new Object[1];
                    decodeString(false, methodIndices, methodMask, methodName);
                    return (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class)
                            .invoke(decryptCipher, args);
                } catch (Throwable e) {
                    // An unwrapped cause that is an Exception, such as a padding failure, is
                    // caught just below and turned into CryptoException(-100); an Error passes on
                    // through rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                // Every exception from the cipher call becomes the same code, so the original
                // cause is not passed to the caller.
                throw new CryptoException(-100);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Mirrors decrypt but uses encryptCipher; after close the cipher is null, so the reflected
     * invoke fails and the caller gets CryptoException(-100), while initialized stays true.
     */
    @Override
    public final byte[] encrypt(byte[] input, byte[] extra) {
        try {
            if (!this.initialized) {
                throw new CryptoException(18);
            }
            try {
                Cipher cipher = this.encryptCipher;
                try {
                    Object[] args = {input};
                    int[] classIndices = {};
                    byte[] classMask = {};
                    Object[] className = new Object[1];
                    decodeString(false, classIndices, classMask, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int[] methodIndices = {};
                    byte[] methodMask = {1, 1, 1, 1, 1, 1, 0};
                    Object[] methodName = new Object[1];
                    decodeString(false, methodIndices, methodMask, methodName);
                    return (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class)
                            .invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Exception e) {
                throw new CryptoException(-100);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Reads the block size from encryptCipher, so it needs a cipher that has been created and not
     * cleared by close; otherwise it throws NullPointerException.
     */
    @Override
    public final int getBlockSize() {
        return this.encryptCipher.getBlockSize();
    }

    /**
     * Drops both cipher references but leaves initialized unchanged, so later encrypt or decrypt
     * calls reach the cipher call and fail there instead of at the flag check.
     */
    @Override
    public final void close() {
        this.encryptCipher = null;
        this.decryptCipher = null;
    }

    public AesCipher(KeyMaterial keyMaterial) {
        // Builds and initialises the encrypting cipher first, then the decrypting one; initialized
        // is set only after both succeed, so a failure partway leaves the object unusable.
        try {
            this.keySource = keyMaterial;
            try {
                Cipher cipher;
                try {
                    // The transformation string is passed to a reflected static factory that takes
                    // one String and returns the Cipher.
                    Object[] args = {"AES/CBC/PKCS7Padding"};
                    int[] classIndices = {};
                    byte[] classMask = {};
                    Object[] className = new Object[1];
                    decodeString(false, classIndices, classMask, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int[] methodIndices = {};
                    byte[] methodMask = {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
                    Object[] methodName = new Object[1];
                    decodeString(false, methodIndices, methodMask, methodName);
                    cipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.encryptCipher = cipher;
                // The key bytes come from keyMaterial.read with IdentityCodec; the key material is
                // read again for the decrypting cipher rather than reused.
                SecretKeySpec keySpec = new SecretKeySpec(keyMaterial.read(IdentityCodec.getInstance(), null), "AES");
                // loadIv decodes the resource each time, so each cipher receives its own IV array.
                IvParameterSpec ivParameterSpec = new IvParameterSpec(loadIv());
                // Initializes the cipher in encrypt mode
                try {
                    Object[] args = new Object[3];
                    args[2] = ivParameterSpec;
                    args[1] = keySpec;
                    // Mode 1 equals Cipher.ENCRYPT_MODE; the reflected method takes the mode, the
                    // key and the IV spec in that order.
                    args[0] = 1;
                    int[] classIndices = {};
                    byte[] classMask = {};
                    Object[] className = new Object[1];
                    decodeString(false, classIndices, classMask, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int[] methodIndices = {};
                    byte[] methodMask = {1, 1, 1, 1};
                    Object[] methodName = new Object[1];
                    decodeString(false, methodIndices, methodMask, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                Cipher decipher;
                try {
                    Object[] args = {"AES/CBC/PKCS7Padding"};
                    int[] classIndices = {};
                    byte[] classMask = {};
                    Object[] className = new Object[1];
                    decodeString(false, classIndices, classMask, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int[] methodIndices = {};
                    byte[] methodMask = {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
                    Object[] methodName = new Object[1];
                    decodeString(false, methodIndices, methodMask, methodName);
                    decipher = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.decryptCipher = decipher;
                SecretKeySpec decryptKeySpec = new SecretKeySpec(keyMaterial.read(IdentityCodec.getInstance(), null), "AES");
                IvParameterSpec decryptIvSpec = new IvParameterSpec(loadIv());
                // Initializes the cipher in decrypt mode
                try {
                    Object[] args = new Object[3];
                    args[2] = decryptIvSpec;
                    args[1] = decryptKeySpec;
                    // Mode 2 equals Cipher.DECRYPT_MODE, so this cipher reverses what the first
                    // one produces when key and IV agree.
                    args[0] = 2;
                    int[] classIndices = {};
                    byte[] classMask = {};
                    Object[] className = new Object[1];
                    decodeString(false, classIndices, classMask, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    int[] methodIndices = {};
                    byte[] methodMask = {1, 1, 1, 1};
                    Object[] methodName = new Object[1];
                    decodeString(false, methodIndices, methodMask, methodName);
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                            .invoke(decipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Reached only when all four reflected calls above have returned normally.
                this.initialized = true;
            } catch (GeneralSecurityException e) {
                // Unwrapped causes such as an unknown algorithm or an invalid key or IV are
                // GeneralSecurityExceptions and become CryptoException(-32), which propagates out
                // of the constructor.
                throw new CryptoException(-32);
            } catch (Exception e) {
                // Other failures leave the cipher uninitialized
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    static {
        // byteTable and the character pool are assigned before the resource chain is built, so
        // both are ready for any decode that runs afterwards.
        byteTable = new byte[]{};
        tableOffset = 226;
        initScrambleChars();
        // Each stage wraps the one built before it, starting from the result of
        // EmailParser.read(); some variables are reassigned to newer stages, so the order of these
        // lines sets how the stages nest.
        EmailParser emailParser = EmailParser.read();
        PoolReader reader = new PoolReader(emailParser);
        AmountParserResult amountParserResult = new AmountParserResult(reader);
        PoolFilter filter = new PoolFilter(amountParserResult);
        PoolMapper mapper = new PoolMapper(filter);
        AmountParserTemplateResult amountParserTemplateResult = new AmountParserTemplateResult(mapper);
        AmountParserTemplate amountParserTemplate = new AmountParserTemplate(amountParserTemplateResult);
        PoolProxy proxy = new PoolProxy(amountParserTemplate);
        PoolLayer layer = new PoolLayer(proxy);
        PoolStage stage = new PoolStage(layer);
        PoolTransform transform = new PoolTransform(stage);
        layer = new PoolLayer(transform);
        PoolAdapter adapter = new PoolAdapter(layer);
        PoolDecorator decorator = new PoolDecorator(adapter);
        PoolStage stage2 = new PoolStage(decorator);
        PoolView view = new PoolView(stage2);
        transform = new PoolTransform(view);
        PoolWrapper wrapper = new PoolWrapper(transform);
        layer = new PoolLayer(wrapper);
        proxy = new PoolProxy(layer);
        transform = new PoolTransform(proxy);
        stage = new PoolStage(transform);
        PoolStep step = new PoolStep(stage);
        PoolBuilder builder = new PoolBuilder(step);
        // The outermost builder produces the ResourcePool that loadIv reads, and it is built once
        // per class load.
        cipherChain = new PoolBuilder(builder).build();
    }

    private static byte[] loadIv() {
        ResourcePool iResourcePool = cipherChain;
        // Turns the pool data into a String with the platform default charset, back into bytes,
        // then Base64-decodes it with flag 0, the default Base64 mode; the result is the raw IV.
        return Base64.decode(new String(iResourcePool.getData()).getBytes(), 0);
    }

    /** Builds a method name from the byte table. */
    private static String decodeName(short lengthSeed, short valueSeed, byte offsetSeed) {
        // The three seeds are combined into a start index in the table, an output length and a
        // first byte value.
        int position = offsetSeed * 2 + 4;
        byte[] table = byteTable;
        int scaled = lengthSeed * 4;
        int value = valueSeed * 2 + 119;
        // The output holds 1 - 4*lengthSeed bytes, so lengthSeed must be zero or negative; for
        // example lengthSeed -2 gives scaled -8, a 9-byte output and last 8.
        byte[] output = new byte[1 - scaled];
        int last = 0 - scaled;
        int written = 0;
        // When no table is present, the first value and start position are derived from last and
        // position instead.
        if (table == null) {
            value = last + position++;
        }
        // Writes the current value, stops after writing index last, and otherwise adds the next
        // table delta; with valueSeed 0 the first byte is 119, and a delta of 2 would make the
        // second 121.
        while (true) {
            output[written] = (byte) value;
            if (written == last) {
                // The two-argument String constructor uses 0 as the high byte of every char, so
                // each output byte becomes one char from 0 to 255.
                return new String(output, 0);
            }
            written++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so a checked exception leaves without being declared; returning
        // RuntimeException lets callers write throw rethrow(e) and have the compiler treat that
        // path as ending.
        throw (T) thrown;
    }
}
