/*
 * Value object that pairs a setDateFormats value with an integer length. Equality and hashing use
 * both fields, so two instances with equal formats and the same length compare equal and hash
 * alike.
 */
package o;

import java.util.Objects;

public final class DateParser1 {
    public final setDateFormats formats;
    public final int inputLength;

    public DateParser1(setDateFormats charInput, int i) {
        this.formats = charInput;
        this.inputLength = i;
    }

    @Override
    public final String toString() {
        return "MACSlotDetailsInternal{, inputType='" + this.formats + "', inputLength=" + this.inputLength + '}';
    }

    @Override
    public final int hashCode() {
        // Objects.hash boxes the length and accepts a null formats field.
        return Objects.hash(this.formats, this.inputLength);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DateParser1 dateParser1 = (DateParser1) obj;
        // Objects.equals counts two null formats fields as equal, so the lengths alone then
        // decide.
        if (!(this.inputLength == dateParser1.inputLength && Objects.equals(this.formats, dateParser1.formats))) {
            return false;
        }
        return true;
    }
}
