/*
 * Unevaluated value made of a name plus an ordered list of values. Every coercion and method call
 * throws IllegalStateException, so a Statement must be evaluated before it is used as data.
 * Equality compares both the name, null-safely, and the list contents.
 */
package common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Statement implements Value {
    private final String name;
    private final ArrayList values;

    public Statement(String name, List list) {
        this.name = name;
        // Copying into a fresh list means later changes to the caller's list do not affect this
        // statement. A null list throws NullPointerException.
        this.values = new ArrayList();
        this.values.addAll(list);
    }

    @Override
    public final String asString() {
        throw new IllegalStateException("Statement cannot be cast as String");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Statement)) {
            return false;
        }
        Statement other = (Statement) obj;
        String name = this.name;
        if (name != null) {
            if (name.equals(other.name)) {
                return this.values.equals(other.values);
            }
            return false;
        } else if (other.name != null) {
            return false;
        } else {
            return this.values.equals(other.values);
        }
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // The list's hash is mixed in. For example, a null name with an empty list gives 0 * 31 +
        // 1 = 1.
        return ((name != null ? name.hashCode() : 0) * 31) + this.values.hashCode();
    }

    @Override
    public final Iterator keyIterator() {
        // This returns null rather than an empty iterator, so callers must check before iterating.
        return null;
    }

    /**
     * Returning this is enough only while nobody mutates the list from getValues.
     */
    @Override
    public final Value copy() {
        return this;
    }

    @Override
    public final Boolean asBoolean() {
        throw new IllegalStateException("Statement cannot be cast as Boolean");
    }

    @Override
    public final Double asDouble() {
        throw new IllegalStateException("Statement cannot be cast as Double");
    }

    @Override
    public final Value callMethod(String methodName, Scope scope, List arguments) {
        throw new IllegalStateException("Statement is not an evaluated entity");
    }

    /**
     * This returns the internal list itself, so edits through it change equals and hashCode.
     */
    public final ArrayList getValues() {
        return this.values;
    }

    public final String getName() {
        return this.name;
    }
}
