package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of the payment types of this package (o.ParcelableItem is one): it carries no fields of its
 * own, so it writes and reads nothing and resets nothing, and each subclass's parcel data starts
 * where it begins; [label] names the type.
 */
open class PaymentBase : Parcelable {

    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(parcel: Parcel)

    open fun label(): String = "PaymentBase"

    open fun reset() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
