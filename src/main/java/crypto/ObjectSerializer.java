/*
 * Writes a sequence of values into an in-memory object stream and reopens it for reading.
 * serialize picks a primitive write for each boxed type, a length-prefixed form for SecureBytes,
 * and writeUTF text for everything else. toInputStream then wraps the resulting bytes in an
 * ObjectInputStream. No type tags are written, so a reader must call the matching read methods in
 * the same order as the array.
 */
package crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public final class ObjectSerializer {

    /**
     * Performs serialization
     *
     * @param data Data to serialize
     *
     * @return Serialized data, or null if the stream could not be written
     */
    private static byte[] serialize(final Object[] data) {
        ByteArrayOutputStream baos;
        ObjectOutputStream oos = null;

        // 2048 is only the starting capacity; the buffer grows as more is written.
        baos = new ByteArrayOutputStream(2048);
        try {
            // The constructor writes the stream header, which the ObjectInputStream in
            // toInputStream reads back.
            oos = new ObjectOutputStream(baos);
            for (Object item : data) {
                if (item instanceof Boolean) {
                    // Each write catches its own IOException, so a failed item is dropped and the
                    // loop carries on with the next one.
                    try {
                        oos.writeBoolean((Boolean) item);
                    } catch (IOException ioe) {
                    }
                } else if (item instanceof Character) {
                    try {
                        oos.writeChar(((Character) item));
                    } catch (IOException ioe) {
                    }
                } else if (item instanceof Double) {
                    try {
                        oos.writeDouble(((Double) item));
                    } catch (IOException ioe) {
                    }
                } else if (item instanceof Float) {
                    try {
                        oos.writeFloat(((Float) item));
                    } catch (IOException ioe) {
                    }
                } else if (item instanceof Integer) {
                    try {
                        oos.writeInt((Integer) item);
                    } catch (IOException ioe) {
                    }
                } else if (item instanceof Long) {
                    try {
                        oos.writeLong(((Long) item));
                    } catch (IOException ioe) {
                    }
                } else if (item instanceof Short) {
                    try {
                        oos.writeShort(((Short) item));
                    } catch (IOException ioe) {
                    }
                } else if (item instanceof SecureBytes) {
                	try {
                		SecureBytes ser = (SecureBytes) item;
                        // Length prefix, -1 marks a missing array
                        oos.writeInt(ser.bytes==null?-1:ser.bytes.length);
                        if (ser.bytes != null) {
                            // A reader takes the int first and, when it is not -1, reads exactly
                            // that many raw bytes; a null array writes only the -1.
                            oos.write(ser.bytes);
                        }
                    } catch (IOException ioe) {
                    }
                } else if (item instanceof String) {
                    try {
                        // Null never reaches this branch because instanceof is false for null;
                        // empty or blank strings are written as "<null>".
                        if (item == null || ((String) item).trim().length() == 0) {
                            item = new String("<null>");
                        }
                        // writeUTF throws on text longer than 65535 encoded bytes, and that item
                        // is then skipped.
                        oos.writeUTF(item.toString());
                    } catch (IOException ioe) {
                    }
                } else {
                    try {
                        // Null items and every other type, including nested objects, are written
                        // as their toString text through writeUTF, not as objects.
                        if (item == null) {
                            item = new String("<null>");
                        }
                        oos.writeUTF(item.toString());
                    } catch (IOException ioe) {
                    }
                }
            }
            // Flushing pushes the buffered block data into baos before toByteArray copies it out.
            oos.flush();
            baos.flush();
            byte[] ret = baos.toByteArray();
            return ret;
        } catch (StreamCorruptedException sce) {
        } catch (IOException ioe) {
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException ioe) {
                }
            }
            try {
                baos.close();
            } catch (IOException ioe) {
            }
        }
        // Reached when creating, flushing or copying the stream throws an IOException.
        return null;
    }

    /**
     * Converts an array of objects into an object stream
     *
     * @param data Data to convert
     *
     * @return object stream
     */
    public static ObjectInputStream toInputStream(final Object[] data) {
        // Each call serializes again, so the stream holds the array's contents at the time of the
        // call.
        byte[] stream = serialize(data);
        ByteArrayInputStream bais;
        try {
            bais = new ByteArrayInputStream(stream);
            return new ObjectInputStream(bais);
        } catch (IOException ex) {
        }
        return null;
    }
}
