/*
 * Models a negation holding one operand, `op`, that must be assigned before `read()` validates it.
 * The object moves through Android Parcels: `writeToParcel` writes the superclass fields, then the
 * operand's class name and the operand itself, and the Parcel constructor rebuilds the operand
 * through `ParcelHelper`.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class LogicNot : ResponseObject {

    private val typeName = "LogicNot"

    lateinit var op: ResponseObject

    final override fun write(): String = typeName

    override fun toString() = "LogicNot"

    /**
     * Throws when `op` was never assigned, so a missing operand fails here rather than on first
     * access.
     */
    final override fun read() {
        super.read()

        if (!::op.isInitialized) {
            throw RuntimeException("Required response field op of type LogicNot is missing")
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // Runs after `super(parcel)`, matching the order `writeToParcel` writes fields.
        op = ParcelHelper.readParcelable(parcel) as ResponseObject
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Throws `ClassCastException` if the operand is not `Parcelable`.
        val operand = op as Parcelable
        // Class name first so the reader can restore the concrete type
        parcel.writeString(operand.javaClass.name)
        parcel.writeParcelable(operand, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogicNot> =
            object : Parcelable.Creator<LogicNot> {
                override fun createFromParcel(parcel: Parcel) = LogicNot(parcel)

                override fun newArray(size: Int): Array<LogicNot?> = arrayOfNulls(size)
            }
    }

}
