package core

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper

open class AEButton : AbstractElement {

    lateinit var button: ButtonModel
    final override val typeName: String = "AEButton"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Reads what writeToParcel writes: the superclass fields, then the button's class name and
        // the button itself.
        button = ParcelHelper.readTypedParcelable(parcel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Class name first, then the parcelable itself
        val parcelable = button as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
    }

    final override fun validate() {
        super.validate()
        if (!::button.isInitialized) throw RuntimeException("Required response field button of type AEButton is missing")
    }

    override fun toString() = "AEButton"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEButton> = object : Parcelable.Creator<AEButton> {
            override fun newArray(size: Int): Array<AEButton?> = arrayOfNulls(size)

            override fun createFromParcel(source: Parcel): AEButton = AEButton(source)
        }
    }
}
