package o

import android.os.Parcel
import android.os.Parcelable

/**
 * Base of an AE payment method model (o.DigitalWalletPaymentMethod is one): it names its serialized
 * payment type, writes no fields of its own, so each subclass's parcel data starts where it begins,
 * and its check of the required fields requires nothing here.
 */
abstract class PaymentMethodBase : Parcelable {
    constructor()

    /** Reads nothing: this base writes no fields of its own. */
    constructor(source: Parcel)

    /** The serialized type name of the payment method. */
    abstract fun getPaymentType(): String

    /** Throws when a required field was never set; this base requires none. */
    open fun validate() {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0
}
