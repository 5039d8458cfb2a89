/*
 * Contract for objects that expose a document number as a string.
 */
package o;

public interface DocumentNumber {
    String getNumber();
}
