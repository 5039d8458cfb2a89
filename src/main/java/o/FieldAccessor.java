/*
 * Package-private abstract contract of nine operations on untyped objects: clearing, reading and
 * writing values, indexed long puts, swapping two objects, binding a FieldWriter and sizing.
 * Subclasses supply every operation.
 */
package o;

abstract class FieldAccessor {
    abstract void clear(Object target);

    abstract Object getObject(Object source);

    abstract void putLong(Object target, int index, long value);

    abstract int getInt(Object source);

    abstract Object swap(Object first, Object second);

    abstract void bindField(Object target, FieldWriter writer);

    abstract Object getValue(Object source);

    abstract void setValue(Object target, Object value);

    abstract int size(Object source);
}
