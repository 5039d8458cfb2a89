/*
 * Declares a final class whose body holds no members.
 */
package o;

public final class Functions {
}
