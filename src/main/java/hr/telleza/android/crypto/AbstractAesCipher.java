/*
 * Turns a byte array into a length header followed by an AES/CBC/NoPadding ciphertext, and back,
 * using a key derived from a subclass-supplied password and salt. initCiphers derives a 128-bit
 * key, creates two ciphers that share that key and the subclass IV, passing mode values 1 and 2,
 * and only then sets the initialized flag that encrypt and decrypt check first. Because the cipher
 * adds no padding, encrypt rounds the body up to whole blocks with random bytes and records the
 * true length in the header, so decrypt can cut the plaintext back to it. Class and method names
 * for the cipher and random calls are built at runtime by decodeString and decodeName and invoked
 * through reflection. initCiphers, encrypt and decrypt each lock the instance.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import common.BufferCleaner;
import common.CryptoException;
import common.DataCipher;
import common.DecodeCursor;
import common.ReflectionCache;

/**
 * Concrete subclasses only supply key material through the three abstract getters; all cipher
 * handling lives here.
 */
public abstract class AbstractAesCipher implements DataCipher {
   /**
    * Built by initCiphers with mode value 1; encrypt, decrypt and getBlockSize also read their
    * block size from it.
    */
   private Cipher encryptCipher;
   /**
    * Built by initCiphers with mode value 2 and used only by decrypt.
    */
   private Cipher decryptCipher;
   /**
    * Static, so every instance shares one generator and each constructor call replaces it for all
    * of them; it supplies prefix blocks and padding bytes.
    */
   protected static SecureRandom random;
   /**
    * Set true only as the last step of a successful initCiphers; while it is false, encrypt and
    * decrypt stop with CryptoException(18).
    */
   private boolean initialized;
   /**
    * When true, encrypt puts one random block ahead of the data and decrypt skips one block before
    * reading; both sides must use the same setting.
    */
   private boolean prefixIv;
   /**
    * chunkA to chunkD feed the per-round arithmetic in decodeString as key parts.
    */
   private static char chunkA = '\ua62e';
   private static char chunkB = '\u4e03';
   private static char chunkC = '\uf4f8';
   private static char chunkD = '\u9678';
   private static final int scrambleSeed = 151;
   /**
    * Holds the per-step decrements that decodeName subtracts.
    */
   private static final byte[] scrambleTable = {};

   // Decodes an obfuscated string through a reflectively resolved block transform.
   private static void decodeString(int length, char[] input, Object[] output) {
      // Works through input two chars at a time, so input must have even length. Each pair goes
      // through 16 rounds in which sum starts at 58224 and drops by 40503, and each half is
      // replaced by the char returned from a cached four-int method. The finished pair is stored
      // back in decoded, and the first length chars become the result, which is returned through
      // output[0] because the method is void.
      try {
         DecodeCursor cursor = new DecodeCursor();
         char[] decoded = new char[input.length];
         cursor.position = 0;
         char[] pair = new char[2];

         while (cursor.position < input.length) {
            pair[0] = input[cursor.position];
            pair[1] = input[cursor.position + 1];
            int sum = 58224;

            // Each round first updates pair[1] from pair[0], then updates pair[0] from the new
            // pair[1]; the second half must therefore use value rather than the old second char.
            for (int round = 0; round < 16; round++) {
               char second = pair[1];
               char first = pair[0];
               int mixed = first + sum
                     ^ (first << 4) + (char) (int) (chunkC ^ 0xc67680d2588b94dL);
               int shifted = first >>> 5;
               char keyPart = chunkD;
               char value;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) keyPart;
                  args[2] = shifted;
                  args[1] = mixed;
                  args[0] = (int) second;
                  // The Method is cached in ReflectionCache.methodCache under a fixed key, so the
                  // class lookup and getMethod run only on the first use. Both halves of a round
                  // use that key and therefore the same method.
                  Object method = ReflectionCache.methodCache.get(580069002);
                  if (method == null) {
                     Class<?> type = (Class<?>) ReflectionCache.resolveClass((char) (26177
                           - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                           1007 - KeyEvent.getDeadChar(0, 0),
                           (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 29);
                     byte zero = (byte) 0;
                     byte zeroCopy = (byte) zero;
                     method = type.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(580069002, method);
                  }
                  value = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               pair[1] = value;

               char current = pair[0];
               int mixedNext = value + sum ^ (value << 4) + (char) (int) (chunkA ^ 0xc67680d2588b94dL);
               int shiftedNext = value >>> 5;
               char keyPartNext = chunkB;
               char nextValue;
               try {
                  Object[] args = new Object[4];
                  args[3] = (int) keyPartNext;
                  args[2] = shiftedNext;
                  args[1] = mixedNext;
                  args[0] = (int) current;
                  Object method = ReflectionCache.methodCache.get(580069002);
                  if (method == null) {
                     Class<?> type = (Class<?>) ReflectionCache.resolveClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                           >> 16) + 26177), 1007 - TextUtils.indexOf("", ""),
                           28 - TextUtils.lastIndexOf("", '0', 0, 0));
                     byte zero = (byte) 0;
                     byte zeroCopy = (byte) zero;
                     method = type.getMethod(decodeName(zero, zeroCopy, (byte) zeroCopy), int.class, int.class, int.class, int.class);
                     ReflectionCache.methodCache.put(580069002, method);
                  }
                  nextValue = (Character) ((Method) method).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               pair[0] = nextValue;
               // Plain int arithmetic: round 0 uses 58224, round 1 uses 17721, and from round 2 on
               // sum is negative.
               sum -= 40503;
            }

            // Writes the pair back at the positions it was read from, before the cursor moves on.
            decoded[cursor.position] = pair[0];
            decoded[cursor.position + 1] = pair[1];
            // Advances the cursor to the next pair.
            try {
               Object[] args = {cursor, cursor};
               Object method = ReflectionCache.methodCache.get(-882892863);
               if (method == null) {
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  method = ((Class<?>) ReflectionCache.resolveClass((char) (31575
                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7584,
                        TextUtils.indexOf("", '0', 0) + 31)).getMethod("", Object.class, Object.class);
                  ReflectionCache.methodCache.put(-882892863, method);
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

         // Only the first length chars are kept, so anything in decoded beyond them is dropped.
         output[0] = new String(decoded, 0, length);
      } catch (Throwable undeclared) {
         // The method declares no exceptions, so any failure is rethrown unchecked with its
         // original type.
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Must run before encrypt or decrypt. It derives a 128-bit key from getPassword and getSalt,
    * wraps getIv in an IvParameterSpec, and then creates and initializes both ciphers with that
    * key and IV. Any GeneralSecurityException becomes CryptoException(-32) and leaves initialized
    * false. When the constructor calls this method, the three getters run before any subclass
    * constructor body, so they see subclass fields at their default values.
    */
   protected final void initCiphers() {
      try {
         // encrypt and decrypt lock the same object, so they never see one cipher replaced and the
         // other not yet rebuilt.
         synchronized (this) {
            try {
               SecretKey key = deriveKey(this.getPassword(), this.getSalt(), 128);
               // An AES CBC cipher accepts only a 16-byte IV, so getIv must return that many
               // bytes.
               IvParameterSpec iv = new IvParameterSpec(this.getIv());
               Cipher cipher;
               try {
                  // NoPadding means the cipher takes only whole blocks, which is why encrypt and
                  // decrypt size the data themselves.
                  Object[] args = {"AES/CBC/NoPadding"};
                  int classLength = Color.blue(0) + 19;
                  char[] encodedClass = {};
                  Object[] className = new Object[1];
                  decodeString(classLength, encodedClass, className);
                  Class<?> type = Class.forName((String) className[0]);
                  int methodLength = 11 - Color.green(0);
                  char[] encodedMethod = {};
                  Object[] methodName = new Object[1];
                  decodeString(methodLength, encodedMethod, methodName);
                  // The method name is produced at runtime; its static result is cast to Cipher
                  // and receives the transformation string above.
                  cipher = (Cipher) type.getMethod((String) methodName[0], String.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.encryptCipher = cipher;
               try {
                  Object[] args = new Object[3];
                  args[2] = iv;
                  args[1] = key;
                  // 1 is the value of Cipher.ENCRYPT_MODE; the key and IV follow as the Key and
                  // AlgorithmParameterSpec arguments.
                  args[0] = 1;
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  int classLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20;
                  char[] encodedClass = {};
                  Object[] className = new Object[1];
                  decodeString(classLength, encodedClass, className);
                  Class<?> type = Class.forName((String) className[0]);
                  int methodLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 4;
                  char[] encodedMethod = {};
                  Object[] methodName = new Object[1];
                  decodeString(methodLength, encodedMethod, methodName);
                  type.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                        .invoke(cipher, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               Cipher otherCipher;
               try {
                  Object[] args = {"AES/CBC/NoPadding"};
                  int classLength = 18 - TextUtils.lastIndexOf("", '0', 0, 0);
                  char[] encodedClass = {};
                  Object[] className = new Object[1];
                  decodeString(classLength, encodedClass, className);
                  Class<?> type = Class.forName((String) className[0]);
                  int methodLength = 11 - View.MeasureSpec.getSize(0);
                  char[] encodedMethod = {};
                  Object[] methodName = new Object[1];
                  decodeString(methodLength, encodedMethod, methodName);
                  otherCipher = (Cipher) type.getMethod((String) methodName[0], String.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               this.decryptCipher = otherCipher;
               try {
                  Object[] args = new Object[3];
                  args[2] = iv;
                  args[1] = key;
                  // 2 is the value of Cipher.DECRYPT_MODE; the key and IV match the other cipher,
                  // so data encrypted by this instance can be decrypted here.
                  args[0] = 2;
                  float maxVolume = AudioTrack.getMaxVolume();
                  int classLength = 20 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                  char[] encodedClass = {};
                  Object[] className = new Object[1];
                  decodeString(classLength, encodedClass, className);
                  Class<?> type = Class.forName((String) className[0]);
                  int methodLength = 4 - View.getDefaultSize(0, 0);
                  char[] encodedMethod = {};
                  Object[] methodName = new Object[1];
                  decodeString(methodLength, encodedMethod, methodName);
                  type.getMethod((String) methodName[0], int.class, Key.class, AlgorithmParameterSpec.class)
                        .invoke(otherCipher, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // Reached only after every cipher step above has succeeded.
               this.initialized = true;
            } catch (GeneralSecurityException e) {
               // Checked security failures map to one error code; other throwables go to the outer
               // handler unchanged.
               throw new CryptoException(-32);
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   @Override
   public void close() {
      // Drops both cipher references; the initialized flag is not changed here.
      this.encryptCipher = null;
      this.decryptCipher = null;
   }

   /**
    * Reverses encrypt: it reads the length header, decrypts the rest, removes the mask, skips the
    * prefix block when prefixIv is set and returns exactly length bytes. The mask must have the
    * same content that was used to encrypt. Any IOException or GeneralSecurityException becomes
    * CryptoException(-32).
    */
   @Override
   public final byte[] decrypt(byte[] data, byte[] mask) {
      try {
         synchronized (this) {
            if (!this.initialized) {
               throw new CryptoException(18);
            }
            try (InputStream stream = new ByteArrayInputStream(data)) {
               // Header: one length byte, or 127 followed by an int length.
               DataInputStream input = new DataInputStream(stream);
               byte lengthByte = input.readByte();
               // For example, a 20-byte message has header byte 20, and a 300-byte message has 127
               // followed by the int 300. Only the low 16 bits of that int are kept.
               int length = lengthByte < 127 ? lengthByte & 0xff : input.readInt() & 0xffff;
               // Everything after the header is ciphertext, so the array is sized from what the
               // byte stream still holds.
               int available = stream.available();
               byte[] encrypted = new byte[available];
               input.read(encrypted);
               // The NoPadding cipher needs whole blocks: with 16-byte blocks, a 40-byte
               // ciphertext gets 8 random bytes appended to reach 48.
               int remainder = available % this.encryptCipher.getBlockSize();
               if (remainder != 0) {
                  int padding = this.encryptCipher.getBlockSize() - remainder;
                  byte[] padded = new byte[available + padding];
                  byte[] filler = random.generateSeed(padding);
                  System.arraycopy(encrypted, 0, padded, 0, available);
                  System.arraycopy(filler, 0, padded, available, filler.length);
                  encrypted = padded;
               }
               // The block size above comes from the encrypt cipher, which initCiphers builds with
               // the same transformation as this one.
               Cipher cipher = this.decryptCipher;
               byte[] plain;
               try {
                  Object[] args = {encrypted};
                  long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                  int classLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 20;
                  char[] encodedClass = {};
                  Object[] className = new Object[1];
                  decodeString(classLength, encodedClass, className);
                  Class<?> type = Class.forName((String) className[0]);
                  float minVolume = AudioTrack.getMinVolume();
                  int methodLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 7;
                  char[] encodedMethod = {};
                  Object[] methodName = new Object[1];
                  decodeString(methodLength, encodedMethod, methodName);
                  plain = (byte[]) type.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               byte[] result;
               try {
                  // Removes the mask across the whole decrypted buffer, prefix and padding
                  // included, reusing it cyclically: with a 3-byte mask, byte 4 uses mask[1]. A
                  // null or empty mask leaves the bytes unchanged.
                  if (mask != null && mask.length > 0) {
                     for (int index = 0; index < plain.length; index++) {
                        plain[index] ^= mask[index % mask.length];
                     }
                  }
                  try (InputStream plainStream = new ByteArrayInputStream(plain)) {
                     InputStream plainInput = new DataInputStream(plainStream);
                     // Discards the random block that encrypt placed ahead of the data.
                     if (this.prefixIv) {
                        plainInput.read(new byte[this.encryptCipher.getBlockSize()]);
                     }
                     // Copies only the length from the header, so the random padding after the
                     // payload is left behind.
                     result = new byte[length];
                     plainInput.read(result);
                  }
               } finally {
                  // Runs even when reading fails, so the decrypted buffer always reaches
                  // BufferCleaner.clear; result is a separate array.
                  BufferCleaner.clear(plain);
               }
               return result;
            } catch (GeneralSecurityException | IOException e) {
               throw new CryptoException(-32);
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Builds one byte array: a length header, then the ciphertext of an optional random prefix
    * block, the data and random padding up to a whole block. All of that plaintext is XORed with
    * mask before encryption. decrypt undoes these steps in reverse order and needs the same mask
    * and prefixIv setting.
    */
   @Override
   public final byte[] encrypt(byte[] data, byte[] mask) {
      try {
         synchronized (this) {
            if (!this.initialized) {
               throw new CryptoException(18);
            }
            try (ByteArrayOutputStream stream = new ByteArrayOutputStream();
                 ByteArrayOutputStream body = new ByteArrayOutputStream()) {
               // header writes into stream, which becomes the returned array; body gathers the
               // plaintext separately so it can be masked and encrypted as a whole.
               DataOutputStream header = new DataOutputStream(stream);
               OutputStream bodyOut = new DataOutputStream(body);
               stream.toByteArray();
               int blockSize = this.encryptCipher.getBlockSize();
               // Header: one length byte, or 127 followed by an int length.
               if (data.length < 127) {
                  // writeByte keeps only the low eight bits, so lengths of 127 and above use the
                  // long form.
                  header.writeByte(data.length);
               } else {
                  header.writeByte(127);
                  header.writeInt(data.length);
               }
               // The prefix block is counted in body.size below, so the padding accounts for it.
               if (this.prefixIv) {
                  byte[] prefix = new byte[blockSize];
                  SecureRandom secureRandom = random;
                  try {
                     Object[] args = {prefix};
                     int methodLength = (android.os.Process.myPid() >> 22) + 9;
                     char[] encodedMethod = {};
                     Object[] methodName = new Object[1];
                     decodeString(methodLength, encodedMethod, methodName);
                     Random.class.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  bodyOut.write(prefix);
               }
               // For example, with 16-byte blocks and prefixIv set, 16 prefix bytes plus 20 data
               // bytes give a total of 36, which rounds up to 48, so 12 padding bytes follow. An
               // empty message with no prefix has a total of 0, which is forced to 1, so it still
               // yields one full block of 16 random bytes.
               int total = body.size() + data.length;
               if (total <= 0) {
                  total = 1;
               }
               int blocks = total / blockSize;
               // Rounds total up to the next multiple of blockSize.
               int paddedSize = (total % blockSize != 0 ? blocks + 1 : blocks) * blockSize;
               bodyOut.write(data);
               // Compares against the body after the data has been written, so padding fills
               // exactly the gap to paddedSize; when the data already ends on a block boundary,
               // nothing is added.
               if (paddedSize > body.size()) {
                  byte[] padding = new byte[paddedSize - body.size()];
                  SecureRandom secureRandom = random;
                  try {
                     Object[] args = {padding};
                     int methodLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 9;
                     char[] encodedMethod = {};
                     Object[] methodName = new Object[1];
                     decodeString(methodLength, encodedMethod, methodName);
                     Random.class.getMethod((String) methodName[0], byte[].class).invoke(secureRandom, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  bodyOut.write(padding);
               }
               bodyOut.flush();
               byte[] plain = body.toByteArray();
               byte[] result;
               try {
                  // Masks the whole padded body, prefix and padding included, to match decrypt,
                  // which removes the mask before parsing; a null or empty mask skips this.
                  if (mask != null && mask.length > 0) {
                     for (int index = 0; index < plain.length; index++) {
                        plain[index] ^= mask[index % mask.length];
                     }
                  }
                  Cipher cipher = this.encryptCipher;
                  byte[] encrypted;
                  try {
                     Object[] args = {plain};
                     int classLength = 19 - (ViewConfiguration.getTapTimeout() >> 16);
                     char[] encodedClass = {};
                     Object[] className = new Object[1];
                     decodeString(classLength, encodedClass, className);
                     Class<?> type = Class.forName((String) className[0]);
                     int methodLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 7;
                     char[] encodedMethod = {};
                     Object[] methodName = new Object[1];
                     decodeString(methodLength, encodedMethod, methodName);
                     encrypted = (byte[]) type.getMethod((String) methodName[0], byte[].class).invoke(cipher, args);
                  } catch (Throwable e) {
                     Throwable cause = e.getCause();
                     if (cause != null) {
                        throw cause;
                     }
                     throw e;
                  }
                  // The ciphertext follows the header in the same stream, so the result is the
                  // header followed by the ciphertext.
                  header.write(encrypted);
                  header.flush();
                  result = stream.toByteArray();
               } finally {
                  // Runs even when encryption throws, so the plaintext buffer always reaches
                  // BufferCleaner.clear.
                  BufferCleaner.clear(plain);
               }
               return result;
            } catch (GeneralSecurityException | IOException e) {
               throw new CryptoException(-32);
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Reads the encrypt cipher, so initCiphers must have run first; for AES this is 16 bytes.
    */
   @Override
   public final int getBlockSize() {
      return this.encryptCipher.getBlockSize();
   }

   /**
    * Provides the password for key derivation in initCiphers.
    */
   public abstract char[] getPassword();

   /**
    * Provides the salt for key derivation; any exception it throws leaves initCiphers through that
    * method's outer handler.
    */
   public abstract byte[] getSalt() throws CryptoException;

   /**
    * Provides the CBC IV that both ciphers share.
    */
   public abstract byte[] getIv();

   /**
    * Derives the key through SecretKeyFactory from a PBEKeySpec with the password, the salt, 1000
    * iterations and keyLength bits; initCiphers asks for 128 bits.
    */
   protected static SecretKey deriveKey(char[] password, byte[] salt, int keyLength) throws NoSuchAlgorithmException, InvalidKeySpecException {
      PBEKeySpec spec = new PBEKeySpec(password, salt, 1000, keyLength);
      return SecretKeyFactory.getInstance("").generateSecret(spec);
   }

   /**
    * Gets a SecureRandom from a reflective static call, stores it in the shared field and, when
    * initialize is set, runs initCiphers. prefixIv is assigned after initCiphers, which does not
    * read it. A NoSuchAlgorithmException from the generator lookup becomes CryptoException(-31).
    */
   public AbstractAesCipher(boolean initialize, boolean prefixIv) {
      try {
         SecureRandom secureRandom;
         try {
            Object[] args = {""};
            int classLength = 26 - TextUtils.indexOf("", "", 0);
            char[] encodedClass = {};
            Object[] className = new Object[1];
            decodeString(classLength, encodedClass, className);
            Class<?> type = Class.forName((String) className[0]);
            int methodLength = 10 - ExpandableListView.getPackedPositionChild(0L);
            char[] encodedMethod = {};
            Object[] methodName = new Object[1];
            decodeString(methodLength, encodedMethod, methodName);
            secureRandom = (SecureRandom) type.getMethod((String) methodName[0], String.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // Replaces the generator that every instance shares.
         random = secureRandom;
         if (initialize) {
            this.initCiphers();
         }
         this.prefixIv = prefixIv;
      } catch (NoSuchAlgorithmException e) {
         throw new CryptoException(-31);
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   /**
    * Delegates with both flags false, so no ciphers are built and no prefix is used; a subclass
    * must call initCiphers before encrypt or decrypt.
    */
   public AbstractAesCipher(boolean initialize) {
      this(false, false);
   }

   /**
    * Builds the ciphers at once, without a prefix block.
    */
   public AbstractAesCipher() {
      this(true, false);
   }

   // Builds a member name from the scramble table.
   private static String decodeName(short offset, byte count, short base) {
      // Writes count * 3 + 1 bytes: the first is 112 - base * 3, and each later one is the
      // previous minus the next table entry, starting at index. With offset, count and base all
      // zero, as decodeString passes them, only one byte is written and the table is never read.
      // new String(bytes, hibyte) uses 0 as the high byte of every char.
      int index = 4 - offset * 2;
      byte[] table = scrambleTable;
      int value = 112 - base * 3;
      int size = count * 3 + 1;
      byte[] result = new byte[size];
      int position;
      if (table == null) {
         position = 0;
         value += -size;
         index++;
      } else {
         position = 0;
      }
      while (true) {
         result[position] = (byte) value;
         if (++position == size) {
            return new String(result, 0);
         }
         value += -table[index];
         index++;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the throwable leaves unchanged and unchecked; the
      // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
      // treats that path as ending.
      throw (T) thrown;
   }
}
