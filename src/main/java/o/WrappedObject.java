/*
 * Holds an IObjectWrapper; the constructor throws NullPointerException("null reference") on null,
 * so wrapper is never null once built.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class WrappedObject {
    public final IObjectWrapper wrapper;

    public WrappedObject(IObjectWrapper iObjectWrapper) {
        if (iObjectWrapper != null) {
            this.wrapper = iObjectWrapper;
            return;
        }
        throw new NullPointerException("null reference");
    }
}
