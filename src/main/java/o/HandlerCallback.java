/*
 * Binder interface with one boolean-returning handler for a HandlerValue.
 */
package o;

import android.os.IInterface;

public interface HandlerCallback extends IInterface {
    boolean handle(HandlerValue value);
}
