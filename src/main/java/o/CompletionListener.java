/*
 * Callback interface whose single no-argument method signals that something has finished.
 */
package o;

public interface CompletionListener {
    void onComplete();
}
