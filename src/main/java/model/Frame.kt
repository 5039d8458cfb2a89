/*
 * Parcelable model of four integers, written and read in the order value1 to value4 with no flags
 * or counts. Objects built with the no-arg constructor hold 0 in all four.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class Frame : ResponseModel {

    @JvmField var kind: String = "Frame"

    @JvmField var value1: Int = 0

    @JvmField var value2: Int = 0

    @JvmField var value3: Int = 0

    @JvmField var value4: Int = 0

    override fun describeContents(): Int = 0

    /**
     * The order must match the Parcel constructor; since all four are Int, a mismatch would
     * silently swap values rather than fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value1)
        parcel.writeInt(value2)
        parcel.writeInt(value3)
        parcel.writeInt(value4)
    }

    override fun toString(): String = "Frame"

    constructor() {
    }

    constructor(parcel: Parcel) : this() {
        value1 = parcel.readInt()
        value2 = parcel.readInt()
        value3 = parcel.readInt()
        value4 = parcel.readInt()
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Frame> = object : Parcelable.Creator<Frame> {
            override fun createFromParcel(parcel: Parcel): Frame?
                    = Frame(parcel)
            override fun newArray(size: Int): Array<Frame?> = arrayOfNulls(size)
        }
    }

}
