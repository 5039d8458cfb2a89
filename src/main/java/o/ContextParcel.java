/*
 * Parcelable holding a name, four flags and an Android Context. The context crosses the parcel as
 * a binder made by ObjectWrapper.wrap, and the constructor turns that binder back into a Context
 * with ObjectWrapper.unwrap. Fields are written with ids 1 to 6 between beginHeader and
 * finishHeader, which bracket the object.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import common.BaseParcelable;
import common.ParcelWriter;

public final class ContextParcel extends BaseParcelable {
    public static final Parcelable.Creator<ContextParcel> CREATOR = new ContextParcelCreator();
    private final String name;
    private final boolean flagThree;
    private final boolean flagTwo;
    private final boolean flagFive;
    private final boolean flagSix;
    private final Context context;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        String name = this.name;
        // The field ids follow the constructor's parameter order: name, flag 2, flag 3, context
        // binder, flag 5, flag 6.
        int headerStart = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeString(parcel, 1, name, false);
        ParcelWriter.writeBoolean(parcel, 2, this.flagTwo);
        ParcelWriter.writeBoolean(parcel, 3, this.flagThree);
        ParcelWriter.writeBinder(parcel, 4, (IBinder) ObjectWrapper.wrap(this.context), false);
        ParcelWriter.writeBoolean(parcel, 5, this.flagFive);
        ParcelWriter.writeBoolean(parcel, 6, this.flagSix);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    ContextParcel(String name, boolean flagTwo, boolean flagThree, IBinder contextBinder, boolean flagFive, boolean flagSix) {
        this.name = name;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        // Converts the received binder into an IObjectWrapper and unwraps the Context it carries.
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(contextBinder));
        this.flagFive = flagFive;
        this.flagSix = flagSix;
    }
}
