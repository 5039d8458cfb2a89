/*
 * Single-method callback that receives an Exception through onFailure.
 */
package o;

public interface failForEmpty {
    void onFailure(Exception exc);
}
