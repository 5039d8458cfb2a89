/*
 * Holds a response model with an id, a list of constraint items and an enabled flag, and carries
 * it through an Android Parcel. The Parcel constructor reads fields after the ResponseModel part
 * in the same order writeToParcel writes them, so the two must change together. validate reports
 * either lateinit field that was never set.
 */
package app

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class DecoratorConstraint : ResponseModel {
    private val tag = "AEDecoratorConstraint"
    lateinit var id: String
    lateinit var constraints: List<ConstraintItem>
    var enabled = true

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string becomes empty, so id is always initialized after reading.
        id = parcel.readString() ?: ""
        val constraintsSize = parcel.readInt()
        // A negative count leaves constraints unset, which validate then reports as missing; a
        // count of 0 gives an empty list.
        if (constraintsSize >= 0) {
            constraints = mutableListOf()
            for (i in 0 until constraintsSize) {
                (constraints as MutableList<ConstraintItem>).add(ParcelHelper.readParcelableCompat(parcel))
            }
        }
        enabled = ParcelHelper.readBooleanCompat(parcel)
    }

    final override fun typeName() = tag

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        with (parcel) {
            writeString(id)
            // The count comes before the items so the reader knows how many to read; two
            // constraints give 2 followed by two name-and-parcelable pairs.
            writeInt(constraints.size)
            constraints.forEach { constraint ->
                val parcelable = constraint as Parcelable
                // The class name is written first so the reader can restore the concrete type.
                writeString(parcelable::class.java.name)
                writeParcelable(parcelable, 0)
            }
            // From API 29 the flag goes through writeBoolean; below that it is stored as an int, 1
            // for true and 0 for false.
            if (Build.VERSION.SDK_INT >= 29) {
                writeBoolean(enabled)
            } else {
                writeInt(if (enabled) 1 else 0)
            }
        }
    }

    override fun toString() = tag

    final override fun validate() {
        super.validate()
        if (!::id.isInitialized) {
            throw RuntimeException("Required response field id of type AEDecoratorConstraint is missing")
        }
        if (!::constraints.isInitialized) {
            throw RuntimeException("Required response field constraints of type AEDecoratorConstraint is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DecoratorConstraint> = object : Parcelable.Creator<DecoratorConstraint> {
            override fun createFromParcel(parcel: Parcel) = DecoratorConstraint(parcel)

            override fun newArray(size: Int) = arrayOfNulls<DecoratorConstraint>(size)
        }
    }
}
