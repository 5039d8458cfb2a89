/*
 * A single-method contract for objects that report through isValid whether they are valid.
 */
package o;

public interface Validatable {
    boolean isValid();
}
