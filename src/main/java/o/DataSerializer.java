/*
 * Writes values to a DataOutput as a tagged int header plus payload and reads them back from a
 * DataInput, recursing into Object arrays. writeObject and readObject must agree on each tag, and
 * Boolean, Byte, Character and Short values fit inside the header itself. A null becomes a zero
 * header, which readObject's default branch returns as null, and BinaryValue and byte[] both read
 * back as byte[].
 */
package o;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each value starts with an int whose top byte is the type tag and whose low 24 bits hold
 * the length or the value itself.
 */
public final class DataSerializer {

  public static void writeObject(DataOutput dataOutput, Object obj) {
    try {
      if (obj == null) {
        dataOutput.writeInt(0);
      } else if ((obj instanceof BinaryValue) || (obj instanceof byte[])) {
        byte[] data = obj instanceof BinaryValue ? ((BinaryValue) obj).bytes : (byte[]) obj;
        // Masking keeps only the low 24 bits, so a payload must be shorter than 16,777,216 bytes
        // for its length to round-trip.
        dataOutput.writeInt(data.length & 0xffffff | 0xc000000);
        dataOutput.write(data);
      } else {
        if (obj.getClass().isArray()) {
          Object[] items = (Object[]) obj;
          // Each element gets its own header after the count, so readObject rebuilds the array by
          // reading exactly that many nested values.
          dataOutput.writeInt(items.length & 0xffffff | 0x1000000);
          for (int i = 0; i < items.length; i++) {
            writeObject(dataOutput, items[i]);
          }
        } else if (obj instanceof String) {
          byte[] bytes;
          try {
            bytes = ((String) obj).getBytes("UTF-8");
          } catch (UnsupportedEncodingException e) {
            bytes = ((String) obj).getBytes();
          }
          // The length counts UTF-8 bytes, not chars: "hi" gives header 0x2000000 | 2, followed by
          // two bytes.
          dataOutput.writeInt(bytes.length & 0xffffff | 0x2000000);
          dataOutput.write(bytes);
        } else if (obj instanceof Integer) {
          // The fixed headers for Integer, Long, Double and Float must keep the top byte that
          // readObject's switch maps back to the same type.
          dataOutput.writeInt(50331652);
          dataOutput.writeInt(((Integer) obj).intValue());
        } else if (obj instanceof Long) {
          dataOutput.writeInt(67108872);
          dataOutput.writeLong(((Long) obj).longValue());
        } else if (obj instanceof Double) {
          dataOutput.writeInt(83886088);
          dataOutput.writeDouble(((Double) obj).doubleValue());
        } else if (obj instanceof Float) {
          dataOutput.writeInt(100663300);
          dataOutput.writeFloat(((Float) obj).floatValue());
        } else if (obj instanceof Boolean) {
          dataOutput.writeInt((((Boolean) obj).booleanValue() ? 1 : 0) & 0xffffff | 0x7000000);
        } else if (obj instanceof Byte) {
          // A negative byte is sign-extended, so -1 becomes 0xffffff in the low bits, and
          // readObject's (byte) cast keeps the low 8 bits to restore -1; Short works the same way
          // with 16 bits.
          dataOutput.writeInt(((Byte) obj).byteValue() & 0xffffff | 0x8000000);
        } else if (obj instanceof Character) {
          dataOutput.writeInt(((Character) obj).charValue() & 0xffffff | 0x9000000);
        } else if (obj instanceof Short) {
          dataOutput.writeInt(((Short) obj).shortValue() & 0xffffff | 0xa000000);
        } else if (obj instanceof Date) {
          // Only year, month and day are kept, so the time of day is lost and the read side yields
          // midnight in the default time zone.
          SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
          dataOutput.writeInt(184549384);
          dataOutput.writeUTF(simpleDateFormat.format((Date) obj));
        }
      }
    } catch (Throwable thrown) {
      // I/O errors are rethrown unchecked.
      throw DataSerializer.<RuntimeException>rethrow(thrown);
    }
  }

  public static Object readObject(DataInput dataInput) throws IOException {
    int readInt = dataInput.readInt();
    int i = readInt & ((1 << 24) - 1);
    switch (readInt >> 24) {
      case 1:
        Object[] items = new Object[i];
        for (int index = 0; index < i; index++) {
          items[index] = readObject(dataInput);
        }
        return items;
      case 2:
        byte[] text = new byte[i];
        dataInput.readFully(text);
        try {
          return new String(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
          return new String(text);
        }
      case 3:
        return new Integer(dataInput.readInt());
      case 4:
        return new Long(dataInput.readLong());
      case 5:
        return new Double(dataInput.readDouble());
      case 6:
        return new Float(dataInput.readFloat());
      case 7:
        return i == 1;
      case 8:
        return new Byte((byte) readInt);
      case 9:
        return new Character((char) readInt);
      case 10:
        return new Short((short) readInt);
      case 11:
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        try {
          return simpleDateFormat.parse(dataInput.readUTF());
        } catch (ParseException e) {
          // A date string that fails to parse yields null rather than an exception.
          return null;
        }
      case 12:
        byte[] raw = new byte[i];
        dataInput.readFully(raw);
        return raw;
      default:
        return null;
    }
  }

  /**
   * Because T is erased, the cast is unchecked, so any Throwable leaves writeObject unwrapped; the
   * RuntimeException return type lets callers write throw.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
