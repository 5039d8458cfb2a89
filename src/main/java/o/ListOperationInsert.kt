/*
 * Carries a list-insert operation across Parcel boundaries. The Parcel constructor reads the
 * superclass fields first, then an optional label, a mode int and a length-prefixed list of
 * elements. writeToParcel writes the same fields in the same order, so both sides must change
 * together. validate checks the superclass and then that listElements was set.
 */
package o

import app.readTypedParcelable
import android.os.Parcel
import android.os.Parcelable

/**
 * List operation insert response field
 */
open class ListOperationInsert : ListOperation {
    private val kind: String = "ListOperationInsert"

    @kotlin.jvm.JvmField var label: String? = null

    /**
     * Stays 1 only for instances built with the no-arg constructor, because the Parcel constructor
     * always overwrites it.
     */
    @kotlin.jvm.JvmField var mode: Int = 1

    lateinit var listElements: List<ListElement>

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The int before the label is a presence flag: 0 means null and anything else means a
        // string follows, matching the 1 or 0 written in writeToParcel.
        label = if(parcel.readInt() != 0) parcel.readString() else null
        mode = parcel.readInt()
        val size = parcel.readInt()
        // A negative size leaves listElements uninitialized, which validate then reports as
        // missing.
        if (size >= 0) {
            listElements = mutableListOf()
            for (i in 0 until size) {
                (listElements as MutableList<ListElement>).add(parcel.readTypedParcelable())
            }
        }
    }

    final override fun describeType(): String {
        return kind
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        if (label != null) {
            parcel.writeInt(1)
            parcel.writeString(label)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(mode)
        // This reads the lateinit list without an isInitialized check, so listElements must be
        // assigned before writing. For example, two elements write 2, then each element's class
        // name followed by its parcelable data.
        parcel.writeInt(listElements.size)
        for (f in listElements) {
            val parcelable = f as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String {
        return "ListOperationInsert"
    }

    final override fun validate() {
        super.validate()
        if (!this::listElements.isInitialized) throw RuntimeException("Required response field " +
                "listElements of type ListOperationInsert is missing")
    }

    companion object {
        @kotlin.jvm.JvmField
        val CREATOR: Parcelable.Creator<ListOperationInsert> = object : Parcelable.Creator<ListOperationInsert> {
            override fun createFromParcel(parcel: Parcel): ListOperationInsert {
                return ListOperationInsert(parcel)
            }

            override fun newArray(size: Int): Array<ListOperationInsert?> {
                return arrayOfNulls(size)
            }
        }
    }
}
