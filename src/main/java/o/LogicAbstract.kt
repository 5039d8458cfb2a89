/*
 * Base logic type that holds no data. It reads and writes nothing in a parcel, so subclasses begin
 * their fields at the parcel's current position. describeType and validate are open for subclasses
 * to override.
 */
package o

import model.ParcelableModel
import android.os.Parcel
import android.os.Parcelable

open class LogicAbstract() : ParcelableModel {

    private val typeName = "LogicAbstract"

    open fun describeType(): String {
        return typeName
    }

    override fun toString(): String {
        return "LogicAbstract"
    }

    constructor(parcel: Parcel) : this() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    open fun validate() {
    }

    companion object CREATOR : Parcelable.Creator<LogicAbstract> {
        override fun createFromParcel(parcel: Parcel): LogicAbstract {
            return LogicAbstract(parcel)
        }

        override fun newArray(size: Int): Array<LogicAbstract?> {
            return arrayOfNulls(size)
        }
    }

}
