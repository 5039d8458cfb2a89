/*
 * Base list operation that holds no data. It writes nothing to a parcel and its parcel constructor
 * reads nothing, so each subclass starts reading and writing its own fields at the parcel's
 * current position. describeType and validate are open for subclasses to override.
 */
package o

import model.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

open class ListOperation() : ParcelableModel {

    private val typeName = "ListOperation"

    open fun describeType(): String {
        return typeName
    }

    override fun toString(): String {
        return "ListOperation"
    }

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    open fun validate() {
    }

    companion object CREATOR : Parcelable.Creator<ListOperation> {
        override fun createFromParcel(parcel: Parcel): ListOperation {
            return ListOperation(parcel)
        }

        override fun newArray(size: Int): Array<ListOperation?> {
            return arrayOfNulls(size)
        }
    }

}
