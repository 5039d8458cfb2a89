/*
 * A Parcelable Action holding a key and a list of ListOperation values. The Parcel constructor
 * reads the key, a count and then each operation in the order writeToParcel writes them. validate
 * throws when key or operations was never set.
 */
package app

import android.os.Parcel
import o.ListOperation
import android.os.Parcelable

open class ActionLEOperation : Action {
    final override val typeName: String = "ActionLEOperation"

    lateinit var key: String


    lateinit var operations: List<ListOperation>


    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string is turned into an empty key, so after a parcel read key is always
        // initialized and validate cannot catch its absence.
        key = parcel.readString() ?: ""
        val operationsSize = parcel.readInt()
        // Only a non-negative count initializes operations; a negative one leaves it unset for
        // validate to report.
        if (operationsSize >= 0) {
            val operationsTmp = ArrayList<ListOperation>()
            operations = operationsTmp
            for (i in 0 until operationsSize) {
                operationsTmp.add(ParcelHelper.readTypedParcelable(parcel) as ListOperation)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(key)
        parcel.writeInt(operations.size)
        for (operationsItem in operations) {
            // Each operation is written as a class name and then the parcelable, the pair the
            // constructor reads back for each item.
            parcel.writeString(operationsItem::class.java.name)
            parcel.writeParcelable(operationsItem, 0)
        }
    }

    override fun toString(): String {
        return "ActionLEOperation"
    }


    final override fun validate() {
        super.validate()
        if (!this::key.isInitialized) {
            throw RuntimeException("Required response field key of type ActionLEOperation is missing")
        }
        if (!this::operations.isInitialized) {
            throw RuntimeException("Required response field operations of type ActionLEOperation is missing")
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionLEOperation> = object : Parcelable.Creator<ActionLEOperation> {
            override fun createFromParcel(parcel: Parcel): ActionLEOperation = ActionLEOperation(parcel)
            override fun newArray(size: Int): Array<ActionLEOperation?> = arrayOfNulls(size)
        }
    }
}
