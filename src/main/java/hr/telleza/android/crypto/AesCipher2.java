/*
 * Decrypts byte arrays with AES/CBC/PKCS5Padding, using a per-instance key and an initialization
 * vector shared by every instance. The static initializer sets the seed and builds the IV material
 * once. The constructor then creates and initializes the cipher in decrypt mode, so decrypt only
 * has to pass its input through it. Cipher lookups go through reflection on class and method names
 * that decodeString rebuilds at run time. Security failures become CryptoException(-32); any other
 * throwable is rethrown unchanged through rethrow.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import o.CharDecoder;
import support.CryptoException;
import support.DataCipher;
import support.KeyFold;
import support.KeyInvert;
import support.KeyJoin;
import support.KeyMask;
import support.KeyMaterial;
import support.KeyMix;
import support.KeyPad;
import support.KeyPrefix;
import support.KeyReverse;
import support.KeyRotate;
import support.KeySeed;
import support.KeyShift;
import support.KeyShuffle;
import support.KeySplit;
import support.KeySwap;
import support.KeyTrim;
import support.ReflectionCache;

/**
 * AES/CBC decryption with a fixed initialization vector; encryption is not supported.
 */
public final class AesCipher2 implements DataCipher
{
	/**
	 * Read by decodeString when it unpacks data and decodes each character; set by initSeed.
	 */
	private static long seed;
    /**
     * Static, so every instance gets the same IV from it.
     */
    private final static KeyMaterial key;
    /**
     * Set once in the constructor and reused by every decrypt call, so one instance holds one
     * cipher state.
     */
    private Cipher cipher;

	static {
		// Runs first in the static initializer, so seed is set before anything in this class can
		// call decodeString.
		initSeed();
		// build() runs once on the nested wrapper chain around KeySeed.create(); the constructor
		// decodes its toString() into the IV bytes.
		key = new KeyJoin(
				new KeyPad(
				new KeyRotate(
				new KeyMask(
				new KeySwap(
				new KeyMix(
				new KeySwap(
				new KeyShuffle(
				new KeySwap(
				new KeyTrim(
				new KeyShift(
				new KeyShuffle(
				new KeyFold(
				new KeyShuffle(
				new KeyShift(
				new KeyPrefix(
				new KeyReverse(
				new KeyShuffle(
				new KeyPrefix(
				new KeyPad(
				new KeyRotate(
				new KeyMask(
				new KeyJoin(
				new KeySplit(
				new KeyInvert(
				new KeyJoin(
				new KeyFold(
				new KeySwap(
				new KeyShuffle(
				new KeyMask(
				new KeyRotate(
				new KeyShuffle(
				KeySeed.create())))))))))))))))))))))))))))))))).build();
	}

    /**
     * Constructor - sets up the content cipher using an AES algorithm
     *
     * @param aes Decryption key
     */
    public AesCipher2(final KeyMaterial aes) {
        try {
            try {
                // Built before the cipher exists; if decoding fails, no cipher is created.
                IvParameterSpec iv = new IvParameterSpec(Encoding.decode(key.toString()));
                Cipher instance;
                try {
                    Object[] args = {"AES/CBC/PKCS5Padding"};
                    // TextUtils.indexOf returns -1 when the character is not in the empty text, so
                    // the offset is 1.
                    int classOffset = -TextUtils.indexOf("", '0', 0, 0);
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeString(classOffset, classChars, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    float minVolume = AudioTrack.getMinVolume();
                    // AudioTrack.getMinVolume() returns 0.0f, which takes the middle branch: 0 + 1
                    // = 1.
                    int methodOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodOffset, methodChars, methodName);
                    // Invokes the decoded static method with the transformation string and casts
                    // the result to Cipher.
                    instance = (Cipher) cipherClass.getMethod((String) methodName[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the invoked method's exception, so the cause is rethrown; a
                    // GeneralSecurityException then reaches the handler that maps it to
                    // CryptoException.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                this.cipher = instance;

                // The whole decoded array is the key; an empty array makes SecretKeySpec throw
                // IllegalArgumentException, which bypasses the CryptoException mapping.
                byte[] secret = Encoding.decode(aes.toString());
                SecretKeySpec secretKeySpec = new SecretKeySpec(secret, 0, secret.length, "AES");

                try {
                    // Slots are filled to match the lookup's parameter order: int mode, Key,
                    // AlgorithmParameterSpec.
                    Object[] args = new Object[3];
                    args[2] = iv;
                    args[1] = secretKeySpec;
                    // Cipher.DECRYPT_MODE
                    args[0] = 2;
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216 as an int, so the
                    // offset is -16777216 + 16777217 = 1.
                    int classOffset = Color.rgb(0, 0, 0) + 16777217;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeString(classOffset, classChars, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    // Any double-tap timeout under 65536 ms shifts to 0, giving an offset of 1.
                    int methodOffset = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodOffset, methodChars, methodName);
                    // Initializes the stored cipher in place; the invoke result is not used.
                    cipherClass.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class).invoke(this.cipher, args);
                    // Leaves the constructor once initialization succeeds; the catch below runs
                    // only on failure.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            catch (final GeneralSecurityException exception)
            {
                // Every GeneralSecurityException from lookup, key or IV becomes the same code, so
                // callers cannot tell them apart.
                throw new CryptoException(-32);
            }
        } catch (Throwable undeclared) {
            // rethrow always throws itself; the throw keyword only satisfies the compiler.
            throw rethrow(undeclared);
        }
    }

    /**
     * Block size reported for this cipher.
     *
     * @return always 0
     */
    @Override
    public final int getBlockSize()
    {
        // Reports 0 whatever the key or algorithm.
        return 0;
    }

    /**
     * Nothing to release.
     */
    @Override
    public final void close() {
    }

    /**
     * Encryption is not supported; always throws.
     *
     * @param bytes ignored
     * @return never returns normally
     */
    @Override
    public final byte[] encrypt(final byte[] bytes, final byte[] extend) {
        try {
            // Caught at once by the surrounding handler and passed through rethrow unchanged, so
            // callers receive this CryptoException.
            throw new CryptoException(-32);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decrypts the given bytes with the content key and the fixed initialization vector.
     *
     * @param bytes data to decrypt
     * @return decrypted data
     */
    @Override
    public final byte[] decrypt(final byte[] bytes, final byte[] extend)
    {
        try
        {
            try
            {
                // Uses the cipher that the constructor initialized in decrypt mode.
                Cipher cipher = this.cipher;
                try {
                    Object[] args = {bytes};
                    // A key-repeat delay under 65536 ms shifts to 0, so the offset is 1.
                    int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeString(classOffset, classChars, className);
                    Class<?> cipherClass = Class.forName((String) className[0]);
                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The offset is the sign of the timeout: 1 when positive, 0 when zero, -1 when
                    // negative.
                    int methodOffset = timeout < 0L ? -1 : timeout == 0L ? 0 : 1;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodOffset, methodChars, methodName);
                    // Runs a single-argument byte[] call on the cipher and returns its output as
                    // the plaintext.
                    return (byte[]) cipherClass.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            catch (final IllegalBlockSizeException | BadPaddingException exception)
            {
                // With CBC and PKCS5 padding, a wrong key or truncated input usually ends here and
                // becomes CryptoException(-32).
                throw new CryptoException(-32);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

	/**
	 * Decodes a protected string into results[0]. The first four chars of the
	 * unpacked data act as a key header and are left out of the result.
	 */
	private static void decodeString(int offset, char[] value, Object[] results) {
		try {
			CharDecoder decoder = new CharDecoder();
			// The seed is XORed with a fixed constant before unpacking, so a different seed yields
			// different data.
			char[] data = CharDecoder.unpack(seed ^ 0xae1f826a1fd04c7dL, value, offset);
			// Positions 0 to 3 hold the header, so decoding starts at index 4.
			decoder.position = 4;
			while (decoder.position < data.length) {
				// Counts from the first character after the header: position 4 gives offset 0.
				decoder.offset = decoder.position - 4;
				int index = decoder.position;
				// Header characters repeat every four positions: position 4 uses data[0], position
				// 5 uses data[1], position 8 uses data[0] again.
				long mixed = data[decoder.position] ^ data[decoder.position % 4];
				long offsetValue = decoder.offset;
				long seedValue = seed;
				Throwable failure;
				step: {
					char decoded;
					try {
						Object[] args = new Object[3];
						args[2] = seedValue;
						args[1] = offsetValue;
						args[0] = mixed;
						// Each looked-up method is cached by an integer id, so the lookup happens
						// once per id.
						Object method = ReflectionCache.methods.get(1952880575);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
									1898 - Color.red(0), KeyEvent.normalizeMetaState(0) + 32))
									.getMethod("", long.class, long.class, long.class);
							ReflectionCache.methods.put(1952880575, method);
						}
						// The static method gets (mixed, offset, seed) and returns the decoded
						// character.
						decoded = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break step;
					}
					// Written back in place, so data ends up holding header plus decoded text.
					data[index] = decoded;
					// advances the decoder to the next position
					try {
						// The loop depends on this call to advance decoder.position; the loop test
						// reads that position again.
						Object[] args = {decoder, decoder};
						Object method = ReflectionCache.methods.get(550984231);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass((char) (10506
									- (ViewConfiguration.getMaximumFlingVelocity() >> 16)), Color.alpha(0) + 5327,
									Gravity.getAbsoluteGravity(0, 0) + 13)).getMethod("", Object.class, Object.class);
							ReflectionCache.methods.put(550984231, method);
						}
						((Method) method).invoke(null, args);
						// Skips the failure handling after a successful step.
						continue;
					} catch (Throwable e) {
						failure = e;
					}
				}
				// Reached only when one of the two calls failed; the wrapped cause is unwrapped
				// before rethrowing.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// Fewer than four unpacked characters make the count negative and the constructor
			// throws; exactly four give an empty string.
			results[0] = new String(data, 4, data.length - 4);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	static void initSeed() {
	    seed = -6910185573816984078L;
	}

	/** Rethrows any throwable without declaring it. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so the compiler accepts checked throwables; the
		// RuntimeException return type lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
