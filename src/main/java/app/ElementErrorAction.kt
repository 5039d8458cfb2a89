/*
 * Pairs a message with an ElementAction and writes both to a Parcel, the message first and then
 * the action as a class name plus parcelable, which the Parcel constructor reads back in that
 * order.
 */
package app

import android.os.Parcel
import android.os.Parcelable

/**
 * Element error action.
 */
open class ElementErrorAction(): Element {

    var elementType = "ElementErrorAction"

    lateinit var message: String

    lateinit var error: ElementAction

    override fun toString() = "ElementErrorAction"

    //PARCELABLE =========================================================================

    override fun describeContents() = 0

    /**
     * Both lateinit fields must be set before this runs, because reading either one unset throws.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(error.javaClass.name)
        parcel.writeParcelable(error as Parcelable, 0)
    }

    constructor(parcel: Parcel): this() {
        message = parcel.readString() ?: ""
        error = parcel.readNamedParcelable() as ElementAction
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ElementErrorAction> {

            override fun newArray(size: Int) = arrayOfNulls<ElementErrorAction>(size)

            override fun createFromParcel(parcel: Parcel) = ElementErrorAction(parcel)
        }
    }
}
