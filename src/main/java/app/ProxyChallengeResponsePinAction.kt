/*
 * A parcelable PIN challenge-response action that writes its fields to a Parcel and reads them
 * back in the same fixed order. Nullable strings and single items are preceded by a 1 or 0
 * presence flag, lists by their size or -1 for null. Four lateinit strings are required, and
 * validate throws if any of them was never set.
 */
package app

import android.os.Parcel
import android.os.Parcelable

open class ProxyChallengeResponsePinAction : model.ActionProxyChallengeResponse {
    final override val kind = "ActionProxyChallengeResponsePIN"

    /**
     * Required together with dialogTitle, dialogButton and pinInputLabel; reading one of these
     * lateinit fields before it is set throws, so writeToParcel fails on an incomplete object.
     */
    lateinit var signingMethodKey: String

    lateinit var dialogTitle: String

    var subtitle: String? = null

    lateinit var dialogButton: String

    lateinit var pinInputLabel: String

    var footer: String? = null

    var firstItems: List<ChallengeItem>? = null

    var secondItems: List<ChallengeItem>? = null

    var primaryItem: ChallengeItem? = null

    var secondaryItem: ChallengeDetail? = null

    constructor() : super()

    /**
     * Reads must follow exactly the order writeToParcel uses, after the superclass fields; any
     * change on one side must be made on the other.
     */
    constructor(parcel: Parcel) : super(parcel) {
        subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        // A null string read from the parcel becomes "", so after unparceling each required field
        // is set and validate passes for these four.
        signingMethodKey = parcel.readString() ?: ""
        dialogTitle = parcel.readString() ?: ""
        dialogButton = parcel.readString() ?: ""
        pinInputLabel = parcel.readString() ?: ""
        footer = if (parcel.readInt() != 0) parcel.readString() else null
        // A negative size stands for a null list
        val itemsSize = parcel.readInt()
        // Keeps null distinct from empty: a written -1 leaves firstItems null, while a written 0
        // yields an empty list.
        if (itemsSize >= 0) {
            val newItems = ArrayList<ChallengeItem>()
            for (i in 0 until itemsSize) {
                val item: ChallengeItem = ParcelHelper.readTypedParcelable(parcel)
                newItems.add(item)
            }
            firstItems = newItems
        }
        val secondaryItemsSize = parcel.readInt()
        if (secondaryItemsSize >= 0) {
            val newSecondaryItems = ArrayList<ChallengeItem>()
            for (i in 0 until secondaryItemsSize) {
                val item: ChallengeItem = ParcelHelper.readTypedParcelable(parcel)
                newSecondaryItems.add(item)
            }
            secondItems = newSecondaryItems
        }
        // The presence flag is read first, and the item is read only when the flag is non-zero.
        primaryItem = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ChallengeItem else null
        secondaryItem = if (parcel.readInt() != 0) ParcelHelper.readTypedParcelable(parcel) as ChallengeDetail else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        if (subtitle != null) {
            parcel.writeInt(1)
            parcel.writeString(subtitle)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(signingMethodKey)
        parcel.writeString(dialogTitle)
        parcel.writeString(dialogButton)
        parcel.writeString(pinInputLabel)
        if (footer != null) {
            parcel.writeInt(1)
            parcel.writeString(footer)
        } else {
            parcel.writeInt(0)
        }
        // Each element is written as its class name followed by the parcelable itself
        val firstItems = firstItems
        // For example, a list of two items writes 2 and then two name-plus-parcelable pairs; a
        // null list writes only -1.
        parcel.writeInt(firstItems?.size ?: -1)
        firstItems?.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }
        val secondItems = secondItems
        parcel.writeInt(secondItems?.size ?: -1)
        secondItems?.forEach {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it as Parcelable, 0)
        }
        // Written last, primaryItem and then secondaryItem, matching the last two reads in the
        // parcel constructor.
        ParcelHelper.writeNullableTypedParcelable(parcel, primaryItem as Parcelable?)
        ParcelHelper.writeNullableTypedParcelable(parcel, secondaryItem as Parcelable?)
    }

    override fun toString(): String {
        return kind
    }

    /**
     * Only the four lateinit strings are checked; subtitle, footer, both lists and both single
     * items may be absent.
     */
    final override fun validate() {
        super.validate()
        if (!::signingMethodKey.isInitialized) {
            throw RuntimeException("Required response field signingMethodKey of type ActionProxyChallengeResponsePIN is missing")
        }
        if (!::dialogTitle.isInitialized) {
            throw RuntimeException("Required response field dialogTitle of type ActionProxyChallengeResponsePIN is missing")
        }
        if (!::dialogButton.isInitialized) {
            throw RuntimeException("Required response field dialogButton of type ActionProxyChallengeResponsePIN is missing")
        }
        if (!::pinInputLabel.isInitialized) {
            throw RuntimeException("Required response field pinInputLabel of type ActionProxyChallengeResponsePIN is missing")
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is how Android locates a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProxyChallengeResponsePinAction> = object : Parcelable.Creator<ProxyChallengeResponsePinAction> {
            override fun createFromParcel(parcel: Parcel): ProxyChallengeResponsePinAction {
                return ProxyChallengeResponsePinAction(parcel)
            }

            override fun newArray(size: Int): Array<ProxyChallengeResponsePinAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
