package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Pairs a screen tag with the unique tag of the fragment shown for it, so a screen can be found
 * in the fragment back stack by its screen tag. Kept across recreation in the saved state.
 */
class FragmentTagEntry(val screenTag: String?, val fragmentTag: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(screenTag)
        parcel.writeString(fragmentTag)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FragmentTagEntry> {
        override fun createFromParcel(parcel: Parcel): FragmentTagEntry = FragmentTagEntry(parcel)

        override fun newArray(size: Int): Array<FragmentTagEntry?> = arrayOfNulls(size)
    }
}
