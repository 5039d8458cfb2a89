/*
 * Holds a pattern string as a parcelable value constraint. The Parcel constructor reads the
 * superclass fields and then one string, and writeToParcel writes them back in the same order.
 * validate checks the superclass and then that pattern was set.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import model.ValueConstraint

/**
 * Value pattern response field
 */
open class ValuePattern : ValueConstraint {
    private val kind: String = "ValuePattern"

    lateinit var pattern: String

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string in the parcel becomes an empty pattern, so an instance built from a parcel
        // always passes the isInitialized check in validate.
        pattern = parcel.readString() ?: ""
    }

    final override fun typeName(): String {
        return kind
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(pattern)
    }

    override fun toString(): String {
        return "ValuePattern"
    }

    final override fun validate() {
        super.validate()
        if (!this::pattern.isInitialized) throw RuntimeException("Required response field pattern of type ValuePattern is missing")
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<ValuePattern> = object : Parcelable.Creator<ValuePattern> {
            override fun createFromParcel(parcel: Parcel): ValuePattern {
                return ValuePattern(parcel)
            }

            override fun newArray(size: Int): Array<ValuePattern?> {
                return arrayOfNulls(size)
            }
        }
    }
}
