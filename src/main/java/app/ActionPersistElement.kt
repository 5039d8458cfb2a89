/*
 * Carries an optional list of child actions through a Parcel after ActionElement's fields, with
 * CREATOR rebuilding it through the Parcel constructor.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ActionPersistElement : ActionElement {

    constructor() : super()

    final override fun typeName(): String {
        return _typeName
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        // -1 marks a null list, so null and empty stay distinct: null writes -1, an empty list
        // writes 0 and no elements, and two items write 2 followed by two
        // class-name-and-parcelable pairs.
        if (this.items == null) {
            out.writeInt(-1)
        } else {
            out.writeInt(items!!.size)
        }
        if (items != null) {
            for(_item in items!!) {
                val parcelable: Parcelable = _item as Parcelable;
                out.writeString(parcelable.javaClass.getName());
                out.writeParcelable(parcelable, 0);
            }
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        val itemsSize: Int = parcel.readInt()
        // Any negative size, including -1, leaves items null; otherwise one element per index is
        // read with ParcelHelper.readElement.
        if (itemsSize >= 0) {
            items = ArrayList<ActionChild>()
            for (i in 0..itemsSize-1) {
                (items as MutableList<ActionChild>).add(ParcelHelper.readElement(parcel) as ActionChild)
            }
        }
    }

    override fun toString(): String {
        return _typeName
    }

    /**
     * No field here is required, so validation is only the parent's.
     */
    final override fun validate() {
        super.validate()
    }

    private val _typeName: String = "ActionPersistElement"

    @JvmField
    var items: List<ActionChild>? = null

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActionPersistElement> =
            object : Parcelable.Creator<ActionPersistElement> {
                override fun createFromParcel(parcel: Parcel): ActionPersistElement {
                    return ActionPersistElement(parcel)
                }

                override fun newArray(size: Int): Array<ActionPersistElement?> {
                    return arrayOfNulls(size)
                }
            }
    }

}
