/*
 * Carries a list of picker items plus an optional extra-data block and action as a BaseResponse
 * that can be rebuilt from a Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, after the superclass has consumed its own part. CREATOR is the entry
 * point Android uses to rebuild instances. validate adds the rule that items must be assigned.
 */
package o

import app.ParcelHelper

import android.os.Parcel
import app.ExtraData
import app.PickerItem
import android.os.Parcelable

open class AETreePicker : BaseResponse {

    private val typeName = "AETreePicker"

    lateinit var items: List<PickerItem>

    var extraData: ExtraData? = null

    var action: ElementAction? = null

    constructor() : super()

    /**
     * A negative count skips the assignment, which leaves items uninitialized, so validate will
     * throw.
     */
    constructor(parcel: Parcel) : super(parcel) {
        val size = parcel.readInt()
        if (size >= 0) {
            items = mutableListOf()
            for (i in 0 until size) {
                (items as MutableList<PickerItem>).add(ParcelHelper.readTypedParcelable(parcel) as PickerItem)
            }
        }
        extraData = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel) as ExtraData
        } else null
        action = if (parcel.readInt() != 0) {
            ParcelHelper.readTypedParcelable(parcel) as ElementAction
        } else null
    }

    override fun responseType(): String = typeName

    /**
     * Needs items to be assigned, since reading an uninitialized lateinit property throws. Each
     * item is written as its runtime class name followed by its parcel data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val visionItems = items
        parcel.writeInt(visionItems.size)
        visionItems.forEach {
            parcel.writeString(it::class.java.name)
            parcel.writeParcelable(it, 0)
        }
        ParcelHelper.writeNullableParcelable(parcel, extraData)
        ParcelHelper.writeNullableParcelable(parcel, action)
    }

    override fun toString(): String = "AETreePicker"

    override fun validate() {
        super.validate()
        if (!::items.isInitialized) {
            throw RuntimeException("Required response field items of type AETreePicker is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<AETreePicker> {
            override fun createFromParcel(parcel: Parcel): AETreePicker = AETreePicker(parcel)
            override fun newArray(size: Int): Array<AETreePicker?> = arrayOfNulls(size)
        }
    }

}
