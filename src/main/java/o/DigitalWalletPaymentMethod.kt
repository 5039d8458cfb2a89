/*
 * A payment method that carries required digital wallet data, two optional info blocks, an
 * optional wallet list and an optional extra, and that can pass through a Parcel. writeToParcel
 * and the Parcel constructor must handle these fields in the same order, after the base class's
 * own fields. validate extends the base check by requiring that the wallet data has been assigned.
 */
package o

import app.DigitalWalletData
import app.ParcelHelper

import android.os.Parcel
import android.os.Parcelable

open class DigitalWalletPaymentMethod : PaymentMethodBase {
    private val paymentTypeName = "AEDigitalWallet"
    @JvmField
    var primaryInfo: Info? = null
    @JvmField
    var secondaryInfo: Info? = null
    /**
     * Must be assigned before writeToParcel runs, because reading an unset lateinit property
     * throws; validate reports it as missing.
     */
    lateinit var digitalWalletData: DigitalWalletData
    @JvmField
    var items: List<DigitalWallet>? = null
    @JvmField
    var extra: Extra? = null

    final override fun getPaymentType(): String {
        return paymentTypeName
    }

    override fun toString(): String {
        return paymentTypeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelHelper.writeParcelableCompat(dest, this.primaryInfo as Parcelable?)
        ParcelHelper.writeParcelableCompat(dest, this.secondaryInfo as Parcelable?)
        // Unlike the optional fields, the wallet data is written without ParcelHelper, as its
        // class name followed by the parcelable itself.
        val parcelable0 = this.digitalWalletData as Parcelable
        dest.writeString(parcelable0.javaClass.name)
        dest.writeParcelable(parcelable0, 0)
        val items = this.items
        if (items == null) {
            // The reader sees -1 and leaves items null, whereas a size of 0 gives an empty list.
            dest.writeInt(-1)
        } else {
            dest.writeInt(items.size)
            for (item in items) {
                val parcelable1 = item as Parcelable
                dest.writeString(parcelable1.javaClass.name)
                dest.writeParcelable(parcelable1, 0)
            }
        }
        ParcelHelper.writeParcelableCompat(dest, this.extra as Parcelable?)
    }

    final override fun validate() {
        super.validate()
        // isInitialized tests the lateinit field without triggering the access exception.
        if (!this::digitalWalletData.isInitialized) {
            throw RuntimeException("Required response field digitalWalletData of type AEDigitalWallet is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalWalletPaymentMethod> = object : Parcelable.Creator<DigitalWalletPaymentMethod> {
            override fun createFromParcel(source: Parcel): DigitalWalletPaymentMethod {
                return DigitalWalletPaymentMethod(source)
            }

            override fun newArray(size: Int): Array<DigitalWalletPaymentMethod?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor() : super()

    /**
     * Reads run in writeToParcel's order once the base class has read its part, and each optional
     * info or extra is preceded by an int where 0 means absent.
     */
    constructor(source: Parcel) : super(source) {
        this.primaryInfo = (if (source.readInt() != 0) ParcelHelper.readParcelableCompat(source) else null) as Info?
        this.secondaryInfo = (if (source.readInt() != 0) ParcelHelper.readParcelableCompat(source) else null) as Info?
        this.digitalWalletData = ParcelHelper.readParcelableCompat(source) as DigitalWalletData
        val cnt = source.readInt()
        // A negative count, as written for a null list, leaves items null, while a count of 2
        // reads two wallets into a new list.
        if (cnt >= 0) {
            val list = ArrayList<DigitalWallet>()
            for (i in 0 until cnt) {
                list.add(ParcelHelper.readParcelableCompat(source) as DigitalWallet)
            }
            this.items = list
        }
        this.extra = (if (source.readInt() != 0) ParcelHelper.readParcelableCompat(source) else null) as Extra?
    }
}
