/*
 * Holds five strings, three ints and a flag, and writes them to a parcel as one length-prefixed
 * object whose fields are numbered 1 to 9 in declaration order. CREATOR is the matching reader.
 */
package o;

import common.ParcelWriter;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableRecord extends BaseParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();
    private String firstString;
    private String secondString;
    private String thirdString;
    private String fourthString;
    private int firstInt;
    private int secondInt;
    private int thirdInt;
    private boolean flag;
    private String fifthString;

    /**
     * Arguments come in field-number order: four strings, three ints, the flag, then the fifth
     * string.
     */
    ParcelableRecord(String firstString, String secondString,
                     String thirdString, String fourthString, int i, int i2, int i3, boolean b, String fifthString) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.firstInt = i;
        this.secondInt = i2;
        this.thirdInt = i3;
        this.flag = b;
        this.fifthString = fifthString;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header; the length written as 0 is patched in at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Marks where field data starts, just after the length placeholder.
        int dataPosition = parcel.dataPosition();
        ParcelWriter.writeString(parcel, 1, this.firstString, false);
        ParcelWriter.writeString(parcel, 2, this.secondString, false);
        ParcelWriter.writeString(parcel, 3, this.thirdString, false);
        ParcelWriter.writeString(parcel, 4, this.fourthString, false);
        // Field headers: (4-byte size << 16) | field id
        int i2 = this.firstInt;
        // Example: 262149 = (4 << 16) | 5, a 4-byte field with id 5; the next headers are ids 6, 7
        // and 8.
        parcel.writeInt(262149);
        parcel.writeInt(i2);
        int i3 = this.secondInt;
        parcel.writeInt(262150);
        parcel.writeInt(i3);
        int i4 = this.thirdInt;
        parcel.writeInt(262151);
        parcel.writeInt(i4);
        boolean z = this.flag;
        parcel.writeInt(262152);
        // The flag is stored as a 4-byte int, 1 or 0.
        parcel.writeInt(z ? 1 : 0);
        ParcelWriter.writeString(parcel, 9, this.fifthString, false);
        int dataPosition2 = parcel.dataPosition();
        // Steps back 4 bytes to the length slot and writes the byte count of all fields, e.g. 120
        // if they span 120 bytes, then returns to the end so later writes append.
        parcel.setDataPosition(dataPosition - 4);
        parcel.writeInt(dataPosition2 - dataPosition);
        parcel.setDataPosition(dataPosition2);
    }
}
