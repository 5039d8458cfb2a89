/*
 * Pairs a byte array with a string label, exposed through two getters.
 */
package o;

public interface LabeledData {
    byte[] getData();

    String getLabel();
}
