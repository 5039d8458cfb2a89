/*
 * Extends the abstract group with the data an asynchronous group needs: fetch data, trigger keys,
 * extra keys, a note and two flags, exposed through the shared.AsyncGroupModel properties. Those
 * properties are read-only views over the stored fields, so changing a field changes what the
 * model reports. Parcel writing and reading append these fields after AEGroupAbstract's in one
 * fixed order, and validate adds fetchData and triggerKeys to the base requirements.
 */
package core

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper as ParcelUtils
import com.fasterxml.jackson.annotation.JsonAlias
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import common.AECell
import core.AEGroupAbstract as ComponentBase
import model.FetchData as DataFetcher
import shared.GroupDataSource

open class AEGroupAsync : ComponentBase, shared.AsyncGroupModel {

    private val typeName = "AEGroupAsync"

    lateinit var fetchData: DataFetcher

    lateinit var triggerKeys: List<String>

    @JvmField
    var ratingEnabled: Boolean = false

    @JvmField
    var extraKeys: List<String>? = null

    @JvmField
    var note: String? = null

    @JvmField
    var flagEnabled: Boolean = false

    // The group as the async presenters read it: the refresh events are its trigger keys, the
    // further events its extra keys, and its children are loaded from the fetch data's name.
    override val refreshEvents: List<String>
        get() = triggerKeys

    override val additionalEvents: List<String>?
        get() = extraKeys

    override val loadOnShow: Boolean
        get() = ratingEnabled

    override val loadingEvent: String?
        get() = note

    override val usesProgress: Boolean
        get() = flagEnabled

    override val dataSource: GroupDataSource
        get() = GroupDataSource(fetchData.name, null)

    /**
     * During JSON deserialization this setter takes the elements key and builds each entry with
     * AEElementDeserializer. The list is stored in the base class field, so AEGroupAbstract's
     * validate and writeToParcel see the same list.
     */
    @set:JsonAlias("elements")
    @set:JsonDeserialize(contentUsing = adaptive.AEElementDeserializer::class)
    override var items: List<AECell>
        get() = super<ComponentBase>.items
        set(value) {
            super<ComponentBase>.items = value
        }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The fetch data is read right after the base fields, matching writeToParcel, which writes
        // its class name and parcelable first.
        fetchData = ParcelUtils.readTypedParcelable(parcel) as DataFetcher
        val size = parcel.readInt()

        // A negative count leaves triggerKeys unset, and validate then throws; writeToParcel
        // always writes a non-negative size for this list.
        if (size >= 0) {
            val list = mutableListOf<String>()
            triggerKeys = list

            for (i in 0 until size) {
                list.add(parcel.readString() ?: "")
            }
        }
        ratingEnabled = ParcelUtils.readBoolean(parcel)

        val size1 = parcel.readInt()

        // Unlike triggerKeys, a negative count here is the written form of a null extraKeys list,
        // so the field stays null.
        if (size1 >= 0) {
            val list = mutableListOf<String>()
            extraKeys = list

            for (i in 0 until size1) {
                list.add(parcel.readString() ?: "")
            }
        }
        note = if (parcel.readInt() != 0) parcel.readString() else null
        flagEnabled = ParcelUtils.readBoolean(parcel)
    }

    override fun responseType(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val parcelable = fetchData as Parcelable
        parcel.writeString(parcelable.javaClass.name)
        parcel.writeParcelable(parcelable, 0)
        parcel.writeInt(triggerKeys.size)

        triggerKeys.forEach {
            parcel.writeString(it)
        }
        // From API 29 Parcel.writeBoolean is used, and below that an int 1 or 0;
        // ParcelUtils.readBoolean in the constructor reads this slot back.
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(ratingEnabled)
        } else {
            parcel.writeInt(if (ratingEnabled) 1 else 0)
        }
        val extraKeys = extraKeys

        parcel.writeInt(extraKeys?.size ?: -1)

        extraKeys?.forEach {
            parcel.writeString(it)
        }

        // The note is written as a presence int, 1 or 0, followed by the string only when it is
        // present, matching the flag check in the constructor.
        note?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
        if (Build.VERSION.SDK_INT >= 29) {
            parcel.writeBoolean(flagEnabled)
        } else {
            parcel.writeInt(if (flagEnabled) 1 else 0)
        }
    }

    override fun toString(): String {
        return "AEGroupAsync"
    }

    override fun validate() {
        super.validate()

        // This runs after the base check, so a missing items list is reported before these fields.
        if (!::fetchData.isInitialized) {
            throw RuntimeException("Required response field fetchData of type AEGroupAsync is missing")
        }

        if (!::triggerKeys.isInitialized) {
            throw RuntimeException("Required response field triggerKeys of type AEGroupAsync is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEGroupAsync> = object :
            Parcelable.Creator<AEGroupAsync> {
            override fun createFromParcel(parcel: Parcel) =
                AEGroupAsync(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AEGroupAsync?>(size)
        }
    }
}
