/*
 * Callback that reports changes to a write flag and a read flag.
 */
package o;

public interface ToggleCallback extends BaseCallback {
    void onWriteChanged(boolean value);

    void onReadChanged(boolean value);
}
