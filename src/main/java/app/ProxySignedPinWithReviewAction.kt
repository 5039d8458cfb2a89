/*
 * A parcelable signed-PIN-with-review action that adds a review item list and two optional single
 * objects to the fields of ProxySignedPinBaseAction. Its own fields are read and written after
 * those of the base class, in the same order on both sides.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ProxySignedPinWithReviewAction : ProxySignedPinBaseAction {
    final override val actionName = "ActionProxySignedPINWithReview"

    var items: List<ReviewItem>? = null

    var optionalItem: BaseAction? = null

    var optionalDetail: ReviewDetail? = null

    constructor() : super()

    /**
     * The superclass constructor consumes its fields first, so the reads below start where the
     * superclass's writeToParcel stopped.
     */
    constructor(parcel: Parcel) : super(parcel) {
        // A negative size stands for a null list
        val itemsSize = parcel.readInt()
        if (itemsSize >= 0) {
            val newItems = ArrayList<ReviewItem>()
            for (i in 0 until itemsSize) {
                val item = ParcelHelper.readTypedParcelable<ReviewItem>(parcel)
                newItems.add(item)
            }
            items = newItems
        }
        optionalItem = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as BaseAction else null
        optionalDetail = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ReviewDetail else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        val items = items
        // A null list writes -1 and reads back as null; an empty list writes 0 and reads back as
        // an empty list.
        parcel.writeInt(items?.size ?: -1)
        // Each element is written as its class name followed by the parcelable itself
        items?.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }
        // optionalItem is written before optionalDetail, matching the order of the two reads in
        // the parcel constructor.
        ParcelHelper.writeNullableTypedParcelable(parcel, optionalItem as Parcelable?)
        ParcelHelper.writeNullableTypedParcelable(parcel, optionalDetail as Parcelable?)
    }

    override fun toString(): String {
        return actionName
    }

    /**
     * Adds no checks of its own, since all fields of this class are optional.
     */
    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProxySignedPinWithReviewAction> = object : Parcelable.Creator<ProxySignedPinWithReviewAction> {
            override fun createFromParcel(parcel: Parcel): ProxySignedPinWithReviewAction {
                return ProxySignedPinWithReviewAction(parcel)
            }

            override fun newArray(size: Int): Array<ProxySignedPinWithReviewAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
