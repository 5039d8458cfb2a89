/*
 * Supplies IV, salt and password material from the SecureRandom field random inherited from
 * AbstractAesCipher. getIv fills 16 bytes and getPassword fills 256 bytes that are then
 * Base64-encoded to chars; both first have decrypt produce a method name, then look up that Random
 * method taking a byte[] and invoke it on random. decrypt walks a data array with a DecoderState
 * cursor, calling reflective helpers loaded through ReflectionLoader and cached in its
 * methodCache, and mixes key state into each output char. Checked exceptions leave every public
 * method unchecked through rethrow.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Random;

import common.DecoderState;
import common.MemoryWiper;
import common.ReflectionLoader;

public final class SeedGenerator extends AbstractAesCipher {

	/**
	 * Read by decodeMethodName, which subtracts its entries one by one to derive each next byte.
	 */
	private static final byte[] xorTable = {};
	private static final int xorKey = 46;

	/**
	 * Set in the static initializer and, in decrypt, XORed with one shared 64-bit constant before
	 * being folded into every output char.
	 */
	private static long longMask;
	private static int intMask;
	private static char charMask;

	static {
		longMask = -9137424711937314954L;
		intMask = 2130331637;
		charMask = '\u47f5';
	}

	@Override
	public final byte[] getIv() {
		// The outer catch lets getIv throw any Throwable through rethrow without a throws clause.
		try {
			byte[] array = new byte[16];
			SecureRandom secureRandom = random;
			try {
				Object[] args = {array};
				int keyOffset = 974555847 - TextUtils.lastIndexOf("", '0', 0);
				char[] keyChars = {};
				char[] identityChars = {};
				char[] dataChars = {};
				char mask = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
				Object[] nameHolder = new Object[1];
				decrypt(keyOffset, keyChars, identityChars, dataChars, mask, nameHolder);
				// The reflective call fills array in place, so array is returned only after invoke
				// completes.
				Random.class.getMethod((String) nameHolder[0], byte[].class).invoke(secureRandom, args);
				return array;
			} catch (Throwable initCause) {
				Throwable cause = initCause.getCause();
				if (cause != null) {
					throw cause;
				}
				throw initCause;
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	@Override
	public final byte[] getSalt() {
		// Unlike the other getters, this calls the SecureRandom directly with no reflective step.
		return random.generateSeed(16);
	}

	@Override
	public final char[] getPassword() {
		try {
			byte[] array = new byte[256];
			try {
				SecureRandom secureRandom = random;
				try {
					Object[] args = {array};
					int keyOffset = TextUtils.indexOf("", '0') + 974555849;
					char[] keyChars = {};
					char[] identityChars = {};
					char[] dataChars = {};
					long uptimeMillis = SystemClock.uptimeMillis();
					char mask = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
					Object[] nameHolder = new Object[1];
					decrypt(keyOffset, keyChars, identityChars, dataChars, mask, nameHolder);
					Random.class.getMethod((String) nameHolder[0], byte[].class).invoke(secureRandom, args);
				} catch (Throwable initCause) {
					Throwable cause = initCause.getCause();
					if (cause != null) {
						throw cause;
					}
					throw initCause;
				}
				// Encoding happens before the finally block runs, so the chars are built from the
				// filled bytes before they are wiped.
				return Base64.encodeToString(array, Base64.DEFAULT).toCharArray();
			} catch (Exception ignored) {
				return null;
			} finally {
				// Runs on success and on failure, so the raw random bytes never outlive this call.
				MemoryWiper.wipe(array);
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	// Builds a method name from the seed and length values using xorTable.
	private static String decodeMethodName(short seed, byte length, byte offset) {
		// Produces length*4+1 bytes: the first is derived from seed, and each later one subtracts
		// the next xorTable entry, starting after offset+4, from the previous value.
		int value = seed * 3 + 70;
		byte[] table = xorTable;
		int tableIndex = offset + 4;
		int lastIndex = length * 4;
		byte[] array = new byte[lastIndex + 1];
		int arrayIndex;
		if (table == null) {
			value += -tableIndex;
			arrayIndex = 0;
		} else {
			arrayIndex = 0;
		}
		while (true) {
			tableIndex++;
			array[arrayIndex] = (byte) value;
			if (arrayIndex == lastIndex) {
				// This String constructor takes each byte as a char's low byte with a zero high
				// byte.
				return new String(array, 0);
			}
			arrayIndex++;
			value += -table[tableIndex];
		}
	}

	// Decodes dataBuffer with the two key arrays and stores the resulting string in resultHolder[0].
	private static void decrypt(int intKey, char[] charValues, char[] identityKey, char[] dataBuffer, char xorMask, Object[] resultHolder) {
		try {
			final DecoderState cursor = new DecoderState();

			// Working copies keep the caller's arrays unchanged while the keys are mutated below.
			char[] firstKey = new char[identityKey.length];
			char[] secondKey = new char[charValues.length];
			System.arraycopy(identityKey, 0, firstKey, 0, identityKey.length);
			System.arraycopy(charValues, 0, secondKey, 0, charValues.length);

			firstKey[0] = (char) (firstKey[0] ^ xorMask);
			secondKey[2] = (char) (secondKey[2] + intKey);

			char[] resultBuffer = new char[dataBuffer.length];
			cursor.index = 0;

			// Every position is processed by two reflective calls that read sourceIndex and
			// targetIndex from the cursor, a third call that updates the cursor from a product and
			// a key char, and a fourth that returns a replacement char.
			while (cursor.index < dataBuffer.length) {
				int sourceIndex;
				int targetIndex;
				try {
					Object[] args = {cursor};
					// On a miss the method is resolved and stored under the same int key, so later
					// iterations and calls reuse it instead of loading the class again.
					Object method = ReflectionLoader.methodCache.get(-1371762700);
					if (method == null) {
						char classKey = (char) (9677 - ImageFormat.getBitsPerPixel(0));
						int classOffset = 6356 - MotionEvent.axisFromString("");
						float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
						method = ((Class) ReflectionLoader.loadClass(classKey, classOffset,
								(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 15))
								.getMethod("", Object.class);
						ReflectionLoader.methodCache.put(-1371762700, method);
					}
					sourceIndex = (Integer) ((Method) method).invoke(null, args);
					Object[] nextArgs = {cursor};
					Object nextMethod = ReflectionLoader.methodCache.get(1041658492);
					if (nextMethod == null) {
						nextMethod = ((Class) ReflectionLoader.loadClass((char) (4699
								- TextUtils.getOffsetBefore("", 0)),
								6208 - (ViewConfiguration.getLongPressTimeout() >> 16),
								TextUtils.getTrimmedLength("") + 17)).getMethod("", Object.class);
						ReflectionLoader.methodCache.put(1041658492, nextMethod);
					}
					targetIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
				} catch (Throwable originCause) {
					Throwable cause = originCause.getCause();
					if (cause != null) {
						throw cause;
					}
					throw originCause;
				}

				// Indexing by index % 4 requires firstKey to hold at least four chars.
				int product = firstKey[cursor.index % 4] * 32718;
				char keyChar = secondKey[sourceIndex];
				try {
					Object[] args = {cursor, product, (int) keyChar};
					Object method = ReflectionLoader.methodCache.get(1427061971);
					if (method == null) {
						method = ((Class) ReflectionLoader.loadClass((char) Color.alpha(0),
								TextUtils.getOffsetBefore("", 0) + 3274,
								59 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
								.getMethod("", Object.class, int.class, int.class);
						ReflectionLoader.methodCache.put(1427061971, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable originCause) {
					Throwable cause = originCause.getCause();
					if (cause != null) {
						throw cause;
					}
					throw originCause;
				}

				int targetProduct = firstKey[targetIndex] * 32718;
				char sourceChar = secondKey[sourceIndex];
				char swapValue;
				try {
					Object[] args = {targetProduct, (int) sourceChar};
					Object method = ReflectionLoader.methodCache.get(33057470);
					if (method == null) {
						long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
						Class decoderClass = (Class) ReflectionLoader.loadClass((char) ((zoomControlsTimeout
								< 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 26927),
								195 - (android.os.Process.myPid() >> 22),
								13 - ExpandableListView.getPackedPositionGroup(0L));
						byte zero = (byte) 0;
						byte nameLength = (byte) zero;
						method = decoderClass.getMethod(decodeMethodName(zero, nameLength, (byte) (nameLength - 1)), int.class, int.class);
						ReflectionLoader.methodCache.put(33057470, method);
					}
					swapValue = (Character) ((Method) method).invoke(null, args);
				} catch (Throwable originCause) {
					Throwable cause = originCause.getCause();
					if (cause != null) {
						throw cause;
					}
					throw originCause;
				}

				// Both key arrays are rewritten at targetIndex before the output char is computed,
				// so each position depends on the state left by every earlier one and the loop
				// order cannot change.
				secondKey[targetIndex] = swapValue;
				firstKey[targetIndex] = cursor.value;
				int position = cursor.index;
				char dataChar = dataBuffer[cursor.index];
				// The output char is the updated key char XOR the data char XOR the three unmasked
				// constants, truncated back to 16 bits.
				resultBuffer[position] = (char) (int) (firstKey[targetIndex] ^ dataChar ^ (longMask ^ 0x62b871557efa47f5L)
						^ (int) (intMask ^ 0x62b871557efa47f5L)
						^ (char) (int) (charMask ^ 0x62b871557efa47f5L));
				cursor.index++;
			}

			// The method is void, so the decoded text reaches callers only through
			// resultHolder[0].
			resultHolder[0] = new String(resultBuffer);
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Callers infer T as RuntimeException, so any Throwable, checked or not, is thrown undeclared;
	 * the RuntimeException return type lets callers write throw rethrow(...) so the compiler
	 * treats the path as ending.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
