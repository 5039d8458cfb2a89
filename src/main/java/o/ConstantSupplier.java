/*
 * Holds one fixed value and returns it from every get call. Equality and hashing follow the held
 * value, so two suppliers of equal values compare equal.
 */
package o;

import java.io.Serializable;
import java.util.Arrays;

import javax.annotation.CheckForNull;

final class ConstantSupplier
implements Serializable,
ValueSupplier {
    final Object instance;

    @Override
    public final boolean equals(@CheckForNull Object others) {
        if (others instanceof ConstantSupplier) {
            ConstantSupplier other = (ConstantSupplier)others;
            Object object = this.instance;
            Object otherInstance = other.instance;
            // The identity check also covers two null instances.
            return object == otherInstance || object.equals(otherInstance);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null instance hashes without error.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String string = String.valueOf(this.instance);
        // Sizes the builder for the label and parentheses plus the value's text.
        return new StringBuilder(string.length() + 30).append("Suppliers.ofInstance(").append(string).append(")").toString();
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    ConstantSupplier(Object value) {
        this.instance = value;
    }
}
