/*
 * Holds an IObjectWrapper; the constructor throws NullPointerException on null, so wrapper is
 * never null once an instance exists.
 */
package o;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapperHolder {
    final IObjectWrapper wrapper;

    ObjectWrapperHolder(IObjectWrapper iObjectWrapper) {
        if (iObjectWrapper == null) {
            throw new NullPointerException("null reference");
        }
        this.wrapper = iObjectWrapper;
    }
}
