/*
 * A parcelable content model whose identifier and string form are a fixed name. It carries a style
 * string and an optional extra string. The parcel constructor reads its fields after the
 * superclass data, in the same order writeToParcel writes them.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class SlowerThoroughScan : ContentModel {

    private val name = "ImageMessageCount"

    var style: String = "statusBarContentStyle/light"

    var extra: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read from the parcel becomes an empty style.
        style = parcel.readString() ?: ""
        // The int flag tells whether extra was written: 1 means a string follows and 0 restores
        // null.
        extra = if (parcel.readInt() != 0) {
            parcel.readString()
        } else null
    }

    override fun identifier(): String = name

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SlowerThoroughScan> = object : Parcelable.Creator<SlowerThoroughScan> {

            override fun createFromParcel(parcel: Parcel) = SlowerThoroughScan(parcel)

            override fun newArray(size: Int): Array<SlowerThoroughScan?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(style)
        extra?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
    }

    override fun prepare() = super.prepare()

    override fun toString(): String {
        return name
    }
}
