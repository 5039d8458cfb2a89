/*
 * Holds a transaction's optional parts, entries, rating, receiver info, a string and an enabled
 * flag on top of BaseTransaction, and moves them through a Parcel. The parcel constructor and
 * writeToParcel handle the fields in one fixed sequence that differs from the declaration order:
 * rating, extraBinder, enabled, accessPoint, readSlot, itemReceiver, queueItem,
 * customActionReceiver, resultReceiverWrapper, trailer. Changing either side without the other
 * shifts every later read.
 */
package model


import app.ParcelHelper as ParcelUtils
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

public open class LETransaction : BaseTransaction {

    var rating: RatingInfo? = null
    var enabled: Boolean = false
    var extraBinder: TransactionPart? = null
    var accessPoint: TransactionEntry? = null
    var trailer: TransactionPart? = null
    var resultReceiverWrapper: String? = null
    var itemReceiver: TransactionEntry? = null
    var readSlot: TransactionEntry? = null
    var queueItem: TransactionEntry? = null
    var customActionReceiver: ReceiverInfo? = null

    override val kind
        get() = "LETransaction"

    override fun validate() {
        super.validate()
    }

    //Reconstruct from parcel
    constructor(source: Parcel) : super(source) {
        // Each optional object is preceded by an int marker. Zero means null, and any other value
        // means a typed parcelable follows, which is cast to the field's type.
        // writeOptionalParcelable on the write side has to produce this layout.
        rating = source.readInt().let { enc ->
            if (enc!=0) ParcelUtils.readTypedParcelable(source) as RatingInfo else null
        }
        extraBinder = source.readInt().let { enc ->
            if (enc!=0) ParcelUtils.readTypedParcelable(source) as TransactionPart else null
        }
        // enabled sits between extraBinder and accessPoint, matching where writeToParcel emits it.
        enabled = ParcelUtils.readBoolean(source)
        accessPoint = source.readInt().let { enc ->
            if (enc!=0) ParcelUtils.readTypedParcelable(source) as TransactionEntry else null
        }
        readSlot = source.readInt().let { enc ->
            if (enc!=0) ParcelUtils.readTypedParcelable(source) as TransactionEntry else null
        }
        itemReceiver = source.readInt().let { enc ->
            if (enc!=0) ParcelUtils.readTypedParcelable(source) as TransactionEntry else null
        }
        queueItem = source.readInt().let { enc ->
            if (enc!=0) ParcelUtils.readTypedParcelable(source) as TransactionEntry else null
        }
        customActionReceiver = source.readInt().let { enc ->
            if (enc!=0) ParcelUtils.readTypedParcelable(source) as ReceiverInfo else null
        }
        // The string uses its own marker rather than the typed-parcelable helper: 1 followed by
        // the string when present, and 0 alone when null.
        resultReceiverWrapper = source.readInt().let { enc ->
            if (enc!=0) source.readString() else null
        }
        trailer = source.readInt().let { enc ->
            if (enc!=0) ParcelUtils.readTypedParcelable(source) as TransactionPart else null
        }
    }

    constructor() : super() {
    }

    //write to parcel
    override fun writeToParcel(p0: Parcel, flags: Int) {
        super.writeToParcel(p0, flags)
        ParcelUtils.writeOptionalParcelable(p0,rating)


        ParcelUtils.writeOptionalParcelable(p0,extraBinder)

        // Parcel.writeBoolean exists only from API 29, so older devices write 1 or 0 as an int
        // instead.
        if (Build.VERSION.SDK_INT >= 29) {
            p0.writeBoolean(enabled)
        } else {
            p0.writeInt(if (enabled) 1 else 0)
        }

        ParcelUtils.writeOptionalParcelable(p0,accessPoint)

        ParcelUtils.writeOptionalParcelable(p0,readSlot)

        ParcelUtils.writeOptionalParcelable(p0,itemReceiver)

        ParcelUtils.writeOptionalParcelable(p0,queueItem)

        ParcelUtils.writeOptionalParcelable(p0,customActionReceiver)

        resultReceiverWrapper?.let { p0.writeInt(1); p0.writeString(it) } ?: p0.writeInt(0)

        ParcelUtils.writeOptionalParcelable(p0,trailer)

    }

    public override fun toString(): String {
        return "LETransaction"
    }

    public companion object CREATOR : Parcelable.Creator<LETransaction> {

        public override fun createFromParcel(source: Parcel): LETransaction {
            return LETransaction(source)
        }

        public override fun newArray(size: Int): Array<LETransaction?> {
            return arrayOfNulls(size)
        }


    }
}
