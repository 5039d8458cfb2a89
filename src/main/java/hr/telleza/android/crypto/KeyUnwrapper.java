/*
 * Recovers a secret key from wrapped bytes using the secret key given at construction.
 * AES128_KEY_WRAP takes the key-wrap path, and any other algorithm takes the AES-CBC path. Each
 * cipher class and method is reached through reflection: decodeString turns a char array into a
 * name of a computed length, Class.forName and getMethod resolve it, and invoke runs it.
 * decodeString itself calls its round step and cursor step through methods cached in
 * ReflectionCache.methods. Failures inside each reflective block are unwrapped to their cause,
 * then leave as RuntimeException, or unchanged for non-Exception Throwables.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import util.CharCursor;
import util.ReflectionCache;

/**
 * Key unwrapper for android
 */
public final class KeyUnwrapper {
	/// Salt used when building reflected method names
	private static final byte[] SALT = {};
	private static final int SEED = 86;
	/// Round keys used when decoding names
	private static char secondMask = '\ube58';
	private static char secondKey = '\u0916';
	private static char firstMask = '\u9279';
	private static char firstKey = '\u58ff';

	/**
	 * Set only by the constructor; a null algorithm makes the switch in unwrap throw
	 * NullPointerException.
	 */
	private EncryptionAlgorithm algorithm;
	private SecretKey secretKey;

	/**
	 * Unwraps key
	 * @param content byte[] to unwrap key from
	 * @return Key
	 */
	public final Key unwrap(byte[] content) {
		switch (algorithm) {
		case AES128_KEY_WRAP:
			return unwrapKeyWrap(content);
		// Default option will be cbc
		default:
			return unwrapCbc(content);

		}
	}

	/**
	 * Key unwrap for key wrap
	 * @param keyContent byte array from PSKC file
	 * @return Key
	 */
	private Key unwrapKeyWrap(byte[] keyContent) {
		try {
			Cipher cipher;
			try {
				// Resolves a static method taking one String and casts its result to Cipher.
				// classLength and methodLength tell decodeString how many decoded chars form each
				// name.
				Object[] args = {""};
				int classLength = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
				char[] encodedClass = {};
				Object[] className = new Object[1];
				decodeString(classLength, encodedClass, className);
				Class<?> type = Class.forName((String) className[0]);
				int methodLength = 10 - (byte) KeyEvent.getModifierMetaStateMask();
				char[] encodedMethod = {};
				Object[] methodName = new Object[1];
				decodeString(methodLength, encodedMethod, methodName);
				cipher = (Cipher) type.getMethod((String) methodName[0], String.class).invoke(null, args);
			} catch (Throwable e) {
				// invoke reports a failure inside the called method as an exception wrapping the
				// real error, so the cause is rethrown when present. Otherwise the lookup or
				// invoke failure itself propagates.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			SecretKey key = this.secretKey;
			try {
				// Args are filled in reverse but passed in parameter order (int, Key): the int 4
				// and the stored secret key, invoked on the cipher built above.
				Object[] args = new Object[2];
				args[1] = key;
				args[0] = 4;
				int classLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 19;
				char[] encodedClass = {};
				Object[] className = new Object[1];
				decodeString(classLength, encodedClass, className);
				Class<?> type = Class.forName((String) className[0]);
				double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				int methodLength = 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
				char[] encodedMethod = {};
				Object[] methodName = new Object[1];
				decodeString(methodLength, encodedMethod, methodName);
				type.getMethod((String) methodName[0], int.class, Key.class).invoke(cipher, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// The whole input is treated as wrapped key data on the cipher prepared by the two
			// reflected calls, and it comes back as a secret key under the algorithm name RAW.
			return cipher.unwrap(keyContent, "RAW", Cipher.SECRET_KEY);
		} catch (Exception e) {
			throw new RuntimeException(e);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Key unwrapper for cbc
	 * @param keyContent byte array from PSKC file
	 * @return Key
	 */
	private Key unwrapCbc(byte[] keyContent) {
		try {

			// The input is a 16-byte IV followed by ciphertext; for example, 48 bytes split into a
			// 16-byte IV and 32 bytes of key data. Fewer than 16 bytes makes buffer.get throw
			// BufferUnderflowException.
			ByteBuffer buffer = ByteBuffer.wrap(keyContent);
			final byte[] iv = new byte[16];
			buffer.get(iv);
			final byte[] keyValue = new byte[keyContent.length - iv.length];
			buffer.get(keyValue);
			Object cipher;
			try {
				Object[] args = {"AES/CBC/PKCS5Padding"};
				int classLength = 19 - (android.os.Process.myPid() >> 22);
				char[] encodedClass = {};
				Object[] className = new Object[1];
				decodeString(classLength, encodedClass, className);
				Class<?> type = Class.forName((String) className[0]);
				int methodLength = TextUtils.indexOf("", '0', 0) + 12;
				char[] encodedMethod = {};
				Object[] methodName = new Object[1];
				decodeString(methodLength, encodedMethod, methodName);
				cipher = type.getMethod((String) methodName[0], String.class).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}

			SecretKey key = this.secretKey;
			IvParameterSpec spec = new IvParameterSpec(iv);
			try {
				// Passed in parameter order (int, Key, AlgorithmParameterSpec): the int 2, the
				// stored secret key and the IV from the input head.
				Object[] args = new Object[3];
				args[2] = spec;
				args[1] = key;
				args[0] = 2;
				double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				int classLength = 19 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
				char[] encodedClass = {};
				Object[] className = new Object[1];
				decodeString(classLength, encodedClass, className);
				Class<?> type = Class.forName((String) className[0]);
				int methodLength = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
				char[] encodedMethod = {};
				Object[] methodName = new Object[1];
				decodeString(methodLength, encodedMethod, methodName);
				type.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class).invoke(cipher, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			byte[] keyData;
			try {
				// The bytes after the IV go through the cipher's byte[]-returning method, and its
				// result is the raw key material.
				Object[] args = {keyValue};
				int classLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19;
				char[] encodedClass = {};
				Object[] className = new Object[1];
				decodeString(classLength, encodedClass, className);
				Class<?> type = Class.forName((String) className[0]);
				int methodLength = View.MeasureSpec.getMode(0) + 7;
				char[] encodedMethod = {};
				Object[] methodName = new Object[1];
				decodeString(methodLength, encodedMethod, methodName);
				keyData = (byte[]) type.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// SecretKeySpec throws IllegalArgumentException for an empty array, which leaves here
			// as RuntimeException.
			return new SecretKeySpec(keyData, "AES");
		} catch (Exception e) {
			throw new RuntimeException(e);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Constructor
	 * @param secretKey Secret key
	 * @param encryptionAlgorithm EncryptionAlgorithmType
	 */
	public KeyUnwrapper(EncryptionAlgorithm encryptionAlgorithm,SecretKey secretKey) {
		this.algorithm = encryptionAlgorithm;
		this.secretKey = secretKey;
	}

	/**
	 * Decodes encoded characters pairwise in 16 rounds and stores the
	 * first {@code length} characters of the result in {@code result[0]}
	 */
	private static void decodeString(int length, char[] encoded, Object[] result) {
		// encoded is read two chars at a time, so its length must be even; an odd length makes
		// encoded[index + 1] throw at the last pair.
		try {
			CharCursor cursor = new CharCursor();
			char[] decoded = new char[encoded.length];
			cursor.index = 0;
			char[] pair = new char[2];
			while (cursor.index < encoded.length) {
				pair[0] = encoded[cursor.index];
				pair[1] = encoded[cursor.index + 1];
				// sum starts at 58224 and drops by 40503 after each of the 16 rounds. Round two
				// uses 17721, round three -22782, and the last round 58224 - 15 * 40503 = -549321.
				int sum = 58224;
				for (int round = 0; round < 16; round++) {
					char second = pair[1];
					char first = pair[0];
					// Java precedence reads this as (first + sum) ^ ((first << 4) + c), where c is
					// firstMask XORed with the long constant and cut to 16 bits by the char cast.
					int mixed = first + sum ^ (first << 4) + (char) (int) (firstMask ^ 0xc67680d2588b94dL);
					int shifted = first >>> 5;
					char key = firstKey;
					char value;
					try {
						Object[] args = new Object[4];
						args[3] = (int) key;
						args[2] = shifted;
						args[1] = mixed;
						args[0] = (int) second;
						// The four-int method is looked up once and stored under 580069002. Both
						// halves of a round share that entry, so whichever runs first loads it and
						// the other reuses it.
						Object method = ReflectionCache.methods.get(580069002);
						if (method == null) {
							Class<?> type = (Class<?>) ReflectionCache.loadClass((char) (26177
									- (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
									TextUtils.indexOf("", "", 0, 0) + 1007, MotionEvent.axisFromString("") + 30);
							byte zero = (byte) 0;
							method = type.getMethod(methodName(zero, zero, zero), int.class, int.class, int.class, int.class);
							ReflectionCache.methods.put(580069002, method);
						}
						value = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The second step reads this new pair[1], so the two halves must run in this
					// order within a round.
					pair[1] = value;
					char current = pair[0];
					int mixedNext = value + sum ^ (value << 4) + (char) (int) (secondMask ^ 0xc67680d2588b94dL);
					int shiftedNext = value >>> 5;
					char keyNext = secondKey;
					char valueNext;
					try {
						Object[] args = new Object[4];
						args[3] = (int) keyNext;
						args[2] = shiftedNext;
						args[1] = mixedNext;
						args[0] = (int) current;
						Object method = ReflectionCache.methods.get(580069002);
						if (method == null) {
							Class<?> type = (Class<?>) ReflectionCache.loadClass((char) (Color.argb(0,
									0, 0, 0) + 26177), Color.green(0) + 1007,
									View.combineMeasuredStates(0, 0) + 29);
							byte zero = (byte) 0;
							method = type.getMethod(methodName(zero, zero, zero), int.class, int.class, int.class, int.class);
							ReflectionCache.methods.put(580069002, method);
						}
						valueNext = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					pair[0] = valueNext;
					sum -= 40503;
				}
				decoded[cursor.index] = pair[0];
				decoded[cursor.index + 1] = pair[1];
				// Moves the cursor to the next pair
				try {
					// The static two-Object method cached under -882892863 gets the cursor twice.
					// The loop ends only once this call moves cursor.index to encoded.length or
					// beyond.
					Object[] args = {cursor, cursor};
					Object method = ReflectionCache.methods.get(-882892863);
					if (method == null) {
						method = ((Class<?>) ReflectionCache.loadClass((char) (31575
								- (KeyEvent.getMaxKeyCode() >> 16)),
								7584 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
								(ViewConfiguration.getLongPressTimeout() >> 16) + 30))
								.getMethod("", Object.class, Object.class);
						ReflectionCache.methods.put(-882892863, method);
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
			// Only the first length decoded chars are kept; a length that is negative or above
			// encoded.length throws IndexOutOfBoundsException.
			result[0] = new String(decoded, 0, length);
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Builds a reflected method name from the salt
	 */
	private static String methodName(short start, short offset, short shift) {
		// With the all-zero arguments used above, array holds one byte and last is 0. The loop
		// stores value once and returns at i == last before any salt byte is read.
		int saltIndex = 4 - shift * 2;
		int doubled = start * 2;
		byte[] salt = SALT;
		int value = offset * 3 + 112;
		byte[] array = new byte[1 - doubled];
		int last = 0 - doubled;
		int i;
		if (salt == null) {
			int previous = saltIndex;
			saltIndex++;
			value = previous + last;
			i = 0;
		} else {
			i = 0;
		}
		while (true) {
			array[i] = (byte) value;
			int next = i + 1;
			if (i == last) {
				return new String(array, 0);
			}
			byte saltByte = salt[saltIndex];
			saltIndex++;
			value += saltByte;
			i = next;
		}
	}

	/// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to the type variable is erased, so checked Throwables escape undeclared. The
		// method never returns; its RuntimeException return type only lets callers write throw
		// sneakyThrow(e).
		throw (T) thrown;
	}
}
