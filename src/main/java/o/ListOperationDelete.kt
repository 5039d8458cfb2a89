/*
 * List operation that carries a required list of element id strings. writeToParcel writes the list
 * size and then each id in order. The parcel constructor reads the size and then that many
 * strings. validate throws when the list was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class ListOperationDelete : ListOperation {

    lateinit var elementIdList: MutableList<String>

    private val typeName = "ListOperationDelete"

    constructor() : super()

    final override fun describeType(): String {
        return typeName
    }

    override fun toString(): String {
        return "ListOperationDelete"
    }

    constructor(parcel: Parcel) : super(parcel) {
        parcel.readInt().also { elementIdListSize ->
            if (elementIdListSize >= 0) {
                elementIdList = mutableListOf<String>().also {
                    for (i in 0 until elementIdListSize) {
                        it.add(parcel.readString() ?: "")
                    }
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Reading the lateinit list here throws if it was never assigned, so the list must be set
        // before the object is written.
        parcel.writeInt(elementIdList.size)
        for (i in 0 until elementIdList.size) {
            elementIdList[i].let { jsonListDelegate ->
                parcel.writeString(jsonListDelegate)
            }
        }
    }

    final override fun validate() {
        super.validate()

        if (!::elementIdList.isInitialized) {
            throw RuntimeException("Required response field elementIdList of type ListOperationDelete is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<ListOperationDelete> {
        override fun createFromParcel(parcel: Parcel): ListOperationDelete {
            return ListOperationDelete(parcel)
        }

        override fun newArray(size: Int): Array<ListOperationDelete?> {
            return arrayOfNulls(size)
        }
    }

}
