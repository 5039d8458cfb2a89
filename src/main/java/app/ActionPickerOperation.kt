/*
 * Defines an action that holds a required key and a list of PickerOperation objects, and moves
 * both through a Parcel after the BaseAction fields. Each list element is written as its class
 * name followed by its parcelable data, and read back with ParcelUtils.readTypedParcelable.
 * validate rejects an instance whose key or list was never assigned.
 */
package app


import app.ParcelHelper as ParcelUtils
import android.os.Parcel
import android.os.Parcelable

open class ActionPickerOperation : BaseAction {
    private val tag: String = "ActionPickerOperation"
    lateinit var key: String
    lateinit var operations: List<PickerOperation>

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        key = parcel.readString() ?: ""
        // A negative size skips the assignment, which leaves operations uninitialised so that
        // validate throws. A size of 0 yields an empty list.
        val size = parcel.readInt()
        if (size >= 0) {
            operations = mutableListOf<PickerOperation>().apply {
                repeat(size) {
                    // The cast is non-null, so an element that reads back as null or as another
                    // type throws here.
                    this.add(ParcelUtils.readTypedParcelable(parcel) as PickerOperation)
                }
            }
        }
    }

    final override fun typeName(): String {
        return tag
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(key)
        // Writing the count first lets the constructor know how many elements to read. An empty
        // list writes 0 and no elements.
        dest.writeInt(operations.size)
        operations.forEach { operation ->
            dest.writeString(operation.javaClass.name)
            dest.writeParcelable(operation as Parcelable, 0)
        }
    }

    override fun toString(): String = "ActionPickerOperation"

    final override fun validate() {
        super.validate()
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type ActionPickerOperation is missing")
        }
        if (!::operations.isInitialized) {
            throw RuntimeException("Required response field operations of type ActionPickerOperation is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionPickerOperation> = object : Parcelable.Creator<ActionPickerOperation> {
            override fun createFromParcel(parcel: Parcel): ActionPickerOperation {
                return ActionPickerOperation(parcel)
            }

            override fun newArray(size: Int): Array<ActionPickerOperation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
