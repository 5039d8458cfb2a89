/*
 * Derives AES keys from password data and creates KeyHelper instances around a SecureRandom.
 * deriveKey puts the password, salt, iteration count and key length from AuthenticationData into a
 * PBEKeySpec, runs it through a SecretKeyFactory, and wraps the encoded bytes as an AES
 * SecretKeySpec. create obtains the SecureRandom through reflection, taking its class and method
 * names from transformChars, which builds them from the shared buffer table. decodeLiteral
 * supplies reflected method names, and rethrow lets checked throwables leave undeclared.
 */
package hr.telleza.android.crypto;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import runtime.IndexHolder;
import runtime.ReflectionCache;

public final class KeyHelper {
    /**
     * Delta table read by decodeLiteral.
     */
    private static final byte[] encodedBytes = {};
    private static final int key = 18;
    /**
     * Shared char table that transformChars maps and slices; it is static and not final.
     */
    private static char[] buffer = {};

    // Decodes a hidden string from the shared table: optional chained char transform, rotation, reversal and shift.
    private static void transformChars(boolean reverse, int[] params, byte[] flags, Object[] result) {
        // params holds, in order, the offset into the table, the length, the shift and the
        // rotation, so it needs at least four entries. The steps run in this order: map the whole
        // table, copy the slice, apply the chained transform, rotate, reverse, then subtract the
        // shift; reordering them gives a different string.
        try {
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = buffer;

            // Every table char goes through one reflected single-argument method, cached under its
            // key after the first lookup.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];

                for (int i = 0; i < tableLength; i++) {
                    char tableChar = table[i];
                    char decodedChar;
                    try {
                        Object[] args = {(int) tableChar};
                        Object method = ReflectionCache.methodCache.get(-153137745);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("",
                                    0), TextUtils.indexOf("", '0', 0, 0) + 1255,
                                    23 - KeyEvent.keyCodeFromString(""));
                            byte zero = (byte) 0;
                            method = decoderClass.getMethod(decodeLiteral(zero, zero, (byte) (zero + 1)), int.class);
                            ReflectionCache.methodCache.put(-153137745, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decodedChar;
                }

                table = decodedTable;
            }

            char[] chars = new char[length];
            // Throws IndexOutOfBoundsException if offset plus length runs past the mapped table.
            System.arraycopy(table, offset, chars, 0, length);

            if (flags != null) {
                // flags must have at least length entries, because the loop below indexes it by
                // output position.
                char[] transformed = new char[length];
                holder.index = 0;
                // Starts at zero and then takes each transformed char, so every output char
                // depends on the one produced before it.
                char previous = 0;

                while (holder.index < length) {
                    // A flag of 1 picks one reflected transform, and any other value picks the
                    // second; both receive the current char and the previous output.
                    if (flags[holder.index] == 1) {
                        int position = holder.index;
                        char current = chars[holder.index];
                        char transformedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(27517626);
                            if (method == null) {
                                char classKey = (char) (AndroidCharacter.getMirror('0') + 10458);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5326,
                                        Color.blue(0) + 13)).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(27517626, method);
                            }
                            transformedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[position] = transformedChar;
                    } else {
                        int position = holder.index;
                        char current = chars[holder.index];
                        char transformedChar;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(1590761119);
                            if (method == null) {
                                char classKey = (char) (58424 - TextUtils.getOffsetBefore("", 0));
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 4418,
                                        (ViewConfiguration.getTapTimeout() >> 16) + 8))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1590761119, method);
                            }
                            transformedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        transformed[position] = transformedChar;
                    }

                    // The chain carries forward the transformed char, not the input char.
                    previous = transformed[holder.index];
                    // The loop does not increment holder.index itself; the reflected method must
                    // advance it, or the loop does not end.
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methodCache.get(-128543908);
                        if (method == null) {
                            char classKey = (char) (-1 - android.os.Process.getGidForName(""));
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class advanceClass = (Class) ReflectionCache.loadClass(classKey,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 917, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 23);
                            byte zero = (byte) 0;
                            method = advanceClass.getMethod(decodeLiteral(zero, zero, zero), Object.class, Object.class);
                            ReflectionCache.methodCache.put(-128543908, method);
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

                chars = (char[]) transformed;
            }

            // This is a left rotation. With length 5 and rotation 2, "abcde" becomes "cdeab": the
            // first two chars move to the end. A rotation larger than length makes arraycopy
            // throw.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }

            // Fills the new array from the end backwards; for "cdeab" the result is "baedc".
            if (reverse) {
                char[] reversed = new char[length];
                for (holder.index = 0; holder.index < length; holder.index++) {
                    reversed[holder.index] = chars[length - holder.index - 1];
                }

                chars = (char[]) reversed;
            }

            if (shift > 0) {
                for (holder.index = 0; holder.index < length; holder.index++) {
                    // Char arithmetic is unsigned and 16-bit, so subtracting past zero wraps: 1
                    // minus 3 gives 0xFFFE.
                    chars[holder.index] = (char) (chars[holder.index] - params[2]);
                }
            }

            // Returned in slot 0 of the caller's array.
            result[0] = (Object) new String(chars);
            return;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The key length in PBEKeySpec is in bits, and SecretKeySpec wraps the derived bytes under the
     * AES name without checking their length. Any exception is printed to standard output with its
     * message, then rethrown wrapped in RuntimeException.
     */
    public static SecretKey deriveKey(AuthenticationData authenticationPayloadData) {
        try {
            char[] password = authenticationPayloadData.getPassword().toCharArray();
            PBEKeySpec keySpec = new PBEKeySpec(password, authenticationPayloadData.getSalt(), authenticationPayloadData.getIterationCount(), authenticationPayloadData.getKeyLength());
            SecretKeySpec secretKeySpec = new SecretKeySpec(SecretKeyFactory.getInstance("").generateSecret(keySpec).getEncoded(), "AES");
            return secretKeySpec;
        } catch (Exception e) {
            System.out.println("Exception occurred during authentication data calculation!" + e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
     * Both names come from transformChars with reversal on, and the method name is resolved on the
     * class whose name was decoded first. The inner catch throws the reflective cause, so a
     * NoSuchAlgorithmException raised by the reflected factory reaches the handler below.
     */
    public static KeyHelper create() {
        try {
            try {
                SecureRandom random;
                try {
                    Object[] args = {""};
                    int[] classParams = {};
                    byte[] classFlags = {1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 0, 1, 1, 1, 1, 1, 1, 0, 1, 0, 1, 1, 1};
                    Object[] classResult = new Object[1];
                    transformChars(true, classParams, classFlags, classResult);
                    Class<?> randomClass = Class.forName((String) classResult[0]);

                    int[] methodParams = {};
                    byte[] methodFlags = {1, 0, 1, 1, 1, 1, 1, 1, 1, 1, 0};
                    Object[] methodResult = new Object[1];
                    transformChars(true, methodParams, methodFlags, methodResult);
                    // Called statically with one String argument; the result must be castable to
                    // SecureRandom.
                    random = (SecureRandom) randomClass.getMethod((String) methodResult[0], String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                return new KeyHelper(random);
            } catch (NoSuchAlgorithmException e) {
                // The message is printed before the exception is wrapped, so callers see only a
                // RuntimeException.
                System.out.println("No such algorithm exception has been thrown SHA1PRNG" + e.getMessage());
                throw new RuntimeException(e);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Private, so instances come only from create.
     */
    private KeyHelper(SecureRandom random) {
    }

    /**
     * Produces count*4+1 bytes: first 121-base*2, then each later byte is the previous one minus
     * the next delta, read from encodedBytes starting at 4-start*3. With count 1, for example,
     * five bytes result.
     */
    private static String decodeLiteral(short count, short start, int base) {
        int position = 4 - (start * 3);
        int value = 121 - (base * 2);
        byte[] source = encodedBytes;
        int size = (count * 4) + 1;
        int index = 0;
        byte[] output = new byte[size];
        int nextPosition = 0;
        if (source == null) {
            // With no table, the start value becomes the position minus the size, and reading
            // resumes one place further on.
            value = position + -size;
            index = nextPosition;
            nextPosition = position + 1;
            position = nextPosition;
        }
        while (true) {
            int nextIndex = index + 1;
            output[index] = (byte) value;
            if (nextIndex == size) {
                // The high byte of every char is zero, so each char equals the unsigned byte
                // value.
                return new String(output, 0);
            }
            nextPosition = position + 1;
            byte delta = source[position];
            position = nextPosition;
            index = nextIndex;
            value += -delta;
        }
    }

    /**
     * The throwable is rethrown unchanged despite the erased cast, and the return type lets
     * callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
