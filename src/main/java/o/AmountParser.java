/*
 * Holds sensitive bytes in a SecureData whose SecureBuffer can be wiped. Readers return null or 0
 * once the holder is gone or its buffer is destroyed. clear wipes the array, marks the buffer
 * destroyed and drops the holder, so every later read behaves as empty.
 */
package o;

import hr.telleza.android.crypto.ae;

public class AmountParser {
    /**
     * Null means empty; every method checks it before touching the buffer.
     */
    public SecureData holder;

    public final byte[] toBytes() {
        SecureData value = this.holder;
        // A destroyed buffer is treated like a missing holder, so a cleared value reads as null
        // instead of failing.
        if (value == null || value.buffer.destroyed) {
            return null;
        }
        try {
            return this.holder.buffer.readBytes(ae.b(), null);
        } catch (SecureDataException unused) {
            return null;
        }
    }

    public final int size() {
        SecureData value = this.holder;
        if (value == null || value.buffer.destroyed) {
            return 0;
        }
        try {
            return this.holder.length();
        } catch (SecureDataException unused) {
            return 0;
        }
    }

    public final void clear() {
        SecureData value = this.holder;
        if (value != null) {
            // Wipe the stored bytes and mark the buffer as destroyed
            SecureBuffer buffer = value.buffer;
            byte[] data = buffer.data;
            if (data != null) {
                SecureBuffer.wipe(data);
                buffer.data = null;
            }
            // The buffer is marked destroyed even when data was already null, so toBytes and size
            // short-circuit afterwards.
            buffer.destroyed = true;
            this.holder = null;
        }
    }

    @Override
    public String toString() {
        SecureData value = this.holder;
        if (value != null) {
            return value.toString();
        }
        return null;
    }

    @Override
    public int hashCode() {
        SecureData value = this.holder;
        if (value != null) {
            return value.hashCode();
        }
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AmountParser amountParser = (AmountParser) obj;
        SecureData value = this.holder;
        SecureData otherValue = amountParser.holder;
        // Two parsers with null holders are equal, which matches hashCode returning 0 for that
        // case.
        if (value != null) {
            return value.equals(otherValue);
        }
        return otherValue == null;
    }

    public static AmountParser fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            AmountParser amountParser = new AmountParser();
            amountParser.holder = new SecureData(new SecureBuffer(bytes));
            return amountParser;
        } catch (SecureDataException unused) {
            return null;
        }
    }

    public static AmountParser fromString(String str) {
        if (str == null) {
            return null;
        }
        AmountParser amountParser = new AmountParser();
        amountParser.holder = SecureData.fromString(str);
        return amountParser;
    }

    public static AmountParser wrap(SecureData value) {
        if (value == null) {
            return null;
        }
        AmountParser amountParser = new AmountParser();
        amountParser.holder = value;
        return amountParser;
    }
}
