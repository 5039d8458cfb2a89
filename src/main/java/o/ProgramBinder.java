package o;

import java.io.Closeable;

/**
 * Binds arguments, counted from 1, to a compiled SQL statement.
 */
public interface ProgramBinder extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    @Override
    void close();
}
