/*
 * Static helpers for the crypto code that build a key masker or an RSA encrypting cipher, reshape,
 * convert and wipe byte and char arrays, read text, dates and DOM elements from an XmlPullParser,
 * and write and read a tagged value format on a Parcel. The masker and cipher builders get their
 * SecureRandom and Cipher by reflection, with class and method names produced by the private
 * decodeString, which reads the shared static xorKey on each call. writeTaggedObject and
 * readTaggedObject work as a pair: each value starts with an int header whose top byte is a type
 * tag, so a parcel must be read back in the order it was written.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import hr.telleza.android.crypto.PbeMaskGenerator;
import hr.telleza.android.crypto.KeyMasker;
import hr.telleza.android.crypto.PlainKeyProvider;
import hr.telleza.android.crypto.DomParser;

import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.w3c.dom.Element;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CryptoUtils implements UtilityMarker {

    /**
     * Read on every decodeString call, both directly as the per-character key and, XORed with a
     * fixed constant, as the seed handed to CharDecoder.decodeChars.
     */
    private static long xorKey = -8782886942376024210L;

    public CryptoUtils() {
    }

    /**
     * With both a cipher and an iteration count, returns a PbeMaskGenerator over a reflectively
     * obtained SecureRandom and that count. If either argument is null, it returns a
     * PlainKeyProvider over a SecureRandom instead. NoSuchAlgorithmException becomes
     * InitializationException(21), and any other throwable is rethrown unchecked through
     * sneakyThrow.
     */
    public static KeyMasker createMasker(Cipher cipher, Integer iterationCount) {
        try {
            try {
                if (cipher != null && iterationCount != null) {
                    SecureRandom sr;
                    try {
                        Object[] className = new Object[1];
                        // decodeString writes the class name into className[0] and the method name
                        // into methodName[0]; the method is invoked statically (null receiver)
                        // with one String argument and its result is cast to SecureRandom.
                        decodeString(1 - (ViewConfiguration.getScrollBarSize() >> 8), new char[]{}, className);
                        Class<?> cls = Class.forName((String) className[0]);
                        Object[] methodName = new Object[1];
                        decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1, new char[]{}, methodName);
                        sr = (SecureRandom) cls.getMethod((String) methodName[0], String.class).invoke(null, "");
                    } catch (Throwable throwable) {
                        // Reflection wraps an exception from the called method in
                        // InvocationTargetException; rethrowing the cause lets the
                        // NoSuchAlgorithmException handler below see the real exception.
                        if (throwable.getCause() != null) throw throwable.getCause();
                        else throw throwable;
                    }
                    return new PbeMaskGenerator(sr, iterationCount.intValue());
                }

                // Fallback path for a null cipher or count: the same reflective lookup, with
                // decode indices taken from other run-time values.
                SecureRandom sr;
                try {
                    Object[] className = new Object[1];
                    decodeString(Long.signum(SystemClock.uptimeMillis()), new char[]{}, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString(Long.signum(android.os.Process.getElapsedCpuTime()), new char[]{}, methodName);
                    sr = (SecureRandom) cls.getMethod((String) methodName[0], String.class).invoke(null, "");
                } catch (Throwable throwable) {
                    if (throwable.getCause() != null) throw throwable.getCause();
                    else throw throwable;
                }
                return new PlainKeyProvider(sr);
            } catch (NoSuchAlgorithmException e) {
                // Only NoSuchAlgorithmException maps to this code; everything else reaches the
                // outer catch.
                throw new InitializationException(21);
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw is never reached; it only gives the
            // compiler a terminating statement.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Copies the first 16 bytes into one block and the rest into a second block. For example, a
     * 48-byte input gives blocks of 16 and 32 bytes, and exactly 16 bytes gives an empty second
     * block. Fewer than 16 bytes makes lengthB negative, so allocating blockB throws
     * NegativeArraySizeException.
     */
    public static BytePair<byte[], byte[]> splitBlocks(byte[] typeLetter) {

        final int reservedLength = 16;

        int lengthA = reservedLength;
        int lengthB = typeLetter.length - reservedLength;
        byte[] blockA = new byte[lengthA];
        byte[] blockB = new byte[lengthB];
        System.arraycopy(typeLetter, 0, blockA, 0, lengthA);
        System.arraycopy(typeLetter, lengthA, blockB, 0, lengthB);

        final BytePair<byte[], byte[]> b = new BytePair<>(blockA,blockB);

        return b;
    }

    /**
     * Decodes UTF-8 into a fresh char array, then zeroes both the decoder output and the input.
     * Because ByteBuffer.wrap shares the caller's array, the caller's bytes are wiped as a side
     * effect.
     */
    public static char[] decodeUtf8(byte[] str) {
        final ByteBuffer bb = ByteBuffer.wrap(str);
        final CharBuffer cb = Charset.forName("UTF-8").decode(bb);

        // The CharBuffer's backing array can be longer than the decoded text, so only position up
        // to limit is copied.
        final char[] chars = Arrays.copyOfRange(cb.array(), cb.position(), cb.limit());

        // Zeroing after the copy leaves the decoded characters only in the returned array.
        Arrays.fill(cb.array(), '\0');
        Arrays.fill(bb.array(), (byte) 0);

        return chars;
    }

    /**
     * Accepts a parser already on a TEXT event, or one on the named element; in the second case it
     * advances one event and needs that event to be TEXT. It returns null otherwise, when the text
     * does not parse, or when no DatatypeFactory is available.
     */
    public static XMLGregorianCalendar readDate(String name, XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {

        int event = xmlPullParser.getEventType();
        SimpleDateFormat sdf = new SimpleDateFormat("");
        GregorianCalendar gCal = new GregorianCalendar();
        try {
            if (event == XmlPullParser.TEXT)
                gCal.setTime(sdf.parse(xmlPullParser.getText()));
            else if (name.equals(xmlPullParser.getName())
                    && xmlPullParser.next() == XmlPullParser.TEXT)
                gCal.setTime(sdf.parse(xmlPullParser.getText()));
            else
                return null;

            // The calendar comes from new GregorianCalendar(), so it carries the default time zone
            // into the XMLGregorianCalendar.
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(gCal);

        } catch (DatatypeConfigurationException | ParseException e) {
            return null;
        }
    }

    /**
     * Reads at most 8 bytes as a big-endian value, with shorter input right-aligned. For example,
     * {0x01, 0x02} gives 0x0102 = 258, because byte 0 is shifted left by (2-1-0)*8 = 8 bits. An
     * empty array gives 0.
     */
    public static long bytesToLong(byte[] bytes){
        Objects.requireNonNull(bytes,  "bytes == null");
        if (bytes.length > Long.BYTES)
            throw new IllegalArgumentException("Byte array must have " + Long.BYTES
                    + " items, but was " + bytes.length);

        int len = bytes.length < Long.BYTES ? bytes.length : Long.BYTES;
        long result = 0;
        for (int i = 0; i < len; i++) {
            // Masking with 0xff stops sign extension, so a byte 0xFF adds 255 rather than setting
            // every higher bit.
            result = result | ((long) bytes[i] & 0xff) << ((len-1 - i) << 3);
        }
        return result;
    }

    /**
     * Left-pads with '0' to exactly 9 chars. For example, {'4','2'} becomes 000000042: seven zeros
     * at indexes 0 to 6, then the input copied at index 7. A 9-char input is returned as the same
     * instance, and a longer one throws.
     */
    public static char[] padLeftTo9(char[] array) {
        Objects.requireNonNull(array,  "array == null");

        int length = 9;

        if (array.length > length)
            throw new IllegalArgumentException(
                    "Specified length value is smaller than current array size. Array size is "
                            + array.length + ", and required length is " + length);
        if (array.length == length)
            return array;

        char[] result = new char[length];
        for (int i = 0; i < 9 - array.length; i++) // padding with '0'
            result[i] = 0x30;
        System.arraycopy(array, 0, result, 9 - array.length, array.length);
        return result;
    }

    /**
     * Zeroes in place and returns the same instance, so a call can be used inside an expression.
     */
    public static char[] wipeChars(char[] array) {
        Objects.requireNonNull(array,  "array == null");
        Arrays.fill(array, (char)0);

        return array;
    }

    /**
     * Allocates left.length + right.length and places right straight after left; for example,
     * lengths 3 and 5 give 8 bytes with right starting at index 3.
     */
    public static byte[] concat(byte[] left, byte[] right){
        byte[] resultArray = new byte[left.length + right.length];

        System.arraycopy(left, 0, resultArray, 0, left.length);
        System.arraycopy(right, 0, resultArray, left.length, right.length);

        return resultArray;
    }

    public static byte[] padTo16(byte[] in) {
        // pad the input array to 16 bytes
        Objects.requireNonNull(in, "in == null");
        // Zero bytes go in front, so the value stays right-aligned: a 14-byte input lands at
        // indexes 2 to 15. Inputs of 16 or more bytes come back as the same instance, untruncated.
        if (in.length < 16) { // pad the input
            byte[] out = new byte[16];
            System.arraycopy(in, 0, out, 16 - in.length, in.length);
            return out;
        }
        return in;
    }
    /**
     * Zeroes in place and returns the same instance, like wipeChars.
     */
    public static byte[] wipeBytes(byte[] array) {
        Objects.requireNonNull(array,  "array == null");
        Arrays.fill(array, (byte)0);

        return array;
    }

    /**
     * Big-endian counterpart of bytesToLong for 8 bytes: index i takes the bits shifted right by
     * (7-i)*8, so 258 becomes {0,0,0,0,0,0,1,2}.
     */
    public static byte[] longToBytes(long x) {
        byte[] result = new byte[8];
        for(int i = 0; i < 8; i++)
            result[i] = (byte)((x >> ((7 - i) * 8)) & 0xff);
        return result;
    }

    /**
     * Treats null the same as an empty collection.
     */
    public static boolean notEmpty(Collection<?> c) {
        return c != null && !c.isEmpty();
    }

    /**
     * Parses the modulus and exponent as base-16 text into an RSA public key, then reflectively
     * obtains a Cipher for RSA/None/PKCS1Padding and prepares it to encrypt with that key.
     * Algorithm, padding and key errors give null. Anything else, such as NumberFormatException
     * from non-hex text, is rethrown unchecked.
     */
    public static Cipher createRsaCipher(HexValue modulus, HexValue exponent) {
        try {
            try {
                RSAPublicKeySpec publicKeySpec = new RSAPublicKeySpec(new BigInteger(modulus.toString(), 16),
                        new BigInteger(exponent.toString(), 16));
                PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec);

                Cipher rsa;
                try {
                    Object[] className = new Object[1];
                    decodeString(View.resolveSizeAndState(0, 0, 0) + 1, new char[]{}, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString(-TextUtils.indexOf("", '0', 0), new char[]{}, methodName);
                    rsa = (Cipher) cls.getMethod((String) methodName[0], String.class).invoke(null, "RSA/None/PKCS1Padding");
                } catch (Throwable throwable) {
                    if (throwable.getCause() != null) throw throwable.getCause();
                    else throw throwable;
                }
                // The second reflective call runs on the rsa instance itself, with a method taking
                // (int, Key) that receives ENCRYPT_MODE and the public key; its failures are
                // unwrapped in the same way.
                try {
                    float maxVolume = AudioTrack.getMaxVolume();
                    Object[] className = new Object[1];
                    decodeString(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1, new char[]{}, className);
                    Class<?> cls = Class.forName((String) className[0]);
                    Object[] methodName = new Object[1];
                    decodeString(49 - AndroidCharacter.getMirror('0'), new char[]{}, methodName);
                    cls.getMethod((String) methodName[0], int.class, Key.class).invoke(rsa, Cipher.ENCRYPT_MODE, publicKey);
                } catch (Throwable throwable) {
                    if (throwable.getCause() != null) throw throwable.getCause();
                    else throw throwable;
                }

                return rsa;
            } catch (NoSuchAlgorithmException | InvalidKeyException | InvalidKeySpecException | NoSuchPaddingException ex) {
                return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same event handling as readDate but returns the raw text. It gives null when the parser is
     * neither on TEXT nor on the named element, or when the event after that element is not TEXT,
     * as for an empty element. A null name only works when the parser is already on TEXT.
     */
    public static String readText(String name, XmlPullParser xmlPullParser) throws IOException,
            XmlPullParserException {
        String text = null;
        if (xmlPullParser.getEventType() == XmlPullParser.TEXT) {
            text = xmlPullParser.getText();
        } else if (name != null && name.equals(xmlPullParser.getName())) {
            if (xmlPullParser.next() == XmlPullParser.TEXT)
                text = xmlPullParser.getText();
        }

        return text;
    }

    /**
     * Pull-parser and I/O errors are both swallowed, so callers see either case only as a null
     * return.
     */
    public static Object parseElement(XmlPullParser xmlPullParser) {

        DomParser dp = new DomParser();
        Element element = null;
        try {
            element = dp.parse(xmlPullParser);
        } catch (XmlPullParserException e) {
            // parse errors yield null
        } catch (IOException e) {
            // read errors yield null
        }
        return element;
    }

    public static Object readTaggedObject(Parcel parcel) {
        int readHeader = parcel.readInt();
        // Shifting by 24 leaves the tag byte; for example, 0x3000004 gives type 3 and length 4.
        int type = readHeader >> (Integer.SIZE - Byte.SIZE);
        int length = readHeader & 0xffffff;
        // 0xF00000 in the low bits means the real length follows as its own int, matching the
        // large-length branches of writeTaggedObject.
        if (length == 0xF00000) length = parcel.readInt();
        switch (type) {
            // array
            case 0x1:
                // Uses the array class name written by the writer, makes an array of its component
                // type and fills it by recursion, one tagged value per element.
                String clsName = parcel.readString();
                Class<?> cls = null;
                try {
                    cls = Class.forName(clsName);
                } catch (ClassNotFoundException e) {
                }
                Class<?> itemCls = cls.getComponentType();
                Object[] array = (Object[]) Array.newInstance(itemCls, length);
                for (int i = 0; i < length; i++) {
                    array[i] = readTaggedObject(parcel);
                }
                return array;
            // string
            case 0x2:
                // length is the UTF-8 byte count; readByteArray into a pre-sized array expects the
                // length-prefixed data that writeByteArray produced.
                byte[] bytes = new byte[length];
                parcel.readByteArray(bytes);
                try {
                    return new String(bytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return new String(bytes);
                }
            // int
            case 0x3:
                return parcel.readInt();
            // long
            case 0x4:
                return parcel.readLong();
            // double
            case 0x5:
                return parcel.readDouble();
            // float
            case 0x6:
                return parcel.readFloat();
            // boolean
            case 0x7:
                // Boolean, byte, char and short carry their value in the low 24 bits with no
                // payload. For example, byte -1 was stored as 0xFFFFFF, and the cast back to byte
                // gives -1.
                return (length == 1) ? true : false;
            // byte
            case 0x8:
                return (byte) length;
            // char
            case 0x9:
                return (char) length;
            // short
            case 0xa:
                return (short) length;
            // date
            case 0xb:
                // Parses with the same pattern the writer formats with, so both sides must keep it
                // identical.
                SimpleDateFormat sdf = new SimpleDateFormat("");
                try {
                    return sdf.parse(parcel.readString());
                } catch (ParseException e) {
                    return null;
                }
            // parcelable
            case 0xc:
                // The class named by the writer is loaded only to supply a class loader to
                // readParcelable.
                clsName = parcel.readString();
                cls = null;
                try {
                    cls = Class.forName(clsName);
                } catch (ClassNotFoundException e) {
                }
                return parcel.readParcelable(cls.getClassLoader());
            // serializable
            case 0xd:
                return parcel.readSerializable();
            // null or unknown type
            default:
                // A zero header, which the writer uses for null, lands here, as does any unknown
                // tag.
                return null;
        }
    }

    public static boolean isNull(Object value) {
        return value == null;
    }

    public static boolean isNotNull(Object value) {
        return value != null;
    }

    // The header's top byte holds the type, the low 24 bits the length or value;
    // a length of 0xF00000 or more is written as a separate int.
    public static void writeTaggedObject(Parcel parcel, Object value) {
        // A zero header has tag 0, which the reader maps to null.
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        // array
        if (value.getClass().isArray()) {
            Object[] array = (Object[]) value;
            int header;
            // A length from 0xF00000 up cannot share the 24 low bits with the tag, so the marker
            // 0x1F00000 goes first and the full length follows as its own int; 100 elements
            // instead give the single header 0x1000064.
            if (array.length >= 0xF00000) {
                parcel.writeInt(0x1F00000);
                header = array.length;
            } else {
                header = array.length & 0xffffff | 0x1000000;
            }
            parcel.writeInt(header);
            // The array class name, such as [Ljava.lang.String; for a String array, lets the
            // reader rebuild the component type.
            parcel.writeString(value.getClass().getName());
            for (int i = 0; i < array.length; i++) {
                writeTaggedObject(parcel, array[i]);
            }
            return;
        }
        // string
        if (value instanceof String) {
            byte[] bytes;
            try {
                // The header counts UTF-8 bytes, not chars, so a one-char string like é stores
                // length 2.
                bytes = ((String) value).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                bytes = ((String) value).getBytes();
            }
            int header;
            if (bytes.length >= 0xF00000) {
                parcel.writeInt(0x2F00000);
                header = bytes.length;
            } else {
                header = bytes.length & 0xffffff | 0x2000000;
            }
            parcel.writeInt(header);
            parcel.writeByteArray(bytes);
            return;
        }
        // int
        if (value instanceof Integer) {
            // Fixed headers encode the tag plus payload size, such as 0x3000004 for tag 3 with 4
            // bytes; the reader ignores this size for int, long, double and float.
            parcel.writeInt(0x3000004);
            parcel.writeInt(((Integer) value).intValue());
            return;
        }
        // long
        if (value instanceof Long) {
            parcel.writeInt(0x4000008);
            parcel.writeLong(((Long) value).longValue());
            return;
        }
        // double
        if (value instanceof Double) {
            parcel.writeInt(0x5000008);
            parcel.writeDouble(((Double) value).doubleValue());
            return;
        }
        // float
        if (value instanceof Float) {
            parcel.writeInt(0x6000004);
            parcel.writeFloat(((Float) value).floatValue());
            return;
        }
        // boolean
        if (value instanceof Boolean) {
            // true stores low bits 1, and the reader returns true only for exactly 1.
            parcel.writeInt((((Boolean) value).booleanValue() ? 1 : 0) & 0xffffff | 0x7000000);
            return;
        }
        // byte
        if (value instanceof Byte) {
            // Masking keeps the sign bits within 24 bits: (byte) -1 gives 0xFFFFFF | 0x8000000 =
            // 0x8FFFFFF.
            parcel.writeInt(((Byte) value).byteValue() & 0xffffff | 0x8000000);
            return;
        }
        // char
        if (value instanceof Character) {
            parcel.writeInt(((Character) value).charValue() & 0xffffff | 0x9000000);
            return;
        }
        // short
        if (value instanceof Short) {
            parcel.writeInt(((Short) value).shortValue() & 0xffffff | 0xa000000);
            return;
        }
        // date
        if (value instanceof Date) {
            SimpleDateFormat sdf = new SimpleDateFormat("");
            // The 8 in this header is never used by the reader, which reads the formatted string
            // instead.
            parcel.writeInt(0xB000008);
            parcel.writeString(sdf.format((Date) value));
            return;
        }
        // parcelable
        if (value instanceof Parcelable) {
            // The class name is written first so the reader can load it to find a class loader.
            parcel.writeInt(0xC000000);
            parcel.writeString(value.getClass().getName());
            parcel.writeParcelable((Parcelable) value, 0);
            return;
        }
        // serializable
        if (value instanceof Serializable) {
            parcel.writeInt(0xD000000);
            parcel.writeSerializable((Serializable) value);
        }
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(int idx, char[] in, Object[] out) {
        try {
            // Seeds CharDecoder.decodeChars with the mixed key, the input and idx. Each char from
            // index 4 on is then replaced through a cached static method that takes that char
            // XORed with one of the first four chars (index % 4), index - 4 and xorKey. After each
            // replacement a second cached method receives wordReader twice; only that call can
            // move wordReader.index forward, so the loop depends on it to end.
            CharDecoder wordReader = new CharDecoder();
            char[] res = CharDecoder.decodeChars(xorKey ^ 0xAE1F826A1FD04C7DL, in, idx);
            wordReader.index = 4;
            while (wordReader.index < res.length) {
                wordReader.previous = wordReader.index - 4;
                int current = wordReader.index;
                long mixed = res[wordReader.index] ^ res[wordReader.index % 4];
                long previous = wordReader.previous;
                long key = xorKey;
                char decoded;
                try {
                    Object[] args = {mixed, previous, key};
                    // ReflectionCache.methods keeps each Method under a fixed int key, so its
                    // class is loaded and searched only on the first call.
                    Object method = ReflectionCache.methods.get(1952880575);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                1897 - MotionEvent.axisFromString(""), 32 - View.MeasureSpec.getSize(0)))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(1952880575, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    if (throwable.getCause() != null) throw throwable.getCause();
                    else throw throwable;
                }
                res[current] = decoded;
                try {
                    Object[] args = {wordReader, wordReader};
                    Object method = ReflectionCache.methods.get(550984231);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char classKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 10506);
                        method = ((Class<?>) ReflectionCache.loadClass(classKey, 5327 - Color.blue(0),
                                14 - Long.signum(SystemClock.elapsedRealtimeNanos())))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(550984231, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    if (throwable.getCause() != null) throw throwable.getCause();
                    else throw throwable;
                }
            }
            // Drops the first four chars, which serve only as XOR partners for the rest.
            out[0] = new String(res, 4, res.length - 4);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
