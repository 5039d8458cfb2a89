/*
 * Declares a callback that sets a float value at an integer index.
 */
package o;

public interface _readValue {
   void setValue(int index, float value);
}
