/*
 * FileInfo subtype that adds no parcelled fields: its constructors, writeToParcel and validate all
 * defer to FileInfo, so its parcel holds just fileName then mimeType. Its own CREATOR makes
 * unparcelling produce a FileAsset instead of a plain FileInfo.
 */
package model

import android.os.Parcel
import android.os.Parcelable

open class FileAsset : FileInfo {

    @JvmField var kind: String = "FileAsset"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString(): String = "FileAsset"

    /**
     * Marked final, so subclasses cannot change the validation inherited from FileInfo.
     */
    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FileAsset> = object : Parcelable.Creator<FileAsset> {
            override fun createFromParcel(parcel: Parcel): FileAsset?
                    = FileAsset(parcel)
            override fun newArray(size: Int): Array<FileAsset?> = arrayOfNulls(size)
        }
    }

}
