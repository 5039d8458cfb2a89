/*
 * Parcelable wrapper around one text string, parcelled as a single string with no presence flag.
 * text is lateinit, so an instance made with the no-argument constructor throws when written
 * before text is set. typeName is not parcelled.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class StyledString() : ParcelableModel {

    lateinit var text: String

    var typeName = "StyledString"

    override fun toString(): String {
        return "StyledString"
    }

    constructor(text: String) : this() {
        this.text = text
    }

   constructor (parcel: Parcel) : this() {
        // A null string read here becomes empty text.
        text = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StyledString> {
        override fun createFromParcel(parcel: Parcel): StyledString {
            return StyledString(parcel)
        }

        override fun newArray(size: Int): Array<StyledString?> {
            return arrayOfNulls(size)
        }
    }

}
