// Stand-in for Play services' OnCanceledListener (not served): told that a task was canceled.
package common;

public interface CanceledListener {
    void onCanceled();
}
