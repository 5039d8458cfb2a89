/*
 * Describes a replace action holding a required string key and an optional list of action
 * elements, written to an Android Parcel after the base action's fields. The parcel constructor
 * reads in the same order writeToParcel writes, so a change on one side must be mirrored on the
 * other.
 */
package app


import app.ParcelHelper as ParcelUtils
import android.os.Parcel
import android.os.Parcelable

public open class ActionAEReplace : BaseAction {

    private val name = "ActionAEReplace"

    lateinit var key: String

    @JvmField
    var elements: List<out ActionElement>? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string read back becomes empty, so key is always initialized after parcel
        // construction.
        key = parcel.readString() ?: ""
        // A negative count marks a missing list.
        val count = parcel.readInt()
        if (count >= 0) {
            // Built as an ArrayList so the MutableList cast below succeeds.
            elements = ArrayList<ActionElement>()
            for (i in 0 until count) {
                (elements as MutableList<ActionElement>).add(ParcelUtils.readNamedParcelable(parcel))
            }
        }
    }

    final override fun actionName(): String {
        return name
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(key)
        // A null list writes -1 and an empty list writes 0, which the reader restores as null and
        // as an empty list.
        parcel.writeInt(elements?.size ?: -1)
        val list = elements
        if (list != null) {
            for (element in list) {
                // Each element is preceded by its class name so it can be read back by type.
                val parcelable = element as Parcelable
                parcel.writeString(parcelable.javaClass.name)
                parcel.writeParcelable(parcelable, 0)
            }
        }
    }

    override fun toString(): String {
        return "ActionAEReplace"
    }

    final override fun validate() {
        super.validate()
        if (!this::key.isInitialized) {
            throw RuntimeException("Required response field key of type ActionAEReplace is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionAEReplace> = object : Parcelable.Creator<ActionAEReplace> {
            override fun newArray(size: Int): Array<ActionAEReplace?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): ActionAEReplace {
                return ActionAEReplace(parcel)
            }
        }
    }
}
