/*
 * Carries a list of wallet data entries as a parcelable response action. writeToParcel puts the
 * list size first, then each entry's class name and contents. The Parcel constructor reads the
 * size and then that many entries back. validate fails if the list was never assigned.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import app.ParcelHelper.readParcelableValue as readWalletData
import common.WalletData

open class DigitalWalletAction : BaseResponse {

    final override fun actionType(): String {
        return typeName
    }

    private val typeName = "ActionDigitalWalletData"

    lateinit var digitalWalletData: MutableList<WalletData>

    constructor() : super() {}

    constructor(parcel: Parcel) : super(parcel) {
        // A negative count leaves the list unassigned, so validate then throws; a count of zero
        // gives an empty list.
        val digitalWalletDataSize = parcel.readInt()
        if (digitalWalletDataSize >= 0) {
            digitalWalletData = mutableListOf()
            for (i in 0 until digitalWalletDataSize) {
                digitalWalletData.add(readWalletData(parcel))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        super.writeToParcel(parcel, flag)
        // Throws UninitializedPropertyAccessException if digitalWalletData was never assigned.
        parcel.writeInt(digitalWalletData.size)
        // Each element must be Parcelable at runtime, or the cast throws ClassCastException.
        for (parcelElement in digitalWalletData) {
            // перед каждым элементом записывается имя его класса
            val parcelable = parcelElement as Parcelable
            parcel.writeString(parcelable::class.java.name)
            parcel.writeParcelable(parcelable, 0)
        }
    }

    override fun toString(): String {
        return typeName
    }

    final override fun validate() {
        super.validate()
        if (!::digitalWalletData.isInitialized) {
            throw java.lang.RuntimeException("Required response field digitalWalletData of type ActionDigitalWalletData is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DigitalWalletAction> = object : Parcelable.Creator<DigitalWalletAction> {
            override fun createFromParcel(parcel: Parcel): DigitalWalletAction {
                return DigitalWalletAction(parcel)
            }

            override fun newArray(size: Int): Array<DigitalWalletAction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
