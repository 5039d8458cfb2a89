/*
 * Null-safe equality: the same reference, including two nulls, is equal; otherwise the result is
 * obj1.equals(obj2).
 */
package o;

public final class ObjectUtils {
    public static boolean equalsNullable(Object obj1, Object obj2) {
        return obj1 == obj2 || (obj1 != null && obj1.equals(obj2));
    }
}
