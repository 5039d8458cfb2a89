package app

import android.os.Parcel
import android.os.Parcelable
import model.LayoutElement

/**
 * The bottom part of a button element. It carries no fields of its own, so it writes and reads
 * nothing beyond its base.
 */
open class Footer : LayoutElement {
    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    override fun elementType(): String = "Footer"

    override fun toString(): String = "Footer"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Footer> = object : Parcelable.Creator<Footer> {
            override fun createFromParcel(parcel: Parcel): Footer = Footer(parcel)

            override fun newArray(size: Int): Array<Footer?> = arrayOfNulls(size)
        }
    }
}
