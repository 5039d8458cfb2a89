/*
 * Single-method callback that receives one _verifySchemaType value and returns nothing.
 */
package o;

public interface ValueReader {
    void read(_verifySchemaType value);
}
