/*
 * Assembles a key provisioning request from a KeyContainerDescriptor. build masks the descriptor's
 * IV with a masker made from the stored cipher and key id, and keeps the masked characters as
 * parsedKey. It then encrypts those characters with a helper chosen by the digest algorithm and
 * gathers the results, plus the descriptor's algorithm choices, into a CryptoSettings. That
 * settings object fills each part of the request in turn. decode and applyCipher look up a class
 * and a method through ReflectionCache at run time and invoke them reflectively.
 */
package hr.telleza.android.crypto;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

import javax.crypto.Cipher;
import javax.xml.namespace.QName;

import common.CryptoException;
import common.DecodeState;
import common.ReflectionCache;
import common.SecureText;
import common.Util;

public final class KeyContainerBuilder {
    /**
     * Byte source for buildName; decode reads it when it first needs the name of the per-character
     * method.
     */
    private static final byte[] NAME_DATA = {};
    private static final int NAME_SEED;
    /**
     * Combined with a fixed constant by XOR and applied to every long that decode gets back for a
     * character.
     */
    private static long decodeKey;
    /**
     * Null when the no-argument constructor is used; build then passes null to Util.createMasker
     * and skips applyCipher unless Util.isPresent accepts the cipher.
     */
    private Cipher cipher;
    private Integer keyId;
    /**
     * Assigned only in build, so getParsedKey returns null until build has run.
     */
    private SecureText parsedKey;

    static {
        NAME_SEED = 191;
        decodeKey = -9044933962763950548L;
    }

    public KeyContainerBuilder() {
        this.cipher = null;
        this.keyId = null;
    }

    public KeyContainerBuilder(Cipher Cipher, Integer KeyId) {
        this.cipher = Cipher;
        this.keyId = KeyId;
    }

    // Decodes an obfuscated character sequence into result[0].
    private static void decode(int key, char[] chars, Object[] result) {
        // Works in two passes. The first pass turns each input char into a long through a
        // reflectively invoked method and XOR mixing. The second narrows each long to a char and
        // stores the resulting String in result[0]. The code never increments state.index itself;
        // it changes only through the reflective calls that receive state, and the loops end only
        // when it reaches the input length.
        try {
            DecodeState state = new DecodeState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index >= chars.length) {
                    char[] decoded = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= chars.length) {
                            result[0] = new String(decoded);
                            return;
                        }
                        decoded[state.index] = (char) (int) values[state.index];
                        try {
                            Object[] args = {state, state};
                            // Resolved methods are cached under integer keys, so loadClass and
                            // getMethod run once per process for each key; both passes share key
                            // 955152191.
                            Object method = ReflectionCache.methodCache.get(955152191);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (8661
                                        - KeyEvent.getDeadChar(0, 0)), 7879 - View.MeasureSpec.getMode(0),
                                        TextUtils.indexOf("", '0', 0, 0) + 18))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(955152191, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                int position = state.index;
                char current = chars[state.index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.methodCache.get(7830469);
                    if (method == null) {
                        Class loaded = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                + 50394), 1148 - (android.os.Process.myPid() >> 22), View.resolveSize(0, 0) + 28);
                        byte first = NAME_DATA[1];
                        byte seed = (byte) first;
                        method = loaded.getMethod(buildName((byte) (first + 1), seed, (byte) (seed + 1)), int.class,
                                Object.class, Object.class);
                        ReflectionCache.methodCache.put(7830469, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The (char) cast in the second pass keeps only the low 16 bits of this mixed
                // value.
                values[position] = longValue ^ (decodeKey ^ 0xa8fa4cf411dcd69aL);
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(955152191);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass((char) ((minVolume
                                > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8661),
                                7879 - (ViewConfiguration.getTapTimeout() >> 16), 17 - View.MeasureSpec.getSize(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(955152191, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Goes back to the index check for the next character; the break below is
                    // reached only after a failure.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps the target's exception in an InvocationTargetException, so the
            // cause is rethrown when present in place of the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final KeyProvisioningRequest build(KeyContainerDescriptor keyContainerDescriptor) {
        // The helper is chosen by the descriptor's digest algorithm, which later also becomes the
        // MacDescriptor algorithm.
        CryptoKeyHelper localCryptoKeyHelper = CryptoKeyHelper.create(keyContainerDescriptor.getDigestAlgorithm());
        // The masked key provides the characters kept as parsedKey, the salt passed to encrypt and
        // an optional pad that feeds applyCipher.
        KeyMasker.MaskedKey localMaskedKey = Util.createMasker(this.cipher, this.keyId).mask(keyContainerDescriptor.getIv());
        // parsedKey is set before encryption, so it holds the new value even if a later step in
        // build throws.
        this.parsedKey = SecureText.read(localMaskedKey.getChars());
        CryptoKeyHelper.EncryptedBlock localEncryptedBlock = localCryptoKeyHelper.encrypt(keyContainerDescriptor.getMacKey(), this.parsedKey, keyContainerDescriptor.getEncryptionKey(), localMaskedKey.getSalt());
        CryptoSettings localCryptoSettings = new CryptoSettings();
        localCryptoSettings.setNonce(localEncryptedBlock.getIv());
        // The block count is stored as the key length and later becomes the authentication code's
        // length.
        localCryptoSettings.setKeyLength(localEncryptedBlock.getCount());
        localCryptoSettings.setSessionKey(localEncryptedBlock.getData());
        localCryptoSettings.setMacAlgorithm(keyContainerDescriptor.getDigestAlgorithm());
        // The descriptor's MAC key is stored as the key format and later becomes the
        // AuthenticationData identifier through toString.
        localCryptoSettings.setKeyFormat(keyContainerDescriptor.getMacKey());
        localCryptoSettings.setCipherAlgorithm(keyContainerDescriptor.getCipherAlgorithm());
        // The descriptor's MAC algorithm goes into the hash slot, which fills the request's
        // MacAlgorithms list. The digest algorithm instead goes through setMacAlgorithm into the
        // MacDescriptor.
        localCryptoSettings.setHashAlgorithm(keyContainerDescriptor.getMacAlgorithm());
        localCryptoSettings.setPadding(KeyProtectionMethod.PASS_PHRASE_WRAP);
        localCryptoSettings.setMode(KeyPackageFormat.PSKC);
        // Data is set only when both the pad and the cipher are present; otherwise it stays unset
        // and the extension block at the end is skipped.
        if ((Util.isPresent((Object) localMaskedKey.getPad())) && (Util.isPresent(this.cipher))) {
            localCryptoSettings.setData(applyCipher(this.cipher, localMaskedKey.getPad()));
        }
        new DocumentFactory();
        KeyProvisioningRequest request = new KeyProvisioningRequest();
        request.setVersion("1.0");
        AlgorithmList keyTypes = new AlgorithmList();
        List localList1 = keyTypes.getAlgorithms();
        // Each of the three algorithm lists receives exactly one entry taken from the settings.
        localList1.add(localCryptoSettings.getAlgorithmProfile());
        request.setKeyTypes(keyTypes);
        AlgorithmList encryptionAlgorithms = new AlgorithmList();
        request.setEncryptionAlgorithms(encryptionAlgorithms);
        localList1 = request.getEncryptionAlgorithms().getAlgorithms();
        localList1.add(localCryptoSettings.getCipherAlgorithm().getUri());
        AlgorithmList macAlgorithms = new AlgorithmList();
        request.setMacAlgorithms(macAlgorithms);
        localList1 = request.getMacAlgorithms().getAlgorithms();
        localList1.add(localCryptoSettings.getHashAlgorithm().getUri());
        ProtocolVariant variant = new ProtocolVariant();
        List localList2 = variant.getParts();
        // The variant's parts keep insertion order: first the padding value, then the payload that
        // holds the key info.
        localList2.add(localCryptoSettings.getPadding().getValue());
        Payload payload = new Payload();
        // Wraps the settings' key name in a KeyName element, which goes into a KeyInfo element
        // that becomes the payload's key info.
        XmlBinder localJAXBElement1 = new XmlBinder<>(new QName("http://www.org.w3.org/2000/09/xmldsig#", "KeyName"), String.class, localCryptoSettings.getKeyName());
        KeyInfo2 localKeyInfo = new KeyInfo2();
        List localList3 = localKeyInfo.getContent();
        localList3.add(localJAXBElement1);
        XmlBinder localXmlBinder = new XmlBinder(new QName("http://www.org.w3.org/2000/09/xmldsig#", "KeyInfo"), KeyInfo2.class, localKeyInfo);
        payload.setKeyInfo(localXmlBinder);
        localList2.add(payload);
        ProtocolVariants variants = new ProtocolVariants();
        variants.setVariant(variant);
        request.setProtocolVariants(variants);
        KeyPackageList packageList = new KeyPackageList();
        // localList2 is reused here for the package format list; the variant's part list was
        // complete once the payload was added.
        localList2 = packageList.getFormats();
        localList2.add(localCryptoSettings.getMode().getValue());
        request.setKeyPackages(packageList);
        AuthenticationData authenticationData = new AuthenticationData();
        authenticationData.setIdentifier(localCryptoSettings.getKeyFormat().toString());
        AuthenticationCode authenticationCode = new AuthenticationCode();
        authenticationCode.setLength(Integer.valueOf(localCryptoSettings.getKeyLength()));
        authenticationCode.setValue(localCryptoSettings.getSessionKey());
        MacDescriptor macDescriptor = new MacDescriptor();
        macDescriptor.setAlgorithm(localCryptoSettings.getMacAlgorithm().getUri());
        macDescriptor.setNonce(localCryptoSettings.getNonce());
        authenticationCode.setMac(macDescriptor);
        authenticationData.setCode(authenticationCode);
        request.setAuthenticationData(authenticationData);
        // Null or zero-length data ends build here with no ExtensionList on the request.
        if ((localCryptoSettings.getData() == null) || (localCryptoSettings.getData().length == 0)) {
            return request;
        }
        Extension extension = new Extension();
        extension.setData(localCryptoSettings.getData());
        ExtensionList extensionList = new ExtensionList();
        request.setExtensions(extensionList);
        localList1 = request.getExtensions().getEntries();
        localList1.add(extension);
        return request;
    }

    /**
     * Returns the characters from the most recent build call, or null before any call.
     */
    public final SecureText getParsedKey() {
        return this.parsedKey;
    }

    // Invokes a reflectively resolved method on the cipher with the given bytes.
    private static byte[] applyCipher(Cipher paramCipher, byte[] paramArrayOfByte) {
        // The class name and the method name both come from decode. The method is then invoked on
        // the cipher with the given bytes, and its byte array is returned.
        try {
            try {
                Object[] arrayOfObject = {paramArrayOfByte};
                int classKey = 54493 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                char[] classChars = {};
                Object[] classResult = new Object[1];
                decode(classKey, classChars, classResult);
                Class<?> clazz = Class.forName((String) classResult[0]);
                int methodKey = 60589 - (KeyEvent.getMaxKeyCode() >> 16);
                char[] methodChars = {};
                Object[] methodResult = new Object[1];
                decode(methodKey, methodChars, methodResult);
                return (byte[]) clazz.getMethod((String) methodResult[0], byte[].class).invoke(paramCipher, arrayOfObject);
            } catch (Throwable localThrowable) {
                try {
                    // An InvocationTargetException is unwrapped to its cause. Any Exception then
                    // becomes CryptoException code 22 carrying the original message, and an Error
                    // passes through to sneakyThrow.
                    Throwable localThrowable2 = localThrowable.getCause();
                    if (localThrowable2 != null) {
                        throw localThrowable2;
                    }
                    throw localThrowable;
                } catch (Exception localException) {
                    throw new CryptoException(22, localException.getMessage());
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from NAME_DATA for reflective lookup.
    private static String buildName(byte seed, short offset, short lengthSeed) {
        int value = seed * 3 + 108;
        int scaled = lengthSeed * 3;
        byte[] data = NAME_DATA;
        int position = offset + 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (data == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            out[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor with hibyte 0 maps each byte b to the char
                // (b & 0xff).
                return new String(out, 0);
            }
            byte step = data[position];
            index++;
            value += step;
        }
    }

    /**
     * The cast to T is erased at run time, so any throwable is thrown unchecked; the
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
