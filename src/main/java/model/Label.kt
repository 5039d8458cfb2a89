/*
 * Models a label element whose display content is a typed parcelable, parcelled after the base
 * element's fields in the order text, index, extraValue. Unlike the validate of the other elements
 * here, this one is open, so subclasses can add required-field checks.
 */
package model


import app.readTypedParcelable
import app.writeNullableInt
import android.os.Parcel
import android.os.Parcelable

/**
 * Label
 */
open class Label : BaseElement {

    lateinit var text: DisplayContent
    /**
     * index is written as a plain int, so its default -1 round-trips unchanged.
     */
    var index: Int = -1
    var extraValue: Int? = null
    override val elementType: String
        get() = typeName

    private val typeName = "AELabel"

    constructor() : super()

    override fun toString(): String {
        return typeName
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Label> = object : Parcelable.Creator<Label> {
            override fun createFromParcel(parcel: Parcel): Label {
                return Label(parcel)
            }

            override fun newArray(size: Int): Array<Label?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        text = parcel.readTypedParcelable()
        index = parcel.readInt()
        // extraValue uses a presence int then the value; a zero flag restores null.
        extraValue = if (parcel.readInt() != 0) parcel.readInt() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // The class name is written first so the concrete type can be restored
        val textParcelable = text as Parcelable
        parcel.writeString(textParcelable.javaClass.name)
        parcel.writeParcelable(textParcelable, 0)
        parcel.writeInt(index)
        parcel.writeNullableInt(extraValue)
    }

    override fun validate() {
        super.validate()
        if (!::text.isInitialized) {
            throw RuntimeException("Required response field text of type $typeName is missing")
        }
    }

}
