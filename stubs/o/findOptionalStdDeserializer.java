// Stand-in for Play services' task API call (carried under the name o.findOptionalStdDeserializer):
// run against a connected client, it completes the task it is handed; it names the features it needs and
// whether it should auto-resolve missing ones.
package o;

import android.os.RemoteException;

public abstract class findOptionalStdDeserializer {
    /** Whether missing features should be auto-resolved. */
    public abstract boolean write();

    /** The features the call needs, or null. */
    public abstract _deserializeIfNatural[] IconCompatParcelizer();

    /** Runs the call on the client, completing the given task. */
    public abstract void RemoteActionCompatParcelizer(BeanDeserializer.ConnectedClient client, ArraySerializerBase completion) throws RemoteException;
}
