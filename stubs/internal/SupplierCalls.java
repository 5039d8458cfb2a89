package internal;

import android.os.Binder;

/**
 * Stand-in for the Play-services helper that runs a read: when the caller's identity is refused, the read
 * runs again under the app's own identity (the binder's calling identity cleared, then restored).
 */
public final class SupplierCalls {
    private SupplierCalls() {
    }

    /** A read that answers a value. */
    public interface Call<T> {
        T get();
    }

    public static <T> T read(Call<T> call) {
        try {
            return call.get();
        } catch (SecurityException e) {
            long identity = Binder.clearCallingIdentity();
            try {
                return call.get();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }
}
