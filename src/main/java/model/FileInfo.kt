/*
 * Parcelable base for file descriptions holding a required fileName and mimeType, written and read
 * in that order. Subclasses call super first in both directions and then append their own fields,
 * so this pair forms the prefix of every subclass parcel. validate names whichever required field
 * was never set.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class FileInfo : ResponseModel {

    /**
     * Not parcelled; an unparcelled object keeps the initializer value.
     */
    @JvmField var typeName: String = "FileInfo"

    lateinit var fileName: String

    lateinit var mimeType: String

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Throws if either lateinit field is unset, so validate can be used beforehand to get a
        // clearer error.
        parcel.writeString(fileName)
        parcel.writeString(mimeType)
    }

    override fun toString(): String = "FileInfo"

    open override fun validate() {
        if (!::fileName.isInitialized) throw RuntimeException("Required response field fileName of type FileInfo is missing")
        if (!::mimeType.isInitialized) throw RuntimeException("Required response field mimeType of type FileInfo is missing")
    }

    constructor() {
    }

    constructor(fileName: String, mimeType: String) {
        typeName = "FileInfo"
        this.fileName = fileName
        this.mimeType = mimeType
    }

    constructor(parcel: Parcel) : this() {
        // Nulls become "", so validate passes on any object read from a parcel.
        fileName = parcel.readString() ?: ""
        mimeType = parcel.readString() ?: ""
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FileInfo> = object : Parcelable.Creator<FileInfo> {
            override fun createFromParcel(parcel: Parcel): FileInfo?
                    = FileInfo(parcel)
            override fun newArray(size: Int): Array<FileInfo?> = arrayOfNulls(size)
        }
    }

}
