/*
 * Writes a fixed set of value types into a Parcel and reads them back, one header int per value
 * followed by any payload. writeObject picks the tag by the first matching instanceof test and
 * recurses for array elements; readObject dispatches on the tag and recurses the same way. A null
 * writes header 0, which reads back as null through the default case. Calendar writes and reads
 * share one static SimpleDateFormat.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

// Each value starts with a header: the type tag in the top byte and a length or small value in the low 24 bits.
public final class ParcelObjects {
    /**
     * Created lazily and shared by every Calendar write and read; writes set its time zone, and
     * reads take whatever zone it currently holds.
     */
    private static SimpleDateFormat calendarFormat;

    public static void writeObject(Parcel parcel, Object obj) {
        if (obj == null) {
            parcel.writeInt(0);
        } else if (obj.getClass().isArray()) {
            Object[] array = (Object[]) obj;
            // From 15728640 up, a length cannot sit below the escape value, so the low bits carry
            // 15728640 and the real length follows; 32505856 is tag 1 (16777216) plus 15728640.
            if (array.length >= 15728640) {
                boolean debug = DebugConfig.enabled;
                parcel.writeInt(32505856);
                parcel.writeInt(array.length);
            } else {
                // For 3 elements the header is 16777216 | 3: tag 1, with the length in the low 24
                // bits.
                parcel.writeInt(16777215 & array.length | 16777216);
            }
            // The array's runtime class name lets readObject create an array of the same component
            // type.
            parcel.writeString(obj.getClass().getName());
            for (Object element : array) {
                writeObject(parcel, element);
            }
        } else if (obj instanceof String) {
            byte[] bytes;
            try {
                // The length written is the UTF-8 byte count, not the character count: a
                // one-character string "é" has length 2.
                bytes = ((String) obj).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                bytes = ((String) obj).getBytes();
            }
            if (bytes.length >= 15728640) {
                boolean debug = DebugConfig.enabled;
                parcel.writeInt(49283072);
                parcel.writeInt(bytes.length);
            } else {
                parcel.writeInt(bytes.length & 16777215 | 33554432);
            }
            // writeByteArray adds its own length prefix; readObject allocates from the header
            // length and readByteArray checks that the two agree.
            parcel.writeByteArray(bytes);
        } else if (obj instanceof Integer) {
            // Fixed-size numbers carry their byte size in the low bits: 50331652 is tag 3 plus 4,
            // and the value follows as its own int.
            parcel.writeInt(50331652);
            parcel.writeInt(((Integer) obj).intValue());
        } else if (obj instanceof Long) {
            parcel.writeInt(67108872);
            parcel.writeLong(((Long) obj).longValue());
        } else if (obj instanceof Double) {
            parcel.writeInt(83886088);
            parcel.writeDouble(((Double) obj).doubleValue());
        } else if (obj instanceof Float) {
            parcel.writeInt(100663300);
            parcel.writeFloat(((Float) obj).floatValue());
        } else if (obj instanceof Boolean) {
            // Boolean, Byte, Character and Short fit in the header itself with no payload; a Short
            // of -1 is masked to 16777215 and cast back to -1 by readObject.
            parcel.writeInt((((Boolean) obj).booleanValue() ? 1 : 0) & 16777215 | 117440512);
        } else if (obj instanceof Byte) {
            parcel.writeInt(((Byte) obj).byteValue() & 16777215 | 134217728);
        } else if (obj instanceof Character) {
            parcel.writeInt(16777215 & ((Character) obj).charValue() | 150994944);
        } else if (obj instanceof Short) {
            parcel.writeInt(16777215 & ((Short) obj).shortValue() | 167772160);
        } else if (obj instanceof Date) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddd");
            parcel.writeInt(184549384);
            parcel.writeString(simpleDateFormat.format((Date) obj));
        } else if (obj instanceof Calendar) {
            parcel.writeInt(251658240);
            if (calendarFormat == null) {
                calendarFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
            }
            calendarFormat.setTimeZone(((Calendar) obj).getTimeZone());
            if (calendarFormat == null) {
                calendarFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
            }
            parcel.writeString(calendarFormat.format(((Calendar) obj).getTime()));
        } else if (obj instanceof Parcelable) {
            parcel.writeInt(201326592);
            parcel.writeString(obj.getClass().getName());
            parcel.writeParcelable((Parcelable) obj, 0);
        } else if (obj instanceof Serializable) {
            parcel.writeInt(218103808);
            parcel.writeSerializable((Serializable) obj);
        } else if (obj instanceof BinaryValue) {
            parcel.writeInt(234881024);
            byte[] valueBytes = ((BinaryValue) obj).bytes;
            // A null byte array is written with length -1.
            parcel.writeInt(valueBytes == null ? -1 : valueBytes.length);
            parcel.writeByteArray(((BinaryValue) obj).bytes);
        }
    }

    public static Object readObject(Parcel parcel) {
        Class cls;
        int readInt = parcel.readInt();
        int value = readInt & 16777215;
        // 15728640 in the low bits is the escape written for long arrays and strings, and the real
        // length is the next int.
        if (value == 15728640) {
            boolean debugBefore = DebugConfig.enabled;
            value = parcel.readInt();
            boolean debugAfter = DebugConfig.enabled;
        }
        // The shift yields the tag, 1 to 15, matching the constants in writeObject; any other tag
        // returns null.
        switch (readInt >> 24) {
            case 1:
                String className = parcel.readString();
                try {
                    cls = Class.forName(className);
                } catch (ClassNotFoundException e) {
                    boolean debugMissingArrayClass = DebugConfig.enabled;
                    cls = null;
                }
                Object[] array = (Object[]) Array.newInstance(cls.getComponentType(), value);
                for (int index = 0; index < value; index++) {
                    array[index] = readObject(parcel);
                }
                return array;
            case 2:
                byte[] bytes = new byte[value];
                parcel.readByteArray(bytes);
                try {
                    return new String(bytes, "UTF-8");
                } catch (UnsupportedEncodingException e2) {
                    return new String(bytes);
                }
            case 3:
                return Integer.valueOf(parcel.readInt());
            case 4:
                return Long.valueOf(parcel.readLong());
            case 5:
                return Double.valueOf(parcel.readDouble());
            case 6:
                return Float.valueOf(parcel.readFloat());
            case 7:
                // The value is the header's low bits, so true comes back only from a stored 1.
                return Boolean.valueOf(value == 1);
            case 8:
                return Byte.valueOf((byte) value);
            case 9:
                return Character.valueOf((char) value);
            case 10:
                return Short.valueOf((short) value);
            case 11:
                try {
                    return new SimpleDateFormat("yyyyMMdd").parse(parcel.readString());
                } catch (ParseException e3) {
                    return null;
                }
            case 12:
                String parcelableClassName = parcel.readString();
                boolean debugParcelable = DebugConfig.enabled;
                try {
                    cls = Class.forName(parcelableClassName);
                } catch (ClassNotFoundException e4) {
                    boolean debugMissingParcelableClass = DebugConfig.enabled;
                    cls = null;
                }
                // The class named in the stream supplies the class loader used to rebuild the
                // Parcelable.
                return parcel.readParcelable(cls.getClassLoader());
            case 13:
                return parcel.readSerializable();
            case 14:
                // Reads the explicit length int that writeObject put first, then the byte array
                // with its own length prefix.
                byte[] valueBytes = new byte[parcel.readInt()];
                parcel.readByteArray(valueBytes);
                return new BinaryValue(valueBytes);
            case 15:
                Calendar instance = Calendar.getInstance();
                try {
                    if (calendarFormat == null) {
                        calendarFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
                    }
                    instance.setTimeZone(calendarFormat.getTimeZone());
                    if (calendarFormat == null) {
                        calendarFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss.SSS Z", Locale.US);
                    }
                    // A parse failure is swallowed, and the Calendar comes back holding the
                    // current time in the format's time zone.
                    instance.setTime(calendarFormat.parse(parcel.readString()));
                } catch (Exception e5) {
                }
                return instance;
            default:
                return null;
        }
    }
}
