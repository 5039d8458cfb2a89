/*
 * Adds an optional detail object and optional lists of items and extras to the BaseDetails state,
 * and moves them through a Parcel. Both sides use the order items, detail, extras. kind is never
 * parceled, so a reconstructed instance gets its initial value again.
 */
package model


import app.ParcelHelper as ParcelUtils
import android.os.Parcel
import android.os.Parcelable

public open class POIDetails : BaseDetails {
    var detail: DetailInfo? = null

    var items: List<ParcelableItem>? = null
    var extras: List<ExtraInfo>? = null
    var kind: String? = "POIDetails"

    final override fun validate() {
        super.validate()
    }

    //Reconstruct from parcel
    constructor(source: Parcel) : super(source) {
        // A leading length of -1 stands for a null list and 0 for an empty one. Each element is
        // read with readTypedParcelable, matching the class-name-then-parcelable pairs written
        // below.
        items = source.readInt().let { length ->
            if (length >= 0) mutableListOf<ParcelableItem>().apply {
                for (i in 0 until length) {
                    add(ParcelUtils.readTypedParcelable(source))
                }
            } else null
        }
        detail = source.readInt().let { enc ->
            if (enc!=0) ParcelUtils.readTypedParcelable(source) as DetailInfo else null
        }
        extras = source.readInt().let { length ->
            if (length >= 0) mutableListOf<ExtraInfo>().apply {
                for (i in 0 until length) {
                    add(ParcelUtils.readTypedParcelable(source))
                }
            } else null
        }
    }

    constructor() : super() {
    }

    //write to parcel
    override fun writeToParcel(p0: Parcel, flags: Int) {
        super.writeToParcel(p0, flags)
        p0.writeInt(items?.size ?: -1)
        items?.forEach {
            val parcelable = it as Parcelable
            p0.writeString(parcelable.javaClass.name)
            p0.writeParcelable(parcelable, 0)
        }
        ParcelUtils.writeOptionalParcelable(p0, detail)
        // extras follows the same size-or-minus-one layout as items. For two extras, the parcel
        // gets 2, then a name and a parcelable twice.
        p0.writeInt(extras?.size ?: -1)
        extras?.forEach {
            val parcelable = it as Parcelable
            p0.writeString(parcelable.javaClass.name)
            p0.writeParcelable(parcelable, 0)
        }
    }

    public override fun toString(): String {
        return "POIDetails"
    }

    public companion object CREATOR : Parcelable.Creator<POIDetails> {

        public override fun createFromParcel(source: Parcel): POIDetails {
            return POIDetails(source)
        }

        public override fun newArray(size: Int): Array<POIDetails?> {
            return arrayOfNulls(size)
        }


    }
}
