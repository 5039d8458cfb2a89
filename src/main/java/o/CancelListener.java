/*
 * Single-method callback interface whose onCancel takes no arguments and returns nothing.
 */
package o;

public interface CancelListener {
    void onCancel();
}
