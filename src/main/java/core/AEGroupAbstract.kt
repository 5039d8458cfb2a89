/*
 * Parcelable group with a code, an optional payload and title, a required list of group elements
 * and two optional integers. writeToParcel and the Parcel constructor share one field order after
 * the base class: code, payload, title, element count and elements, mediaValue, descriptionValue.
 * AEGroupAsync appends its own fields after these.
 */
package core

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper as ParcelUtils

open class AEGroupAbstract : GroupBase {

    private val typeName = "AEGroupAbstract"

    @JvmField
    var code: Int = 0

    @JvmField
    var payload: PayloadData? = null

    @JvmField
    var title: String? = null

    override lateinit var items: List<GroupElement>

    @JvmField
    var mediaValue: Int? = null

    @JvmField
    var descriptionValue: Int? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        code = parcel.readInt()
        // Each optional value is preceded by a flag int that is nonzero when the value is present,
        // so writeOptionalParcelable and writeOptionalInt below must write that flag before the
        // value.
        payload = if (parcel.readInt() != 0) ParcelUtils.readTypedParcelable(parcel) as PayloadData? else null
        title = if (parcel.readInt() != 0) parcel.readString() else null
        val size = parcel.readInt()

        // A negative count leaves items uninitialized, which validate then reports.
        if (size >= 0) {
            val list = mutableListOf<GroupElement>()
            items = list
            for (i in 0 until size) {
                list.add(ParcelUtils.readTypedParcelable(parcel))
            }
        }
        mediaValue = if (parcel.readInt() != 0) parcel.readInt() else null
        descriptionValue = if (parcel.readInt() != 0) parcel.readInt() else null
    }

    override fun responseType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(code)
        ParcelUtils.writeOptionalParcelable(parcel, payload as Parcelable?)
        title?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        // items must be initialized here; on a default-constructed instance this access throws, so
        // the list has to be set before writing.
        parcel.writeInt(items.size)

        // Each element is written as its class name followed by the parcelable itself
        items.forEach {
            val parcelable = it as Parcelable
            parcel.writeString(parcelable.javaClass.name)
            parcel.writeParcelable(parcelable, 0)
        }
        ParcelUtils.writeOptionalInt(parcel, mediaValue)
        ParcelUtils.writeOptionalInt(parcel, descriptionValue)
    }

    override fun toString(): String {
        return "AEGroupAbstract"
    }

    override fun validate() {
        super.validate()

        // The message names the field elements, which is the JSON key that AEGroupAsync maps onto
        // items.
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field elements of type AEGroupAbstract is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupAbstract> = object :
            Parcelable.Creator<AEGroupAbstract> {
            override fun createFromParcel(parcel: Parcel) =
                AEGroupAbstract(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AEGroupAbstract?>(size)
        }
    }
}
