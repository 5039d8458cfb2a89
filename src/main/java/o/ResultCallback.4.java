/*
 * Callback interface that receives one string result.
 */
package o;

public interface ResultCallback {
    void onResult(String result);
}
