/*
 * A component with an optional reference and a required key. validate() adds the key check to
 * AEComponent's checks. Parceling adds the reference, through ParcelHelper's nullable writer, and
 * then the key after the parent's data, and the parcel constructor reads them back in that order.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class AEInteractive : AEComponent {
    private val typeName = "AEInteractive"

    @JvmField
    var reference: AEInteractiveReference? = null
    lateinit var key: String

    override fun getTag(): String = typeName

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A presence int of 0 means no reference was stored; any other value means a typed
        // parcelable follows.
        reference = parcel.readInt().takeIf { it != 0 }?.run {
            ParcelHelper.readTypedParcelable(parcel) as AEInteractiveReference?
        }
        // A null string becomes an empty key, so an instance built from a parcel always passes the
        // key check in validate().
        key = parcel.readString() ?: ""
    }

    override fun validate() {
        super.validate()
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type AEInteractive is missing")
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelHelper.writeNullableParcelable(parcel, reference as Parcelable?)
        parcel.writeString(key)
    }

    override fun toString(): String = "AEInteractive"

    companion object CREATOR : Parcelable.Creator<AEInteractive> {
        public override fun newArray(size: Int): Array<AEInteractive?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): AEInteractive = AEInteractive(parcel)
    }
}
