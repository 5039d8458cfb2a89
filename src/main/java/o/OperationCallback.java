/*
 * Callback that receives a PendingOperation when closed, or a DetachedConfig when detached.
 */
package o;

public interface OperationCallback {
    void onClosed(PendingOperation finalConfig);

    void onDetached(DetachedConfig detachedConfig);
}
