/*
 * Binder stub that unpacks incoming transactions and routes them to the abstract logEvent and
 * getCount methods from EventHandlerContract.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;

public abstract class EventHandlerProxy extends BinderStub implements EventHandlerContract {
    public EventHandlerProxy() {
        // The descriptor string passed to the superclass names the interface this stub answers
        // for.
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    protected final boolean dispatchTransact(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 1 reads two strings, a Bundle and a long, in that order, and calls logEvent. Code 2
        // replies with getCount. Any other code returns false so the transaction counts as
        // unhandled.
        int count;
        switch (i) {
            case 1:
                // The reads must follow the same order the sender wrote them in, or every later
                // field is read wrongly.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                Bundle bundle = (Bundle) ParcelUtils.readParcelableFrom(parcel, Bundle.CREATOR);
                long readLong = parcel.readLong();
                // finishRead runs after the last field and before logEvent, so the parcel is fully
                // read before the event is handled.
                ParcelReader.finishRead(parcel);
                logEvent(readString, readString2, bundle, readLong);
                parcel2.writeNoException();
                return true;
            case 2:
                count = getCount();
                parcel2.writeNoException();
                parcel2.writeInt(count);
                return true;
            default:
                return false;
        }
    }
}
