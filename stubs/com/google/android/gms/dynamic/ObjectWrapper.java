// Stand-in for Google Play services' ObjectWrapper: wraps an object as an IObjectWrapper binder and
// unwraps it again in the same process.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public final class ObjectWrapper<T> extends IObjectWrapper.Stub {
    private final T wrapped;

    private ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }

    public static <T> IObjectWrapper wrap(T object) {
        return new ObjectWrapper<>(object);
    }

    /** The wrapped object, or null for null or a wrapper from elsewhere. */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(IObjectWrapper wrapper) {
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper<T>) wrapper).wrapped;
        }
        IBinder binder = wrapper == null ? null : wrapper.asBinder();
        return binder instanceof ObjectWrapper ? ((ObjectWrapper<T>) binder).wrapped : null;
    }
}
