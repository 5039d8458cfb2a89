/*
 * FileInfo subtype that appends a required data string after the base fileName and mimeType. Both
 * directions handle the base fields first through super, so data always sits third in the parcel.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class FileEmb : FileInfo {

    @JvmField var kind: String = "FileEmb"

    lateinit var data: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes "", so data is always initialized after unparcelling.
        data = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(data)
    }

    override fun toString(): String = "FileEmb"

    final override fun validate() {
        super.validate()
        // This check can fail only for objects built with the no-arg constructor whose data was
        // never assigned.
        if (!::data.isInitialized) throw RuntimeException("Required response field data of type FileEmb is missing")
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FileEmb> = object : Parcelable.Creator<FileEmb> {
            override fun createFromParcel(parcel: Parcel): FileEmb?
                    = FileEmb(parcel)
            override fun newArray(size: Int): Array<FileEmb?> = arrayOfNulls(size)
        }
    }

}
