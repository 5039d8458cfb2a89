/*
 * Carries two required strings, a required TabPayload and an optional TabExtra through a Parcel.
 * writeToParcel and the Parcel constructor must use the same order: first, second, payload, then
 * the extra with its presence flag.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class TabHolder() : ParcelableModel {

    @JvmField
    var label: String = "TabHolder"

    lateinit var first: String

    lateinit var second: String

    lateinit var payload: TabPayload

    @JvmField
    var extra: TabExtra? = null


    constructor(parcel: Parcel) : this() {
        // Null strings read back as empty, so both lateinit string fields end up set.
        first = parcel.readString() ?: ""
        second = parcel.readString() ?: ""
        payload = ParcelHelper.readTypedParcelable(parcel) as TabPayload
        // A nonzero int flag means an extra follows, and zero leaves it null.
        extra = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as TabExtra? else null
    }

    override fun describeContents(): Int {
        // 0 signals no special contents such as file descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // All three lateinit fields must be set before writing, or Kotlin throws
        // UninitializedPropertyAccessException.
        parcel.writeString(first)
        parcel.writeString(second)
        // The class name goes first so the payload can be read back with the right type
        parcel.writeString(payload::class.java.name)
        parcel.writeParcelable(payload as Parcelable, 0)
        extra.also { item ->
            ParcelHelper.writeOptionalParcelable(parcel, item as Parcelable?)
        }
    }

    override fun toString(): String {
        return "TabHolder"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TabHolder> {
            override fun createFromParcel(parcel: Parcel): TabHolder {
                return TabHolder(parcel)
            }

            override fun newArray(size: Int): Array<TabHolder?> {
                return arrayOfNulls(size)
            }

        }
    }
}
