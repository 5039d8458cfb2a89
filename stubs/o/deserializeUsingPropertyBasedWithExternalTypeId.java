// Stand-in for Play services' API-manager call (carried under the name
// o.deserializeUsingPropertyBasedWithExternalTypeId): a call of a given type that a client connection
// runs, fails with a status or an exception, and that answers the features it needs.
package o;

import com.google.android.gms.common.api.Status;

public abstract class deserializeUsingPropertyBasedWithExternalTypeId {
    public final int type;

    public deserializeUsingPropertyBasedWithExternalTypeId(int type) {
        this.type = type;
    }

    public abstract boolean IconCompatParcelizer(BeanDeserializer connection);

    public abstract void read(findKeyDeserializerFromAnnotation tracker, boolean keepOnDisconnect);

    public abstract _deserializeIfNatural[] read(BeanDeserializer connection);

    public abstract void write(Status status);

    public abstract void write(Exception exception);

    public abstract void write(BeanDeserializer connection);
}
