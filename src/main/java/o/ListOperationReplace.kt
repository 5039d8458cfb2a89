/*
 * List operation that carries a required list of ListElement values. Each element is written as
 * its class name followed by writeParcelable, after a leading count. The parcel constructor reads
 * the count and then calls readTypedParcelable once per element. validate throws when the list was
 * never assigned.
 */
package o

import app.readTypedParcelable
import android.os.Parcel
import android.os.Parcelable

open class ListOperationReplace : ListOperation {

    lateinit var listElements: List<ListElement>

    private val typeName = "ListOperationReplace"

    constructor() : super()

    final override fun describeType(): String {
        return typeName
    }

    override fun toString(): String {
        return "ListOperationReplace"
    }

    constructor(parcel: Parcel) : super(parcel) {
        parcel.readInt().also { listElementsSize ->
            if (listElementsSize >= 0) {
                listElements = mutableListOf<ListElement>().also {
                    for (i in 0 until listElementsSize) {
                        it.add(parcel.readTypedParcelable())
                    }
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Example: two elements write 2, name1, element1, name2, element2. The count has to come
        // first because the reader loops on it.
        parcel.writeInt(listElements.size)
        for (i in 0 until listElements.size) {
            listElements[i].let { jsonListDelegate ->
                // The class name goes first so the element can be read back with its concrete type
                parcel.writeString(jsonListDelegate.javaClass.name)
                parcel.writeParcelable(jsonListDelegate, 0)
            }
        }
    }

    final override fun validate() {
        super.validate()

        if (!::listElements.isInitialized) {
            throw RuntimeException("Required response field listElements of type ListOperationReplace is missing")
        }
    }

    companion object CREATOR : Parcelable.Creator<ListOperationReplace> {
        override fun createFromParcel(parcel: Parcel): ListOperationReplace {
            return ListOperationReplace(parcel)
        }

        override fun newArray(size: Int): Array<ListOperationReplace?> {
            return arrayOfNulls(size)
        }
    }

}
