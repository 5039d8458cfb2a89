/*
 * Keeps two per-installation identifiers, an application key and a hardware id, encrypted in one
 * shared-preferences file and returns them in plain form. getAppKey and getHardwareId lock the
 * class and try to read and decrypt the stored value. When that gives nothing, they create a new
 * value, encrypt it and store it. The encryption records from CryptoUtil are kept only in static
 * fields, so a stored value is decrypted only while the record from an earlier save still exists
 * in the same process. The passphrase for encryption and decryption is built at run time by
 * decodeString, which finds its helper methods by reflection through DynamicLoader and caches
 * them.
 */
package sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Creates, encrypts and stores the application key and the hardware id in shared preferences.
 */
public class AppIdentifiers {
   private static int tickA = 0;
   private static int tickB = 1;
   private static int stateB = 1;
   private static int stateA = 0;
   /**
    * Record (cipher text, iv, salt) from the last saveAppKey in this process. Only its cipher text
    * reaches preferences, so readAppKey needs this record's iv and salt to decrypt, and it stays
    * null until a key is saved.
    */
   private static CryptoUtil.EncryptedAppKey appKeyRecord;
   /**
    * Same role as appKeyRecord, for the hardware id: set by saveHardwareId and read by
    * readStoredHardwareId for its iv and salt.
    */
   private static CryptoUtil.EncryptedHardwareId keyHolder;
   /**
    * Last decrypted application key. readAppKey returns it, so it keeps its earlier value,
    * possibly null, when decryption is skipped or fails.
    */
   private static String appKey;
   private static final int decodeKeyCount = 20;
   /**
    * Last decrypted hardware id, returned by readStoredHardwareId under the same rules as appKey.
    */
   private static String hardwareId;
   /**
    * Substitution grid for decodeString, laid out row by row. Each entry is first mapped through a
    * reflected char helper, and the row width comes from seedChar.
    */
   private static char[] lookupTable = new char[]{};
   /**
    * Mapped through the same reflected helper as the grid entries; the result is used as the
    * grid's column count.
    */
   private static char seedChar = '\ub1ef';
   /**
    * Byte deltas that buildLookupName subtracts one after another to build a method name.
    */
   private static final byte[] decodeTable = new byte[]{};

   /**
    * Uses none of its int parameters and passes args on to generateUuid, so each call returns a
    * new random UUID string whatever seed or timestamp is given.
    */
   public static Object generateId(Object[] args, int seed, int seedComplement, int timestamp) {
      return generateUuid(args);
   }

   /**
    * Returns null for a null context. Otherwise it reads and decrypts the stored key. When that
    * result is null or empty, it creates a new key, saves it encrypted and returns the new plain
    * key directly. The class lock stops two threads from each creating and saving a different key.
    * A non-empty result such as "INVALID" is returned as it is.
    */
   public static String getAppKey(Context context) {
      String key;
      synchronized (AppIdentifiers.class) {
         if (context != null) {
            key = readAppKey(context);
            if (TextUtils.isEmpty(key)) {
               key = createAppKey();
               saveAppKey(context, key);
            }
         } else {
            key = null;
         }
      }
      return key;
   }

   /**
    * Same flow as getAppKey, for the hardware id. A missing or empty stored id is replaced by a
    * new random UUID string, which is saved encrypted and returned.
    */
   static String getHardwareId(Context context) {
      String id;
      synchronized (AppIdentifiers.class) {
         if (context != null) {
            id = readStoredHardwareId(context);
            if (TextUtils.isEmpty(id)) {
               id = (String) generateId(new Object[0], 1626343447, -1626343447,
                     (int) System.currentTimeMillis());
               saveHardwareId(context, id);
            }
         } else {
            id = null;
         }
      }
      return id;
   }

   private static String readAppKey(Context context) {
      int unused = 2 % 2;
      int tick = tickB + 7;
      tickA = tick % 128;
      SharedPreferences preferences;
      if (tick % 2 != 0) {
         // Opens the file in private mode (0). It is the same file that every other method here
         // reads and writes.
         preferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
         if (preferences == null) {
            boolean debug = SdkConfig.debugEnabled;
            return "INVALID";
         }
      } else {
         preferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
         if (preferences == null) {
            boolean debug = SdkConfig.debugEnabled;
            return "INVALID";
         }
      }
      // Decryption needs the iv and salt held in appKeyRecord, which exists only after saveAppKey
      // has run in this process. Without it, the cached appKey is returned unchanged.
      if (appKeyRecord != null) {
         int nextTick = tickB + 19;
         tickA = nextTick % 128;
         int parity = nextTick % 2;
         try {
            // Read under the same preference key that saveAppKey writes.
            String stored = preferences.getString("com.rsa.mobilesdk.app_key", null);
            String iv = appKeyRecord.iv;
            String salt = appKeyRecord.salt;
            char[] encoded = {};
            // Builds the passphrase. For any double-tap and jump-tap timeout under 65536 ms the
            // shifts give 0, so offset is 108 and length is 17, and decodeString puts the
            // resulting string in result[0].
            byte offset = (byte) (108 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int length = 17 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] result = new Object[1];
            decodeString(encoded, offset, length, result);
            // The interned passphrase, with the record's iv and salt, decrypts the stored text,
            // and the result replaces appKey.
            appKey = CryptoUtil.decrypt(stored, iv, salt, ((String) result[0]).intern()).toString();
         } catch (NoSuchPaddingException e) {
            e.printStackTrace();
         } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
         } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
         } catch (InvalidKeyException e) {
            e.printStackTrace();
         } catch (BadPaddingException e) {
            e.printStackTrace();
         } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }
      }
      return appKey;
   }

   /**
    * Fills a byte array through ByteUtil.fillRandom and hex-encodes it with ByteUtil.toHexString.
    * If filling fails, it returns "INVALID" instead of a key.
    */
   private static String createAppKey() {
      int unused = 2 % 2;
      int tick = tickB + 55;
      tickA = tick % 128;
      byte[] randomBytes;
      if (tick % 2 != 0) {
         randomBytes = new byte[52];
         if (!ByteUtil.fillRandom(randomBytes)) {
            boolean debug = SdkConfig.debugEnabled;
            return "INVALID";
         }
      } else {
         randomBytes = new byte[16];
         if (!ByteUtil.fillRandom(randomBytes)) {
            boolean debug = SdkConfig.debugEnabled;
            return "INVALID";
         }
      }
      String key = ByteUtil.toHexString(randomBytes);
      int nextTick = tickA + 105;
      tickB = nextTick % 128;
      if (nextTick % 2 == 0) {
         int trap = 11 / 0;
      }
      return key;
   }

   private static void saveAppKey(Context context, String key) {
      int unused = 2 % 2;
      int tick = tickB + 53;
      tickA = tick % 128;
      int parity = tick % 2;
      // Writes go to the same file that readAppKey reads. A null preferences object leaves the
      // method without storing anything.
      SharedPreferences preferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
      if (preferences == null) {
         boolean debug = SdkConfig.debugEnabled;
         int nextTick = tickA + 49;
         tickB = nextTick % 128;
         int nextParity = nextTick % 2;
         return;
      }
      try {
         char[] encoded = {};
         // readAppKey decrypts with a passphrase it derives itself, so both derivations must give
         // the same string for a stored key to be read back.
         byte offset = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 108);
         long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
         int length = 17 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
         Object[] result = new Object[1];
         decodeString(encoded, offset, length, result);
         // The record is assigned to appKeyRecord before its cipher text is written, because its
         // iv and salt are needed for later reads and are never written to preferences.
         String cipherText = (appKeyRecord = CryptoUtil.encryptAppKey(key,
               ((String) result[0]).intern())).cipherText;
         boolean debug = SdkConfig.debugEnabled;
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString("com.rsa.mobilesdk.app_key", String.valueOf(appKeyRecord.cipherText));
         // apply() updates the in-memory preferences at once and writes to disk in the background.
         editor.apply();
         return;
      } catch (NoSuchPaddingException e) {
         e.printStackTrace();
         return;
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
         return;
      } catch (InvalidAlgorithmParameterException e) {
         e.printStackTrace();
         return;
      } catch (InvalidKeyException e) {
         e.printStackTrace();
         return;
      } catch (BadPaddingException e) {
         e.printStackTrace();
         return;
      } catch (IllegalBlockSizeException e) {
         e.printStackTrace();
         return;
      }
   }

   // Decodes an obfuscated string by a digraph substitution over the lookup table; the result goes to out[0].
   private static void decodeString(char[] encoded, byte offset, int length, Object[] out) {
      try {
         int unused = 2 % 2;
         // Carries the current pair index, the two characters of the pair, and their rows and
         // columns. The row and column fields are not set in this method; they are read only after
         // a reflected helper has been given state.
         DecoderState state = new DecoderState();
         char[] table = lookupTable;
         Throwable failure;
         decode: {
            // Maps every grid entry through a reflected char helper. The helper is looked up once
            // and cached in DynamicLoader.methodCache under a fixed key. Any failure breaks out to
            // the rethrow at the end of the method.
            if (table != null) {
               int tableLength = table.length;
               char[] decodedTable = new char[tableLength];
               int position = 0;
               while (position < tableLength) {
                  int step = stateA + 113;
                  stateB = step % 128;
                  if (step % 2 == 0) {
                     char entry = table[position];
                     char converted;
                     try {
                        Object[] args = {(int) entry};
                        Object method = DynamicLoader.methodCache.get(1048276498);
                        if (method == null) {
                           method = ((Class) DynamicLoader.loadClass((char) (TextUtils.lastIndexOf("",
                                 '0', 0) + 4700), 6208 - KeyEvent.getDeadChar(0, 0),
                                 (Process.getThreadPriority(0) + 20 >> 6) + 17))
                                 .getMethod("", int.class);
                           DynamicLoader.methodCache.put(1048276498, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        failure = t;
                        break decode;
                     }
                     decodedTable[position] = converted;
                     continue;
                  }
                  char entry = table[position];
                  char converted;
                  try {
                     Object[] args = {(int) entry};
                     Object method = DynamicLoader.methodCache.get(1048276498);
                     if (method == null) {
                        method = ((Class) DynamicLoader.loadClass((char) (4698
                              - TextUtils.indexOf("", '0', 0, 0)), View.getDefaultSize(0, 0) + 6208,
                              17 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                        DynamicLoader.methodCache.put(1048276498, method);
                     }
                     converted = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable t) {
                     failure = t;
                     break decode;
                  }
                  decodedTable[position] = converted;
                  position++;
               }
               table = decodedTable;
            }
            // The seed goes through the same cached helper, and its result is the grid width used
            // in every row * columns + column index below.
            char seed = seedChar;
            char columns;
            try {
               Object[] args = {(int) seed};
               Object method = DynamicLoader.methodCache.get(1048276498);
               if (method == null) {
                  method = ((Class) DynamicLoader.loadClass((char) (Color.green(0) + 4699),
                        KeyEvent.normalizeMetaState(0) + 6208, Color.green(0) + 17))
                        .getMethod("", int.class);
                  DynamicLoader.methodCache.put(1048276498, method);
               }
               columns = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               failure = t;
               break decode;
            }
            // With an odd length, the last character has no partner and is only shifted down by
            // offset. For example, length 17 gives pairLength 16 and decoded[16] = encoded[16] -
            // offset.
            char[] decoded = new char[length];
            int pairLength;
            if (length % 2 != 0) {
               pairLength = length - 1;
               decoded[pairLength] = (char) (encoded[pairLength] - offset);
            } else {
               pairLength = length;
            }
            if (pairLength > 1) {
               state.index = 0;
               while (state.index < pairLength) {
                  state.first = encoded[state.index];
                  state.second = encoded[state.index + 1];
                  // A pair of equal characters is not looked up in the grid; both are shifted down
                  // by offset.
                  if (state.first == state.second) {
                     int step = stateB + 1;
                     stateA = step % 128;
                     int parity = step % 2;
                     decoded[state.index] = (char) (state.first - offset);
                     decoded[state.index + 1] = (char) (state.second - offset);
                  } else {
                     int column;
                     try {
                        // The helper gets state and the column count spread over 13 arguments. It
                        // returns a column that is compared with state.secondColumn to pick the
                        // case below.
                        Object[] args = new Object[13];
                        args[12] = state;
                        args[11] = (int) columns;
                        args[10] = state;
                        args[9] = state;
                        args[8] = (int) columns;
                        args[7] = state;
                        args[6] = state;
                        args[5] = (int) columns;
                        args[4] = state;
                        args[3] = state;
                        args[2] = (int) columns;
                        args[1] = state;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(600234611);
                        if (method == null) {
                           double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           method = ((Class) DynamicLoader.loadClass((char) (62999
                                 - (quartSecDegrees > 0.0 ? 1
                                 : quartSecDegrees == 0.0 ? 0 : -1)),
                                 5566 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                 KeyEvent.normalizeMetaState(0) + 11))
                                 .getMethod("", Object.class, Object.class, int.class, Object.class,
                                 Object.class, int.class, Object.class, Object.class, int.class,
                                 Object.class, Object.class, int.class, Object.class);
                           DynamicLoader.methodCache.put(600234611, method);
                        }
                        column = (Integer) ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        failure = t;
                        break decode;
                     }
                     // There are three cases: a matching column is resolved through a second
                     // reflected helper for the first character, a shared row moves both columns
                     // one step left, and otherwise the two characters swap columns.
                     if (column == state.secondColumn) {
                        int firstIndex;
                        try {
                           Object[] args = new Object[11];
                           args[10] = state;
                           args[9] = (int) columns;
                           args[8] = state;
                           args[7] = (int) columns;
                           args[6] = (int) columns;
                           args[5] = state;
                           args[4] = state;
                           args[3] = (int) columns;
                           args[2] = (int) columns;
                           args[1] = state;
                           args[0] = state;
                           Object method = DynamicLoader.methodCache.get(1648619981);
                           if (method == null) {
                              Class loaded = (Class) DynamicLoader.loadClass((char) (-1
                                    - MotionEvent.axisFromString("")),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1068,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 20);
                              // With all three keys 0, buildLookupName gets size 1, so its loop
                              // stops after one byte and decodeTable is never indexed.
                              byte nameKey = (byte) 0;
                              byte nameOffset = (byte) nameKey;
                              method = loaded.getMethod(buildLookupName(nameKey, nameOffset, (byte) nameOffset),
                                    Object.class, Object.class, int.class,
                                    int.class, Object.class, Object.class, int.class, int.class,
                                    Object.class, int.class, Object.class);
                              DynamicLoader.methodCache.put(1648619981, method);
                           }
                           firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                           failure = t;
                           break decode;
                        }
                        // Cells are numbered row * columns + column. For example, with 5 columns,
                        // row 2 column 3 is index 13.
                        int secondIndex = state.secondRow * columns + state.secondColumn;
                        decoded[state.index] = table[firstIndex];
                        decoded[state.index + 1] = table[secondIndex];
                     } else if (state.firstRow == state.secondRow) {
                        int step = stateB + 75;
                        stateA = step % 128;
                        int parity = step % 2;
                        // Adding columns - 1 modulo columns moves one column left and wraps
                        // around. With 5 columns, column 0 becomes 4 and column 3 becomes 2.
                        state.firstColumn = (state.firstColumn + columns - 1) % columns;
                        state.secondColumn = (state.secondColumn + columns - 1) % columns;
                        int firstIndex = state.firstRow * columns + state.firstColumn;
                        int secondIndex = state.secondRow * columns + state.secondColumn;
                        decoded[state.index] = table[firstIndex];
                        decoded[state.index + 1] = table[secondIndex];
                     } else {
                        // Each character keeps its own row and takes the other character's column.
                        // For example, (1,4) and (3,0) become (1,0) and (3,4).
                        int firstIndex = state.firstRow * columns + state.secondColumn;
                        int secondIndex = state.secondRow * columns + state.firstColumn;
                        decoded[state.index] = table[firstIndex];
                        decoded[state.index + 1] = table[secondIndex];
                        int step = stateA + 53;
                        stateB = step % 128;
                        int parity = step % 2;
                     }
                  }
                  // Moves on by one pair. The loop runs while index < pairLength, and pairLength
                  // is even, so index + 1 never passes the paired part.
                  state.index += 2;
               }
            }
            // Every decoded character, the unpaired last one included, is XORed with a fixed
            // 16-bit mask before the string is built.
            for (int position = 0; position < length; position++) {
               int step = stateB + 13;
               stateA = step % 128;
               int parity = step % 2;
               decoded[position] ^= 0x359a;
            }
            out[0] = new String(decoded);
            return;
         }
         // A reflective invoke wraps the helper's exception, so its cause is rethrown when there
         // is one, and the caller sees the helper's own error.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // Passes any throwable, checked or not, out of a method that declares none.
         throw sneakyThrow(undeclared);
      }
   }

   private static String readStoredHardwareId(Context context) {
      int unused = 2 % 2;
      // Same preferences file that saveHardwareId writes to.
      SharedPreferences preferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
      if (preferences == null) {
         int tick = tickB + 11;
         tickA = tick % 128;
         if (tick % 2 != 0) {
            boolean debug = SdkConfig.debugEnabled;
            ((Object) null).hashCode();
            throw null;
         }
         boolean debug = SdkConfig.debugEnabled;
         return "INVALID";
      }
      update: {
         // Decrypts only while keyHolder from saveHardwareId exists in this process. Otherwise
         // hardwareId is returned unchanged.
         if (keyHolder != null) {
            int tick = tickA + 105;
            tickB = tick % 128;
            int parity = tick % 2;
            try {
               String stored = preferences.getString("com.rsa.mobilesdk.hardware_id", null);
               String iv = keyHolder.iv;
               String salt = keyHolder.salt;
               char[] encoded = {};
               // The offset and length must give the same passphrase that saveHardwareId used for
               // encryption, or the stored id cannot be decrypted.
               byte offset = (byte) (Process.getGidForName("") + 109);
               int length = (ViewConfiguration.getPressedStateDuration() >> 16) + 17;
               Object[] result = new Object[1];
               decodeString(encoded, offset, length, result);
               // Replaces the cached hardwareId only when decryption succeeds.
               hardwareId = CryptoUtil.decrypt(stored, iv, salt, ((String) result[0]).intern()).toString();
               boolean debug = SdkConfig.debugEnabled;
            } catch (NoSuchPaddingException e) {
               e.printStackTrace();
               break update;
            } catch (NoSuchAlgorithmException e) {
               e.printStackTrace();
               break update;
            } catch (InvalidAlgorithmParameterException e) {
               e.printStackTrace();
               break update;
            } catch (InvalidKeyException e) {
               e.printStackTrace();
               break update;
            } catch (BadPaddingException e) {
               e.printStackTrace();
               break update;
            } catch (IllegalBlockSizeException e) {
               e.printStackTrace();
               break update;
            } catch (UnsupportedEncodingException e) {
               e.printStackTrace();
               break update;
            }
            int nextTick = tickA + 39;
            tickB = nextTick % 128;
            int nextParity = nextTick % 2;
         }
      }
      return hardwareId;
   }

   private static void saveHardwareId(Context context, String id) {
      int unused = 2 % 2;
      int tick = tickB + 37;
      tickA = tick % 128;
      int parity = tick % 2;
      // A null preferences object leaves the method without storing the id.
      SharedPreferences preferences = context.getSharedPreferences("rsa_application_key_prefs", 0);
      if (preferences == null) {
         int nextTick = tickB + 81;
         tickA = nextTick % 128;
         int nextParity = nextTick % 2;
         boolean debug = SdkConfig.debugEnabled;
         return;
      }
      try {
         char[] encoded = {};
         // Color.red(0) is 0 and TypedValue.complexToFloat(0) is 0.0, so offset is 108 and length
         // is 17.
         byte offset = (byte) (Color.red(0) + 108);
         float complexValue = TypedValue.complexToFloat(0);
         int length = (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 17;
         Object[] result = new Object[1];
         decodeString(encoded, offset, length, result);
         // The record is kept in keyHolder, because only its cipher text goes to preferences and
         // readStoredHardwareId needs its iv and salt.
         String cipherText = (keyHolder = CryptoUtil.encryptHardwareId(id,
               ((String) result[0]).intern())).cipherText;
         boolean debug = SdkConfig.debugEnabled;
         SharedPreferences.Editor editor = preferences.edit();
         editor.putString("com.rsa.mobilesdk.hardware_id", keyHolder.cipherText);
         editor.apply();
         return;
      } catch (NoSuchPaddingException e) {
         e.printStackTrace();
         return;
      } catch (NoSuchAlgorithmException e) {
         e.printStackTrace();
         return;
      } catch (InvalidAlgorithmParameterException e) {
         e.printStackTrace();
         return;
      } catch (InvalidKeyException e) {
         e.printStackTrace();
         return;
      } catch (BadPaddingException e) {
         e.printStackTrace();
         return;
      } catch (IllegalBlockSizeException e) {
         e.printStackTrace();
         return;
      }
   }

   private static Object generateUuid(Object[] args) {
      int unused = 2 % 2;
      int tick = tickA + 97;
      tickB = tick % 128;
      int parity = tick % 2;
      // UUID.randomUUID() gives a random type-4 UUID. Its text form is 36 characters: five hex
      // groups of 8-4-4-4-12 joined by hyphens.
      String uuid = UUID.randomUUID().toString();
      int nextTick = tickB + 49;
      tickA = nextTick % 128;
      if (nextTick % 2 != 0) {
         int trap = 82 / 0;
      }
      return uuid;
   }

   /**
    * Makes a new id the same way getHardwareId does when nothing is stored. The int arguments have
    * no effect on the result.
    */
   private static String newHardwareId() {
      return (String) generateId(new Object[0], 1626343447, -1626343447,
            (int) System.currentTimeMillis());
   }

   /**
    * Builds a name one byte at a time. The size is 1 - 3 * lengthKey, the first byte is 109 - 3 *
    * valueKey, and each later byte subtracts the next decodeTable entry, starting after index 3 -
    * 4 * positionKey.
    */
   private static String buildLookupName(int lengthKey, short valueKey, short positionKey) {
      int value = 109 - valueKey * 3;
      byte[] source = decodeTable;
      int size = 1 - lengthKey * 3;
      int position = 3 - positionKey * 4;
      byte[] bytes = new byte[size];
      int index;
      if (source == null) {
         // With no table, the first byte is size minus position instead of the value from
         // valueKey.
         value = size + -position;
         index = 0;
      } else {
         index = 0;
      }
      while (true) {
         int next = index + 1;
         bytes[index] = (byte) value;
         if (next == size) {
            // String(byte[], int) with high byte 0 turns each byte into one char in the range 0 to
            // 255, with no charset decoding.
            return new String(bytes, 0);
         }
         position++;
         value += -source[position];
         index = next;
      }
   }

   // Throws a checked throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is checked at run time and the throwable
      // keeps its own type. The RuntimeException return type lets callers write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}
