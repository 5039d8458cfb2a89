/*
 * Turns a parcel back into a ContextParcel. The object header gives where its fields end, and each
 * field header's id decides which of six locals takes the value. The constructor is then called
 * with all six at once.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads the fields 1-6 that ContextParcel.writeToParcel writes; the context comes back from its
 * wrapper binder.
 */
final class ContextParcelCreator implements Parcelable.Creator<ContextParcel> {
    @Override
    public final ContextParcel createFromParcel(Parcel parcel) {
        // This is the parcel position where this object's fields stop, and the loop reads up to
        // it.
        int end = ParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel keeps its default here: null for the name and binder,
        // false for each flag.
        String name = null;
        boolean flagTwo = false;
        boolean flagThree = false;
        IBinder contextBinder = null;
        boolean flagFive = false;
        boolean flagSix = false;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // If an id appears twice, the later value overwrites the earlier one.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    flagTwo = ParcelReader.readBoolean(parcel, header);
                    break;
                case 3:
                    flagThree = ParcelReader.readBoolean(parcel, header);
                    break;
                case 4:
                    contextBinder = ParcelReader.readBinder(parcel, header);
                    break;
                case 5:
                    flagFive = ParcelReader.readBoolean(parcel, header);
                    break;
                case 6:
                    flagSix = ParcelReader.readBoolean(parcel, header);
                    break;
                default:
                    // Ids outside 1-6 are passed over instead of failing the read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ContextParcel(name, flagTwo, flagThree, contextBinder, flagFive, flagSix);
    }

    @Override
    public final ContextParcel[] newArray(int size) {
        return new ContextParcel[size];
    }
}
