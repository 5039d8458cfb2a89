/*
 * Base parcelable for image entries, holding an optional list of references and an optional text.
 * writeToParcel and the parcel constructor share one layout: a reference count (-1 when the list
 * is null), each reference as its class name and then the parcelable, then a 1 or 0 presence flag
 * with the text after a 1. Subclasses call super first on both sides and add their own fields
 * after, and they override responseType and validate to name their type and check their required
 * fields.
 */
package o

import android.os.Parcel
import android.os.Parcelable

public open class MontenegroAccountParser1() : setHintTextColor {
    private val typeName: String = "ImageInfo"

    /**
     * Null and empty are kept apart in the parcel: null is written as -1 and empty as 0.
     */
    @JvmField
    var references: List<MontenegroReferenceParser>? = null

    @JvmField
    var optionalText: String? = null

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        // A negative count means the list was absent when written
        val readInt = parcel.readInt()
        if (readInt >= 0) {
            references = ArrayList<MontenegroReferenceParser>()
            // Each entry is read by setHelperText.anN_, which must consume the class name and
            // parcelable pair that writeToParcel writes per entry.
            for (i in 0 until readInt) {
                (references as MutableList<MontenegroReferenceParser>).add(setHelperText.anN_(parcel))
            }
        }
        // The flag is read before the text, so a 0 flag means no string follows in the parcel.
        optionalText = if (parcel.readInt() != 0) parcel.readString() else null
    }

    /**
     * Open so subclasses can return their own type name, which they use in toString and in
     * validate messages.
     */
    open fun responseType(): String {
        return typeName
    }

    override fun toString(): String {
        // Returns the fixed base name rather than responseType(), so subclasses override toString
        // to report their own type.
        return "ImageInfo"
    }

    /**
     * Empty base check that subclasses call first through super.validate before checking their own
     * required fields.
     */
    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = references
        // Example: a list of two references writes 2 and then two name and parcelable pairs, and a
        // null list writes -1 and no entries.
        parcel.writeInt(list?.size ?: -1)
        val list2 = references
        if (list2 != null) {
            // Each entry is written as its class name followed by the parcelable itself
            for (reference in list2) {
                // Every entry must implement Parcelable, or this cast throws a ClassCastException.
                val parcelable = reference as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
        val text = optionalText
        val present = text != null
        // Example: text present writes 1 then the string, and null text writes only 0.
        parcel.writeInt(if (present) 1 else 0)
        if (present) {
            parcel.writeString(text)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MontenegroAccountParser1> = object : Parcelable.Creator<MontenegroAccountParser1> {
            override fun createFromParcel(parcel: Parcel): MontenegroAccountParser1 {
                return MontenegroAccountParser1(parcel)
            }

            override fun newArray(size: Int): Array<MontenegroAccountParser1?> {
                return arrayOfNulls(size)
            }
        }
    }
}
