/*
 * Keeps a byte value in encrypted form and decrypts it only for the length of one operation,
 * zeroing the plaintext copy in a finally block afterward. Every instance shares one static
 * cipher, one 32-byte salt and one SecureRandom, which the first constructor call sets up in that
 * order, because the salt is filled from the random source. Readers such as intValue, longValue,
 * booleanValue, length, contains and equals decrypt, check and wipe, while increment and
 * setEncrypted re-encrypt a changed plaintext. After recycle drops the data, several methods throw
 * SecureValueException(11). decodeString and buildString derive the names used for reflective
 * lookups from the static tables.
 */
package core;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import hr.telleza.android.crypto.SeedGenerator;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

public final class EncryptedValue {
	/**
	 * Ciphertext produced by the shared cipher and salt, or null after recycle; being public,
	 * outside code can replace it without going through encrypt.
	 */
	public byte[] data;
	/**
	 * Set only by recycle and cleared again by the constructor or a successful setEncrypted.
	 */
	public boolean recycled = false;
	/**
	 * The three static fields are set lazily by the constructor and then reused; a ciphertext can
	 * only be decrypted while the same static salt is in place.
	 */
	private static ValueCipher cipher;
	private static byte[] salt;
	private static SecureRandom secureRandom;
	/**
	 * decodeString masks this with 5, so 243 & 5 gives 1 as the name seed and 0 as the name length
	 * passed to buildString.
	 */
	private static final int scrambleSeed = 243;
private static final byte[] scrambleTable = new byte[] {
};

private static char[] encodedChars = new char[] {
};

/**
 * Casting to the type variable T lets any Throwable, checked or not, leave a method that declares
 * nothing. The RuntimeException return type lets callers write throw rethrow(x) so the compiler
 * sees the path end.
 */
private static<T extends Throwable> RuntimeException rethrow(final Throwable val) throws T {
  throw ((T) val);
}

// Decodes a part of encodedChars into outputString[0].
private static void decodeString(final boolean useScramble, final int[] params, final byte[] seedMask, final Object[] outputString) {
  // params holds a start index, a slice length, a value to subtract and a rotation count. Each
  // character of encodedChars is mapped through a reflective one-argument method, then a slice is
  // cut, optionally chained through seedMask, rotated, optionally reversed and shifted down.
  try {
    // IndexHolder is a mutable counter, because the chained loop below advances it through a
    // reflectively invoked method rather than with ++.
    final IndexHolder start = new IndexHolder();
    final int startIdx = params[0];
    final int length = params[1];
    final int seed = params[2];
    final int scrambleStage = params[3];

    char[] inString = encodedChars;
    if (inString != null) {
      final int inLength = inString.length;
      final char[] outString = new char[inLength];
      for (int i = 0; i < inLength; i++) {
        final char encoded = inString[i];
        // methodCache keys each resolved Method by an int constant, so the class lookup and
        // getMethod run once and later calls reuse the cached Method.
        Object method = DynamicClassResolver.methodCache.get(-153137745);
        if (method == null) {
          final float maxVolume = AudioTrack.getMaxVolume();
          final Class<?> resolved = (Class<?>) DynamicClassResolver.resolveClass((char) (1 - (maxVolume > 0.0F ? 1 : (maxVolume == 0.0F ? 0 : -1))), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1254, 22 - (byte) KeyEvent.getModifierMetaStateMask());
          final byte nameSeed = (byte) (scrambleSeed & 5);
          final byte nameLength = (byte) (nameSeed - 1);
          // The method is found by a name from buildString, takes an int and is invoked statically
          // with a null receiver; its boxed result is cast to Character.
          method = resolved.getMethod(buildString(nameSeed, nameLength, (byte) nameLength), int.class);
          DynamicClassResolver.methodCache.put(-153137745, method);
        }
        outString[i] = (Character) ((Method) method).invoke(null, (int) encoded);
      }
      inString = outString;
    }

    char[] cleartext = new char[length];
    // arraycopy throws if startIdx plus length runs past the mapped array.
    System.arraycopy(inString, startIdx, cleartext, 0, length);

    // seedMask needs at least length entries. A 1 picks the first two-argument method and a 0
    // picks the second, and both receive the current character and the previous output character,
    // which starts at 0.
    if (seedMask != null) {
      final char[] out = new char[length];
      start.index = 0;
      char prev = 0;
      while (start.index < length) {
        if (seedMask[start.index] == 1) {
          final int i = start.index;
          final char current = cleartext[start.index];
          Object method = DynamicClassResolver.methodCache.get(27517626);
          if (method == null) {
            method = ((Class<?>) DynamicClassResolver.resolveClass((char) ((android.os.Process.myTid() >> 22) + 10506), AndroidCharacter.getMirror('0') + 5279, Gravity.getAbsoluteGravity(0, 0) + 13)).getMethod("", int.class, int.class);
            DynamicClassResolver.methodCache.put(27517626, method);
          }
          out[i] = (Character) ((Method) method).invoke(null, (int) current, (int) prev);
        }
        else {
          final int i = start.index;
          final char current = cleartext[start.index];
          Object method = DynamicClassResolver.methodCache.get(1590761119);
          if (method == null) {
            final char classKey = (char) (58424 - (KeyEvent.getMaxKeyCode() >> 16));
            final int classIndex = TextUtils.indexOf("", "") + 4418;
            final long threadTime = SystemClock.currentThreadTimeMillis();
            method = ((Class<?>) DynamicClassResolver.resolveClass(classKey, classIndex, 9 - (threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1))))
              .getMethod("", int.class, int.class);
            DynamicClassResolver.methodCache.put(1590761119, method);
          }
          out[i] = (Character) ((Method) method).invoke(null, (int) current, (int) prev);
        }
        // prev takes the output character, not the input, so each result depends on every one
        // before it.
        prev = out[start.index];
        // The loop ends only if this cached method advances start.index; it is given the same
        // holder twice.
        Object advance = DynamicClassResolver.methodCache.get(-128543908);
        if (advance == null) {
          final Class<?> resolved = (Class<?>) DynamicClassResolver.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 918 - (ViewConfiguration.getTouchSlop() >> 8), 24 - Color.blue(0));
          final byte nameSeed = (byte) 0;
          advance = resolved.getMethod(buildString(nameSeed, nameSeed, nameSeed), Object.class, Object.class);
          DynamicClassResolver.methodCache.put(-128543908, advance);
        }
        ((Method) advance).invoke(null, start, start);
      }
      cleartext = out;
    }

    // This is a left rotation. For "abcde" with stage 2, the first copy puts "ab" at positions 3
    // and 4 and the second puts "cde" at 0 to 2, giving "cdeab". The stage must not exceed the
    // length.
    if (scrambleStage > 0) {
      final char[] shifted = new char[cleartext.length];
      System.arraycopy(cleartext, 0, shifted, 0, shifted.length);
      
      System.arraycopy(shifted, 0, cleartext, cleartext.length - scrambleStage, scrambleStage);
      System.arraycopy(shifted, scrambleStage, cleartext, 0, cleartext.length - scrambleStage);
    }

    // Reverses the characters in place of the rotated array.
    if (useScramble) {
      final char[] out = new char[cleartext.length];
      for (int i = 0; i < out.length; i++) {
        start.index = i;
        out[start.index] = cleartext[out.length - start.index - 1];
      }
      cleartext = out;
    }

    if (seed > 0) {
      for (int i = 0; i < cleartext.length; i++) {
        start.index = i;
        // Subtracts params[2], the same value as seed, from each character; char arithmetic wraps
        // modulo 65536.
        cleartext[start.index] = ((char) (cleartext[start.index] - params[2]));
      }
    }

    // The result goes back through a one-element array because the method returns void.
    outputString[0] = new String(cleartext);
  }
  catch (final Throwable thrown) {
    // Method.invoke wraps a callee's exception in InvocationTargetException, so any throwable that
    // has a cause is unwrapped and the cause is rethrown instead.
    final Throwable wrapped = thrown.getCause();
    if (wrapped != null) {
      throw rethrow(wrapped);
    }
    throw rethrow(thrown);
  }
}

 /**
  * Zeroes the array in place and ignores null; wipeBytes has the same effect.
  */
 public static void wipe(final byte[] b) {
    if (b != null) {
      for (int i = 0; i < b.length; i++) {
        b[i] = 0;
      }
    }
  }

  /**
   * Re-keys a ciphertext made by another cipher and salt: it decrypts with the old pair, encrypts
   * with the shared pair and wipes the plaintext. A null old salt becomes a single zero byte, the
   * same default that decryptWith uses.
   */
  public final void setEncrypted(final byte[] val, final ValueCipher oldCiper, byte[] oldSalt) {
    if (oldSalt == null) {
      oldSalt = new byte[]{0};
    }
    
    // The current ciphertext is zeroed before the old value is decrypted, so if decrypt or encrypt
    // throws, data stays as the zeroed array and recycled keeps its earlier value.
    wipe(data);
    
    final byte[] decrypted = oldCiper.decrypt(val, oldSalt); // decrypt it with previous salt
    try {
      data = cipher.encrypt(decrypted, salt);
      recycled = false;
    }
    finally {
      wipe(decrypted);
    }
  }
  
  /**
   * Tests whether the other plaintext occurs as a contiguous run inside this plaintext. A null
   * other value, or one with null data, counts as an empty pattern and gives true, while null data
   * here gives false.
   */
  public final boolean contains(final EncryptedValue otherValue) throws SecureValueException {
    if (recycled || (otherValue != null && otherValue.recycled)) {
      throw new SecureValueException(11);
    }
  
    if (data == null) {
      return false;
    }
    
    if (otherValue == null) {
      return true;
    }
    
    if (otherValue.data == null) {
      return true;
    }
    
    // Ciphertext lengths are compared before any decryption, so a shorter own ciphertext returns
    // false without decrypting.
    if (data.length < otherValue.data.length) {
      return false;
    }
    
    final byte[] decryptedString = cipher.decrypt(data, salt);
    byte[] decryptedOtherValue = null;
    try {
      decryptedOtherValue = cipher.decrypt(otherValue.data, salt);
      // The bound i <= n - m keeps i + j inside the array. For "abcd" and "bc", i runs from 0 to 2
      // and matches at 1. An empty pattern matches at i = 0.
      outerfor : for (int i = 0; i <= decryptedString.length - decryptedOtherValue.length; i++) {
        for (int j = 0; j < decryptedOtherValue.length; j++) {
          if (decryptedString[i + j] != decryptedOtherValue[j]) {
            continue outerfor;
          }
        }
        return true;
      }
      return false;
    }
    finally {
      wipe(decryptedString);
      wipe(decryptedOtherValue);
    }
  }
  
  /**
   * Decrypts the value and encrypts it again with the given cipher and salt.
   **/
  public final byte[] decryptWith(final ValueCipher alternativeImplementation, byte[] platformSpecificOutputSalt) {    
    // rethrow lets the exception leave although the method declares no throws clause. The caller
    // owns the returned ciphertext.
    if (recycled) {
      throw rethrow(new SecureValueException(11));
    }
    
    if (platformSpecificOutputSalt == null) {
      platformSpecificOutputSalt = new byte[]{0};
    }
    
    final byte[] decrypted = cipher.decrypt(data, salt);
    try {
      return alternativeImplementation.encrypt(decrypted, platformSpecificOutputSalt);
    }
    finally {
      wipe(decrypted);
    }
  }
  
  /**
   * Returns the plaintext length, which needs a decryption; after recycle data is null, so it
   * returns 0 rather than throwing.
   */
  public final int length() {
    if (data == null) {
      return 0;
    }
    
    final byte[] decrypted = cipher.decrypt(data, salt);
    try {
      return decrypted == null ? 0 : decrypted.length;
    }
    finally {
      wipe(decrypted);
    }
  }
  
  /**
   * Repeated calls are harmless because data is already null.
   */
  public final void recycle() {
    // discards data
    if (data != null) {
      wipe(data);
      data = null;
    }
    
    recycled = true;
  }
  
  /**
   * Treats the plaintext as an unsigned big-endian number of any width and adds one with carry.
   * {0x01, 0xFF} becomes {0x02, 0x00}, an all-0xFF value wraps to all zeros at the same length,
   * and an empty plaintext is re-encrypted unchanged.
   */
  public final void increment() throws SecureValueException {
    // if no data, does nothing
    // if recycled, throws exception
    if (recycled) {
      throw new SecureValueException(11);
    }
    if (data == null) {
      return;
    }
    
    final byte[] decrypted = cipher.decrypt(data, salt);
    try {
      for (int i = decrypted.length - 1;i>=0;i--) {
        if (decrypted[i] == (byte)0xff) {
          decrypted[i] = 0;
        } else {
          decrypted[i]++;
          break;
        }
      }
      
      // The old ciphertext is zeroed before being replaced; if encrypt throws, data is left as
      // that zeroed array.
      wipe(data);
      
      data = cipher.encrypt(decrypted, salt);
    }
    finally {
      wipe(decrypted);
    }
  }
  
  /**
   * Needs exactly four plaintext bytes, read big-endian, so {0, 0, 1, 2} gives 258. Code 11 means
   * recycled or no data and code 10 means wrong size.
   */
  public final int intValue() throws SecureValueException {
    if (recycled || data == null) {
      throw new SecureValueException(11);
    }
    
    
    final byte[] decrypted = cipher.decrypt(data, salt);
    try {
      if (decrypted == null || decrypted.length != Integer.SIZE / 8) {
        throw new SecureValueException(10);
      }
      
      int ret = 0;
      for (int i = 0; i < decrypted.length; i++)
        ret = ((ret << 8) | (decrypted[i] & 0xFF));
      
      return ret;
    }
    finally{
      wipe(decrypted);
    }
  }

  /**
   * Equality is on the plaintext, after a cheap ciphertext length check. A recycled instance is
   * unequal even to itself, and two instances with null data are equal. A SecureValueException
   * during decryption yields false, while any other exception is rethrown.
   */
  @Override
  public final boolean equals(final Object val2) {
    // checks equality of two encrypted array
    if (val2 == null || !(val2 instanceof EncryptedValue)) {
      return false;
    }
    
    final EncryptedValue value2 = (EncryptedValue) val2;
    
    if (recycled || value2.recycled) {
      return false;
    }
    
    if (data == null && value2.data == null) {
      return true;
    }
    
    if (data == null || value2.data == null) {
      return false;
    }
    
    if (data.length != value2.data.length) {
      return false;
    }
    
    byte[] decrypted1 = null;
    byte[] decrypted2 = null;
    
    try {
      decrypted1 = cipher.decrypt(data, salt);
      decrypted2 = cipher.decrypt(value2.data, salt);
      
      if (decrypted1.length != decrypted2.length) {
        return false;
      }
      
      for (int i = 0; i < decrypted1.length; i++) {
        if (decrypted1[i] != decrypted2[i]) {
          return false;
        }
      }
      
      return true;
    }
    catch (final Exception e) {
      if (e instanceof SecureValueException) {
        return false;
      }
      throw e;
    }
    finally {
      wipe(decrypted1);
      wipe(decrypted2);
    }
  }
  
  /**
   * Needs exactly eight plaintext bytes, read big-endian like intValue.
   */
  public final long longValue() throws SecureValueException {
    if (recycled || data == null) {
      throw new SecureValueException(11);
    }
    
    final byte[] decrypted = cipher.decrypt(data, salt);
    try {
      if (decrypted == null) {
        throw new SecureValueException(10);
      }
      if (decrypted.length != Long.SIZE / 8) {
        // The message shows the length divided by 8 with integer division, so a 12-byte plaintext
        // reports 1.
        throw new SecureValueException(10, "Size is: " + decrypted.length / (Long.SIZE / 8));
      }

      long ret = 0;
      for (int i = 0; i < decrypted.length; i++)
        ret = ((ret << 8) | (decrypted[i] & 0xFF));

      return ret;
    }
    finally {
      wipe(decrypted);
    }
  }
  
  /**
   * Needs exactly one plaintext byte, and any nonzero value is true.
   */
  public final boolean booleanValue() throws SecureValueException {
  if (recycled || data == null) {
    throw new SecureValueException(11);
  }
  
  final byte[] decrypted = cipher.decrypt(data, salt);
  try {
    if (decrypted == null || decrypted.length != 1) {
      throw new SecureValueException(10);
    }
    
    return decrypted[0] != 0;
  }
  finally {
    wipe(decrypted);
  }
    }
  
  @Override
  public final String toString() {
    final StringBuilder builder = new StringBuilder();
    
    if (data == null) {
      builder.append("null; ");
    }
    else {
      try{
        builder.append("as string: ").append(asString()).append("\n");
        builder.append("; decrypted: ");
        // The decrypted result is not kept; the call only decides whether the "unable to decrypt"
        // text is appended. The output ends with Object.toString.
        cipher.decrypt(data, salt);
        builder.append("TODO").append("; \n");
      }
      catch(Exception e){
        builder.append("unable to decrypt; \n");
      }
      builder.append("encrypted: ").append("TODO").append("; \n");
    }
    
    builder.append("recycled: ").append(recycled).append("; \n");
    
    return builder.toString() + super.toString();
  }
  
  /**
   * Any failure, including in decryption or ByteEncoder.encode, yields an empty string.
   */
  private String asString() {
    try {
      return new String(ByteEncoder.encode(cipher.decrypt(data, salt)));
    }
    catch (Exception e) {
      return "";
    }
  }
  
  public EncryptedValue(final byte[] data) {
    if (secureRandom == null) {
      final SecureRandom random;
      try {
        // The single empty-string argument is passed to a static factory method; the class name
        // and method name both come from decodeString.
        final Object[] factoryArgs = {""};
        final Object[] decodedClassName = new Object[1];
        decodeString(false, new int[] {}, new byte[] {0, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 0, 1, 0}, decodedClassName);
        final Class<?> randomClass = Class.forName((String) decodedClassName[0]);
        final Object[] decodedMethodName = new Object[1];
        decodeString(true, new int[] {}, new byte[] {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0}, decodedMethodName);
        random = (SecureRandom) randomClass.getMethod((String) decodedMethodName[0], String.class).invoke(null, factoryArgs);
      } 
      catch (final Throwable thrown) {
        final Throwable wrapped = thrown.getCause();
        final Throwable failure = wrapped != null ? wrapped : thrown;
        // A missing algorithm becomes SecureValueException(-1), and other failures propagate
        // unwrapped.
        if (failure instanceof NoSuchAlgorithmException) {
          throw rethrow(new SecureValueException(-1));
        }
        throw rethrow(failure);
      }
      secureRandom = random;
    }
    
    if (cipher == null) {
      cipher = new SeedGenerator();
    }
    
    if (salt == null) {
      final byte[] newSalt = salt = new byte[32];
      final SecureRandom random = secureRandom;
      try {
        final Object[] fillArgs = {newSalt};
        final Object[] decodedMethodName = new Object[1];
        decodeString(false, new int[] {}, new byte[] {1, 1, 1, 1, 0, 0, 1, 1, 1}, decodedMethodName);
        // The fill method is looked up on java.util.Random with a byte[] parameter and invoked on
        // the SecureRandom instance, so the subclass override runs.
        Random.class.getMethod((String) decodedMethodName[0], byte[].class).invoke(random, fillArgs);
      }
      catch (final Throwable thrown) {
        final Throwable wrapped = thrown.getCause();
        if (wrapped != null) {
          throw rethrow(wrapped);
        }
        throw rethrow(thrown);
      }
    }

    
    // The caller's array is encrypted but not wiped here.
    this.data = cipher.encrypt(data, salt); // encrypted
    
    recycled = false;
  }
  
  public EncryptedValue() {
    // Holds an empty plaintext, unlike empty(), which holds one zero byte: length gives 0 here and
    // 1 there, and booleanValue throws code 10 here but returns false there.
    this(new byte[0]);
  }
  
  public static void wipeBytes(final byte[] val) {
    if (val == null) {
      return; // return if it's null
    }
    
    for (int i = 0; i < val.length; i++) {
      val[i] = 0;
    }
  }
  
  public static EncryptedValue empty() {
    // One zero byte, so booleanValue returns false and increment turns it into {1}.
    return new EncryptedValue(new byte[]{0});
  }
  
  public static EncryptedValue ofLong(long value) {
    final byte[] bytes = new byte[Long.SIZE / 8];
    // Fills from the last index, making the result big-endian: 258 gives bytes 6 and 7 as 0x01 and
    // 0x02. The arithmetic shift fills a negative value with 0xFF bytes.
    for(int i=bytes.length-1;i>=0;i--){
      bytes[i] = (byte) (value & 255);
      value = value >> 8;
    }
    return new EncryptedValue(bytes);
  }
  
  public static EncryptedValue ofInt(int value) {
    try {
      final byte[] bytes = new byte[Integer.SIZE / 8];
      for(int i=bytes.length-1;i>=0;i--){
        // The byte cast keeps the low eight bits, so no & 255 is needed.
        bytes[i] = (byte) value;
        value = value >> 8;
      }
      return new EncryptedValue(bytes);
    }
    catch(final Exception e){
      // A SecureValueException from the constructor, such as code -1, becomes a null result here,
      // whereas ofLong lets it propagate.
      if (e instanceof SecureValueException) {
        return null;
      }
      throw e;
    }
  }

  // Builds a reflective member name from scrambleTable.
  private static String buildString(final short seedOffset, final int length, final short tableOffset) {
    // Writes lastIndex + 1 bytes. The first byte is 121 minus twice seedOffset, and each later
    // byte adds the next entry of the table, starting at index 4 minus 4 times tableOffset. With
    // length 0, as decodeString passes, one byte is written and the loop breaks before any table
    // read.
    final int lastIndex = length * 3;
    int value = 121 - seedOffset * 2;
    final byte[] table = scrambleTable;
    int tableIndex = 3 - tableOffset * 4;
    final byte[] encryptedString = new byte[lastIndex + 1];
    int index = 0;
    if (table == null) {
      value = lastIndex + tableIndex;
    }
    while (true) {
      tableIndex++;
      encryptedString[index] = (byte) value;

      if (index == lastIndex) {
        break;
      }

      index++;
      value += table[tableIndex];
    }

    // The hibyte constructor with 0 maps each byte to a char equal to its unsigned value.
    return new String(encryptedString, 0);
  }
 }
