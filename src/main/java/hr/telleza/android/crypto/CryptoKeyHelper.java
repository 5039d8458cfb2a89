/*
 * Derives a key from a secret with a single-iteration, 128-bit password-based key specification,
 * uses it to key an HMAC, and keeps the first 16 bytes of the tag computed over key, salt and
 * source bytes. create builds the shared Mac and a SecureRandom through reflective static
 * factories whose class and method names are produced at run time by decryptChars. decryptChars
 * rebuilds each character through reflectively resolved helpers that are cached in
 * ReflectionCache.methods, then rotates and optionally reverses the result. Every public path
 * unwraps reflection failures, reports through Diagnostics.report() and rethrows. encrypt reuses
 * one Mac per helper, and a javax.crypto Mac is not thread-safe, so one helper should not serve
 * concurrent calls.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import support.DecoderState;
import support.ReflectionCache;
import support.SecretValue;

public final class CryptoKeyHelper
{
	/**
	 * Shared by every encrypt call on this helper; it is rekeyed at the start of each call, and
	 * doFinal resets it afterwards.
	 */
	private Mac mac;
	/**
	 * Algorithm name given to SecretKeySpec; create always passes "HmacSHA256".
	 */
	private String algorithm;

	/**
	 * Builds the helper in two reflective steps, first the Mac and then the random source, each
	 * resolving a class name and a method name before invoking that method statically.
	 */
	public static CryptoKeyHelper create(DigestAlgorithm digestAlgorithm)
	{
		try
		{
			try
			{
				// the MAC and the random source are obtained through reflection,
				// with class and method names decoded at run time
				Mac mac;
				// The length, offset and rotation below come from framework calls and go straight
				// to decryptChars together with the encoded characters.
				try
				{
					Object[] args = {"HmacSHA256"};
					char[] encodedClass = {};
					int classLength = Color.argb(0, 0, 0, 0) + 16;
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int classOffset = 245 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
					int classRotation = 15 - (ViewConfiguration.getEdgeSlop() >> 16);
					Object[] className = new Object[1];
					decryptChars(false, encodedClass, classLength, classOffset, classRotation, className);
					Class<?> type = Class.forName((String) className[0]);
					char[] encodedMethod = {};
					int methodLength = 11 - (ViewConfiguration.getFadingEdgeLength() >> 16);
					int methodOffset = (KeyEvent.getMaxKeyCode() >> 16) + 249;
					int methodRotation = 8 - ExpandableListView.getPackedPositionChild(0L);
					Object[] methodName = new Object[1];
					decryptChars(true, encodedMethod, methodLength, methodOffset, methodRotation, methodName);
					// A null receiver means a static factory; it takes one String argument, the
					// algorithm name held in args.
					mac = (Mac) type.getMethod((String) methodName[0], String.class).invoke(null, args);
				}
				catch(Throwable e)
				{
					// Reflection wraps exceptions thrown by the target in
					// InvocationTargetException, so the cause is rethrown to surface the original
					// exception.
					Throwable cause = e.getCause();
					if(cause != null)
						throw cause;
					throw e;
				}

				SecureRandom secureRandom;
				try
				{
					Object[] args = {""};
					char[] encodedClass = {};
					long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
					int classLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 25;
					int classOffset = 246 - TextUtils.getOffsetAfter("", 0);
					int classRotation = TextUtils.indexOf("", '0', 0) + 23;
					Object[] className = new Object[1];
					decryptChars(false, encodedClass, classLength, classOffset, classRotation, className);
					Class<?> type = Class.forName((String) className[0]);
					char[] encodedMethod = {};
					int methodLength = 11 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
					float maxVolume = AudioTrack.getMaxVolume();
					int methodOffset = 250 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
					int methodRotation = 8 - TextUtils.indexOf("", '0');
					Object[] methodName = new Object[1];
					decryptChars(true, encodedMethod, methodLength, methodOffset, methodRotation, methodName);
					secureRandom = (SecureRandom) type.getMethod((String) methodName[0], String.class).invoke(null, args);
				}
				catch(Throwable e)
				{
					Throwable cause = e.getCause();
					if(cause != null)
						throw cause;
					throw e;
				}

				return new CryptoKeyHelper(mac, secureRandom, "HmacSHA256");
			}
			catch(Exception e)
			{
				// Checked and runtime exceptions are reported and wrapped; Errors skip this catch
				// and reach the outer one unchanged.
				Diagnostics.report();
				throw new RuntimeException(e);
			}
		}
		catch(Throwable undeclared)
		{
			// rethrow lets any Throwable leave the method without a throws clause.
			throw rethrow(undeclared);
		}
	}

	private CryptoKeyHelper(Mac algorithm, SecureRandom random, String macAlgorithm)
	{
		this.mac = algorithm;
		this.algorithm = macAlgorithm;
	}

	/**
	 * Keys the Mac from sourceKey's characters with source as the salt, then MACs key, saltIn and
	 * source. The returned block carries source unchanged as its data and the truncated tag as its
	 * iv.
	 */
	public final EncryptedBlock encrypt(SecretValue key, SecretValue sourceKey, SecretValue saltIn, byte[] source)
	{
		try
		{
			try
			{
				// Password is sourceKey's characters, salt is source, iteration count is 1 and key
				// length is 128 bits, so the derived key is 16 bytes.
				PBEKeySpec pbeKeySpec = new PBEKeySpec(sourceKey.getChars(), source, 1, 128);
				SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("");

				SecretKey secretKey = secretKeyFactory.generateSecret(pbeKeySpec);

				Diagnostics.report();
				// The derived bytes are re-wrapped under the Mac algorithm name so the Mac accepts
				// them as its key.
				SecretKeySpec secretKeySpec = new SecretKeySpec(secretKey.getEncoded(), this.algorithm);
				// the MAC is keyed through a method looked up by a name decoded at run time
				try
				{
					Object[] args = {secretKeySpec};
					char[] encodedClass = {};
					int classLength = 16 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
					int classOffset = 244 - View.resolveSizeAndState(0, 0, 0);
					int classRotation = Color.green(0) + 15;
					Object[] className = new Object[1];
					decryptChars(false, encodedClass, classLength, classOffset, classRotation, className);
					Class<?> type = Class.forName((String) className[0]);
					char[] encodedMethod = {};
					int methodLength = TextUtils.lastIndexOf("", '0', 0) + 5;
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int methodOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 254;
					int methodRotation = Gravity.getAbsoluteGravity(0, 0) + 1;
					Object[] methodName = new Object[1];
					decryptChars(false, encodedMethod, methodLength, methodOffset, methodRotation, methodName);
					// The looked-up method takes a Key and is invoked on the mac instance, keying
					// it; a Mac that is not initialised throws IllegalStateException in doFinal.
					type.getMethod((String) methodName[0], Key.class).invoke(mac, args);
				}
				catch(Throwable e)
				{
					Throwable cause = e.getCause();
					if(cause != null)
						throw cause;
					throw e;
				}

				// Order matters for the tag: key bytes, then saltIn bytes, then source.
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				byteArrayOutputStream.write(key.content.toBytes(IdentityCodec.getInstance(), null));
				byteArrayOutputStream.write(saltIn.content.toBytes(IdentityCodec.getInstance(), null));
				byteArrayOutputStream.write(source);

				Diagnostics.report();
				byte[] macBytes = mac.doFinal(byteArrayOutputStream.toByteArray());
				ByteBuffer macBuffer = ByteBuffer.wrap(macBytes);
				// An HmacSHA256 tag is 32 bytes; only the first 16 are copied out.
				byte[] mtculOut = new byte[16];
				macBuffer.get(mtculOut);
				return new EncryptedBlock(source, mtculOut, 1);
			}
			catch(Exception e)
			{
				Diagnostics.report();
				throw new RuntimeException(e);
			}
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	/**
	 * Plain holder returned by encrypt, with no copying of the arrays it is given.
	 */
	public static final class EncryptedBlock
	{
		private byte[] data;
		private byte[] iv;
		private int count;

		public final int getCount()
		{
			return count;
		}

		public final byte[] getIv()
		{
			return iv;
		}

		public final byte[] getData()
		{
			return data;
		}

		public EncryptedBlock(byte[] data, byte[] iv, int count)
		{
			this.data = data;
			this.iv = iv;
			this.count = 1;
		}
	}

	private final static int seed = 182;
	/**
	 * Passed as the second argument, together with each character, to the per-character decoding
	 * method.
	 */
	private static int decodeKey = 144508816;

	/**
	 * Writes the decoded string into result[0]. Each character is offset plus its encoded value,
	 * passed through a cached reflective (int, int) method. Then the whole array is rotated left
	 * by rotation and reversed when reverse is set.
	 */
	private static void decryptChars(boolean reverse, char[] encoded, int length, int offset, int rotation, Object[] result)
	{
		try
		{
			// Holds index and current for the helper invoked with (state, state); state.index is
			// never incremented here, so each loop only advances through that call.
			DecoderState state = new DecoderState();
			char[] chars = new char[length];
			state.index = 0;
			Throwable th;
			decode:
			while (true) {
				if (state.index >= length) {
					// Left rotation example: length 5 with rotation 2 turns "abcde" into "cdeab".
					// A rotation larger than length makes arraycopy throw.
					if (rotation > 0) {
						state.shift = rotation;
						char[] temp_arr = new char[length];
						System.arraycopy(chars, 0, temp_arr, 0, length);
						System.arraycopy(temp_arr, 0, chars, length - state.shift, state.shift);
						System.arraycopy(temp_arr, state.shift, chars, 0, length - state.shift);
					}
					// Reversal runs after rotation, each step copying from the mirrored position.
					if (reverse) {
						char[] tnewarr = new char[length];
						state.index = 0;
						while (state.index < length) {
							tnewarr[state.index] = chars[length - state.index - 1];
							try {
								Object[] argsArray = new Object[] {state, state};
								// Method objects are cached under fixed integer keys, so each
								// lookup and resolveClass call happens only once per process.
								Method method = (Method) ReflectionCache.methods.get(856930622);
								if (method == null) {
									Class<?> gttype = (Class<?>) ReflectionCache
											.resolveClass(
											(char) (ViewConfiguration.getLongPressTimeout() >> 16),
											(byte) KeyEvent.getModifierMetaStateMask() + 1069,
											20 - TextUtils.indexOf("", "", 0));
									byte zero = (byte) 0;
									byte minusOne = (byte) (zero - 1);
									method = gttype.getMethod(
											decodeString(zero, minusOne,
													(byte) (minusOne + 1)), Object.class, Object
													.class);
									ReflectionCache.methods.put
											(856930622, method);
								}
								method.invoke(null, argsArray);
							}
							catch(Throwable e) {
								th = e;
								break decode;
							}
						}
						chars = tnewarr;
					}
					// Only this path returns normally; every failure leaves the loop through th.
					result[0] = new String(chars);
					return;
				}
				state.current = encoded[state.index];
				// Adds the offset before decoding, so the same encoded array yields different text
				// for different offsets.
				chars[state.index] = (char) (offset + state.current);
				int position = state.index;
				char c = chars[position];
				int key = decodeKey;
				char decoded;
				try {
					Object[] argsArray = new Object[2];
					argsArray[1] = key;
					argsArray[0] = (int) c;
					Method method = (Method) ReflectionCache.methods.get(1253319504);
					if (method == null) {
						char classKey = (char) (761 - Color.green(0));
						float scrollFriction = ViewConfiguration.getScrollFriction();
						method = ((Class<?>) ReflectionCache.resolveClass(classKey,
								(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 5988,
								TextUtils.indexOf("", "") + 33)).getMethod("", int.class, int.class);
						ReflectionCache.methods.put(1253319504,
								method);
					}
					// The cached method returns a boxed Character that replaces the offset value
					// at the same position.
					decoded = (Character) method.invoke(null, argsArray);
				}
				catch(Throwable e) {
					th = e;
					break;
				}
				chars[position] = decoded;
				// This call must succeed before the loop continues; if it fails, the loop ends
				// through th.
				try {
					Object[] argsArray = new Object[] {state, state};
					Method method = (Method) ReflectionCache.methods.get(856930622);
					if (method == null) {
						Class<?> gttype = (Class<?>) ReflectionCache
								.resolveClass(
								(char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
								(android.os.Process.getThreadPriority(0) + 20 >> 6) + 1068,
								20 - TextUtils.indexOf("", ""));
						byte zero = (byte) 0;
						byte minusOne = (byte) (zero - 1);
						method = gttype.getMethod(
								decodeString(zero, minusOne,
										(byte) (minusOne + 1)), Object.class, Object
										.class);
						ReflectionCache.methods.put
								(856930622, method);
					}
					method.invoke(null, argsArray);
					continue;
				}
				catch(Throwable e) {
					th = e;
				}
				break;
			}
			// Unwraps InvocationTargetException as the other reflective calls do.
			Throwable th2 = th.getCause();
			if (th2 != null) {
				throw th2;
			}
			throw th;
		}
		catch(Throwable undeclared)
		{
			throw rethrow(undeclared);
		}
	}

	// rethrows a checked throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		// Generic erasure makes the cast unchecked, so a checked throwable escapes undeclared; the
		// RuntimeException return type lets callers write throw rethrow(...) so the compiler sees
		// the path end.
		throw (T) th;
	}

	/**
	 * Builds 1 - 2*param bytes as a running sum starting from 115 - 2*data, adding successive
	 * entries of encodedBytes from index group + 5 onward.
	 */
	private static String decodeString(int data, byte group, int param)
	{
		int c = (115 - data * 2);
		int size = (param * 2);
		int index = group + 4;
		// param must be 0 or negative, or the array size is not positive.
		byte[] out = new byte[1 - size];
		int lim = 0 - size;
		int shift = c;
		byte[] in = encodedBytes;

		int idx = 0;

		// A null table would shift the start by the index instead; with a table present the start
		// stays at shift.
		if(in == null)
			c = c + index;
		else
			c = shift;

		while(true)
		{
			out[idx] = (byte) c;

			index++;

			if(idx == lim)
				break;

			idx++;

			// The index is advanced before this read, so the first table entry used is at group +
			// 5.
			c = c + in[index];
		}

		// This String constructor uses 0 as the high byte of each char, mapping each byte to a
		// char from 0 to 255.
		return new String(out, 0);
	}

	private static final byte[] encodedBytes = new byte[] {};
}
