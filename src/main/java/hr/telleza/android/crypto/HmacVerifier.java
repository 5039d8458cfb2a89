/*
 * Wraps a javax.crypto Mac that create builds and initialises with a key, then checks tags: verify
 * computes the MAC of its first argument and compares it with its second. The class and method
 * names for setup come from decode, which builds each name one character at a time through a
 * transform loaded by reflection, then rotates and optionally reverses it. nameOf builds names of
 * reflected helper methods from NAME_DATA. Reflected Method objects are cached in
 * ReflectionCache.methods under integer keys, so a lookup is skipped once its key is stored.
 * Failures from reflection are unwrapped to their cause and rethrown unchanged through rethrow.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.Key;
import java.util.Arrays;

import javax.crypto.Mac;

import common.DecodeState;
import util.ReflectionCache;

public final class HmacVerifier {
	private static final byte[] NAME_DATA = {};
	private static final int NAME_SEED;
	/**
	 * Passed as the second argument with every character to the reflected transform in decode.
	 */
	private static int charKey;
	private Mac mac;

	static {
		NAME_SEED = 18;
		charKey = 144508720;
	}

	// Decodes the given characters into a string and stores it in result[0].
	private static void decode(final boolean reverse, final char[] encoded, final int length, final int offset, final int rotation, final Object[] result) {
		try {
			// state carries the running index and current character; the loop moves forward only
			// through the reflected advance call, which receives state twice.
			final DecodeState state = new DecodeState();
			char[] chars = new char[length];
			state.index = 0;
			Throwable failure;
			decoding: while (true) {
				// Once every character is transformed, rotation is applied before reversal;
				// swapping the two steps would change the result.
				if (state.index >= length) {
					if (rotation > 0) {
						state.shift = rotation;
						final char[] copy = new char[length];
						System.arraycopy(chars, 0, copy, 0, length);
						// Rotates left by shift: with length 5 and rotation 2, "abcde" becomes
						// "cdeab". The rotation must not exceed length, or arraycopy throws.
						System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
						System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
					}
					if (reverse) {
						final char[] reversed = new char[length];
						// The index is reset so the same advance call can drive the reversal loop
						// from the start.
						state.index = 0;
						while (state.index < length) {
							reversed[state.index] = chars[length - state.index - 1];
							try {
								final Object[] args = {state, state};
								// Shares its cache key with the lookup in the main loop, so
								// whichever loop resolves it first serves both.
								Object method = ReflectionCache.methods.get(856930622);
								if (method == null) {
									final long threadTime = SystemClock.currentThreadTimeMillis();
									final Class<?> type = (Class<?>) ReflectionCache.loadClass((char) ((threadTime
											< -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
											1068 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
											KeyEvent.keyCodeFromString("") + 20);
									final byte zero = (byte) 0;
									final byte zeroCopy = (byte) zero;
									method = type.getMethod(nameOf(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
									ReflectionCache.methods.put(856930622, method);
								}
								// advances state.index
								((Method) method).invoke(null, args);
							} catch (final Throwable e) {
								failure = e;
								break decoding;
							}
						}
						chars = reversed;
					}
					result[0] = new String(chars);
					return;
				}
				// Each output character starts as offset plus the encoded character and is then
				// replaced by the transform's result for it and charKey.
				state.current = encoded[state.index];
				chars[state.index] = (char) (offset + state.current);
				final int position = state.index;
				final char decoded = chars[position];
				final int key = charKey;
				char value;
				try {
					final Object[] args = new Object[2];
					args[1] = key;
					args[0] = (int) decoded;
					Object method = ReflectionCache.methods.get(1253319504);
					if (method == null) {
						final float pointLength = PointF.length(0.0F, 0.0F);
						method = ((Class<?>) ReflectionCache.loadClass((char) (761
								- (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
								5989 - (android.os.Process.myPid() >> 22),
								33 - ExpandableListView.getPackedPositionGroup(0L)))
								.getMethod("", int.class, int.class);
						ReflectionCache.methods.put(1253319504, method);
					}
					// The transform is called statically with the character as an int and charKey,
					// and its Character result is unboxed.
					value = (Character) ((Method) method).invoke(null, args);
				} catch (final Throwable e) {
					failure = e;
					break;
				}
				chars[position] = value;
				try {
					final Object[] args = {state, state};
					Object method = ReflectionCache.methods.get(856930622);
					if (method == null) {
						final Class<?> type = (Class<?>) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
								MotionEvent.axisFromString("") + 1069,
								ExpandableListView.getPackedPositionGroup(0L) + 20);
						final byte zero = (byte) 0;
						final byte zeroCopy = (byte) zero;
						method = type.getMethod(nameOf(zero, zeroCopy, (byte) zeroCopy), Object.class, Object.class);
						ReflectionCache.methods.put(856930622, method);
					}
					// advances state.index
					((Method) method).invoke(null, args);
					// Reached only when the advance call succeeds; every failure falls through to
					// the break with failure set.
					continue;
				} catch (final Throwable e) {
					failure = e;
				}
				break;
			}
			// Reflection wraps errors in InvocationTargetException, so the cause, when present, is
			// thrown in its place.
			final Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (final Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public final boolean verify(byte[] expected, byte[] actual) {
		// doFinal resets the Mac to its initialised state, so the same instance can verify again;
		// Arrays.equals also gives false when the lengths differ.
		return Arrays.equals(mac.doFinal(expected), actual);
	}

	// Obtains and initialises the Mac by reflection, with class and method names decoded at runtime.
	public static HmacVerifier create(final KeyType keyType, final Key key) {
		try {
			try {
				Mac mac;
				try {
					// The single argument handed to the reflected static factory that returns the
					// Mac.
					final Object[] macArgs = {"HmacSHA1"};
					final int classLength = 16 - View.MeasureSpec.makeMeasureSpec(0, 0);
					final int classOffset = 147 - TextUtils.lastIndexOf("", '0', 0);
					final int classRotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
					final Object[] className = new Object[1];
					decode(true, new char[] {}, classLength, classOffset, classRotation, className);
					final Class<?> type = Class.forName((String) className[0]);
					final int methodLength = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
					final long realtime = SystemClock.elapsedRealtimeNanos();
					final int methodOffset = 154 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
					final double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					final int methodRotation = 4 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
					final Object[] methodName = new Object[1];
					decode(true, new char[] {}, methodLength, methodOffset, methodRotation, methodName);
					// Invoked with a null receiver because the factory method is static.
					mac = (Mac) type.getMethod((String) methodName[0], String.class).invoke(null, macArgs);
				} catch (final Throwable e) {
					final Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				try {
					final Object[] initArgs = {key};
					final int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 16;
					final int classOffset = 148 - View.MeasureSpec.getMode(0);
					final int classRotation = Color.alpha(0) + 15;
					final Object[] className = new Object[1];
					decode(true, new char[] {}, classLength, classOffset, classRotation, className);
					final Class<?> type = Class.forName((String) className[0]);
					final long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
					final int methodLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4;
					final int methodOffset = 159 - TextUtils.indexOf("", "", 0, 0);
					final int methodRotation = 16777219 + Color.rgb(0, 0, 0);
					final Object[] methodName = new Object[1];
					decode(true, new char[] {}, methodLength, methodOffset, methodRotation, methodName);
					// Invoked with mac as the receiver, initialising it with key; this stage must
					// follow the first because it needs the Mac.
					type.getMethod((String) methodName[0], Key.class).invoke(mac, initArgs);
				} catch (final Throwable e) {
					final Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				return new HmacVerifier(mac);
			} catch (final Exception e) {
				// Checked exceptions are wrapped in RuntimeException here; Errors skip this catch
				// and reach the outer one, which rethrows them as they are.
				Diagnostics.isEnabled();
				throw new RuntimeException(e);
			}
		} catch (final Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private HmacVerifier(final Mac mac) {
		this.mac = mac;
	}

	// Builds a name string from NAME_DATA.
	private static String nameOf(int step, short start, short count) {
		// The first byte is 115 minus three times step; each following byte is the previous one
		// minus data[position], with position starting at 3 minus twice start and incremented
		// before each read. The result has count times four plus one characters, so count 2 gives
		// 9.
		int value = 115 - step * 3;
		final int last = count * 4;
		int position = 3 - start * 2;
		final byte[] data = NAME_DATA;
		final byte[] bytes = new byte[last + 1];
		int index;
		if (data == null) {
			value = -value + position;
			index = 0;
		} else {
			index = 0;
		}
		while (true) {
			position++;
			bytes[index] = (byte) value;
			final int next = index + 1;
			if (index == last) {
				// This String constructor takes each byte as the low eight bits of a char whose
				// high byte is zero.
				return new String(bytes, 0);
			}
			value = -data[position] + value;
			index = next;
		}
	}

	// Throws the given throwable without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		// The unchecked cast to T lets a checked exception escape a method that declares none; the
		// RuntimeException return type only lets callers write throw rethrow(e).
		throw (T) thrown;
	}
}
