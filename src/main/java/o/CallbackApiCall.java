/*
 * Runs one call through a delegate and reports failures to a shared callback: status values are
 * first turned into exceptions by the converter, exceptions go straight in, and remote errors are
 * split by kind. The constructor refuses type 2 when the delegate's write() is true, so that
 * pairing can never be built.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

public final class CallbackApiCall extends deserializeUsingPropertyBasedWithExternalTypeId {
    private final ArraySerializerBase callback;
    private final findOptionalStdDeserializer delegate;
    private final createMapDeserializer converter;

    public CallbackApiCall(int type, findOptionalStdDeserializer delegate, ArraySerializerBase callback, createMapDeserializer converter) {
        super(type);
        this.callback = callback;
        this.delegate = delegate;
        this.converter = converter;
        if (type == 2 && delegate.write()) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final boolean IconCompatParcelizer(BeanDeserializer client) {
        // Returns the same delegate flag that the constructor checks against type 2.
        return this.delegate.write();
    }

    @Override
    public final void read(findKeyDeserializerFromAnnotation annotation, boolean z) {
        annotation.read(this.callback, z);
    }

    @Override
    public final _deserializeIfNatural[] read(BeanDeserializer client) {
        return this.delegate.IconCompatParcelizer();
    }

    @Override
    public final void write(com.google.android.gms.common.api.Status status) {
        this.callback.setException(this.converter.read(status));
    }

    @Override
    public final void write(Exception exception) {
        this.callback.setException(exception);
    }

    @Override
    public final void write(BeanDeserializer client) {
        try {
            // Remote errors other than a dead binder are converted, and runtime errors end on the
            // callback.
            this.delegate.RemoteActionCompatParcelizer(client.MediaBrowserCompatMediaItem(), this.callback);
        } catch (DeadObjectException e) {
            // a dead binder is passed on to the caller unchanged
            throw rethrow(e);
        } catch (RemoteException e) {
            // Which write overload runs depends on the type that access$1900 returns.
            write(_resolvedObjectIdProperty.access$1900(e));
        } catch (RuntimeException e) {
            this.callback.setException(e);
        }
    }

    /**
     * The cast is erased, so the original checked exception propagates without a throws clause.
     * The RuntimeException return type lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
