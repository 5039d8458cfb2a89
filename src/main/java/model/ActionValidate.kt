/*
 * Describes an action with a key, a required follow-up action, an optional second action, an
 * optional list of ValidationItem and an optional note, and moves it through an Android Parcel.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the
 * two must change together. validate checks that key and validAction are set.
 */
package model


import app.ParcelHelper
import android.os.Parcel
import android.os.Parcelable

open class ActionValidate : BaseAction {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ActionValidate> {
            override fun createFromParcel(parcel: Parcel) = ActionValidate(parcel)

            override fun newArray(size: Int): Array<ActionValidate?> = arrayOfNulls(size)
        }
    }

    private val kind = "ActionValidate"

    lateinit var key: String
    lateinit var validAction: BaseAction
    @JvmField
    var optionalAction: BaseAction? = null
    @JvmField
    var items: List<ValidationItem>? = null
    @JvmField
    var note: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes an empty key, so key is always set after reading.
        key = parcel.readString() ?: ""

        validAction = ParcelHelper.readNamedParcelable(parcel) as BaseAction

        // A nonzero int marks a present action, which then follows as a named parcelable.
        optionalAction = if (parcel.readInt() != 0) ParcelHelper.readNamedParcelable(parcel) as BaseAction else null

        val listSize = parcel.readInt()
        if (listSize >= 0) {
            val checkList: MutableList<ValidationItem> = ArrayList()
            items = checkList
            for (idx in 0 until listSize) checkList.add(ParcelHelper.readNamedParcelable(parcel) as ValidationItem)
        }
        note = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun toString(): String = kind
    final override fun typeName(): String = kind

    final override fun validate() {
        super.validate()

        if (!this::key.isInitialized) throw RuntimeException("Required response field key of type ActionValidate is missing")
        if (!this::validAction.isInitialized) throw RuntimeException("Required response field validAction of type ActionValidate is missing")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeString(key)
        // The class name goes first so the reader can restore the concrete type
        validAction.let {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
        ParcelHelper.writeNullableParcelable(parcel, optionalAction)

        // A null list is written as -1, so the reader leaves items null; an empty list writes 0
        // and reads back as an empty list.
        parcel.writeInt(items?.size ?: -1)
        items?.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
        // The note goes out as a 1 or 0 marker, followed by the string only when it is present,
        // which matches the reader.
        note?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
    }
}
